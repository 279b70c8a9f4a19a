/*
 * Servlet that saves each file part of a POST into the upload folder given at construction, then
 * answers in plain text with the saved names. It answers 400 when getParts throws a
 * ServletException or no file was saved, and 500 on an I/O failure.
 */
package plugins.units.web;

import com.toolsonair.core.lib.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.eclipse.jetty.server.Request;

/**
 * Servlet of the Jetty Web Server unit: stores the files of a multipart/form-data POST in the upload folder.
 */
public class UploadHandler extends HttpServlet
{
	private static final long serialVersionUID = 1L;
	/**
	 * Temporary part data goes to the JVM temp folder, and the size limits keep
	 * MultipartConfigElement's defaults.
	 */
	private static final MultipartConfigElement MULTIPART = new MultipartConfigElement(System.getProperty("java.io.tmpdir"));

	private final String uploadDir;

	public UploadHandler(String uploadDir)
	{
		this.uploadDir = uploadDir;
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		List<String> names = new ArrayList<>();
		try {
			// Jetty reads the multipart settings from this request attribute, which lets getParts
			// work without a multipart config on the servlet.
			request.setAttribute(Request.MULTIPART_CONFIG_ELEMENT, MULTIPART);
			for (Part part : request.getParts()) {
				// getName keeps only the last path part, so dir/report.pdf is saved as report.pdf.
				// Parts without a submitted file name, such as form fields, are skipped.
				String name = part.getSubmittedFileName() == null ? "" : new File(part.getSubmittedFileName()).getName();
				if (name.isEmpty())
					continue;
				try (InputStream in = part.getInputStream()) {
					// Overwrites any existing file, so two parts with the same name leave the
					// later one, and the name is listed twice.
					Files.copy(in, new File(uploadDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				names.add(name);
			}
		} catch (ServletException e) {
			// Files saved before the failure stay on disk, even though the answer reports a
			// failure.
			answer(response, HttpServletResponse.SC_BAD_REQUEST, "Upload failed: " + e.getMessage());
			return;
		} catch (IOException e) {
			Logging.logException(e);
			answer(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Upload failed: " + e.getMessage());
			return;
		}
		if (names.isEmpty()) {
			answer(response, HttpServletResponse.SC_BAD_REQUEST, "No file uploaded");
			return;
		}
		Logging.info("Jetty-Webserver: uploaded " + names + " to " + uploadDir);
		answer(response, HttpServletResponse.SC_OK, "Uploaded: " + String.join(", ", names));
	}

	private static void answer(HttpServletResponse response, int status, String text) throws IOException
	{
		response.setStatus(status);
		response.setContentType("text/plain");
		response.getWriter().println(text);
	}
}
