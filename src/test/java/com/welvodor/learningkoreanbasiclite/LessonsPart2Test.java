/*
 * Checks the later lessons: pronunciation, particles and the speaking topics with their phrase
 * pages. Each lesson is started with only the Title extra, which startFromMenu takes from the
 * version's category array. The tests compare literal Korean and English texts and array entries
 * against views found in tabs and list rows. listRow forces a ListView to build its rows before
 * they are read, and assertTapPlays identifies each sound by the raw resource id the player was
 * given. The last test stores the Myanmar version first, then repeats the particle and speaking
 * checks against the untranslated arrays.
 */
package com.welvodor.learningkoreanbasiclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LessonsPart2Test {

    /**
     * ctx and res are assigned in setUp, because each test gets its own application instance.
     */
    private Context ctx;
    private Resources res;

    @Before
    public void setUp() {
        // Every media source reports a 200 ms duration with no preparation delay, so a tapped
        // player can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ctx = RuntimeEnvironment.getApplication();
        res = ctx.getResources();
    }

    /** Starts a lesson the way the menu does: the Title extra is cat[index]. */
    private <T extends AppCompatActivity> T startFromMenu(Class<T> cls, int index) {
        // Indexes 7 to 9 are the pronunciation, particle and speaking entries; the array follows
        // the stored version, just as the menu's does.
        String[] cat = res.getStringArray(MyUtilities.IsMyanmarVersion(ctx)
                ? R.array.category_item : R.array.category_item_e);
        // Only Title is sent; these activities are not given a FragmentName.
        T a = Robolectric.buildActivity(cls, new Intent(ctx, cls).putExtra("Title", cat[index]))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cat[index], titleOf(a));
        return a;
    }

    private static String titleOf(AppCompatActivity a) {
        // The title sits in the action bar's custom view, under R.id.title.
        return text(a.getSupportActionBar().getCustomView(), R.id.title);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String col(ViewGroup row, int i) {
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    /** Taps the view and checks that MyAudio now plays the given raw sound. */
    private static void assertTapPlays(View speaker, int rawId) {
        // mp is not cleared first, so the source id check below is what ties the running player to
        // this particular tap.
        speaker.performClick();
        MediaPlayer mp = ((MyAudio) RuntimeEnvironment.getApplication()).mp;
        assertNotNull(mp);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        // getSourceResId is the raw resource the shadow recorded as the player's source; it must
        // match the expected sound.
        assertEquals(rawId, shadowOf(mp).getSourceResId());
    }

    private static View listRow(Activity a, int position) {
        ListView lv = a.findViewById(android.R.id.list);
        // populateItems makes the shadow ListView create its child rows from the adapter, which it
        // does not do without layout.
        shadowOf(lv).populateItems();
        // Children are indexed from the first visible position; for example, position 9 with first
        // visible 0 is child 9.
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    private AppCompatActivity selectTab(AppCompatActivity a, int index) {
        // Selecting a tab runs the activity's tab listener; idling lets the fragment it swaps in
        // attach before views are read.
        a.getSupportActionBar().selectTab(a.getSupportActionBar().getTabAt(index));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void pronunciationShowsIntroTextsAndTablesAndPlaysExamples() {
        PronunciationActivity a = startFromMenu(PronunciationActivity.class, 7);
        // Searching from the decor view covers the whole window, including views held by
        // fragments.
        assertEquals(res.getString(R.string.intro_e), text(a.getWindow().getDecorView(), R.id.textview4));
        assertEquals(res.getString(R.string.intro1_e), text(a.getWindow().getDecorView(), R.id.textview5));

        // Both example sections contain a linearLayout1. Scoping the search through main_unit or
        // second_example picks the intended table; a plain search from the activity would return
        // the first match only.
        ViewGroup liaison = a.findViewById(R.id.main_unit).findViewById(R.id.linearLayout1);
        assertEquals(4, liaison.getChildCount());
        ViewGroup row = (ViewGroup) liaison.getChildAt(0);
        // Each row reads: column 1 the Korean word, column 2 the bracketed pronunciation with its
        // romanisation, column 3 the meaning.
        assertEquals("한국어", col(row, 1));
        assertEquals("[한구거] hangugeo", col(row, 2));
        assertEquals("Korean (language)", col(row, 3));

        ViewGroup nasal = a.findViewById(R.id.second_example).findViewById(R.id.linearLayout1);
        assertEquals(4, nasal.getChildCount());
        row = (ViewGroup) nasal.getChildAt(1);
        assertEquals("국물", col(row, 1));
        assertEquals("[궁물] gungmul", col(row, 2));
        // Column 0 of the row is the speaker, and tapping it must play this word's raw sound.
        assertTapPlays(row.getChildAt(0), R.raw.s_pron_gungmul);
    }

    @Test
    public void particlesOpenOnIntroThenListNounAndVerbParticles() {
        ParticleActivity a = startFromMenu(ParticleActivity.class, 8);
        View d = a.getWindow().getDecorView();
        assertEquals("Intro", a.getSupportActionBar().getSelectedTab().getText().toString());
        assertEquals(res.getString(R.string.particle_intro_1_e), text(d, R.id.textview1));
        assertEquals(res.getString(R.string.particle_intro_2_e), text(d, R.id.textview2));
        assertEquals(res.getString(R.string.particle_intro_6_e), text(d, R.id.textview3));

        // Tab 1 is the noun particle list, which has 6 entries; row 0 is checked.
        View noun = listRow(selectTab(a, 1), 0);
        assertEquals(6, ((ListView) a.findViewById(android.R.id.list)).getAdapter().getCount());
        assertEquals("은/는", text(noun, R.id.tvMeaning));
        assertEquals("저는 학생이에요.", text(noun, R.id.tvMeaningPhonetic));
        // The view named tvExplainMyanmar shows the entry from the English explanation array in
        // this version.
        assertEquals(res.getStringArray(R.array.noun_particle_in_explanation_e)[0],
                text(noun, R.id.tvExplainMyanmar));
        assertEquals("I am a student.", text(noun, R.id.tvExplain));

        // Tab 2 is the verb particle list; row 3 is checked against literal texts.
        View verb = listRow(selectTab(a, 2), 3);
        assertEquals("-지만", text(verb, R.id.tvMeaning));
        assertEquals("한국어는 어렵지만 재미있어요.", text(verb, R.id.tvMeaningPhonetic));
        assertEquals("But: joins two contrasting facts.", text(verb, R.id.tvExplainMyanmar));
        assertEquals("Korean is difficult but interesting.", text(verb, R.id.tvExplain));

        // Back on Intro, no list of the particle pages stays behind in the activity's manager.
        selectTab(a, 0);
        // Only android.app fragments are inspected, through getFragmentManager; none of them may
        // be a ListFragment once the intro tab is showing.
        for (Fragment f : a.getFragmentManager().getFragments()) assertFalse(f instanceof ListFragment);
    }

    @Test
    public void speakingListsTopicsAndATopicListsItsPhrases() {
        SpeakingBurmeseActivity a = startFromMenu(SpeakingBurmeseActivity.class, 9);
        // The layout_indi1 view must be hidden on the topic page.
        assertEquals(View.GONE, a.findViewById(R.id.layout_indi1).getVisibility());
        ListView lv = a.findViewById(android.R.id.list);
        // There are 28 topics; row 0 must be Greetings and row 9 Body parts.
        assertEquals(28, lv.getAdapter().getCount());
        assertEquals("Greetings", text(listRow(a, 0), R.id.textView1));
        View row = listRow(a, 9);
        assertEquals("Body parts", text(row, R.id.textView1));

        // The item click starts the phrase page, and mykey2 carries the name of the topic's
        // phonetic array.
        lv.performItemClick(row, 9, lv.getItemIdAtPosition(9));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SpeakingBurmeseDynamicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("body_part_in_phonetic_e", next.getStringExtra("mykey2"));

        // The phrase page is built from the captured intent, so it sees the same extras the topic
        // page sent.
        SpeakingBurmeseDynamicActivity p =
                Robolectric.buildActivity(SpeakingBurmeseDynamicActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Body parts", titleOf(p));
        // Body parts has 3 phrases. Row 1 shows the Korean word, its romanisation and its meaning,
        // and its speaker plays s_body_part_2.
        assertEquals(3, ((ListView) p.findViewById(android.R.id.list)).getAdapter().getCount());
        View phrase = listRow(p, 1);
        assertEquals("눈", text(phrase, R.id.textView1));
        assertEquals("nun", text(phrase, R.id.textView2));
        assertEquals("eye", text(phrase, R.id.textView3));
        assertTapPlays(phrase.findViewById(R.id.imageView1), R.raw.s_body_part_2);
    }

    @Test
    public void myanmarVersionSwitchesParticleAndSpeakingColumns() {
        // The version is stored before any activity starts, so startFromMenu and both lessons read
        // Myanmar.
        ctx.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
                .putString("Version", "Myanmar").commit();

        ParticleActivity a = startFromMenu(ParticleActivity.class, 8);
        // In this version, the noun tab's label comes from the noun string resource.
        assertEquals(res.getString(R.string.noun), a.getSupportActionBar().getTabAt(1).getText().toString());
        View noun = listRow(selectTab(a, 1), 2);
        // The explanation and translation columns must now come from the arrays without the _e
        // suffix; rows 2 and 4 are checked.
        assertEquals(res.getStringArray(R.array.noun_particle_in_explanation)[2], text(noun, R.id.tvExplainMyanmar));
        assertEquals(res.getStringArray(R.array.noun_particle_in_myanmar)[2], text(noun, R.id.tvExplain));
        View verb = listRow(selectTab(a, 2), 4);
        assertEquals(res.getStringArray(R.array.verb_particle_in_explanation)[4], text(verb, R.id.tvExplainMyanmar));
        assertEquals(res.getStringArray(R.array.verb_particle_in_myanmar)[4], text(verb, R.id.tvExplain));

        SpeakingBurmeseActivity s = startFromMenu(SpeakingBurmeseActivity.class, 9);
        ListView lv = s.findViewById(android.R.id.list);
        View row = listRow(s, 0);
        // The first topic's label is compared against a literal string exactly as it is stored.
        assertEquals("awGUqkHEIwfqufjcif;", text(row, R.id.textView1));
        lv.performItemClick(row, 0, lv.getItemIdAtPosition(0));
        SpeakingBurmeseDynamicActivity p = Robolectric.buildActivity(
                SpeakingBurmeseDynamicActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The phrase page's title must equal the label of the topic that was tapped.
        assertEquals("awGUqkHEIwfqufjcif;", titleOf(p));
        View phrase = listRow(p, 0);
        assertEquals("안녕하세요", text(phrase, R.id.textView1));
        // The phonetic and meaning columns use greeting_in_phonetic and greeting_in_myanmar, the
        // untranslated arrays.
        assertEquals(res.getStringArray(R.array.greeting_in_phonetic)[0], text(phrase, R.id.textView2));
        assertEquals(res.getStringArray(R.array.greeting_in_myanmar)[0], text(phrase, R.id.textView3));
    }
}
