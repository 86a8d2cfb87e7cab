/*
 * Activity that shows one lesson fragment, picked by the "FragmentName" intent extra, under a
 * custom action-bar title taken from the "Title" extra, next to a list_slidermenu list of
 * category_item entries. onCreate builds the list from the category_item strings and the icons
 * array, sets up the action bar, then replaces fragment_container's content with the chosen
 * fragment. A tap on a list entry goes through SlideitemListener to updateDisplay_2. That method
 * matches the entry's text, starts the matching activity and finishes this one, so each choice
 * replaces the screen rather than stacking on it.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragmentContainer extends AppCompatActivity {

    LinearLayout fragmentContainer;
    /**
     * Starts null and first receives a transaction in the try block. Each fragment branch then
     * replaces it with a fresh transaction before committing.
     */
    FragmentTransaction fragMentTra = null;
    ConsonantSoundActivity_Tab1 consonantSoundFragment;
    KDoubleConsonantSoundFragment doubleConsonantSoundFragment;
    VowelSoundFragment vowelSoundFragment;
    CompoundVowelSoundFragment compoundVowelSoundFragment;
    GlottalFragment glottalFragment;
    WritingFragment writingFragment;
    PrefaceFragment prefaceFragment;
    /**
     * Pairs each menu title with the icon resource id at the same index. The adapter reads this
     * same list.
     */
    private List<RowItem2> rowItems;
    String[] unittitles;
    String[] menutitles;
    String myTitle = null;
    int arr_resID = 0;
    private CustomAdapter2 adapter;
    TypedArray menuIcons;

    /**
     * A tap position indexes the same category_item array the rows were built from, so the row
     * tapped and the string compared always line up.
     */
    class SlideitemListener implements AdapterView.OnItemClickListener {
        SlideitemListener() {
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            updateDisplay_2(position);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consonant_sound);
        // The title is shown in the custom action-bar view. A missing extra gives null.
        this.myTitle = getIntent().getStringExtra("Title");
        this.menutitles = getResources().getStringArray(R.array.category_item);
        this.unittitles = getResources().getStringArray(R.array.category_item);
        this.menuIcons = getResources().obtainTypedArray(R.array.icons);
        this.rowItems = new ArrayList<>();
        // Titles and icons are paired by shared index. An icon entry with no resource yields -1.
        for (int i = 0; i < this.menutitles.length; i++) {
            this.rowItems.add(new RowItem2(this.menutitles[i], this.menuIcons.getResourceId(i, -1)));
        }
        // All icon ids have already been copied into rowItems. A TypedArray must not be read after
        // recycle().
        this.menuIcons.recycle();
        // The adapter uses this application context both to inflate rows and to load its asset
        // font.
        this.adapter = new CustomAdapter2(getApplicationContext(), this.rowItems);
        ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
        drawerList.setAdapter(this.adapter);
        drawerList.setOnItemClickListener(new SlideitemListener());
        View customView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.action_bar_2, null);
        // WRAP_CONTENT on both axes with Gravity.LEFT keeps the custom title at the start of the
        // action bar.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        TextView textView = (TextView) customView.findViewById(R.id.title);
        textView.setText(this.myTitle);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(17.0f);
        getSupportActionBar().setCustomView(customView, layoutParams);
        // The default title is hidden and custom views are enabled, so only the inflated
        // action_bar_2 view shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        try {
            this.fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
            this.fragMentTra = getFragmentManager().beginTransaction();
        } catch (Exception e) {
            e.getMessage();
        }
        // The extra must be present, because equals is called on it directly. A name that matches
        // no branch leaves the container as the layout defines it.
        String fragmentName = getIntent().getStringExtra("FragmentName");
        if (fragmentName.equals("PrefaceFragment")) {
            getResources().getStringArray(R.array.category_item);
            this.prefaceFragment = new PrefaceFragment();
            // addToBackStack is called on the transaction begun in the try block. That transaction
            // is then dropped uncommitted, and the replace runs on a fresh transaction that does
            // not add itself to the back stack.
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.prefaceFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("ConsonantSoundActivity_Tab1")) {
            // Same steps as the preface branch. Each branch differs only in its fragment class and
            // the field that holds it.
            this.consonantSoundFragment = new ConsonantSoundActivity_Tab1();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.consonantSoundFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("CombinedConsonantSoundFragment")) {
            // "CombinedConsonantSoundFragment" is the name updateDisplay_2 sends, and it maps to a
            // KDoubleConsonantSoundFragment here.
            this.doubleConsonantSoundFragment = new KDoubleConsonantSoundFragment();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.doubleConsonantSoundFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("VowelSoundFragment")) {
            this.vowelSoundFragment = new VowelSoundFragment();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.vowelSoundFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("CompoundVowelSoundFragment")) {
            this.compoundVowelSoundFragment = new CompoundVowelSoundFragment();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.compoundVowelSoundFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("GlottalFragment")) {
            this.glottalFragment = new GlottalFragment();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.glottalFragment);
            this.fragMentTra.commit();
        } else if (fragmentName.equals("WritingFragment")) {
            this.writingFragment = new WritingFragment();
            this.fragMentTra.addToBackStack(null);
            this.fragMentTra = getFragmentManager().beginTransaction();
            this.fragMentTra.replace(this.fragmentContainer.getId(), this.writingFragment);
            this.fragMentTra.commit();
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
    }

    /**
     * Compares category_item[index] with fixed strings in turn. The first match starts its
     * activity, adding a FragmentName extra for the activities that read one, and then finishes
     * this screen. A title that matches none of the strings does nothing, so these literals must
     * stay identical to the category_item resource entries or the tap is ignored.
     */
    private void updateDisplay_2(int index) {
        String[] mTitles = getResources().getStringArray(R.array.category_item);
        Intent intent;
        if (TextUtils.equals("ed'gef;", mTitles[index])) {
            intent = new Intent();
            // Restarting this same class with FragmentName set to PrefaceFragment makes the new
            // instance's onCreate take its preface branch; the writing entry works the same way
            // with WritingFragment.
            intent.setClass(this, DefaultFragmentContainer.class);
            intent.putExtra("FragmentName", "PrefaceFragment");
            startActivity(intent);
            // Finishing right after startActivity removes this instance, so repeated taps do not
            // pile up copies of the screen.
            finish();
            return;
        }else if (TextUtils.equals("Asnf;", mTitles[index])) {
            intent = new Intent();
            intent.setClass(this, KConsonantActivity.class);
            intent.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("aygif;pyfAsnf;", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, KDoubleConsonantActivity.class);
            intent.putExtra("FragmentName", "CombinedConsonantSoundFragment");
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("o&", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, KVowelActivity.class);
            intent.putExtra("FragmentName", "VowelSoundFragment");
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("aygif;pyfo&", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, KCompoundVowelActivity.class);
            intent.putExtra("FragmentName", "CompoundVowelSoundFragment");
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("toyf", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, KGlottalStopActivity.class);
            intent.putExtra("FragmentName", "GlottalFragment");
            startActivity(intent);
            finish();
            return;
        }else if (TextUtils.equals("a&;enf;", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, DefaultFragmentContainer.class);
            intent.putExtra("FragmentName", "WritingFragment");
            startActivity(intent);
            finish();
            return;
        }else if (TextUtils.equals("toHxGuf", mTitles[index])){
            // From here on, no FragmentName is sent and these activities get a plain explicit
            // intent.
            intent = new Intent();
            intent.setClass(this, PronunciationActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("Phonetic", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, PhoneticSoundActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("aemufqufwGJ pum;vHk;rsm;", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, ParticleActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("Writing Style", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, WritingBurmeseDynamicActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (TextUtils.equals("udk;&D;,m; pum;ajym", mTitles[index])){
            intent = new Intent();
            intent.setClass(this, SpeakingBurmeseActivity.class);
            startActivity(intent);
            finish();
            return;
        }
    }

    /**
     * Writes to the support action bar's title. That title stays hidden while onCreate's
     * setDisplayShowTitleEnabled(false) is in effect, so the custom view's text is what shows.
     */
    public void setTitle(CharSequence title) {
        getSupportActionBar().setTitle(title);
    }
}
