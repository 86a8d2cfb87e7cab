/*
 * Starts each part-1 lesson activity in Robolectric with the same intent the menu would send: a
 * Title taken from the category array for the current version, plus a FragmentName. It then
 * compares what the screens show against the string, array, drawable and raw resources, looking
 * each one up by name. open builds and idles the activity and checks the custom action-bar title.
 * checkGrid and checkVocabulary walk the alphabet grid and the vocabulary rows. assertPlays taps a
 * view and inspects the player that MyAudio holds. The Version preference must be written before
 * open runs, because open picks its title array from it and the activity reads it during setup.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Lessons part 1, each started with the intent MenuFragment sends. */
@RunWith(RobolectricTestRunner.class)
public class LessonsPart1Test {
    /**
     * One application serves both the resource lookups and the MyAudio cast in assertPlays;
     * Robolectric creates it afresh for each test, so preferences and the player do not carry over
     * between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Before
    public void sound() {
        // Gives every data source a 200 ms duration and no preparation delay, so a player created
        // by a tap can be prepared and reach STARTED without real media behind it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private void setVersion(String v) {
        // commit writes synchronously, so the value is already stored when the next activity reads
        // Version during setup.
        app.getSharedPreferences("MainActivity", 0).edit().putString("Version", v).commit();
    }

    private int id(String name, String type) {
        // getIdentifier returns 0 for an unknown name, so a misspelt resource name makes the
        // following getStringArray or getString throw instead of quietly comparing the wrong data.
        return res.getIdentifier(name, type, app.getPackageName());
    }

    private String[] arr(String name) {
        return res.getStringArray(id(name, "array"));
    }

    private String str(String name) {
        return res.getString(id(name, "string"));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void idle() {
        // Runs the tasks posted to the main looper; tab selection and the fragment transactions it
        // triggers only take effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As MenuFragment: Title = cat[i] of the current version, FragmentName as in its tap table. */
    private <A extends Activity> ActivityController<A> open(Class<A> c, int cat, String fragment) {
        // Picks the same array the menu uses for the current version; for example, with no Myanmar
        // version and cat 1, the Title is category_item_e[1].
        String[] titles = arr(MyUtilities.IsMyanmarVersion(app) ? "category_item" : "category_item_e");
        Intent i = new Intent(app, c).putExtra("Title", titles[cat]).putExtra("FragmentName", fragment);
        // setup runs the activity through create, start, post-create and resume and makes it
        // visible, so views and the action bar exist when the assertions run.
        ActivityController<A> ac = Robolectric.buildActivity(c, i).setup();
        idle();
        // The title lives in a custom action-bar view, in the TextView R.id.title, so it is read
        // from there rather than from the activity's own title.
        assertEquals(titles[cat], text(((AppCompatActivity) ac.get()).getSupportActionBar()
                .getCustomView().findViewById(R.id.title)));
        return ac;
    }

    /** Taps v and checks MyAudio started the player on the named raw file. */
    private void assertPlays(View v, String raw) {
        ((MyAudio) app).mp = null;
        // Because mp was cleared just before the tap, the checks below can only pass on a player
        // that this tap created; if nothing starts, mp stays null and the next line fails.
        v.performClick();
        MediaPlayer mp = ((MyAudio) app).mp;
        // The raw name is passed as the assertion message, so a failure inside a loop points to
        // the sound that did not play.
        assertEquals(raw, ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        // Rebuilds the android.resource URI for the raw id and converts it with
        // DataSource.toDataSource, the same key the shadow records, so equality shows the player
        // was given exactly this resource.
        Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + id(raw, "raw"));
        assertEquals(raw, DataSource.toDataSource(app, uri), shadowOf(mp).getDataSource());
    }

