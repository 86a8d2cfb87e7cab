/*
 * Starts, through Robolectric, activities that can be launched but are not reached from menus. It
 * drives them with taps, tab selections, drawer clicks and dialog items, then checks texts, fonts,
 * played sounds and started intents. Its static helpers resolve resources by name, drain the main
 * looper and read views, and HiddenFragmentsTest imports them. Each test builds its own activity,
 * and the @Before method configures the MediaPlayer shadow that every sound check relies on.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTypeface;

/** The screens the host can start that no menu opens. */
@RunWith(RobolectricTestRunner.class)
public class HiddenScreensTest {

    /**
     * The application context of the test run; resources and the package name come from it.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static Resources res() {
        return ctx().getResources();
    }

    /**
     * Looks up a string array by resource name. An unknown name gives id 0, and getStringArray
     * then throws Resources.NotFoundException, failing the test.
     */
    static String[] arr(String name) {
        return res().getStringArray(id(name, "array"));
    }

    /**
     * getIdentifier returns 0 when the app package has no resource of that name and type.
     */
    static int id(String name, String type) {
        return res().getIdentifier(name, type, ctx().getPackageName());
    }

    /**
     * Runs every task queued on the main looper, such as fragment commits and posted callbacks.
     * Checks made before this call may look for views that do not exist yet.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the family name that Robolectric's shadow recorded for the typeface, which tests
     * compare with asset file names such as WININNWA.TTF. A view with no typeface gives an empty
     * string.
     */
    static String font(TextView tv) {
        Typeface t = tv.getTypeface();
        return t == null ? "" : ((ShadowTypeface) Shadow.extract(t)).getFontDescription().getFamilyName();
    }

