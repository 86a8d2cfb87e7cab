/*
 * Shows consonant lessons in two action-bar tabs, Alphabet and Vocabulary, alongside a side list
 * of course categories that opens other lesson screens. onCreate builds the side list from the
 * category_item titles and icons arrays, sets a custom action-bar title from the "Title" extra,
 * and then adds the tabs. Selecting a tab runs onTabSelected, which puts a newly created fragment
 * into fragment_container through the platform fragment manager. The selected tab index
 * round-trips through "onetab" between onSaveInstanceState and the end of onCreate. Side-list taps
 * reach updateDisplay_2 through SlideitemListener, which starts the matching activity and finishes
 * this one.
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
 * Registered as the listener of every tab it adds, so tab selections come back to onTabSelected.
 */
public class KConsonantActivity extends AppCompatActivity implements
		ActionBar.TabListener {

	/**
	 * These fields keep the fragment last created for each tab; every selection replaces them with
	 * a new instance.
	 */
	KrVocabularyControlFragment fram1;
	ConsonantSoundActivity_Tab1 fram0;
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
	 * Row order follows category_item exactly, which lets updateDisplay_2 turn a clicked position
	 * back into its title.
	 */
	private List<RowItem2> rowItems;

	/**
	 * This is an android.app transaction from getFragmentManager(), not the androidx type in the
	 * tab callbacks; each swap starts a new one and stores it here.
	 */
	FragmentTransaction fragMentTra = null;
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.consonant_sound);

		// Null when the launching intent carries no "Title" extra, in which case the title view
		// stays empty.
		myTitle = getIntent().getStringExtra("Title");
		

		menutitles = getResources().getStringArray(R.array.category_item);
		unittitles = getResources().getStringArray(R.array.category_item);
		menuIcons = getResources().obtainTypedArray(R.array.icons);
		rowItems = new ArrayList<RowItem2>();
		// Icon ids are read at the same index as their titles; a missing icon gives -1.
		for (int i = 0; i < menutitles.length; i++) {
			RowItem2 items = new RowItem2(menutitles[i], menuIcons
					.getResourceId(i, -1));
			rowItems.add(items);
		}
		// Recycling releases the TypedArray once the loop has read every id; it must not be
		// touched afterwards.
		menuIcons.recycle();

		adapter = new CustomAdapter2(getApplicationContext(), rowItems);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new SlideitemListener());
		
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// No parent is given here; the wrap-content, left-gravity params travel with setCustomView
		// instead.
		View v = inflator.inflate(R.layout.action_bar_2, null);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);

		TextView nameText = (TextView) v.findViewById(R.id.title);
		nameText.setText(myTitle);
		nameText.setTextColor(Color.BLACK);
		nameText.setTextSize(17f);
		this.getSupportActionBar().setCustomView(v, params);
		// The standard title is turned off so that only the custom title view shows.
		this.getSupportActionBar().setDisplayShowTitleEnabled(false);
		this.getSupportActionBar().setDisplayShowCustomEnabled(true);

		// Failures during tab setup are caught and dropped, so the activity stays up with whatever
		// tabs were already added.
		try {

			rl = (LinearLayout) findViewById(R.id.fragment_container);

			// onTabSelected begins another transaction before each swap, so this one only seeds
			// the field.
			fragMentTra = getFragmentManager().beginTransaction();

			final ActionBar actionBar = getSupportActionBar();

			// Each tab is inserted at position 0, so Vocabulary, added first, is pushed to index 1
			// and Alphabet sits at index 0. Labels come from string resources in the Myanmar build
			// and from English literals otherwise.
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

			
			// Tab navigation mode makes the tabs added above visible.
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			
			actionBar.show();
			
			getResources().getStringArray(R.array.category_item);

			// The restore happens only after the tabs are added, so the stored index refers to an
			// existing tab.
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
		// Saves 0 for Alphabet or 1 for Vocabulary under the same "onetab" key that onCreate
		// reads.
		outState.putInt("onetab", getSupportActionBar()
				.getSelectedNavigationIndex());
	}

	/**
	 * Hands the tapped row position unchanged to updateDisplay_2.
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
	 * The tab is identified by its text, accepting the English label or the localized resource
	 * string. Text matching none of the four cases changes nothing. The androidx ft parameter is
	 * unused; the platform transaction in fragMentTra performs the swap.
	 */
	public void onTabSelected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {

		if (tab.getText().equals("Alphabet") || tab
				.getText().equals(getResources().getString(R.string.alphabet))) {
			try {
				// Errors while clearing the container are ignored so the replacement still takes
				// place.
				rl.removeAllViews();
			} catch (Exception e) {
			}

			Bundle bundle = new Bundle();

			bundle.putString("mykey_lay", "meaning_list_item_layout_dynamic");

			bundle.putString("mykey1", "combined_consonant_meaning_myanmar_in_burmese");
			bundle.putString("mykey2", "combined_consonant_meaning_myanmar_phonetic_in_burmese");
			bundle.putString("mykey3", "combined_consonant_meaning_english_in_burmese");
			bundle.putString("mykey4", "combined_consonant_meaning_audio_in_burmese");
			

			// A new ConsonantSoundActivity_Tab1 is built on each selection and takes over the
			// container.
			fram0 = new ConsonantSoundActivity_Tab1();

			fragMentTra.addToBackStack(null);
			// A new transaction is started for this swap and kept for the next selection.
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
			
			bundle.putString("mykey1", "consonant_vocabulary_in_audio");
			bundle.putString("mykey2", "consonant_vocabulary_in_korean");
		

			// The audio and Korean names are shared by both builds; the phonetic and translation
			// names get an _e suffix outside the Myanmar build.
			if (MyUtilities.IsMyanmarVersion(this)) {

				bundle.putString("mykey3",
						"consonant_vocabulary_in_phonetic");
				bundle.putString("mykey4", "consonant_vocabulary_in_myanmar");

			} else {
				bundle.putString("mykey3",
						"consonant_vocabulary_in_phonetic_e");
				bundle.putString("mykey4", "consonant_vocabulary_in_myanmar_e");
			}
			
			
			
			// setArguments is called before commit, while the fragment is not yet attached.
			fram1.setArguments(bundle);

			fragMentTra.addToBackStack(null);
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram1);
			fragMentTra.commit();
			
		}  else if (tab.getText().equals("Phonetic 1")) {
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
	 * Routes titles to the support action bar; with its built-in title hidden in onCreate, the
	 * custom view's text stays the visible title.
	 */
	public void setTitle(CharSequence title) {
		getSupportActionBar().setTitle(title);
	}
	
	/**
	 * Re-reads category_item so position maps to the tapped title, then compares it with fixed
	 * strings in order. A match starts that screen and finishes this activity, keeping it off the
	 * back stack; an unmatched title does nothing.
	 */
	private void updateDisplay_2(int position) {

		String[] mTitles = getResources().getStringArray(R.array.category_item);

		if (TextUtils.equals(mTitles[position], "ed'gef;")) {

			Intent product = new Intent();
			// DefaultFragmentContainer targets are told which fragment to show through the
			// FragmentName extra.
			product.setClass(KConsonantActivity.this, DefaultFragmentContainer.class);

			product.putExtra("FragmentName", "PrefaceFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "Asnf;")) {

			// This screen's own entry relaunches KConsonantActivity and finishes the current
			// instance; no Title extra is passed, so the new custom title is empty.
			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, KConsonantActivity.class);
			product.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aygif;pyfAsnf;")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, KDoubleConsonantActivity.class);
			product.putExtra("FragmentName", "CombinedConsonantSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "o&")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, KVowelActivity.class);
			product.putExtra("FragmentName", "VowelSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aygif;pyfo&")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, KCompoundVowelActivity.class);

			product.putExtra("FragmentName", "CompoundVowelSoundFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "toyf")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, KGlottalStopActivity.class);
			product.putExtra("FragmentName", "GlottalFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "a&;enf;")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, DefaultFragmentContainer.class);

			product.putExtra("FragmentName", "WritingFragment");
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "toHxGuf")) {

			// From this entry on, targets are started without any FragmentName extra.
			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, PronunciationActivity.class);

			startActivity(product);
			finish();

		}
		
		else if (TextUtils.equals(mTitles[position], "Phonetic")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, PhoneticSoundActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "aemufqufwGJ pum;vHk;rsm;")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, ParticleActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "Writing Style")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, WritingBurmeseDynamicActivity.class);
			startActivity(product);
			finish();

		} else if (TextUtils.equals(mTitles[position], "udk;&D;,m; pum;ajym")) {

			Intent product = new Intent();
			product.setClass(KConsonantActivity.this, SpeakingBurmeseActivity.class);
			startActivity(product);
			finish();

		}

	}

}
