/*
 * Checks the app's two SOAP callers and its encryption helper. Before each test, a fresh
 * VoucherServiceStandIn listens on a loopback port and the JVM's HTTP proxy properties point at
 * it, so the callers keep their fixed service address. After the test, the properties are put back
 * and the server stops. Each SOAP test checks both the caller's return value and the request as
 * VoucherServiceStandIn recorded it in calls. PushAndFeedTest also uses restore for the same two
 * properties.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.provider.Settings;

import com.welvodor.voucherstub.VoucherServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    /**
     * A request sent through a proxy names the full address, so call.address is expected to be
     * this absolute URL rather than only a path.
     */
    static final String ADDRESS = "http://service.vendor.example/service.asmx";
    VoucherServiceStandIn service;
    /**
     * The values from before the test, or null when the property was not set.
     */
    String proxyHost, proxyPort;

    @Before
    public void startStandIn() throws Exception {
        service = new VoucherServiceStandIn();
        // The code keeps its fixed address; the JVM's proxy setting takes it to the stand-in.
        proxyHost = System.getProperty("http.proxyHost");
        proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.getPort()));
    }

    @After
    public void stopStandIn() {
        restore("http.proxyHost", proxyHost);
        restore("http.proxyPort", proxyPort);
        service.stop();
    }

    /**
     * A null value means the property had not been set, so it is cleared; System.setProperty would
     * throw NullPointerException on null.
     */
    static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    @Test
    public void voucherCheckIsSentAndRefused() {
        // The code is sent as the single Value parameter. The returned string is expected to be
        // the text of the CheckCodeStatusResult element.
        String answer = new WebserviceCall().getConvertedWeight("CheckCodeStatus", "KB-2019-0042");

        assertEquals(VoucherServiceStandIn.REFUSED, answer);
        assertEquals(1, service.calls.size());
        VoucherServiceStandIn.Call call = service.calls.get(0);
        assertEquals(ADDRESS, call.address);
        // SOAPAction is expected to be the method's namespace followed by its name.
        assertEquals("http://voucher.vendor.example/CheckCodeStatus", call.soapAction);
        assertEquals("CheckCodeStatus", call.method);
        // The header's UserCredentials element must hold userName and password elements in that
        // order, since list equality checks order.
        assertEquals(Arrays.asList("userName", "password"), call.credentials);
        assertEquals(Collections.singletonMap("Value", "KB-2019-0042"), call.parameters);
    }

    @Test
    public void queryIsSentEncryptedAndAnsweredWithAFault() throws Exception {
        String query = "SELECT Title FROM Apps";
        // VoucherServiceStandIn answers ProcessData2 with a fault and HTTP 500. runQuery is
        // expected to return the fault's text, in SoapFault.toString's format, instead of
        // throwing.
        String answer = new WebserviceCall2().runQuery("ProcessData2", query, "select");

        assertEquals("SoapFault - faultcode: 'soap:Server' faultstring: 'ProcessData2: no data service here'", answer);
        VoucherServiceStandIn.Call call = service.calls.get(0);
        assertEquals(ADDRESS, call.address);
        assertEquals("http://voucher.vendor.example/ProcessData2", call.soapAction);
        assertEquals("ProcessData2", call.method);
        assertEquals(Arrays.asList("userName", "password"), call.credentials);
        // Map equality ignores order, so only the names and values of the two parameters are
        // checked.
        Map<String, String> sent = new LinkedHashMap<>();
        // The expected value comes from encrypting the query again here, so Encrypt must give the
        // same output for the same text and key every time.
        sent.put("Value1", new EncryptDecrypt().Encrypt(query, "ENCRYPTION_KEY_PLACEHOLDER"));
        sent.put("Value2", "select");
        assertEquals(sent, call.parameters);
    }

    @Test
    public void decryptGivesBackWhatEncryptMade() throws Exception {
        EncryptDecrypt crypt = new EncryptDecrypt();
        // Hangul and ASCII together, so the round trip has to keep characters outside ASCII.
        String text = "안녕하세요 - hello";
        // Seeds of 10 and 32 ASCII bytes, one on each side of sixteen.
        for (String seed : new String[] {"short seed", "a seed longer than sixteen bytes"}) {
            String sealed = crypt.Encrypt(text, seed);
            assertNotEquals(text, sealed);
            assertEquals(text, crypt.Decrypt(sealed, seed));
        }
    }

    @Test
    public void anoEncryptionFollowsTheDeviceAndroidId() {
        Context ctx = RuntimeEnvironment.getApplication();
        EncryptDecrypt crypt = new EncryptDecrypt();
        // No ANDROID_ID: no salt, so both fail.
        assertEquals("Fail", crypt.ANOencrypt("lesson 3", ctx));
        assertEquals("Fail", crypt.ANOdecrypt("AAAAAAAAAAA=", ctx));

        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "1a2b3c4d");
        // Once an ANDROID_ID is set, encrypting succeeds, and decrypting the result on the same
        // device gives the text back.
        String sealed = crypt.ANOencrypt("lesson 3", ctx);
        assertNotEquals("Fail", sealed);
        assertEquals("lesson 3", crypt.ANOdecrypt(sealed, ctx));
        // A null value is sealed as empty bytes.
        assertEquals("", crypt.ANOdecrypt(crypt.ANOencrypt(null, ctx), ctx));
    }
}
