/*
 * Shows consonant-sound lessons in two action-bar tabs, Alphabet and Vocabulary, next to a side
 * list of course categories that leads to other lesson screens. onCreate fills the side list from
 * the category_item and icons arrays, shows a custom action-bar title taken from the "Title"
 * extra, then adds the tabs. Tab selection drives onTabSelected, which swaps a newly created
 * fragment into the fragment_container layout through the platform fragment manager. The selected
 * tab index is saved under "onetab" and restored at the end of onCreate, once the tabs exist. A
 * side-list tap goes through SlideitemListener to updateDisplay_2, which starts the matching
 * activity and finishes this one.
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

/**
 * The activity is its own tab listener, so every tab added in onCreate reports its selection back
 * to onTabSelected.
 */
public class KCompoundVowelActivity extends AppCompatActivity implements
		ActionBar.TabListener {

	/**
	 * fram0 to fram3 each hold the fragment most recently made for their tab; onTabSelected builds
	 * a new instance on every selection instead of reusing the old one.
	 */
	KrVocabularyControlFragment fram1;
	CompoundVowelSoundFragment fram0;
	PhoneticTab1 fram2;
	PhoneticTab2 fram3;
	PhoneticIntroFragment fram7;
	int arr_resID = 0;

	LinearLayout rl;
	String myTitle = null;
	String[] menutitles;
	String[] unittitles;
	
	TypedArray menuIcons;
	
	private CustomAdapter2 adapter;
	/**
	 * Holds one RowItem2 per category title, in array order, so a list position is also an index
	 * into category_item, which updateDisplay_2 relies on.
	 */
	private List<RowItem2> rowItems;

	/**
	 * This is a platform android.app transaction, not the androidx one passed to the tab
	 * callbacks; each fragment swap begins a fresh one from getFragmentManager() and keeps it
	 * here.
	 */
	FragmentTransaction fragMentTra = null;
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.consonant_sound);

		// When the extra is absent this is null, and the custom title view then shows no text.
		myTitle = getIntent().getStringExtra("Title");

		

		menutitles = getResources().getStringArray(R.array.category_item);
		unittitles = getResources().getStringArray(R.array.category_item);
		menuIcons = getResources().obtainTypedArray(R.array.icons);
		rowItems = new ArrayList<RowItem2>();
		// Titles and icons are paired by index; a title with no icon at that index gets -1 as its
		// resource id.
		for (int i = 0; i < menutitles.length; i++) {
			RowItem2 items = new RowItem2(menutitles[i], menuIcons
					.getResourceId(i, -1));
			rowItems.add(items);
		}
		// The TypedArray is released once every id has been read, so menuIcons must not be read
		// after this point.
		menuIcons.recycle();

		adapter = new CustomAdapter2(getApplicationContext(), rowItems);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new SlideitemListener());
		
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the wrap-content, left-gravity layout params are supplied
		// when the view is set on the action bar below.
		View v = inflator.inflate(R.layout.action_bar_2, null);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);

		TextView nameText = (TextView) v.findViewById(R.id.title);
		nameText.setText(myTitle);
		nameText.setTextColor(Color.BLACK);
		nameText.setTextSize(17f);
		this.getSupportActionBar().setCustomView(v, params);
		// The built-in title is hidden and the custom view shown instead, so the visible title
		// comes from nameText.
		this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		this.getSupportActionBar().setDisplayShowCustomEnabled(true);
		
		// All tab setup runs inside this try; an exception is swallowed, leaving the activity
		// running with whatever tabs were added before it.
		try {

			rl = (LinearLayout) findViewById(R.id.fragment_container);

			fragMentTra = getFragmentManager().beginTransaction();

			final ActionBar actionBar = getSupportActionBar();

			// Both branches add Vocabulary first and Alphabet second, each at position 0, so
			// Alphabet ends at index 0 and Vocabulary at index 1. The Myanmar build takes labels
			// from string resources, the other uses English literals that onTabSelected compares
			// against.
			if (MyUtilities.IsMyanmarVersion(this)) {
				actionBar.addTab(actionBar.newTab()
						.setText(getResources().getString(R.string.vocabulary))
						.setTabListener(this), 0, true);

				actionBar.addTab(actionBar.newTab()
						.setText(getResources().getString(R.string.alphabet))
						.setTabListener(this), 0, true);
			} else {

				actionBar.addTab(actionBar.newTab().setText("Vocabulary").setTabListener(this), 0,
						true);

				actionBar.addTab(actionBar.newTab().setText("Alphabet").setTabListener(this), 0,
						true);
			}
			
			// Switches the action bar to tab navigation so the tabs added above are displayed.
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

			// A value of 0 under the DISPLAY_SHOW_TITLE mask clears only that flag, leaving the
			// custom-view option set above in place.
			actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			
			actionBar.show();

			// The restore runs after the tabs exist so the saved index points at a real tab;
			// without a saved bundle nothing is re-selected here.
			if (savedInstanceState != null) {
				actionBar.setSelectedNavigationItem(savedInstanceState.getInt(
						"onetab", 0));
			}

		} catch (Exception e) {
			
			e.getMessage();

		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the selected position (0 Alphabet, 1 Vocabulary) under the key onCreate reads
		// back.
		outState.putInt("onetab", getSupportActionBar()
				.getSelectedNavigationIndex());
	}

	/**
	 * Passes the clicked row's position in the side list straight to updateDisplay_2.
	 */
	class SlideitemListener implements AdapterView.OnItemClickListener {

		public void onItemClick(AdapterView<?> view, View item, int position,
				long id) {

			updateDisplay_2(position);
		}
	}

	public void onTabReselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {

	}

	/**
	 * Picks the fragment by the tab's visible text, accepting either the English literal or the
	 * localized string resource, so labels from both builds are recognised. Text matching none of
	 * the four cases leaves the container as it is. The androidx ft argument is not used, because
	 * swaps go through the activity's own platform transactions.
	 */
	public void onTabSelected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {

		if (tab.getText().equals("Alphabet") || tab
				.getText().equals(getResources().getString(R.string.alphabet))) {
			try {
				// Any failure while clearing the container is ignored so the fragment swap below
				// still runs.
				rl.removeAllViews();
			} catch (Exception e) {
			}

			Bundle bundle = new Bundle();

			bundle.putString("mykey_lay", "meaning_list_item_layout_dynamic");

			bundle.putString("mykey1", "combined_consonant_meaning_myanmar_in_burmese");
			bundle.putString("mykey2", "combined_consonant_meaning_myanmar_phonetic_in_burmese");
			bundle.putString("mykey3", "combined_consonant_meaning_english_in_burmese");
			bundle.putString("mykey4", "combined_consonant_meaning_audio_in_burmese");
			

			// A new CompoundVowelSoundFragment is created on each selection and replaces whatever
			// the container holds.
			fram0 = new CompoundVowelSoundFragment();

			fragMentTra.addToBackStack(null);
			// A fresh transaction is begun for this swap and stored in fragMentTra, where the next
			// selection finds it.
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram0);
			fragMentTra.commit();

		} else if (tab.getText().equals("Vocabulary") || tab
				.getText().equals(getResources().getString(R.string.vocabulary))) {
			try {
				rl.removeAllViews();
			} catch (Exception e) {
			}
			fram1 = new KrVocabularyControlFragment();

			Bundle bundle = new Bundle(); // for storing argument(strings) to a
											// fragment
			bundle.putString("mykey1", "compound_vowel_vocabulary_in_audio");
			bundle.putString("mykey2", "compound_vowel_vocabulary_in_korean");

			// mykey1 and mykey2 are the same in both builds; only mykey3 and mykey4 differ, and
			// the non-Myanmar build uses the names with the _e suffix.
			if (MyUtilities.IsMyanmarVersion(this)) {

				bundle.putString("mykey3",
						"compound_vowel_vocabulary_in_phonetic");
				bundle.putString("mykey4", "compound_vowel_vocabulary_in_myanmar");

			} else {
				
				bundle.putString("mykey3",
						"compound_vowel_vocabulary_in_phonetic_e");
				bundle.putString("mykey4", "compound_vowel_vocabulary_in_myanmar_e");
			}
			
			// Arguments are attached before the fragment is committed, while setArguments is still
			// allowed.
			fram1.setArguments(bundle);

			fragMentTra.addToBackStack(null);
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram1);
			fragMentTra.commit();
			
		} else if (tab.getText().equals("Phonetic 1")) {
			try {
				rl.removeAllViews();
			} catch (Exception e) {
			}

			fram2 = new PhoneticTab1();

			fragMentTra.addToBackStack(null);
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram2);
			fragMentTra.commit();
		} else if (tab.getText().equals("Phonetic 2")) {
			try {
				rl.removeAllViews();
			} catch (Exception e) {
			}

			fram3 = new PhoneticTab2();

			fragMentTra.addToBackStack(null);
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram3);
			fragMentTra.commit();
		} 

	}

	public void onTabUnselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {

	}

	

	/**
	 * Titles go to the support action bar rather than the window; because onCreate hides the
	 * built-in title, this text is not shown while the custom view is.
	 */
	public void setTitle(CharSequence title) {
		getSupportActionBar().setTitle(title);
	}
	
	/**
	 * Reloads category_item, the same array the side list was built from, so position selects the
	 * tapped title. That title is compared with fixed strings in order. A match starts the target
	 * activity and finishes this one, so Back does not return here; a title matching none does
	 * nothing.
	 */
	private void updateDisplay_2(int position) {

		String[] mTitles = getResources().getStringArray(R.array.category_item);

		if (TextUtils.equals(mTitles[position], "ed'gef;")) {

			// Targets hosted in DefaultFragmentContainer are told which fragment to show through
			// the FragmentName extra.
			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, DefaultFragmentContainer.class);

			product.putExtra("FragmentName", "PrefaceFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "Asnf;")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, KConsonantActivity.class);
			product.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aygif;pyfAsnf;")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, KDoubleConsonantActivity.class);
			product.putExtra("FragmentName", "CombinedConsonantSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "o&")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, KVowelActivity.class);
			product.putExtra("FragmentName", "VowelSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aygif;pyfo&")) {

			// Choosing this screen's own entry starts a new KCompoundVowelActivity without a Title
			// extra and finishes the current one, so the screen restarts with rebuilt tabs and an
			// empty custom title.
			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, KCompoundVowelActivity.class);

			product.putExtra("FragmentName", "CompoundVowelSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "toyf")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, KGlottalStopActivity.class);
			product.putExtra("FragmentName", "GlottalFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "a&;enf;")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, DefaultFragmentContainer.class);

			product.putExtra("FragmentName", "WritingFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "toHxGuf")) {

			// From here on, the targets are started with no FragmentName extra.
			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, PronunciationActivity.class);

			startActivity(product);
			finish();

		}
		
		else if (TextUtils.equals(mTitles[position], "Phonetic")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, PhoneticSoundActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aemufqufwGJ pum;vHk;rsm;")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, ParticleActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "Writing Style")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, WritingBurmeseDynamicActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "udk;&D;,m; pum;ajym")) {

			Intent product = new Intent();
			product.setClass(KCompoundVowelActivity.this, SpeakingBurmeseActivity.class);
			startActivity(product);
			finish();

		}

	}

}