    /** Alphabet tab: one cell (letter image, caption) per letter; a tap plays that letter. */
    private void checkGrid(Activity a, String prefix, String captions, int letters) {
        // Both arrays share the prefix; for example, prefix consonant_tab_1_alphabat_ with
        // captions phonetic_e reads consonant_tab_1_alphabat_image and
        // consonant_tab_1_alphabat_phonetic_e.
        String[] img = arr(prefix + "image"), cap = arr(prefix + captions);
        ViewGroup grid = a.findViewById(R.id.default_Layout);
        List<ViewGroup> cells = new ArrayList<>();
        // The grid holds rows of cells. Flattening them in row order makes cell k line up with
        // array index k, however many cells each row has.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) cells.add((ViewGroup) row.getChildAt(c));
        }
        // The count is checked before indexing, so a missing or extra cell fails here instead of
        // throwing inside the loop.
        assertEquals(prefix, letters, cells.size());
        for (int k = 0; k < letters; k++) {
            ImageView image = (ImageView) cells.get(k).getChildAt(0);
            // getCreatedFromResId gives the drawable resource the cell image was built from, which
            // must be the one named by img[k].
            assertEquals(img[k], id(img[k], "drawable"), shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(cap[k], text(cells.get(k).getChildAt(1)));
            // The sound name comes from the image name by replacing letter_ with sound_; for
            // example, letter_abc would be expected to play sound_abc.
            assertPlays(image, img[k].replace("letter_", "sound_")); // that letter's own sound
        }
    }

    /** Vocabulary tab (index 1): rows of speaker, Korean, pronunciation, meaning. */
    private void checkVocabulary(AppCompatActivity a, String p, String phonetic, String meaning) {
        ActionBar bar = a.getSupportActionBar();
        // Tab 1 is the vocabulary page; idling lets its fragment attach before linearLayout1 is
        // looked up.
        bar.selectTab(bar.getTabAt(1));
        idle();
        // The array names are built from p; for example, p consonant with phonetic
        // _vocabulary_in_phonetic_e reads consonant_vocabulary_in_phonetic_e.
        String[] audio = arr(p + "_vocabulary_in_audio"), ko = arr(p + "_vocabulary_in_korean");
        String[] ph = arr(p + phonetic), me = arr(p + meaning);
        ViewGroup list = a.findViewById(R.id.linearLayout1);
        // The list must have exactly one row per audio entry; ko, ph and me are indexed by the
        // same i, so each must be at least that long.
        assertEquals(p, audio.length, list.getChildCount());
        for (int i = 0; i < audio.length; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Columns 1 to 3 hold the Korean, pronunciation and meaning texts, and column 0 is the
            // speaker that gets tapped.
            assertEquals(ko[i], text(row.getChildAt(1)));
            assertEquals(ph[i], text(row.getChildAt(2)));
            assertEquals(me[i], text(row.getChildAt(3)));
            assertPlays(row.getChildAt(0), audio[i]);
        }
    }

    @Test
    public void prefaceShowsSevenParagraphsInCurrentLanguage() {
        // Each pass sets the version before open, so the title array and the expected suffix
        // always agree.
        for (String version : new String[] {"English", "Myanmar"}) {
            setVersion(version);
            // The Myanmar texts use the bare resource names, and English adds _e; for example,
            // preface_3 versus preface_3_e.
            String suffix = version.equals("Myanmar") ? "" : "_e";
            Activity a = open(DefaultFragmentContainer.class, 0, "PrefaceFragment").get();
            for (int k = 1; k <= 7; k++) {
                TextViewEx p = a.findViewById(id("preface_" + k, "id"));
                assertEquals(str("preface_" + k + suffix), text(p));
                // Guards against both sides being the same empty string, which the equality check
                // alone would accept.
                assertFalse(text(p).isEmpty());
            }
        }
    }

    @Test
    public void consonantsAlphabetAndVocabulary() {
        // No Version is stored here, and the test expects the English texts: the Alphabet label
        // and the _e arrays.
        KConsonantActivity a = open(KConsonantActivity.class, 1, "ConsonantSoundActivity_Tab1").get();
        assertEquals("Alphabet", a.getSupportActionBar().getSelectedTab().getText());
        checkGrid(a, "consonant_tab_1_alphabat_", "phonetic_e", 14);
        checkVocabulary(a, "consonant", "_vocabulary_in_phonetic_e", "_vocabulary_in_myanmar_e");
    }

