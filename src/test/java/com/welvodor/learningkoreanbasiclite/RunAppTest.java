/*
 * Drives the app's own activities, building each next screen from the intent the previous one
 * started, because Robolectric records started activities instead of launching them. The @Config
 * qualifiers fix the screen size and density, and NATIVE graphics mode draws real pixels. This
 * lets screenshot render each window's decor view into a bitmap and save it as a PNG. The splash
 * moves on only from its timer, so the test waits by sleeping in real time and idling the main
 * looper.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from its launcher activity as a user would: the splash, then, after its timer, the
 * menu, then each lesson the menu's cells open. Each screen shown is written as a picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunAppTest {

    @Test
    public void startFromLauncher() throws Exception {
        // setup runs create, start and resume, so the splash's timer has begun before the first
        // picture is taken.
        KSplashActivity splash = Robolectric.buildActivity(KSplashActivity.class).setup().get();
        screenshot(splash, "1-splash");

        Intent next = null;
        // Waits up to 10 seconds of real time in 100 ms steps, idling the main looper so anything
        // the timer posted runs, and stops at the first started activity.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the menu after its timer", next);
        assertEquals(MenuFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the captured intent, so the menu gets whatever extras the splash put in it.
        MenuFragmentActivity menu = Robolectric.buildActivity(MenuFragmentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(menu, "2-menu");

        // each picture cell of the menu, tapped in turn, and the lesson it opens
        String[] pictures = menu.getResources().getStringArray(R.array.menu_picture2);
        for (int k = 0; k < pictures.length; k++) {
            // The test expects the menu to give its picture cells ids counting up from 3333, one
            // per menu_picture2 entry; for example, the third entry (k = 2) is clicked as id 3335.
            menu.findViewById(k + 3333).performClick();
            Intent lesson = shadowOf(menu).getNextStartedActivity();
            // The lesson class is loaded by the name in the started intent and built with that
            // intent, so whichever activity a cell opens can be shown.
            Activity shown = Robolectric.buildActivity(
                    Class.forName(lesson.getComponent().getClassName()).asSubclass(Activity.class), lesson)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Numbering continues after the 1 and 2 used above: k = 0 gives "3-" followed by the
            // picture name without "_btn_pressed2".
            screenshot(shown, (k + 3) + "-" + pictures[k].replace("_btn_pressed2", ""));
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The qualifiers give a 360x640 dp screen at xhdpi, twice mdpi, so 720x1280 pixels.
        // createBitmap throws on a zero size, so the decor must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs leaves an existing folder as it
        // is.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
