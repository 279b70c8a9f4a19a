/*
 * Turns an outbound XmlMessage into socket bytes by encoding its trimmed text with the configured
 * charset, or the platform default when the charset is null. No delimiter is added, so the
 * receiver must find the end of each document from its tags.
 */
package codec;

import com.toolsonair.core.lib.Logging;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class XmlMessageEncoder implements ProtocolEncoder {
	private Charset encoderCharset = null;

	public XmlMessageEncoder() {
		// the charset the decoder takes by default
		this.encoderCharset = Charset.forName("UTF-8");
	}

    public XmlMessageEncoder(Charset charset) {
        this.encoderCharset = charset;
    }

	@Override
	public void encode(IoSession session, Object message, ProtocolEncoderOutput encoderOutput) throws Exception
	{
		Logging.info(session.toString() + message);

		String xmlMessage = ((XmlMessage) message).getMessage();

		final byte[] bytes;
		if(encoderCharset != null) {
			bytes = xmlMessage.getBytes(encoderCharset);
		} else {
			bytes = xmlMessage.getBytes();
		}

		// A direct buffer sized exactly to the bytes is filled and flipped so MINA writes from its
		// start.
		IoBuffer buffer = IoBuffer.allocate(bytes.length, true);
		buffer.put(bytes);
		buffer.flip();
		encoderOutput.write(buffer);

	}

	@Override
	public void dispose(IoSession session) throws Exception {}
}
