/* Stand-in for the voucher web service at service.vendor.example (not to be had here): a small
 * HTTP server on 127.0.0.1 that reads each SOAP request and answers its method. CheckCodeStatus
 * refuses every code; ProcessData2 and any other method answer a SOAP fault (no data service
 * here). Callers keep their fixed address and reach it through http.proxyHost/http.proxyPort. */
package com.welvodor.voucherstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class VoucherServiceStandIn {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /** CheckCodeStatus's answer to every code. */
    public static final String REFUSED = "Invalid";

    /** One request as the stand-in read it. */
    public static class Call {
        public String address;
        public String soapAction;
        public String method;
        /** Names of the child elements of the header's UserCredentials element. */
        public final List<String> credentials = new ArrayList<String>();
        public final Map<String, String> parameters = new LinkedHashMap<String, String>();
    }

    public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final HttpServer server;

    public VoucherServiceStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.address = exchange.getRequestURI().toString();
        call.soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            read(in, call);
        } catch (Exception e) {
            call.method = null;
        }
        calls.add(call);
        int status;
        if ("CheckCodeStatus".equals(call.method)) {
            status = 200;
            body = "<CheckCodeStatusResponse xmlns=\"http://voucher.vendor.example/\"><CheckCodeStatusResult>"
                    + REFUSED + "</CheckCodeStatusResult></CheckCodeStatusResponse>";
        } else {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                    + (call.method == null ? "Unreadable request" : call.method + ": no data service here")
                    + "</faultstring></soap:Fault>";
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void read(InputStream in, Call call) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(in);
        Element header = first(doc.getDocumentElement(), "Header");
        Element credentials = header == null ? null : first(header, "UserCredentials");
        for (Node n = credentials == null ? null : credentials.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                call.credentials.add(n.getLocalName());
            }
        }
        Element method = first(first(doc.getDocumentElement(), "Body"), null);
        call.method = method.getLocalName();
        for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                call.parameters.put(n.getLocalName(), n.getTextContent());
            }
        }
    }

    /** The first child element of parent with that local name (any name when null). */
    private static Element first(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }
}