    /**
     * The view must be a TextView. A missing id yields null and then a NullPointerException.
     */
    static String text(View row, int viewId) {
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** The last tap started the raw sound with this name. */
    static void assertPlays(String rawName) {
        // The application object is a MyAudio and keeps the last player it created in mp. A null
        // field means no sound was started.
        MediaPlayer mp = ((MyAudio) RuntimeEnvironment.getApplication()).mp;
        assertNotNull(rawName, mp);
        // The player must be started, not merely prepared, and must be created from the raw
        // resource with this name. An unknown name resolves to 0 and cannot match.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        assertEquals(rawName, id(rawName, "raw"), shadowOf(mp).getSourceResId());
    }

    /** The list a ListFragment shows in the hosted page's "container". */
    static ListView list(Activity a) {
        return a.findViewById(android.R.id.list);
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so rows can be checked without
     * the ListView laying them out.
     */
    static View row(ListView lv, int p) {
        return lv.getAdapter().getView(p, null, lv);
    }

    /**
     * Returns the fragment that the framework FragmentManager currently holds in
     * fragment_container.
     */
    static Fragment shown(Activity a) {
        return a.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Selecting a tab queues the fragment swap; idle runs it so that shown() sees the new page.
     */
    static void selectTab(AppCompatActivity a, int i) {
        ActionBar ab = a.getSupportActionBar();
        ab.selectTab(ab.getTabAt(i));
        idle();
    }

    /**
     * The tab count and labels must match exactly and in order.
     */
    static void assertTabs(AppCompatActivity a, String... labels) {
        ActionBar ab = a.getSupportActionBar();
        assertEquals(labels.length, ab.getTabCount());
        for (int i = 0; i < labels.length; i++) assertEquals(labels[i], ab.getTabAt(i).getText());
    }

    @Before
    public void sound() {
        // Each data source gets a 200 ms duration and no preparation delay. Without this info the
        // shadow cannot play a source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    // ---- 1. MainActivity, the list home ----

    private static AlertDialog openDialog(MainActivity a) {
        // The image button opens the "Select to do" dialog; after idle, the newest AlertDialog
        // shown is returned.
        a.findViewById(R.id.imageButton).performClick();
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String version() {
        // Reads the version choice, stored in the MainActivity preferences under Version; empty
        // when it was never set.
        return ctx().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getString("Version", "");
    }

    @Test
    public void mainActivityListsCategoriesOpensTheMenuScreensAndRunsItsDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The layout_indi1 view starts hidden.
        assertEquals(View.GONE, a.findViewById(R.id.layout_indi1).getVisibility());
        ListView lv = a.findViewById(R.id.listView);
        String[] en = arr("category_item_e");
        assertEquals(en.length, lv.getAdapter().getCount());
        // Expected target and FragmentName per row. The last three rows send no FragmentName, so
        // getStringExtra gives null. Rows 0 and 6 both open DefaultFragmentContainer and differ
        // only in the fragment name.
        Class<?>[] targets = {DefaultFragmentContainer.class, KConsonantActivity.class,
                KDoubleConsonantActivity.class, KVowelActivity.class, KCompoundVowelActivity.class,
                KGlottalStopActivity.class, DefaultFragmentContainer.class, PronunciationActivity.class,
                ParticleActivity.class, SpeakingBurmeseActivity.class};
        String[] fragments = {"PrefaceFragment", "ConsonantSoundActivity_Tab1",
                "CombinedConsonantSoundFragment", "VowelSoundFragment", "CompoundVowelSoundFragment",
                "GlottalFragment", "WritingFragment", null, null, null};
        // The loop covers ten rows, so category_item_e needs at least ten entries. Each tap must
        // start the row's target with the row's English label as Title.
        for (int p = 0; p < 10; p++) {
            View v = row(lv, p);
            assertEquals(en[p], text(v, R.id.textView1));
            lv.performItemClick(v, p, p);
            // getNextStartedActivity consumes the recorded intent, so each tap is checked on its
            // own.
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(targets[p].getName(), i.getComponent().getClassName());
            assertEquals(en[p], i.getStringExtra("Title"));
            assertEquals(fragments[p], i.getStringExtra("FragmentName"));
        }

        // "Select to do": rows in the Zawgyi font; row 1 switches the version both ways.
        AlertDialog d = openDialog(a);
        ListAdapter rows = d.getListView().getAdapter();
        assertEquals(4, rows.getCount());
        String[] labels = {res().getString(R.string.to_do_1), res().getString(R.string.to_do_2),
                res().getString(R.string.to_do_3), res().getString(R.string.to_do_4)};
        // Dialog rows put their label in mytitle using the Zawgyi font; in English mode the labels
        // are to_do_1 to to_do_4.
        for (int r = 0; r < 4; r++) {
            TextView t = rows.getView(r, null, d.getListView()).findViewById(R.id.mytitle);
            assertEquals(labels[r], t.getText().toString());
            assertEquals("ZAWGYI-ONE-20051130.TTF", font(t));
        }
        // Item 0 switches the version. From English it stores Myanmar and relabels the list from
        // category_item, and titles sent after that come from the same array.
        shadowOf(d).clickOnItem(0);
        assertEquals("Myanmar", version());
        String[] my = arr("category_item");
        View v = row(lv, 1);
        assertEquals(my[1], text(v, R.id.textView1));
        lv.performItemClick(v, 1, 1);
        assertEquals(my[1], shadowOf(a).getNextStartedActivity().getStringExtra("Title"));
        // Reopened in Myanmar mode, item 0 reads "English Version", so the same item switches
        // back.
        d = openDialog(a);
        TextView first = d.getListView().getAdapter().getView(0, null, d.getListView()).findViewById(R.id.mytitle);
        assertEquals("English Version", first.getText().toString());
        shadowOf(d).clickOnItem(0);
        assertEquals("English", version());
        assertEquals(en[1], text(row(lv, 1), R.id.textView1));

        // Item 1 shares: it starts a chooser that wraps an ACTION_SEND whose text includes the
        // package name.
        shadowOf(openDialog(a)).clickOnItem(1);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(ctx().getPackageName()));
        // Item 2 opens a store URL with ACTION_VIEW, and item 3 opens AboutUs.
        shadowOf(openDialog(a)).clickOnItem(2);
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getData().toString().startsWith("https://play.google.com/store/apps/"));
        shadowOf(openDialog(a)).clickOnItem(3);
        assertEquals(AboutUs.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- 2. ConsonantSoundActivity ----

    @Test
    public void consonantSoundActivityShowsItsTabsDrawerAndAboutItem() {
        ConsonantSoundActivity a = Robolectric.buildActivity(ConsonantSoundActivity.class).setup().get();
        idle();
        // Four tabs appear in this order, and tab 0 shows ConsonantSoundActivity_Tab1 at start.
        assertTabs(a, "Basic", "Alphabet", "Spelling", "Meaning");
        assertTrue(shown(a) instanceof ConsonantSoundActivity_Tab1);
        selectTab(a, 1);
        assertTrue(shown(a) instanceof ConsonantSoundActivity_Tab2);
        HiddenFragmentsTest.assertGrid(shown(a).getView(), "consonant_tab_2_alphabat_image",
                "consonant_tab_2_alphabat_phonetic", "consonant_tab_2_alphabat_audio");
        selectTab(a, 2);
        assertTrue(shown(a) instanceof ConsonantSoundActivity_Tab3);
        HiddenFragmentsTest.assertGrid(shown(a).getView(), "consonant_tab_3_alphabat_image",
                "consonant_tab_3_alphabat_phonetic", "consonant_tab_3_alphabat_audio");
        // The Meaning tab is the generic MeaningTabDynamicFragment. Its row 0 shows the Myanmar
        // text in Win-Innwa, the phonetic in braces and the English text, and it plays the
        // matching sound.
        selectTab(a, 3);
        assertTrue(shown(a) instanceof MeaningTabDynamicFragment);
        ListView lv = list(a);
        String[] my = arr("consonant_meaning_myanmar_in_burmese");
        assertEquals(my.length, lv.getAdapter().getCount());
        View r = row(lv, 0);
        assertEquals(my[0], text(r, R.id.txtMyanmar));
        assertEquals("WININNWA.TTF", font(r.findViewById(R.id.txtMyanmar)));
        assertEquals("{ " + arr("consonant_meaning_myanmar_phonetic_in_burmese")[0] + " }", text(r, R.id.txtMyanmarPhonetic));
        assertEquals(arr("consonant_meaning_english_in_burmese")[0], text(r, R.id.txtEnglish));
        r.findViewById(R.id.imageView1).performClick();
        assertPlays(arr("consonant_meaning_audio_in_burmese")[0]);

        // The drawer lists category_item; a tap runs updateDisplay_2, which closes the drawer (no
        // category_item entry equals the English names that handler compares, so it starts nothing).
        ListView drawer = a.findViewById(R.id.list_slidermenu);
        String[] cat = arr("category_item");
        assertEquals(cat.length, drawer.getAdapter().getCount());
        TextView title = row(drawer, 1).findViewById(R.id.title);
        assertEquals(cat[1], title.getText().toString());
        assertEquals("WININNWA.TTF", font(title));
        DrawerLayout dl = a.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so it is already settled. The listener is added
        // afterwards, so states records only what the tap causes.
        dl.openDrawer(drawer, false);
        List<Integer> states = new ArrayList<>();
        dl.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                states.add(state);
            }
        });
        drawer.performItemClick(row(drawer, 1), 1, 1);
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), states); // closing

