/*
 * Places fragments that no screen hosts into a DefaultFragmentContainer's fragment_container,
 * checks what they show and play, and then checks the string arrays behind them. setUp starts one
 * host per test. put swaps a fragment in and drains the main looper so its view exists, and
 * assertGrid walks grid layouts cell by cell. The static helpers come from HiddenScreensTest, and
 * assertPlays reads the app's shared MediaPlayer after each tap. The resource checks cover
 * existence, parallel lengths, empty entries and which script each text uses.
 */
package com.welvodor.learningkoreanbasiclite;

import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.arr;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.assertPlays;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.font;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.id;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.idle;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.list;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.res;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.row;
import static com.welvodor.learningkoreanbasiclite.HiddenScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Fragments no screen hosts, placed in an app activity's fragment_container; and the rules. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFragmentsTest {

    /**
     * The activity that hosts every fragment in a test; setUp reassigns it for each test, so no
     * host carries across tests.
     */
    private DefaultFragmentContainer host;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer shadow needs media info for a data source before it can play
        // it. Every source here gets a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // These extras match the Title and FragmentName that MainActivity's second row sends, so
        // the host first shows ConsonantSoundActivity_Tab1 until a test replaces it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DefaultFragmentContainer.class)
                .putExtra("Title", arr("category_item_e")[1])
                .putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
        // setup() creates, starts and resumes the activity and makes it visible; idle then runs
        // the initial fragment transaction.
        host = Robolectric.buildActivity(DefaultFragmentContainer.class, i).setup().get();
        idle();
    }

    /**
     * commit() only queues the replace, so without idle the fragment has no view and getView
     * returns null. Each call removes whatever fragment_container held before.
     */
    private View put(Fragment f) {
        host.getFragmentManager().beginTransaction().replace(R.id.fragment_container, f).commit();
        idle();
        return f.getView();
    }

    /**
     * Collects text depth-first. A TextView, including subclasses such as buttons, yields its text
     * plus a newline; a group concatenates its children in order; any other view yields an empty
     * string. This lets a test search a page for a phrase without knowing its layout.
     */
    static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** A grid page: one cell per caption entry; the first and last cells show their image and play their sound. */
    static void assertGrid(View root, String image, String caption, String audio) {
        // These are parallel arrays: entry k of each one describes cell k.
        String[] img = arr(image), cap = arr(caption), au = arr(audio);
        LinearLayout grid = root.findViewById(R.id.default_Layout);
        List<ViewGroup> cells = new ArrayList<>();
        // default_Layout holds rows, and each row holds cells. Flattening them row by row puts the
        // cells in array order, so the first cell of the second row follows the whole first row.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) cells.add((ViewGroup) row.getChildAt(c));
        }
        // Requires exactly one cell per caption. An empty caption array passes this line but then
        // fails at cells.get(0) below.
        assertEquals(caption, cap.length, cells.size());
        // Only the first and last cells are checked. With a single caption both indices are 0, so
        // the same cell is checked twice.
        for (int k : new int[] {0, cap.length - 1}) {
            View button = cells.get(k).getChildAt(0);
            assertEquals(cap[k], ((TextView) cells.get(k).getChildAt(1)).getText().toString());
            // A cell's button is either text, in which case the image entry is that text itself,
            // or an ImageView whose drawable must come from the resource named by the entry. An
            // unknown name resolves to 0 and cannot match the created resource id.
            if (button instanceof TextView) {
                assertEquals(img[k], ((TextView) button).getText().toString());
            } else {
                assertEquals(img[k], id(img[k], "drawable"), shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId());
            }
            // The tap must start the app's player on the sound at the same index.
            button.performClick();
            assertPlays(au[k]);
        }
    }

    @Test
    public void gridFragmentsShowTheirCellsAndPlayTheirSounds() {
        // Each call replaces the previous fragment in the same host before the next grid is
        // checked.
        assertGrid(put(new CombinedConsonantSoundActivity_Tab1()), "combined_consonant_tab_1_alphabat_image",
                "combined_consonant_tab_1_alphabat_phonetic", "combined_consonant_tab_1_alphabat_audio");
        assertGrid(put(new CombinedPlusConsonantFragment_Tab1()), "combined_consonant_tab_2_alphabat_image",
                "combined_consonant_tab_2_alphabat_phonetic", "combined_consonant_tab_2_alphabat_audio");
        assertGrid(put(new VowelSoundActivity_Tab2()), "vowel_tab_2_alphabat_image",
                "vowel_tab_2_alphabat_phonetic", "vowel_tab_2_alphabat_audio");
        // The phonetic tabs take their captions from the _e arrays.
        assertGrid(put(new PhoneticTab1()), "phonetic_korean", "phonetic_myanmar_e", "audio_phonetic_1_korean");
        assertGrid(put(new PhoneticTab2()), "phonetic_korean_2", "phonetic_myanmar_2_e", "audio_phonetic_2_korean");
    }

    @Test
    public void consonantTab4ShowsItsExamplesAndPlaysItsFixedSounds() {
        View root = put(new ConsonantSoundActivity_Tab4());
        // Sound indices per example do not follow n. Example n plays alpha_1_ followed by
        // fixed[n-1], so example 3 plays alpha_1_8 and example 10 plays alpha_1_22.
        int[] fixed = {1, 5, 8, 10, 16, 17, 18, 19, 21, 22};
        for (int n = 1; n <= 10; n++) {
            // Views are found by built names: txt_conson_eg_1 to txt_conson_eg_10 and img_1 to
            // img_10. A missing name resolves to 0, findViewById returns null, and the test fails
            // with a NullPointerException.
            TextView t = root.findViewById(id("txt_conson_eg_" + n, "id"));
            assertEquals(res().getString(id("conson_eg_" + n, "string")), t.getText().toString());
            assertEquals("WININNWA.TTF", font(t));
            root.findViewById(id("img_" + n, "id")).performClick();
            assertPlays("alpha_1_" + fixed[n - 1]);
        }
    }

    @Test
    public void particleTab3ListsTheTransformingRows() {
        // The fragment's ListView uses the framework list id, so it is looked up through the host
        // activity.
        put(new ParticleDynamicFragment3());
        ListView lv = list(host);
        String[] meaning = arr("particle_tab3_meaning_in_burmese");
        // There is one row per entry of the meaning array. Row 1 is then built and checked, which
        // needs at least two entries.
        assertEquals(meaning.length, lv.getAdapter().getCount());
        View r = row(lv, 1);
        assertEquals(meaning[1], text(r, R.id.tvMeaning));
        assertEquals("WININNWA.TTF", font(r.findViewById(R.id.tvMeaning)));
        // The row decorates its texts: the phonetic as "{ x }" and the explanation as "- x".
        assertEquals("{ " + arr("particle_tab3_meaning_phonetic_in_burmese")[1] + " }", text(r, R.id.tvMeaningPhonetic));
        assertEquals("- " + arr("particle_tab3_explanation_in_burmese")[1], text(r, R.id.tvExplain));
        r.findViewById(R.id.imageView1).performClick();
        assertPlays(arr("particle_tab3_audio_in_burmese")[1]);
    }

    /** Two meaning lists with other arguments, made one after the other as tabs do: each lists its own words. */
    @Test
    public void twoMeaningListsEachShowTheirOwnWords() {
        // Each row of keys names four parallel arrays, passed as mykey1 to mykey4: Myanmar text,
        // phonetic, English and audio.
        String[][] keys = {
                {"consonant_meaning_myanmar_in_burmese", "consonant_meaning_myanmar_phonetic_in_burmese",
                        "consonant_meaning_english_in_burmese", "consonant_meaning_audio_in_burmese"},
                {"phonetic_vowel_tab_in_burmese", "phonetic_vowel_tab_in_english",
                        "phonetic_vowel_tab_in_english_meaning", "phonetic_vowel_tab_audio_in_burmese"}};
        List<Fragment> lists = new ArrayList<>();
        for (String[] k : keys) {
            Bundle b = new Bundle();
            // Each fragment gets a layout name under mykey_lay and the array names under mykey1 to
            // mykey4.
            b.putString("mykey_lay", "meaning_list_item_layout_dynamic");
            for (int n = 1; n <= 4; n++) b.putString("mykey" + n, k[n - 1]);
            Fragment f = new MeaningTabDynamicFragment();
            f.setArguments(b);
            // Uses add rather than replace, so both fragments live in the container at once. Both
            // commits are queued before a single idle, as when tabs create pages back to back.
            host.getFragmentManager().beginTransaction().add(R.id.fragment_container, f).commit();
            lists.add(f);
        }
        idle();
        for (int t = 0; t < keys.length; t++) {
            // Each list is taken from its own fragment's view. A lookup through the activity would
            // find only one of the two lists that share android.R.id.list.
            ListView lv = lists.get(t).getView().findViewById(android.R.id.list);
            // Counts and row 1 must come from each fragment's own arrays. If the two instances
            // shared data, one would show the other's words here.
            assertEquals(arr(keys[t][0]).length, lv.getAdapter().getCount());
            View r = row(lv, 1);
            assertEquals(arr(keys[t][0])[1], text(r, R.id.txtMyanmar));
            assertEquals(arr(keys[t][2])[1], text(r, R.id.txtEnglish));
            r.findViewById(R.id.imageView1).performClick();
            assertPlays(arr(keys[t][3])[1]);
        }
    }

    @Test
    public void consonantIntroShowsItsSixNotesAndTables() {
        View root = put(new ConsonantIntroFragment());
        // A second idle runs anything the fragment queued on the main looper while building its
        // tables.
        idle();
        assertEquals(res().getString(R.string.consonant_intro_0_e), text(root, R.id.textview0));
        assertEquals(res().getString(R.string.consonant_intro_5_e), text(root, R.id.textview33));
        for (int n = 1; n <= 6; n++) {
            String note = "note_" + n + "_phonetic_exam_";
            // Note n lives in the view main_unit_n. Its linearLayout1 holds one row per entry of
            // note_n_phonetic_exam_1.
            ViewGroup rows = host.findViewById(id("main_unit_" + n, "id")).findViewById(R.id.linearLayout1);
            assertEquals(arr(note + 1).length, rows.getChildCount());
            // Row children by position: 0 is the play button for exam_1, then 1 shows exam_2, 2
            // shows exam_3_e and 3 shows exam_4_e. For n = 2, child 1 shows
            // note_2_phonetic_exam_2[0].
            ViewGroup first = (ViewGroup) rows.getChildAt(0);
            assertEquals(arr(note + 2)[0], ((TextView) first.getChildAt(1)).getText().toString());
            assertEquals(arr(note + "3_e")[0], ((TextView) first.getChildAt(2)).getText().toString());
            assertEquals(arr(note + "4_e")[0], ((TextView) first.getChildAt(3)).getText().toString());
            first.getChildAt(0).performClick();
            assertPlays(arr(note + 1)[0]);
        }
    }

    /** Every drawable and sound the hidden screens' arrays name exists; parallel arrays match in length; no entry is empty. */
    @Test
    public void everyNamedResourceExistsAndParallelArraysMatch() {
        // Each group is a set of parallel arrays behind one screen. A note group lists only its
        // first array and is expanded below.
        String[][] groups = {
                {"consonant_meaning_myanmar_in_burmese", "consonant_meaning_myanmar_phonetic_in_burmese",
                        "consonant_meaning_english_in_burmese", "consonant_meaning_audio_in_burmese"},
                {"phonetic_consonant_tab_audio_in_burmese", "phonetic_consonant_tab_in_english",
                        "phonetic_consonant_tab_in_burmese", "phonetic_consonant_tab_phonetic_in_burmese",
                        "phonetic_consonant_tab_in_english_meaning"},
                {"phonetic_vowel_tab_audio_in_burmese", "phonetic_vowel_tab_in_english",
                        "phonetic_vowel_tab_in_burmese", "phonetic_vowel_tab_in_english_meaning"},
                {"particle_tab3_meaning_in_burmese", "particle_tab3_meaning_phonetic_in_burmese",
                        "particle_tab3_explanation_in_burmese", "particle_tab3_audio_in_burmese",
                        "particle_tab3_myanmar_text_in_burmese", "particle_tab3_myanmar_phonetic_in_burmese",
                        "particle_tab3_english_text_in_burmese"},
                {"phonetic_korean", "phonetic_myanmar", "phonetic_myanmar_e", "audio_phonetic_1_korean"},
                {"phonetic_korean_2", "phonetic_myanmar_2", "phonetic_myanmar_2_e", "audio_phonetic_2_korean"},
                {"writing_style_alphabat_image", "consonant_tab_3_alphabat_image",
                        "consonant_tab_3_alphabat_phonetic", "consonant_tab_3_alphabat_audio"},
                {"consonant_tab_2_alphabat_image", "consonant_tab_2_alphabat_phonetic", "consonant_tab_2_alphabat_audio"},
                {"combined_consonant_tab_1_alphabat_image", "combined_consonant_tab_1_alphabat_phonetic",
                        "combined_consonant_tab_1_alphabat_audio"},
                {"combined_consonant_tab_2_alphabat_image", "combined_consonant_tab_2_alphabat_phonetic",
                        "combined_consonant_tab_2_alphabat_audio"},
                {"vowel_tab_2_alphabat_image", "vowel_tab_2_alphabat_phonetic", "vowel_tab_2_alphabat_audio"},
                {"note_1_phonetic_exam_1"}, {"note_2_phonetic_exam_1"}, {"note_3_phonetic_exam_1"},
                {"note_4_phonetic_exam_1"}, {"note_5_phonetic_exam_1"}, {"note_6_phonetic_exam_1"}};
        for (String[] g : groups) {
            // For a note group, the final digit is cut off and re-added. "note_3_phonetic_exam_1"
            // becomes the prefix "note_3_phonetic_exam_", which expands to exam_1, exam_2, exam_3,
            // exam_3_e, exam_4 and exam_4_e. The cut removes one character, so this holds only
            // while the first name ends in a single digit.
            if (g[0].startsWith("note_")) {
                String n = g[0].substring(0, g[0].length() - 1);
                g = new String[] {g[0], n + 2, n + 3, n + "3_e", n + 4, n + "4_e"};
            }
            // The first array sets the length that every other array in the group must match, and
            // it needs at least three entries.
            int length = arr(g[0]).length;
            assertTrue(g[0], length >= 3);
            for (String name : g) {
                String[] items = arr(name);
                assertEquals(name, length, items.length);
                // Sets which names must resolve. _image arrays resolve to drawables, and arrays
                // whose name contains audio or ends in exam_1 resolve to raw sounds, so
                // audio_phonetic_1_korean maps to raw. Others, such as phonetic_myanmar_e, need
                // only non-blank entries.
                String type = name.endsWith("_image") ? "drawable"
                        : name.contains("audio") || name.endsWith("exam_1") ? "raw" : null;
                for (String item : items) {
                    assertTrue(name, item.trim().length() > 0);
                    // getIdentifier returns 0 for an unknown name, so a nonzero id shows the file
                    // exists. The failure message names both the array and the entry.
                    if (type != null) assertNotEquals(name + ": " + item, 0, id(item, type));
                }
            }
        }
    }

    /** Win-Innwa (and A_TYPE) views hold ASCII key text; the other Myanmar texts are Unicode Burmese. */
    @Test
    public void myanmarTextsFollowTheFontOfTheirViews() {
        // Collects the texts that the keyed-font views display. The pattern \p{ASCII}+ also
        // rejects an empty string.
        List<String> keyed = new ArrayList<>();
        for (String a : new String[] {"consonant_meaning_myanmar_in_burmese", "phonetic_consonant_tab_in_burmese",
                "phonetic_vowel_tab_in_burmese", "particle_tab3_meaning_in_burmese"}) {
            for (String s : arr(a)) keyed.add(s);
        }
        for (int n = 1; n <= 10; n++) keyed.add(res().getString(id("conson_eg_" + n, "string")));
        for (String s : keyed) assertTrue(s, s.matches("\\p{ASCII}+"));
        // Texts shown with ordinary fonts must contain at least one character from the Unicode
        // Myanmar block, U+1000 to U+109F. One such character anywhere is enough.
        List<String> unicode = new ArrayList<>();
        for (String a : new String[] {"phonetic_myanmar", "phonetic_myanmar_2", "particle_tab3_myanmar_text_in_burmese"}) {
            for (String s : arr(a)) unicode.add(s);
        }
        for (int n = 1; n <= 6; n++) {
            for (String s : arr("note_" + n + "_phonetic_exam_3")) unicode.add(s);
            for (String s : arr("note_" + n + "_phonetic_exam_4")) unicode.add(s);
            // Checks the plain consonant_intro_0 to consonant_intro_5 strings, not the _e ones
            // that the intro test displays.
            unicode.add(res().getString(id("consonant_intro_" + (n - 1), "string")));
        }
        for (String s : unicode) assertTrue(s, s.matches(".*[\\u1000-\\u109F].*"));
    }
}
