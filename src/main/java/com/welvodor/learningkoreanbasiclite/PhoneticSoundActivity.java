/*
 * Builds a lesson screen with three action-bar tabs, a side list of lesson categories and a custom
 * title. onCreate fills the list from the category_item titles and icons array, adds the tabs and
 * replaces the bar title with an inflated view. Each tab selection in onTabSelected clears
 * fragment_container and swaps in a new fragment, passing resource names as string arguments. A
 * tap on a list row goes through SlideitemListener to updateDisplay_2, which starts another
 * activity and finishes this one. The selected tab index is saved under "onetab" and restored at
 * the end of onCreate.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBar.Tab;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PhoneticSoundActivity extends  AppCompatActivity implements ActionBar.TabListener  {
	
	/**
	 * Each of these fields is replaced by a new instance every time its tab is selected, so each
	 * holds only the latest one.
	 */
	PhoneticVowelTabDynamicFragment vowelFragment;
	PhoneticConsonantTabDynamicFragment consonantFragment;
	PhoneticIntroFragment introFragment;
	
	String[] menutitles;
	String[] unittitles;
	TypedArray menuIcons;

	private List<RowItem2> rowItems;
	private CustomAdapter2 adapter;
	
	int arr_resID=0;
	LinearLayout fragmentContainer;
	String myTitle=null;
	/**
	 * Holds the transaction begun most recently: onCreate begins the first one, and every tab
	 * selection begins, commits and leaves a new one here.
	 */
	FragmentTransaction  fragmentTransaction=null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consonant_sound);
		Intent myIntent = getIntent(); 
		myTitle  = myIntent.getStringExtra("Title");
		setTitle(myTitle);
		
		menutitles = getResources().getStringArray(R.array.category_item);
		unittitles=getResources().getStringArray(R.array.category_item);
		menuIcons = getResources().obtainTypedArray(R.array.icons);
		
		// Rows are built in category_item order, so list position i matches title index i, which
		// updateDisplay_2 relies on when it indexes the same array.
		rowItems = new ArrayList<RowItem2>();
		for (int i = 0; i < menutitles.length; i++) {
			// The default -1 is used when the icons entry at i is not a resource reference.
			RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
			rowItems.add(items);
		}
		// Recycled only after the loop has read every icon it needs; the TypedArray must not be
		// read after this.
		menuIcons.recycle();
		adapter = new CustomAdapter2(getApplicationContext(), rowItems);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new SlideitemListener());

		
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.small_launcher);// your icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		//---------Next Move on the Tab Creation--------------//
		try{
		// The container and the transaction are set before any tab is added, because onTabSelected
		// reads both when a tab becomes selected.
		fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
		fragmentTransaction = getFragmentManager().beginTransaction();
		final ActionBar actionBar = getSupportActionBar();
		
		// Tabs are inserted at position 0, so they end up as Intro, Consonant, Vowel
		if(savedInstanceState == null ){
			Tab tab = actionBar.newTab()
				.setText("Vowel")
				.setTabListener(this);
			actionBar.addTab(tab,0,true);
			tab = actionBar.newTab()
				.setText("Consonant")
				.setTabListener(this);
			actionBar.addTab(tab,0,true);
			tab = actionBar.newTab()
				.setText("Intro")
				.setTabListener(this);
			actionBar.addTab(tab,0,true);
		}else {
			// After recreation the tabs are added unselected, and the saved index is applied at
			// the end through setSelectedNavigationItem.
			Tab tab = actionBar.newTab()
				.setText("Vowel")
				.setTabListener(this);
			actionBar.addTab(tab,0,false);
			tab = actionBar.newTab()
				.setText("Consonant")
				.setTabListener(this);
			actionBar.addTab(tab,0,false);
			tab = actionBar.newTab()
				.setText("Intro")
				.setTabListener(this);
			actionBar.addTab(tab,0,false);
		}
		// Tab mode is what makes the tabs show. The title flag is cleared, set again, and then
		// turned off once the custom view is installed, so in the end only the custom view shows.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.show();
		

		String[] menutitles=getResources().getStringArray(R.array.category_item);
		
		
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; the ActionBar.LayoutParams make it wrap its content and sit at
		// the left.
		View v = inflator.inflate(R.layout.action_bar_3, null);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.LEFT);
		Typeface myTypeface;
		myTypeface=null;
		try {
			
		// If the font fails to load, myTypeface stays null and the title keeps the default
		// typeface.
		myTypeface = Typeface.createFromAsset(getAssets(), "WININNWA.TTF");
		}catch(Exception e){
			e.printStackTrace();
		}
		TextView mTitleTextView = (TextView) v.findViewById(R.id.title);
		
		mTitleTextView.setTypeface(myTypeface);
		mTitleTextView.setTextSize(25);
		
		
		// The title text is entry 8 of category_item, so that array needs at least nine entries.
		// Otherwise the exception goes to the outer catch and the custom view and tab restore are
		// skipped.
		mTitleTextView.setText(menutitles[8]);
		mTitleTextView.setTextColor(Color.BLACK);
		getSupportActionBar().setCustomView(v, lp);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		if(savedInstanceState!=null)
			actionBar.setSelectedNavigationItem(savedInstanceState.getInt("onetab", 0));
		
		
		
		}catch(Exception e){
			// Any exception from the tab and title setup stops here and is not rethrown, so the
			// activity stays open with whatever steps finished before the failure.
			e.getMessage();
		}
		
		 
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Read back in onCreate with a default of 0 when the key is absent.
	    outState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
	}


	/**
	 * Opens the screen whose title matches entry position of category_item, then finishes this
	 * one. position must be a valid index; if no string matches, nothing happens. The "Phonetic"
	 * entry restarts this same activity.
	 */
	private void updateDisplay_2(int position) {
		// The array is loaded again on each call and each entry is compared as an exact string, so
		// any change to category_item text must be matched in these literals.
		String[] menutitles_2 = getResources().getStringArray(R.array.category_item);
		
		
		if (TextUtils.equals("ed'gef;",menutitles_2[position])) {
			Intent intent = new Intent();
			// The first seven branches send a FragmentName string extra with their target; the
			// last five start their activity with no extras.
			intent.setClass(this,DefaultFragmentContainer.class);
			
			intent.putExtra("FragmentName","PrefaceFragment");
			startActivity(intent);
			// finish() follows startActivity in every branch, so this screen is closed rather than
			// left behind the new one.
			finish();
		}
		else if(TextUtils.equals("Asnf;", menutitles_2[position]))
		{
			Intent intent = new Intent();
			intent.setClass(this,KConsonantActivity.class);
			
			intent.putExtra("FragmentName","ConsonantSoundActivity_Tab1");
			
			startActivity(intent);
			finish();
		}
		else if (TextUtils.equals("aygif;pyfAsnf;", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,KDoubleConsonantActivity.class);
			
			intent.putExtra("FragmentName","CombinedConsonantSoundFragment");
			startActivity(intent);
			finish();
		}
		else if(TextUtils.equals("o&", menutitles_2[position]))
		{
			Intent intent = new Intent();
			intent.setClass(this,KVowelActivity.class);
			
			intent.putExtra("FragmentName","VowelSoundFragment");
			startActivity(intent);
			finish();
		}

		else if (TextUtils.equals("aygif;pyfo&", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,KCompoundVowelActivity.class);
			
			intent.putExtra("FragmentName","CompoundVowelSoundFragment");
			startActivity(intent);
			finish();
		}
		
		else if (TextUtils.equals("toyf",menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,KGlottalStopActivity.class);
			
			intent.putExtra("FragmentName","GlottalFragment");
			startActivity(intent);
			finish();
		}
		
		else if (TextUtils.equals("a&;enf;", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,DefaultFragmentContainer.class);
			
			intent.putExtra("FragmentName","WritingFragment");
			startActivity(intent);
			finish();
		}
		
		else if (TextUtils.equals("toHxGuf", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,PronunciationActivity.class);

			startActivity(intent);
			finish();
		}

		else if (TextUtils.equals("Phonetic", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,PhoneticSoundActivity.class);

			startActivity(intent);
			finish();
		}

		else if (TextUtils.equals("aemufqufwGJ pum;vHk;rsm;", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,ParticleActivity.class);

			startActivity(intent);
			finish();
		}

		else if (TextUtils.equals("Writing Style", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,WritingBurmeseDynamicActivity.class);

			startActivity(intent);
			finish();
		}

		else if (TextUtils.equals("udk;&D;,m; pum;ajym", menutitles_2[position])) {
			Intent intent = new Intent();
			intent.setClass(this,SpeakingBurmeseActivity.class);

			startActivity(intent);
			finish();
		}
		
	}
	
	@Override
	public void setTitle(CharSequence title) {
	    // Titles go to the support action bar. onCreate passes the "Title" intent extra here,
	    // which is null when the extra is absent.
	    getSupportActionBar().setTitle(title);
	}
	@Override
	public void onTabSelected(Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {
		// Tabs are matched by their text, so these strings must stay identical to the ones given
		// to setText in onCreate.
		if(tab.getText().equals("Intro")){
			
			try{
				// Clears any views placed directly in the container before the fragment is
				// swapped; a failure here is ignored.
				fragmentContainer.removeAllViews();
			}catch(Exception e){
				
			}
			
			introFragment=new PhoneticIntroFragment();
			// addToBackStack is called on the transaction kept from before. A new one is then
			// begun, because a committed transaction cannot be committed again.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.replace(fragmentContainer.getId(), introFragment);
			fragmentTransaction.commit();
		}
			else if(tab.getText().equals("Consonant")){
				try{
					fragmentContainer.removeAllViews();
				}catch(Exception e){
					
				}
				// The fragment receives resource names as strings: a layout under mykey_lay and
				// arrays under mykey1 to mykey5.
				final Bundle bundle = new Bundle();
				String layoutName="phonetic_consonant_tab_list_item_layout";
				bundle.putString("mykey_lay",layoutName);
				String arrayName="phonetic_consonant_tab_audio_in_burmese";
				bundle.putString("mykey1",arrayName);
				arrayName="phonetic_consonant_tab_in_english";
				bundle.putString("mykey2",arrayName);
				arrayName="phonetic_consonant_tab_in_burmese";
				bundle.putString("mykey3",arrayName);
				// Here mykey4 carries the phonetic array and mykey5 the English meaning. The vowel
				// tab below puts the English meaning under mykey4 and sends no mykey5, so the keys
				// mean different things for each fragment.
				arrayName="phonetic_consonant_tab_phonetic_in_burmese";
				bundle.putString("mykey4",arrayName);
				arrayName="phonetic_consonant_tab_in_english_meaning";
				bundle.putString("mykey5",arrayName);
				
				consonantFragment=new PhoneticConsonantTabDynamicFragment();
				consonantFragment.setArguments(bundle);
				fragmentTransaction.addToBackStack(null);
				
			
				fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.replace(fragmentContainer.getId(), consonantFragment);
				fragmentTransaction.commit();
				
			}
				else if(tab.getText().equals("Vowel")){
					
					try{
						fragmentContainer.removeAllViews();
					}catch(Exception e){
						
					}
					
					final Bundle bundle = new Bundle();
					String layoutName="phonetic_vowel_tab_list_item_layout";
					bundle.putString("mykey_lay",layoutName);
					String arrayName="phonetic_vowel_tab_audio_in_burmese";
					bundle.putString("mykey1",arrayName);
					arrayName="phonetic_vowel_tab_in_english";
					bundle.putString("mykey2",arrayName);
					arrayName="phonetic_vowel_tab_in_burmese";
					bundle.putString("mykey3",arrayName);
					arrayName="phonetic_vowel_tab_in_english_meaning";
					bundle.putString("mykey4",arrayName);
					vowelFragment=new PhoneticVowelTabDynamicFragment();
					fragmentTransaction.addToBackStack(null);
					// Arguments are attached before the fragment is placed in a committed
					// transaction, since a fragment's arguments must be set before it is added.
					vowelFragment.setArguments(bundle);
					fragmentTransaction = getFragmentManager().beginTransaction();
					fragmentTransaction.replace(fragmentContainer.getId(), vowelFragment);
					fragmentTransaction.commit();
					
					}
		
	}
	
	@Override
	public void onTabUnselected(Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {
		
	}
	@Override
	public void onTabReselected(Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {
		
	}
	class SlideitemListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// The row position is used directly as the category_item index.
			updateDisplay_2(position);

		}
	}

}