        // The options menu's about item starts AboutUs.
        shadowOf(a).clickMenuItem(R.id.about);
        assertEquals(AboutUs.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- 3. PhoneticSoundActivity ----

    @Test
    public void phoneticSoundActivityShowsIntroConsonantAndVowelTabs() {
        PhoneticSoundActivity a = Robolectric.buildActivity(PhoneticSoundActivity.class).setup().get();
        idle();
        assertTabs(a, "Intro", "Consonant", "Vowel");
        TextView bar = a.getSupportActionBar().getCustomView().findViewById(R.id.title);
        // The custom action bar title is category_item[8], so that array needs at least nine
        // entries.
        assertEquals(arr("category_item")[8], bar.getText().toString());
        assertEquals("WININNWA.TTF", font(bar));
        assertTrue(shown(a) instanceof PhoneticIntroFragment);
        // Checks the intro page by searching all its text for one phrase, independent of its
        // layout.
        assertTrue(HiddenFragmentsTest.allText(shown(a).getView()).contains("ㄱ g/k"));

        selectTab(a, 1);
        assertTrue(shown(a) instanceof PhoneticConsonantTabDynamicFragment);
        ListView lv = list(a);
        String[] audio = arr("phonetic_consonant_tab_audio_in_burmese");
        assertEquals(audio.length, lv.getAdapter().getCount());
        // Checks the last row, so a row count that is off by one shows up here.
        int last = audio.length - 1;
        View r = row(lv, last);
        assertEquals(arr("phonetic_consonant_tab_in_english")[last], text(r, R.id.txtEnglish));
        assertEquals(arr("phonetic_consonant_tab_in_burmese")[last], text(r, R.id.txtMyanmar));
        // Consonant rows use A_TYPE.TTF for the Myanmar text, while the vowel rows below use
        // WININNWA.TTF.
        assertEquals("A_TYPE.TTF", font(r.findViewById(R.id.txtMyanmar)));
        assertEquals("{ " + arr("phonetic_consonant_tab_phonetic_in_burmese")[last] + " }", text(r, R.id.txtMyanmarPhonetic));
        assertEquals(arr("phonetic_consonant_tab_in_english_meaning")[last], text(r, R.id.txtEnglishMeaning));
        r.findViewById(R.id.imageView1).performClick();
        assertPlays(audio[last]);

        selectTab(a, 2);
        assertTrue(shown(a) instanceof PhoneticVowelTabDynamicFragment);
        lv = list(a);
        audio = arr("phonetic_vowel_tab_audio_in_burmese");
        assertEquals(audio.length, lv.getAdapter().getCount());
        r = row(lv, 0);
        // Row 0's English text is compared with a literal, not with the array.
        assertEquals("ㅏ a", text(r, R.id.txtEnglish));
        assertEquals(arr("phonetic_vowel_tab_in_burmese")[0], text(r, R.id.txtMyanmar));
        assertEquals("WININNWA.TTF", font(r.findViewById(R.id.txtMyanmar)));
        assertEquals(arr("phonetic_vowel_tab_in_english_meaning")[0], text(r, R.id.txtEnglishMeaning));
        r.findViewById(R.id.imageView1).performClick();
        assertPlays(audio[0]);
    }

    // ---- 4. WritingBurmeseDynamicActivity ----

    @Test
    public void writingStyleListShowsImagesCaptionsSoundsAndItsDrawer() {
        WritingBurmeseDynamicActivity a = Robolectric.buildActivity(WritingBurmeseDynamicActivity.class).setup().get();
        idle();
        ListView lv = list(a);
        // The row count follows the caption array. Images come from writing_style_alphabat_image
        // and sounds from consonant_tab_3_alphabat_audio, at the same index.
        String[] captions = arr("consonant_tab_3_alphabat_phonetic");
        assertEquals(captions.length, lv.getAdapter().getCount());
        int last = captions.length - 1;
        View r = row(lv, last);
        assertEquals(captions[last], text(r, R.id.textView1));
        assertEquals(id(arr("writing_style_alphabat_image")[last], "drawable"),
                shadowOf(((android.widget.ImageView) r.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.imageView1).performClick();
        assertPlays(arr("consonant_tab_3_alphabat_audio")[last]);

        ListView drawer = a.findViewById(R.id.list_slidermenu);
        assertEquals(arr("category_item").length, drawer.getAdapter().getCount());
        // Unlike ConsonantSoundActivity's drawer, this one starts KConsonantActivity for row 1 and
        // finishes itself.
        drawer.performItemClick(row(drawer, 1), 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(KConsonantActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("ConsonantSoundActivity_Tab1", i.getStringExtra("FragmentName"));
        assertTrue(a.isFinishing());
    }

    // ---- 5. PrefaceContainer ----

    @Test
    public void prefaceContainerShowsThePreface() {
        PrefaceContainer a = Robolectric.buildActivity(PrefaceContainer.class).setup().get();
        idle();
        assertTrue(shown(a) instanceof PrefaceFragment);
        // Checks seven paragraphs, preface_1 to preface_7. Each is a TextViewEx showing its _e
        // string, and the container shows no tabs.
        for (int n = 1; n <= 7; n++) {
            View v = a.findViewById(id("preface_" + n, "id"));
            assertTrue(v instanceof TextViewEx);
            assertEquals(res().getString(id("preface_" + n + "_e", "string")), ((TextView) v).getText().toString());
        }
        assertEquals(0, a.getSupportActionBar().getTabCount());
    }
}