    @Test
    public void doubleConsonantsVowelsAndCompoundVowelsTakeTheSamePath() {
        // Each row holds the activity, menu index, FragmentName, grid prefix, cell count and
        // vocabulary prefix; for example, the vowel lesson is menu index 3 with a 10-cell grid.
        Object[][] lessons = {
                {KDoubleConsonantActivity.class, 2, "CombinedConsonantSoundFragment", "compound_consonant_alphabat_", 5, "compound_consonant"},
                {KVowelActivity.class, 3, "VowelSoundFragment", "vowel__alphabat_", 10, "vowel"},
                {KCompoundVowelActivity.class, 4, "CompoundVowelSoundFragment", "compound_vowel__alphabat_", 11, "compound_vowel"}};
        for (Object[] l : lessons) {
            // The class is stored in an Object[], which loses its generic type, so the cast back
            // is unchecked.
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> c = (Class<? extends AppCompatActivity>) l[0];
            AppCompatActivity a = open(c, (Integer) l[1], (String) l[2]).get();
            assertEquals("Alphabet", a.getSupportActionBar().getSelectedTab().getText());
            checkGrid(a, (String) l[3], "phonetic_e", (Integer) l[4]);
            checkVocabulary(a, (String) l[5], "_vocabulary_in_phonetic_e", "_vocabulary_in_myanmar_e");
        }
    }

    @Test
    public void finalConsonantsIntroAndVocabulary() {
        for (String version : new String[] {"Myanmar", "English"}) {
            setVersion(version);
            KGlottalStopActivity a = open(KGlottalStopActivity.class, 5, "GlottalFragment").get();
            // The activity opens on tab 0, the intro page, in both versions.
            assertEquals(0, a.getSupportActionBar().getSelectedNavigationIndex());
            TextViewEx intro = a.findViewById(R.id.textview1);
            // The intro text follows the stored version, so the expected string is glottal_intro_1
            // for Myanmar and glottal_intro_1_e for English.
            assertEquals(str(version.equals("Myanmar") ? "glottal_intro_1" : "glottal_intro_1_e"), text(intro));
            // The tab label and the vocabulary list are checked only in the English pass.
            if (version.equals("English")) {
                assertEquals("Intro", a.getSupportActionBar().getSelectedTab().getText());
                checkVocabulary(a, "glottal_stop", "_vocabulary_in_phonetic_e", "_vocabulary_in_myanmar_e");
            }
        }
    }

    @Test
    public void writingShowsFourImagesAndDescriptionInCurrentLanguage() {
        // Array order gives the expected image: index k expects writing_(k+1), so gallery13 must
        // show writing_1 and gallery3 must show writing_4.
        int[] views = {R.id.gallery13, R.id.gallery1, R.id.gallery2, R.id.gallery3};
        for (String version : new String[] {"English", "Myanmar"}) {
            setVersion(version);
            String suffix = version.equals("Myanmar") ? "" : "_e";
            Activity a = open(DefaultFragmentContainer.class, 6, "WritingFragment").get();
            for (int k = 0; k < 4; k++) {
                ImageView image = a.findViewById(views[k]);
                // The picture is read from the view's background, not its image drawable.
                assertEquals(id("writing_" + (k + 1) + suffix, "drawable"),
                        shadowOf(image.getBackground()).getCreatedFromResId());
            }
            assertEquals(str("writing_desc_1" + suffix), text(a.findViewById(R.id.textview1)));
        }
    }

    @Test
    public void myanmarVersionSwitchesCaptionsAndVocabularyColumns() {
        setVersion("Myanmar");
        KConsonantActivity a = open(KConsonantActivity.class, 1, "ConsonantSoundActivity_Tab1").get();
        // In the Myanmar version, the tab label comes from the alphabet string resource rather
        // than the literal Alphabet.
        assertEquals(str("alphabet"), a.getSupportActionBar().getSelectedTab().getText());
        checkGrid(a, "consonant_tab_1_alphabat_", "phonetic", 14);
        checkVocabulary(a, "consonant", "_vocabulary_in_phonetic", "_vocabulary_in_myanmar");
    }

    @Test
    public void selectedTabComesBackAfterRecreate() {
        ActivityController<KVowelActivity> ac = open(KVowelActivity.class, 3, "VowelSoundFragment");
        ActionBar bar = ac.get().getSupportActionBar();
        bar.selectTab(bar.getTabAt(1));
        idle();
        // recreate simulates a configuration change: the activity is destroyed and rebuilt from
        // its saved state.
        ac.recreate();
        idle();
        // The selected tab must be restored, and the vocabulary list rebuilt with one row per
        // vowel audio entry.
        assertEquals(1, ac.get().getSupportActionBar().getSelectedNavigationIndex());
        ViewGroup list = ac.get().findViewById(R.id.linearLayout1);
        assertEquals(arr("vowel_vocabulary_in_audio").length, list.getChildCount());
    }
}
