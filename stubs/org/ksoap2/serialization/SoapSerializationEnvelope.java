/* Replacement for ksoap2 (not served here): writes a SOAP 1.1 envelope (headers through kxml2's
 * serializer) and reads the result or the fault back from the response. */
package org.ksoap2.serialization;

import org.ksoap2.SoapFault;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SoapSerializationEnvelope {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public boolean dotNet;
    public Element[] headerOut;
    public SoapObject bodyOut;
    public Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        // version is kept but never used: this stub always writes the SOAP 1.1 envelope, unlike
        // ksoap2, where version 1.2 switches the envelope namespace.
        this.version = version;
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The result that call() read back, or null when the response held none. */
    public Object getResponse() {
        return bodyIn;
    }

    public byte[] createRequestData() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        KXmlSerializer xml = new KXmlSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope");
        if (headerOut != null) {
            xml.startTag(ENV, "Header");
            for (Element header : headerOut) {
                header.write(xml);
            }
            xml.endTag(ENV, "Header");
        }
        xml.startTag(ENV, "Body");
        if (bodyOut != null) {
            String ns = bodyOut.getNamespace();
            xml.setPrefix("", ns);
            xml.startTag(ns, bodyOut.getName());
            String childNs = dotNet ? ns : "";
            for (PropertyInfo property : bodyOut.getProperties()) {
                xml.startTag(childNs, property.getName());
                if (property.getValue() != null) {
                    xml.text(property.getValue().toString());
                }
                xml.endTag(childNs, property.getName());
            }
            xml.endTag(ns, bodyOut.getName());
        }
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
        return out.toByteArray();
    }

    /** Reads the response envelope: the first child of the body's method response, or a fault. */
    public void parseResponse(InputStream in) throws IOException {
        bodyIn = null;
        try {
            KXmlParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            int depth = -1;
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (depth < 0) {
                    if ("Body".equals(parser.getName())) {
                        depth = parser.getDepth();
                    }
                } else if ("Fault".equals(parser.getName())) {
                    // Unlike ksoap2, which stores a fault in bodyIn for getResponse to throw, this
                    // stub throws it while parsing and leaves bodyIn null.
                    readFault(parser);
                } else if (parser.getDepth() == depth + 2) {
                    // Only a text result is read. A nested element makes nextText throw, which
                    // surfaces as an IOException, whereas ksoap2 would build a SoapObject.
                    bodyIn = new SoapPrimitive(parser.getNamespace(), parser.getName(), parser.nextText());
                    return;
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e.toString());
        }
    }

    private static void readFault(KXmlParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        String code = null;
        String text = null;
        while (parser.next() != XmlPullParser.END_DOCUMENT && parser.getDepth() >= depth) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if ("faultcode".equals(parser.getName())) {
                    code = parser.nextText();
                } else if ("faultstring".equals(parser.getName())) {
                    text = parser.nextText();
                }
            }
        }
        throw new SoapFault(code, text);
    }
}
