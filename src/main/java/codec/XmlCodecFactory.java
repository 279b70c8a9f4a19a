/*
 * Supplies the MINA codec filter with one XmlMessageEncoder and one XmlMessageDecoder, both built
 * in the constructor with the same charset, or UTF-8 when none is given. The same two instances
 * are returned for every session that asks.
 */
package codec;

import java.nio.charset.Charset;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class XmlCodecFactory implements ProtocolCodecFactory {

    private ProtocolEncoder encoder;
    private ProtocolDecoder decoder;

    public XmlCodecFactory(String messageTag) throws Exception {
        this.encoder = new XmlMessageEncoder();
        this.decoder = new XmlMessageDecoder(messageTag);
    }

    public XmlCodecFactory(String messageTag, Charset charset) throws Exception {
        this.encoder = new XmlMessageEncoder(charset);
        this.decoder = new XmlMessageDecoder(messageTag, charset);
    }

    /**
     * Charset.forName throws for an unknown or malformed name, so a bad name makes construction
     * fail.
     */
    public XmlCodecFactory(String messageTag, String charsetName) throws Exception {
        this.encoder = new XmlMessageEncoder(Charset.forName(charsetName));
        this.decoder = new XmlMessageDecoder(messageTag, Charset.forName(charsetName));
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception
    {
        return this.decoder;
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception
    {
        return this.encoder;
    }
}
