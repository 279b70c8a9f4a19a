/*
 * Splits an incoming byte stream into whole XML documents with a small character state machine. It
 * skips processing instructions and comments, takes the first element's name as the root, and
 * stops at the first end tag matching the root, ignoring case. MINA's cumulative decoder keeps
 * unconsumed bytes between reads, so doDecode either consumes one complete document and returns
 * true, or rewinds and returns false to wait for more data. Each document is decoded with the
 * configured charset into an XmlMessage.
 */
package codec;

import com.toolsonair.core.lib.Logging;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class XmlMessageDecoder extends CumulativeProtocolDecoder {

	private Charset decodercharset = null;

	private String messageTag = "";

	private static final char XML_START_TAG = '<';
	private static final char XML_END_TAG = '>';
	private static final char XML_PI_TAG = '?';
	private static final char XML_COMMENT_TAG = '!';

	protected static final int ELEMENT_START = 1;
	protected static final int ELEMENT_END = 2;

	protected enum ParseState {
		ELEMENT_START,
		ELEMENT_END,
		COMMENTS,
		ENDELEMENT,
		PI,
		UNDEFINED
	}

	public XmlMessageDecoder(String xmlTag) throws Exception {
		if(xmlTag == null || xmlTag.isEmpty()) {
			throw new Exception("No xml message tag specified.");
		} else {
			this.decodercharset = Charset.forName("UTF-8");
			this.messageTag = xmlTag.toLowerCase();
		}
	}

    public XmlMessageDecoder(String xmlTag, Charset charset) throws Exception {
        if(xmlTag == null || xmlTag.isEmpty()) {
            throw new Exception("No xml message tag specified.");
        } else {
            this.decodercharset = charset;
            this.messageTag = xmlTag.toLowerCase();
        }
    }

	public XmlMessageDecoder(String xmlTag, String charsetname) throws Exception {
		if(xmlTag == null || xmlTag.isEmpty()) {
			throw new Exception("No xml message tag specified.");
		} else {
			this.decodercharset = Charset.forName(charsetname);
			this.messageTag = xmlTag.toLowerCase();
		}
	}

	@Override
	protected boolean doDecode(IoSession session, IoBuffer ioBuffer, ProtocolDecoderOutput decoderOutput) throws Exception
	{
		// The buffer is rewound to here when the document is incomplete, and again before slicing
		// out a complete one.
		final int startPosition = ioBuffer.position();

		if (!ioBuffer.hasRemaining()) {
			// We do not have any data to process
		    return false;
		}

		char currentChar = '0';
		char previousChar = '0';

		boolean rootElementStarted = false;
		boolean rootElementPresent = false;
		boolean isBalanced = false;

		ParseState parsingState = ParseState.UNDEFINED;
		String root = null;
		boolean markedForEndElement = false;

		while(ioBuffer.hasRemaining() && !isBalanced) {

			// Save for future reference - in case of end tag
			if(currentChar != 0 && !Character.isWhitespace(currentChar)) {
				previousChar = currentChar;
			}

			currentChar = (char)ioBuffer.get();

			switch(parsingState) {

			case ELEMENT_START:
				//Start tag can't be prolog, comment or end tag

				if(currentChar == XML_PI_TAG) {
					parsingState = ParseState.PI;

					continue;
				}

				if(currentChar == XML_COMMENT_TAG) {
					parsingState = ParseState.COMMENTS;

					continue;
				}

				// The root name ends at the first space or '>'. The mark sits just after the
				// name's first byte, so the copy runs from mark-1 to just before the terminator.
				// For "<msg>" at offsets 0-4, the mark is 2 and the position is 5, so bytes 1 to 3
				// give "msg".
				if((currentChar == ' '|| currentChar == XML_END_TAG) && rootElementStarted &&
						!rootElementPresent) {
					ioBuffer.position();
					rootElementPresent = true;

					int cPos = ioBuffer.position();
					int mPos = ioBuffer.markValue();

					char[] rootChar = new char[cPos - mPos];

					int j = 0;
					for(int i = mPos-1; i < cPos - 1; i++) {
						rootChar[j++] = (char)ioBuffer.get(i);
					}

					root = new String(rootChar);
					parsingState = ParseState.ELEMENT_END;

					continue;
				}

				if(currentChar == XML_END_TAG) {
					parsingState = ParseState.ELEMENT_END;

					continue;
				}

				// The first ordinary character after the first '<' begins the root name.
				if(!rootElementStarted && !rootElementPresent) {
					// First time then setting buffer just before our tag
					ioBuffer.position(ioBuffer.position());
					ioBuffer.mark();
					rootElementStarted = true;

					continue;
				}


				// Once the root is known, "</" switches to reading an end-tag name. Other tags are
				// passed over up to their '>'.
				if(currentChar == '/' && previousChar == XML_START_TAG) {
					parsingState = ParseState.ENDELEMENT;

					continue;
				}

				continue;

			case ENDELEMENT:
				// May be that would be end element. Anything other tag then ignore.

				if(currentChar == XML_END_TAG) {
					parsingState = ParseState.ELEMENT_END;

					int cPos = ioBuffer.position();
					int mPos = ioBuffer.markValue();

					char[] el = new char[cPos - mPos];

					int j = 0;
					for(int i = mPos-1; i < cPos - 1; i++) {
						el[j++] = (char)ioBuffer.get(i);
					}
					markedForEndElement = false;

					if(root != null && root.equalsIgnoreCase(new String(el))) {
						isBalanced = true;
					}

					continue;
				}

				// Spaces before the name are skipped. Once its first character is marked, the rest
				// is read through to '>'.
				if(currentChar == ' ' || markedForEndElement) {
					// ignore all spaces
					continue;
				}

				ioBuffer.mark();
				markedForEndElement = true;

				break;

			case ELEMENT_END:
				if(currentChar == XML_START_TAG) {
					parsingState = ParseState.ELEMENT_START;

					continue;
				}

				break;

			case UNDEFINED:
				if(currentChar == XML_START_TAG) {
					parsingState = ParseState.ELEMENT_START;

					continue;
				}

				break;

			case COMMENTS:
				// A comment ends at '>' right after '-', because each '-' is stored in
				// previousChar.
				if(currentChar != '-') {

					if(previousChar == '-' && currentChar == XML_END_TAG) {
						parsingState = ParseState.ELEMENT_END;

						continue;

					}

					break;

				} else {
					// Saving the position of previous char
					previousChar = currentChar;

					continue;
				}

			case PI:
				// A processing instruction such as the XML declaration ends at "?>" and never
				// becomes the root.
				if(currentChar != XML_PI_TAG) {

					if(previousChar == XML_PI_TAG && currentChar == XML_END_TAG) {
						parsingState = ParseState.ELEMENT_END;

						continue;

					}

					break;

				} else {
					previousChar = currentChar;

					continue;
				}
			default:
			    break;
			}
		}

		// getSlice covers everything from startPosition to just past the closing root tag and
		// advances the position, so any following document stays in the buffer for the next call.
		if(isBalanced) {
			int endPosition = ioBuffer.position();
			ioBuffer.position(startPosition);
			decoderOutput.write(parseXML(session, ioBuffer.getSlice(endPosition - startPosition)));
			// We found end of message
		    return true;
		}

		// Leaving all bytes unconsumed lets the cumulative decoder keep them and rescan from the
		// start when more arrive.
		ioBuffer.position(startPosition);

		return false;
	}

	public Object parseXML(IoSession session, IoBuffer iobuffer) {
		byte[] data = new byte[iobuffer.remaining()];
		iobuffer.get(data);
		String xmlmsg = new String(data, decodercharset);

		XmlMessage xmlMessage = (XmlMessage) session.getAttribute("XML_MESSAGE_OBJECT");

		xmlMessage = new XmlMessage();
		Logging.info("requestMsg: " + xmlmsg);
		Logging.info("xmlMessage: " + xmlMessage);

		xmlMessage.setMessage(xmlmsg);

		return xmlMessage;
	}
}
