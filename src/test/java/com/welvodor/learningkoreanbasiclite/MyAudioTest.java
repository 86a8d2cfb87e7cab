/*
 * Checks how the MyAudio application manages its single MediaPlayer: starting a new sound releases
 * the previous player, and StopMyAudio releases the current one and clears it. It also checks that
 * isNetworkAvailable reports 0 through the handler it is given when its host cannot be resolved.
 * ShadowNoDns makes every name lookup fail, so that outcome does not depend on the machine's
 * network. The network check answers on another thread, so the test polls the main looper until a
 * message arrives or 5 seconds pass.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAudioTest {
    /**
     * The cast assumes the test application is a MyAudio instance.
     */
    final MyAudio app = (MyAudio) RuntimeEnvironment.getApplication();

    /** Keeps isNetworkAvailable's fixed address off the network: its name never resolves. */
    @Implements(className = "org.apache.http.impl.conn.SystemDefaultDnsResolver", isInAndroidSdk = false)
    public static class ShadowNoDns {
        @Implementation
        public InetAddress[] resolve(String host) throws UnknownHostException {
            // Throwing at once makes every lookup fail quickly, with no network access.
            throw new UnknownHostException(host);
        }
    }

    @Before
    public void sounds() {
        // Gives every source a 200 ms duration with no preparation delay, so a player reaches
        // STARTED straight away.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    public void playbackReleasesThePreviousPlayerAndStopReleasesTheLast() {
        app.methodStartingPlayback(R.raw.sound_giyeok);
        MediaPlayer first = app.mp;
        assertEquals(State.STARTED, shadowOf(first).getState());

        app.methodStartingPlayback(R.raw.sound_nieun);
        MediaPlayer second = app.mp;
        assertNotSame(first, second);
        // Starting a second sound must leave the first player in END, the state it reaches after
        // release.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
        // The new player must be a different object and must hold the second raw id.
        assertEquals(R.raw.sound_nieun, shadowOf(second).getSourceResId());

        // StopMyAudio must release the current player and set mp back to null.
        app.StopMyAudio();
        assertNull(app.mp);
        assertEquals(State.END, shadowOf(second).getState());
    }

    @Test
    @Config(instrumentedPackages = "org.apache.http.impl.conn", shadows = ShadowNoDns.class)
    public void networkCheckSendsZeroWhenItsAddressIsNotReached() throws Exception {
        List<Integer> got = new ArrayList<>();
        // The handler runs on the main looper and records each message's what value.
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what));
        // The 300 is passed through unchanged; the test relies only on the handler receiving the
        // result.
        app.isNetworkAvailable(handler, 300);
        long end = System.currentTimeMillis() + 5000;
        // The answer is posted from another thread. The loop waits up to 5 s, idling the main
        // looper every 50 ms so the posted message gets delivered.
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one message must arrive, and its what value must be 0.
        assertEquals(List.of(0), got);
    }
}
