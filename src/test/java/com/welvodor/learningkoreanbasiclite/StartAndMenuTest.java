package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    @Test
    public void splashOpensMenuAfterItsTimer() throws Exception {
        ActivityController<KSplashActivity> c = Robolectric.buildActivity(KSplashActivity.class).setup();
        KSplashActivity splash = c.get();
        Intent next = null;
        long end = SystemClock.uptimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < System.currentTimeMillis() + 10000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (SystemClock.uptimeMillis() > end) break;
        }
        assertNotNull(next);
        assertEquals(MenuFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
