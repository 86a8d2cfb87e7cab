/*
 * Calls a SOAP method with one string parameter and returns its primitive reply as text.
 * getConvertedWeight builds the request, a UserCredentials header and the transport into instance
 * fields, then calls the transport and reads the response. Every call overwrites those fields, so
 * one instance should not be used by two calls at once. On failure the exception message comes
 * back through the same return value as a real reply.
 */
package com.welvodor.learningkoreanbasiclite;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

public class WebserviceCall {
	private String url = "http://service.vendor.example/service.asmx";

	String namespace = "http://voucher.vendor.example/";

	String temperror, temperror2;
	String SOAP_ACTION = "http://voucher.vendor.example/CheckCodeStatus";
	Element[] header;
	SoapObject request = null;
	SoapObject objMessages = null;
	String returnVal = null;
	HttpTransportSE androidHttpTransport;
	SoapSerializationEnvelope envelope;

	WebserviceCall() {

	}

	public String getConvertedWeight(String methodname1, String value) {
		try {
			// The SOAP action is always rebuilt from the namespace and method name, so the field's
			// starting value is never sent.
			SOAP_ACTION = namespace + methodname1;
			request = new SoapObject(namespace, methodname1);

			PropertyInfo propertyInfo_value = new PropertyInfo();
			propertyInfo_value.setName("Value");
			propertyInfo_value.setValue(value);
			propertyInfo_value.setType(android.R.string.class);
			request.addProperty(propertyInfo_value);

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

				// dotNet makes ksoap2 write parameters in the namespace-qualified form that .NET
				// services expect; headerOut puts the credentials element into the SOAP header.
				envelope = new SoapSerializationEnvelope(110);
				envelope.dotNet = true;
				envelope.headerOut = new Element[] { UserCredentials };
				envelope.setOutputSoapObject(request);
				androidHttpTransport = new HttpTransportSE(url);
				// With debug on, the transport keeps the request and response text it exchanged.
				androidHttpTransport.debug = true;
			} catch (Exception e) {
				System.out.println("Soap Exception---->>>" + e.toString());
			}

			try {

				androidHttpTransport.call(SOAP_ACTION, envelope);
				// A reply that is not a SoapPrimitive makes this cast throw, and the catch below
				// returns that exception's message instead.
				SoapPrimitive result = (SoapPrimitive) envelope.getResponse();
				returnVal = result.toString();

			} catch (Exception e) {
				e.printStackTrace();
				// getMessage can be null, so callers may receive null here.
				returnVal = e.getMessage();
			}
		} catch (Exception e) {
			e.printStackTrace();
			returnVal = e.getMessage();
		}
		return returnVal;

	}

}// close class
