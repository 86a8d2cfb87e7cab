package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static final Class<?>[] LESSONS = {
            DefaultFragmentContainer.class, KConsonantActivity.class, KDoubleConsonantActivity.class,
            KVowelActivity.class, KCompoundVowelActivity.class, KGlottalStopActivity.class,
            DefaultFragmentContainer.class, PronunciationActivity.class, ParticleActivity.class,
            SpeakingBurmeseActivity.class};

    private MenuFragmentActivity openMenu() {
        MenuFragmentActivity menu = Robolectric.buildActivity(MenuFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** The picture cell k of the menu: its ImageView, which MenuFragment tags with the drawable name. */
    private static ImageView cell(MenuFragmentActivity menu, int k) {
        return (ImageView) menu.findViewById(k + 3333);
    }

    private static String title(MenuFragmentActivity menu) {
        View bar = menu.getSupportActionBar().getCustomView();
        return ((TextView) bar.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void eachMenuCellOpensItsLessonWithItsTitle() {
        MenuFragmentActivity menu = openMenu();
        String[] titles = menu.getResources().getStringArray(R.array.category_item_e);
        String[] pictures = menu.getResources().getStringArray(R.array.menu_picture2);
        assertEquals("Learning Korean Basic", title(menu));
        assertEquals(10, pictures.length);
        for (int k = 0; k < pictures.length; k++) {
            ImageView cell = cell(menu, k);
            assertEquals(pictures[k], cell.getTag());
            assertTrue("cell " + k + " shows its picture", cell.getBackground() != null);
            // the cell sits in VoclinearLayout(k+1)
            LinearLayout container = (LinearLayout) menu.findViewById(
                    menu.getResources().getIdentifier("VoclinearLayout" + (k + 1), "id", menu.getPackageName()));
            assertEquals(1, container.getChildCount());

            cell.performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(LESSONS[k].getName(), started.getComponent().getClassName());
            assertEquals(titles[k], started.getStringExtra("Title"));
        }
    }

    @Test
    public void versionSwitchRebuildsTitleAndMenuInTheOtherLanguage() {
        MenuFragmentActivity menu = openMenu();
        Context app = RuntimeEnvironment.getApplication();

        AlertDialog dialog = openDialog(menu);
        assertEquals("Myanmar Version", rowText(dialog, 0));
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Myanmar", new MyUtilities().getPreferenceValue(app, "Version"));
        assertEquals("Myanmar Version!", ShadowToast.getTextOfLatestToast());
        assertEquals(menu.getString(R.string.app_name_2), title(menu));
        assertEquals("consonant_btn_pressed", cell(menu, 1).getTag());
        cell(menu, 1).performClick();
        assertEquals("Asnf;", shadowOf(menu).getNextStartedActivity().getStringExtra("Title"));

        dialog = openDialog(menu);
        assertEquals(menu.getString(R.string.to_do_a1), rowText(dialog, 0));
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("English", new MyUtilities().getPreferenceValue(app, "Version"));
        assertEquals("English Version!", ShadowToast.getTextOfLatestToast());
        assertEquals("Learning Korean Basic", title(menu));
        assertEquals("consonant_btn_pressed2", cell(menu, 1).getTag());
    }

    @Test
    public void shareMoreAppsAndAboutUs() {
        MenuFragmentActivity menu = openMenu();

        shadowOf(openDialog(menu)).clickOnItem(1);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.welvodor.learningkoreanbasiclite",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(openDialog(menu)).clickOnItem(2);
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        shadowOf(openDialog(menu)).clickOnItem(3);
        Intent about = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs page = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        assertEquals("Version 2.4", ((TextView) page.findViewById(R.id.textView2)).getText().toString());
    }

    private static AlertDialog openDialog(MenuFragmentActivity menu) {
        menu.getSupportActionBar().getCustomView().findViewById(R.id.imageButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Select to do", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static String rowText(AlertDialog dialog, int row) {
        ListView list = dialog.getListView();
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.mytitle)).getText().toString();
    }
}
