/*
 * Holds the text of one XML document in a growable buffer, used both for outbound text and for
 * documents the decoder has cut from the stream. Readers always get the text with surrounding
 * whitespace trimmed.
 */
package codec;

import java.io.Serializable;

public class XmlMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The message
	 */
	private StringBuffer message;

	public XmlMessage() {
		// Canned Constructor
		this.message = new StringBuffer();
	}

	public XmlMessage(String msg) {
		this.message = new StringBuffer();
		this.setMessage(msg);
	}

	/**
	 * Appends rather than replaces, so call Clear first to reuse an object; null is ignored.
	 */
	public void setMessage(String val) {
		if(val != null) {
			this.message.append(val);
		}

	}

	public String getMessage() {

		return this.message == null ? "" : this.message.toString().trim();
	}

	/**
	 * @return the len
	 */
	public int getMessageLength() {
		return this.message == null ? 0 : this.message.toString().trim().length();
	}

	/**
	 * This method will check validation of message
	 * @param messageTag
	 * @return
	 */
	public boolean isValidMessage(String messageTag) {

		boolean isValidMessage = false;

		if(getMessageLength() > 0) {
			// The text is lowercased but messageTag is not, so the tag must be passed in
			// lowercase. Example with "msg": "<msg>hi</msg>" ends with "</msg>", the closing tag
			// is at 7 and the last opening tag at 0, so it is valid. An opening tag with
			// attributes is not found (-1), which leaves the check to the closing tag.
			String msg = getMessage().toLowerCase();

			boolean isEndsWithRootTag = msg.endsWith("</" + messageTag + ">");
			int rootBeginTagPosition = msg.lastIndexOf("<" + messageTag + ">") ;
			int rootEndTagPosition = msg.indexOf("</" + messageTag + ">");

			// We found proper start and end tag presence
			if(isEndsWithRootTag && rootEndTagPosition > rootBeginTagPosition) {
				isValidMessage = true;
			}
		}

		return isValidMessage;
	}

	public void Clear()
	{
		this.message.setLength(0);
	}

	@Override
	public String toString()
	{
		return this.getMessage();
	}

}
