/*
 * Exercises the menu screen and the navigation that leads out of it. Each picture cell must start
 * its lesson with the matching Title. Each lesson's side drawer must list the lessons and open the
 * tapped one. Its dialog must switch the version and rebuild the title and pictures, and must
 * offer share, more apps and an about page. launch rebuilds any captured intent into a running
 * activity, so a chain of screens can be walked: menu, lesson, drawer, next lesson. Every activity
 * is created through setup followed by a main-looper idle, so posted UI work is done before the
 * checks run.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Index k is both the menu cell and the category_item entry. DefaultFragmentContainer appears
     * twice, at 0 and 6, and the FragmentName extra tells those two screens apart.
     */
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
        // Cell k is looked up by view id k + 3333; for example, cell 1 has id 3334.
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
        // With no Version stored, the menu shows the English title.
        assertEquals("Learning Korean Basic", title(menu));
        // There are 10 pictures, one for each entry in LESSONS.
        assertEquals(10, pictures.length);
        for (int k = 0; k < pictures.length; k++) {
            ImageView cell = cell(menu, k);
            // The tag holds the name of the drawable the cell shows.
            assertEquals(pictures[k], cell.getTag());
            assertTrue("cell " + k + " shows its picture", cell.getBackground() != null);
            // the cell sits in VoclinearLayout(k+1)
            LinearLayout container = (LinearLayout) menu.findViewById(
                    menu.getResources().getIdentifier("VoclinearLayout" + (k + 1), "id", menu.getPackageName()));
            // Each VoclinearLayout holds exactly one child, so the cell has not been added twice.
            assertEquals(1, container.getChildCount());

            cell.performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own tap produced.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(LESSONS[k].getName(), started.getComponent().getClassName());
            assertEquals(titles[k], started.getStringExtra("Title"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is recovered from the intent's component name, and the whole intent is passed
        // on, so extras such as Title and FragmentName reach the new activity.
        Class<Activity> c = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps drawer row {@code position} and returns what the screen started. */
    private static Intent tapDrawerRow(Activity screen, int arrayId, int position) {
        String[] rows = screen.getResources().getStringArray(arrayId);
        ListView drawer = screen.findViewById(R.id.list_slidermenu);
        // The drawer shows one row per entry of the given array.
        assertEquals(rows.length, drawer.getAdapter().getCount());
        // The row is built directly from the adapter, so no layout pass is needed to read its
        // title.
        View row = drawer.getAdapter().getView(position, null, drawer);
        assertEquals(rows[position], ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The position is passed as the item id too.
        drawer.performItemClick(row, position, position);
        // Tapping a drawer row must finish the current screen as well as starting the next one.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachLessonDrawerListsTheLessonsAndOpensTheTappedOne() throws Exception {
        MenuFragmentActivity menu = openMenu();
        List<Intent> lessons = new ArrayList<>();
        // Cells 0 to 8 are tapped; slot 9 is filled by PhoneticSoundActivity instead of the
        // speaking topics.
        for (int k = 0; k < LESSONS.length - 1; k++) { // the last cell opens the Speaking topics
            cell(menu, k).performClick();
            lessons.add(shadowOf(menu).getNextStartedActivity());
        }
        lessons.add(new Intent(menu, PhoneticSoundActivity.class)); // no menu cell opens it
        for (int k = 0; k < lessons.size(); k++) {
            Activity lesson = launch(lessons.get(k));
            // The pronunciation drawer is locked closed, so that lesson has no row to tap and is
            // skipped.
            if (lesson instanceof PronunciationActivity) {
                DrawerLayout layout = lesson.findViewById(R.id.drawer_layout);
                assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                        layout.getDrawerLockMode(lesson.findViewById(R.id.list_slidermenu)));
                continue;
            }
            // Lesson k taps the row of the next lesson; for the last slot, k = 9, (9 + 1) % 10
            // wraps back to row 0, the preface.
            int next = (k + 1) % LESSONS.length;
            Intent started = tapDrawerRow(lesson, R.array.category_item, next);
            assertEquals(LESSONS[next].getName(), started.getComponent().getClassName());
            // The opened lesson is launched as well, so it must start from the drawer's intent
            // without error.
            launch(started);
        }
    }

    @Test
    public void phraseListDrawerListsTheTopicsAndOpensTheTappedOne() throws Exception {
        MenuFragmentActivity menu = openMenu();
        cell(menu, 9).performClick();
        Activity topics = launch(shadowOf(menu).getNextStartedActivity());
        ListView list = topics.findViewById(android.R.id.list);
        shadowOf(list).populateItems();
        // Position 9 is the Body parts topic; the tap starts its phrase page.
        list.performItemClick(list.getChildAt(9), 9, 9);
        Activity bodyParts = launch(shadowOf(topics).getNextStartedActivity());

        // On a phrase page, the drawer lists speaking_korean_item; row 0 opens the greetings
        // phrases.
        Intent started = tapDrawerRow(bodyParts, R.array.speaking_korean_item, 0);
        Activity greetings = launch(started);
        String[] korean = greetings.getResources().getStringArray(R.array.greeting_in_korean);
        ListView phrases = greetings.findViewById(android.R.id.list);
        assertEquals(korean.length, phrases.getAdapter().getCount());
        // Adapter items are the Korean strings themselves, in array order.
        assertEquals(korean[0], phrases.getAdapter().getItem(0));
    }

    @Test
    public void versionSwitchRebuildsTitleAndMenuInTheOtherLanguage() {
        MenuFragmentActivity menu = openMenu();
        Context app = RuntimeEnvironment.getApplication();

        // Row 0 toggles the version; while English is active it reads Myanmar Version.
        AlertDialog dialog = openDialog(menu);
        assertEquals("Myanmar Version", rowText(dialog, 0));
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        // The choice is stored under Version and confirmed with a toast.
        assertEquals("Myanmar", new MyUtilities().getPreferenceValue(app, "Version"));
        assertEquals("Myanmar Version!", ShadowToast.getTextOfLatestToast());
        // The menu is rebuilt in place: the title becomes app_name_2, and cell 1's tag changes
        // from consonant_btn_pressed2 to consonant_btn_pressed.
        assertEquals(menu.getString(R.string.app_name_2), title(menu));
        assertEquals("consonant_btn_pressed", cell(menu, 1).getTag());
        cell(menu, 1).performClick();
        // After the switch, a cell's Title comes from the Myanmar category array; it is compared
        // as a literal string.
        assertEquals("Asnf;", shadowOf(menu).getNextStartedActivity().getStringExtra("Title"));

        dialog = openDialog(menu);
        // In the Myanmar version, row 0 shows the to_do_a1 label, and picking it switches back to
        // English.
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

        // Row 1 starts a chooser wrapping an ACTION_SEND intent whose text extra must equal a
        // fixed string.
        shadowOf(openDialog(menu)).clickOnItem(1);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.welvodor.learningkoreanbasiclite",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Row 2 opens a VIEW intent, checked only by the start of its data string.
        shadowOf(openDialog(menu)).clickOnItem(2);
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        // Row 3 opens AboutUs, whose textView2 shows the version label.
        shadowOf(openDialog(menu)).clickOnItem(3);
        Intent about = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs page = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        assertEquals("Version 2.4", ((TextView) page.findViewById(R.id.textView2)).getText().toString());
    }

    private static AlertDialog openDialog(MenuFragmentActivity menu) {
        // The dialog opens from the imageButton in the action bar's custom view; getLatestDialog
        // then returns it.
        menu.getSupportActionBar().getCustomView().findViewById(R.id.imageButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Select to do", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static String rowText(AlertDialog dialog, int row) {
        ListView list = dialog.getListView();
        View view = list.getAdapter().getView(row, null, list);
        // Dialog rows use a custom layout, so their text is read from R.id.mytitle.
        return ((TextView) view.findViewById(R.id.mytitle)).getText().toString();
    }
}
