/*
 * Exercises the app's push notifications, its feed splash screen, the RSS parser, the list adapter
 * and the feed download under Robolectric. Before each test, a fresh HTTP server on a free
 * loopback port answers every path with FEED, or with a compact form of it when the path contains
 * "compact", and it appends each request URI to requests; after the test the server is stopped.
 * The parser and download tests fetch from base directly. The splash test keeps the app's fixed
 * feed address and reaches the server by pointing the JVM's HTTP proxy properties at it, then puts
 * them back with WebServiceTest.restore.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndFeedTest {
    /**
     * Two items: the first is free with status new, the second is pro with status old, which the
     * compact variant turns into an empty element. The download test compares the saved file with
     * these exact bytes, so every newline here is part of that expectation.
     */
    static final String FEED = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rss version=\"2.0\">\n<channel>\n"
            + "<title>Welvodor apps</title>\n"
            + "<item>\n<title>Learning Burmese</title>\n<description>Burmese letters and phrases with sound.</description>\n"
            + "<image>http://www.feedhost.example/burmese.png</image>\n<link>http://www.feedhost.example/burmese</link>\n"
            + "<status>new</status>\n<freePro>free</freePro>\n<pubDate>Mon, 03 Jun 2019 08:00:00 +0000</pubDate>\n</item>\n"
            + "<item>\n<title>Learning Korean Pro</title>\n<description>The full Korean course.</description>\n"
            + "<image>http://www.feedhost.example/korean.png</image>\n<link>http://www.feedhost.example/korean</link>\n"
            + "<status>old</status>\n<freePro>pro</freePro>\n<pubDate>Tue, 04 Jun 2019 09:30:00 +0000</pubDate>\n</item>\n"
            + "</channel>\n</rss>\n";

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The handler runs on the server's own threads while the test reads the list on its thread,
     * hence the synchronized wrapper.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    HttpServer server;
    String base;

    @Before
    public void serveFeed() throws Exception {
        // Port 0 lets the system pick a free port, binding to loopback keeps the server off other
        // interfaces, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The whole request URI is recorded, not only the path. A request that came through
            // the proxy carries the absolute address, which is what the splash test expects to
            // find here.
            requests.add(exchange.getRequestURI().toString());
            // "compact": the same feed with no whitespace between elements and an empty status.
            String feed = exchange.getRequestURI().getPath().contains("compact")
                    ? FEED.replace(">\n<", "><").replace("<status>old</status>", "<status/>") : FEED;
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            // Asks the client to close the connection after this response, so each fetch opens its
            // own connection instead of reusing a kept-alive one.
            exchange.getResponseHeaders().set("Connection", "close");
            // The length given is the UTF-8 byte count, not the character count, so the body goes
            // out with a fixed length and no chunking.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The trailing slash lets tests append a file name; any such path gets FEED unless it
        // contains "compact".
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the listener at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void eachPushMessageNotifiesAndOpensThePageWithItsOwnText() {
        // setupService creates the service and runs its onCreate before any message is delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Two texts in turn: after each one there must still be exactly one notification, and the
        // page opened from it must show that message's text. A second push therefore has to
        // replace the first under the same id and carry its own text.
        for (String text : new String[]{"New lesson: particles", "Ten new phrases"}) {
            // The text travels only in the data map under my_custom_key. The null body makes
            // getNotification() return null, so nothing comes from a notification payload.
            service.onMessageReceived(new RemoteMessage("/topics/news",
                    Collections.singletonMap("my_custom_key", text), null));

            assertEquals(1, shadowOf(nm).getAllNotifications().size());
            Notification n = shadowOf(nm).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
            assertEquals("Check it out!", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());

            // getSavedIntent unwraps the intent held by the notification's PendingIntent, so
            // building G_FirebaseMessage from it shows what a tap would open.
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            G_FirebaseMessage page = Robolectric.buildActivity(G_FirebaseMessage.class, open).setup().get();
            assertEquals(text, ((TextView) page.findViewById(R.id.textView1)).getText().toString());
        }
    }

    @Test
    public void linkAndMessageNotificationsArePosted() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager nm = app.getSystemService(NotificationManager.class);

        // Both notifications are read back under NOTIFICATION_ID, so the message notification is
        // expected to take the link notification's place.
        service.sendLinkNotification("Learning Burmese is out", "Our apps", "http://www.feedhost.example/burmese");
        Notification link = shadowOf(nm).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        assertEquals("Our apps", link.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent view = shadowOf(link.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://www.feedhost.example/burmese"), view.getData());

        service.sendMessageNotification("Lesson 2 has new words", "News");
        Notification message = shadowOf(nm).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        assertEquals("News", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Lesson 2 has new words", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The message notification carries no content intent, so tapping it opens nothing.
        assertNull(message.contentIntent);
    }

    @Test
    public void splashLoadsItsFeedThenFinishes() throws Exception {
        // The fixed feed address reaches the loopback server through the JVM's proxy setting.
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // host and port hold the values from before the test, possibly null. The finally block
        // puts them back through restore, so later tests in the same JVM are not sent to a stopped
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        AdvertiseSplash splash;
        try {
            splash = Robolectric.buildActivity(AdvertiseSplash.class).setup().get();
            // Waits up to 10 seconds of real time in 50 ms steps. Each step idles the main looper
            // so work posted to it from other threads runs, and the loop stops as soon as the
            // splash is finishing.
            long end = System.currentTimeMillis() + 10000;
            while (!splash.isFinishing() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            WebServiceTest.restore("http.proxyHost", host);
            WebServiceTest.restore("http.proxyPort", port);
        }
        assertTrue(splash.isFinishing());
        // Exactly one request, naming the absolute fixed feed address because it went through the
        // proxy; a second fetch or another file name fails here.
        assertEquals(Collections.singletonList("http://www.feedhost.example/LearningBurmese.xml"), requests);
        assertEquals("Learning Korean Pro", splash.feed.items.get(1).title);

        // RoboMenu gives onCreateOptionsMenu a menu to fill; the splash is expected to hide
        // our_apps, and choosing about is expected to start AboutUs.
        Menu menu = new RoboMenu(splash);
        splash.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.our_apps).isVisible());
        shadowOf(splash).clickMenuItem(R.id.about);
        assertEquals(AboutUs.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void parserReadsTheItemsAndTheAdapterShowsATitle() {
        RSSFeed feed = new MyDOMParser().parseXml(base + "LearningBurmese.xml", app);

        assertEquals(2, feed.items.size());
        RSSItem first = feed.getItem(0);
        assertEquals("Learning Burmese", first.title);
        assertEquals("Burmese letters and phrases with sound.", first.description);
        assertEquals("http://www.feedhost.example/burmese.png", first.image);
        assertEquals("http://www.feedhost.example/burmese", first.link);
        assertEquals("new", first.status);
        assertEquals("free", first.freePro);
        // The expected date is the pubDate text without its trailing " +0000" offset.
        assertEquals("Mon, 03 Jun 2019 08:00:00", first.date);
        assertEquals("pro", feed.getItem(1).freePro);

        // The compact feed has no whitespace text between elements and an empty second status. The
        // same values must come out, with the empty status giving null rather than an empty
        // string.
        RSSFeed compact = new MyDOMParser().parseXml(base + "compact.xml", app);
        assertEquals(2, compact.items.size());
        assertEquals("Learning Burmese", compact.getItem(0).title);
        assertEquals("new", compact.getItem(0).status);
        assertEquals("Mon, 03 Jun 2019 08:00:00", compact.getItem(0).date);
        assertEquals("Learning Korean Pro", compact.getItem(1).title);
        assertNull(compact.getItem(1).status);
        assertEquals("pro", compact.getItem(1).freePro);

        CustomListAdapter adapter = new CustomListAdapter(app, feed);
        assertEquals(0, adapter.getCount());
        // Position 1 is asked for with no view to recycle and a FrameLayout as parent; the row
        // must show that item's title and hold an ImageView as thumbnail.
        android.view.View row = adapter.getView(1, null, new FrameLayout(app));
        assertEquals("Learning Korean Pro", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertTrue(row.findViewById(R.id.thumb) instanceof ImageView);
    }

    @Test
    public void downloadSavesTheFileUnderFilesDir() throws Exception {
        new MyDOMParser().DownloadFromUrl(base + "LearningBurmese.xml", "w_feed.xml", app);

        File saved = new File(app.getFilesDir(), "w_feed.xml");
        // Byte-for-byte equality with FEED: the download must keep every newline and add nothing
        // of its own.
        assertArrayEquals(FEED.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));
    }
}
