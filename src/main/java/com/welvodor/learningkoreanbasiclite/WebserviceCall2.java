/*
 * Sends an encrypted query string and a query type to a SOAP method, and returns the reply's text.
 * runQuery builds the request, then calls SetEnvelope, which wraps that request with a
 * UserCredentials header and creates the transport. Both methods share the request, envelope and
 * transport fields. Any failure is returned as the exception's toString text rather than thrown.
 */
package com.welvodor.learningkoreanbasiclite;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

public class WebserviceCall2 {

	String namespace = "http://voucher.vendor.example/";
	private String url = "http://service.vendor.example/service.asmx";

	String SOAP_ACTION = "http://voucher.vendor.example/ProcessData2";
	HttpTransportSE androidHttpTransport;
	SoapSerializationEnvelope envelope;

	SoapObject request = null;
	SoapObject objMessages = null;

	WebserviceCall2() {

	}

	/**
	 * This method must run after request is assigned, because setOutputSoapObject takes whatever
	 * request the field holds at that moment.
	 */
	protected void SetEnvelope() {
		try {

			// SOAP header carrying the service credentials
			Element UserCredentials = new Element().createElement(namespace,
					"UserCredentials");

			Element userName = new Element().createElement(namespace,
					"userName");
			userName.addChild(Node.TEXT, "m0MywiIHejOnuwJ7JQl3AA==");
			UserCredentials.addChild(Node.ELEMENT, userName);

			Element password = new Element().createElement(namespace,
					"password");
			password.addChild(Node.TEXT, "ioSukk2X7chxBcjCdc+naW==");
			UserCredentials.addChild(Node.ELEMENT, password);
			
			envelope = new SoapSerializationEnvelope(110);
			// dotNet selects ksoap2's .NET-style parameter encoding, and headerOut places the
			// credentials in the SOAP header.
			envelope.dotNet = true;
			envelope.headerOut = new Element[] { UserCredentials };
			envelope.setOutputSoapObject(request);
			androidHttpTransport = new HttpTransportSE(url);
			androidHttpTransport.debug = true;
		} catch (Exception e) {
			System.out.println("Soap Exception---->>>" + e.toString());
		}
	}

	public String runQuery(String methodname1, String qry, String qry_type) {

		String returnval;
		try {
			// The action is built as namespace plus method name, replacing the field's starting
			// value on every call.
			SOAP_ACTION = namespace + methodname1;
			request = new SoapObject(namespace, methodname1);
			// Only the query text is encrypted before sending; qry_type goes as plain text in
			// Value2.
			String encStr = new EncryptDecrypt().Encrypt(qry, "ENCRYPTION_KEY_PLACEHOLDER");
			
			PropertyInfo propertyInfo_val1 = new PropertyInfo();
			propertyInfo_val1.setName("Value1");
			propertyInfo_val1.setValue(encStr);
			propertyInfo_val1.setType(android.R.string.class);
			request.addProperty(propertyInfo_val1);

			PropertyInfo propertyInfo_val2 = new PropertyInfo();
			propertyInfo_val2.setName("Value2");
			propertyInfo_val2.setValue(qry_type);
			propertyInfo_val2.setType(android.R.string.class);
			request.addProperty(propertyInfo_val2);

			// SetEnvelope comes after both properties are added, so the envelope wraps the
			// completed request.
			SetEnvelope();
			try {

				androidHttpTransport.call(SOAP_ACTION, envelope);
				returnval = envelope.getResponse().toString();

			} catch (Exception e) {

				// toString gives the exception class name plus its message, so a caller sees a
				// non-null string even on failure.
				returnval = e.toString();
			}
		} catch (Exception e) {
			returnval = e.toString();
		}
		return returnval;
	}

}// class end
