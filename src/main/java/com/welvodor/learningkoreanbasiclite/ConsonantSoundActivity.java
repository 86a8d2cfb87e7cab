/*
 * Runs the consonant screen: a slide-out drawer of categories, plus action-bar tabs that swap
 * fragments into one LinearLayout. onCreate builds the drawer rows from the category_item titles
 * paired by index with the icons array. It then adds the tabs and, after a restart, selects the
 * tab whose index onSaveInstanceState stored under "onetab". onTabSelected picks a fragment by the
 * tab's text and replaces the container's content through the platform FragmentManager, keeping
 * the latest transaction in fragMentTra. A drawer click goes through updateDisplay_2, which
 * matches the clicked title by text, starts the activity for that title and finishes this one.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;

public class ConsonantSoundActivity extends AppCompatActivity implements ActionBar.TabListener{
	/**
	 * This array is recycled at the end of the loop in onCreate and must not be read after that.
	 */
	TypedArray menuIcons ;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private CustomAdapter2 adapter;
	private List<RowItem2> rowItems;
	
	private CharSequence mTitle;
	private CharSequence mDrawerTitle;
	/**
	 * menutitles and unittitles are both loaded from R.array.category_item, so they hold the same
	 * titles.
	 */
	String[] menutitles ;
	
	String[] unittitles ;

	int arr_resID = 0 ;
 	String[] UnitArray2 = null ;
 	

	/**
	 * Holds the most recent transaction: first the one begun in onCreate, then the one begun by
	 * each tab selection.
	 */
	FragmentTransaction fragMentTra = null ;
	ConsonantIntroFragment fram0 ;
	ConsonantSoundActivity_Tab1 fram1 ;
	ConsonantSoundActivity_Tab2 fram2 ;
	ConsonantSoundActivity_Tab3 fram3 ;
	MeaningTabDynamicFragment fram4 ;
	/**
	 * Container whose id is the target of every tab fragment replace.
	 */
	LinearLayout rl ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consonant_sound);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
    	     	      	      		
		// Both titles start as the activity title, so opening and closing the drawer shows the
		// same text until setTitle changes mTitle.
		mTitle = mDrawerTitle = getTitle();
		menutitles = getResources().getStringArray(R.array.category_item);
		unittitles = getResources().getStringArray(R.array.category_item);
		
		menuIcons = getResources().obtainTypedArray(R.array.icons);
		
		rowItems = new ArrayList<RowItem2>();
		
		for (int i = 0; i < menutitles.length; i++) {
			// Title i is paired with icon i. If the icons array has fewer entries than the titles,
			// getResourceId returns the default -1 for the extra rows.
			RowItem2 item = new RowItem2( menutitles[i], menuIcons.getResourceId(i, -1));
			rowItems.add(item);
		}
		
		// recycle the array
		menuIcons.recycle();
		
		// The adapter gets the application context rather than the activity.
		adapter = new CustomAdapter2(this.getApplicationContext(), rowItems);       
		mDrawerList.setAdapter(adapter);
		SlideitemListener slideitemlistener = new SlideitemListener();
  		mDrawerList.setOnItemClickListener(slideitemlistener);		

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);		
		
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,           
				R.drawable.ic_drawer, 
				R.string.app_name, 
				R.string.app_name  
				) {
			// invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again after each
			// open and close.
			public void onDrawerClosed(View view) {
				getSupportActionBar().setTitle(mTitle);
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				getSupportActionBar().setTitle(mDrawerTitle);
				invalidateOptionsMenu();
			}
		};
		
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		
		//it is for showing the tabs
				try {
					rl = (LinearLayout) findViewById(R.id.fragment_container) ;
					fragMentTra = getFragmentManager().beginTransaction () ;
					final ActionBar actionBar = getSupportActionBar();
					// A fresh start adds each tab as selected. A restart adds them unselected and
					// selects the saved index further down.
					if (savedInstanceState == null) {
						// Every tab is inserted at position 0, so each one pushes the earlier ones
						// right. The final order is Basic, Alphabet, Spelling, Meaning, and Basic
						// is the last one asked to be selected.
						actionBar.addTab(actionBar.newTab().setText("Meaning").setTabListener(this),0, true);
						actionBar.addTab(actionBar.newTab().setText("Spelling").setTabListener(this),0, true);
						actionBar.addTab(actionBar.newTab().setText("Alphabet").setTabListener(this),0, true);
						actionBar.addTab(actionBar.newTab().setText("Basic").setTabListener(this),0, true);

					} else {
						actionBar.addTab(actionBar.newTab().setText("Meaning").setTabListener(this),0, false);
						actionBar.addTab(actionBar.newTab().setText("Spelling").setTabListener(this),0, false);
						actionBar.addTab(actionBar.newTab().setText("Alphabet").setTabListener(this),0, false);
						actionBar.addTab(actionBar.newTab().setText("Basic").setTabListener(this),0, false);
					}				
					actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
					// This clears the show-title bit, and the next two lines set home and title
					// display back on, so the title ends up shown.
					actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
					actionBar.setDisplayShowHomeEnabled(true);
					actionBar.setDisplayShowTitleEnabled(true);
					actionBar.show();
					if (savedInstanceState != null) {
						// The saved number indexes the displayed order. For example, if Spelling
						// was selected, index 2 is saved, and index 2 is Spelling again after the
						// restart.
						actionBar.setSelectedNavigationItem(savedInstanceState.getInt("onetab"));
					}
				}		
				catch (Exception e) {
					e.getMessage();
				}	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true ;
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {			
		super.onSaveInstanceState(outState);
	        // The currently selected tab index is stored under the same key that onCreate reads on
	        // restart.
	        outState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
	}

	class SlideitemListener implements AdapterView.OnItemClickListener {
	// called when a list view item is clicked, that code is executed.
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The clicked row position is passed on unchanged. It indexes the same category_item array
		// that the drawer rows were built from.
		updateDisplay_2(position);

	}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {
		// Dispatch is by tab text, so each label must match exactly the text given in onCreate.
		// The ft argument is not used: every swap goes through getFragmentManager, which takes the
		// platform Fragment subclasses shown here. This first branch runs only for a tab whose
		// text is Intro.
		if(tab.getText().equals("Intro")) {  
			try {
				// This drops any views still inside the container before the new fragment is
				// placed. An exception here is ignored and the swap still goes ahead.
				rl.removeAllViews() ;
			}
			catch (Exception e) {
				
			}
			fram0 = new ConsonantIntroFragment() ;
			fragMentTra.addToBackStack(null);
			
			// A new transaction is begun and kept in fragMentTra. replace removes whatever
			// fragment the container holds and adds the new one.
			fragMentTra = getFragmentManager().beginTransaction();
			fragMentTra.replace(rl.getId(), fram0);

			fragMentTra.commit();
	        }		
			 else if(tab.getText().equals("Basic")) {  
				 try {
						rl.removeAllViews() ;
					}
					catch (Exception e) {
						
					}
					fram1 = new ConsonantSoundActivity_Tab1() ;
					fragMentTra.addToBackStack(null);
					
					fragMentTra = getFragmentManager().beginTransaction();
					fragMentTra.replace(rl.getId(), fram1);

					fragMentTra.commit();
		        }
		 else if(tab.getText().equals("Alphabet")) {  
			 try {
					rl.removeAllViews() ;
				}
				catch (Exception e) {
					
				}
				fram2 = new ConsonantSoundActivity_Tab2() ;
				fragMentTra.addToBackStack(null);
				
				fragMentTra = getFragmentManager().beginTransaction();
				fragMentTra.replace(rl.getId(), fram2);

				fragMentTra.commit();
	        }
		 else if(tab.getText().equals("Spelling")) {  
			 try {
					rl.removeAllViews() ;
				}
				catch (Exception e) {
					
				}
				fram3 = new ConsonantSoundActivity_Tab3() ;
				fragMentTra.addToBackStack(null);
				
				fragMentTra = getFragmentManager().beginTransaction();
				fragMentTra.replace(rl.getId(), fram3);

				fragMentTra.commit();
	        }
		 else if(tab.getText().equals("Meaning")) {	
				 try {
						rl.removeAllViews() ;
					}
					catch (Exception e) {
						
					}
				  
				 Bundle bundle1 = new Bundle () ;
					bundle1.putString("mykey_lay", "meaning_list_item_layout_dynamic") ;
					bundle1.putString("mykey1", "consonant_meaning_myanmar_in_burmese") ;
					bundle1.putString("mykey2", "consonant_meaning_myanmar_phonetic_in_burmese") ;
					bundle1.putString("mykey3", "consonant_meaning_english_in_burmese") ;
					bundle1.putString("mykey4", "consonant_meaning_audio_in_burmese") ;
					
					fram4 = new MeaningTabDynamicFragment() ;
					fram4.setArguments(bundle1);

					fragMentTra.addToBackStack(null);
					
					fragMentTra = getFragmentManager().beginTransaction();
					fragMentTra.replace(rl.getId(), fram4);

					fragMentTra.commit();
			 	 
		 }
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {				
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab,
			androidx.fragment.app.FragmentTransaction ft) {
	}
	
	/*
	 * Change the display item according
	 * to the position number of category
	 * item in list item in left slide menu
	 */
	 private void updateDisplay_2(int position){
			// Matching is by title text, not by position. Reordering category_item keeps working,
			// but renaming an entry breaks its match, and unmatched titles do nothing.
			String myValueArray[] = getResources().getStringArray(R.array.category_item);
			if(TextUtils.equals("Myanmar Alphabet", myValueArray[position]))
			{
				Intent intent = new Intent();
				// finish() removes this screen, so Back from the new activity does not return
				// here.
				intent.setClass(getBaseContext(), PronunciationActivity.class);					
		        startActivity(intent);
				this.finish();
			}
			else if(TextUtils.equals("Consonant", myValueArray[position]))
			{
				Intent intent = new Intent();
				// This starts a new instance of this same activity. Its savedInstanceState is
				// null, so it opens on the default tab.
				intent.setClass(ConsonantSoundActivity.this, ConsonantSoundActivity.class);					
		        startActivity(intent);
				this.finish();
			}
			// these categories open no screen
			else if(TextUtils.equals("Vowel", myValueArray[position]))
			{
			}
			else if(TextUtils.equals("Combined Consonant", myValueArray[position]))
			{
			}
			else if(TextUtils.equals("Glottal Stop", myValueArray[position]))
			{
			}
			else if(TextUtils.equals("Tone Marker", myValueArray[position]))
			{
			}
			else if(TextUtils.equals("Phonetic", myValueArray[position]))
			{
				Intent intent = new Intent();
				intent.setClass(ConsonantSoundActivity.this, PhoneticSoundActivity.class);					
		        startActivity(intent);
				this.finish();
			}	
			else if(TextUtils.equals("Particle", myValueArray[position]))
			{
				Intent intent = new Intent();
				intent.setClass(ConsonantSoundActivity.this, ParticleActivity.class);					
		        startActivity(intent);
				this.finish();
			}
			else if(TextUtils.equals("Writing Style", myValueArray[position]))
			{
				Intent intent = new Intent();
				intent.setClass(ConsonantSoundActivity.this,
						WritingBurmeseDynamicActivity.class);					
		        startActivity(intent);
				this.finish();
			}	
			else if(TextUtils.equals("Speaking Burmese", myValueArray[position]))
			{
				Intent intent = new Intent();
				intent.setClass(ConsonantSoundActivity.this, SpeakingBurmeseActivity.class);					
		        startActivity(intent);
				this.finish();
			}		
			
			// This runs for every position, including positions that have already started another
			// activity and called finish().
			mDrawerLayout.closeDrawer(mDrawerList);    
	    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		
		int itemId = item.getItemId();
		// The our_apps item is consumed without doing anything.
		if (itemId == R.id.our_apps) {
	    		return true ;  		
		}
		if (itemId == R.id.about) {
	    		Intent intent1 = new Intent();
	            intent1.setClass(this, AboutUs.class);
	            startActivity(intent1);            
	            return true ;
	    }
		
		
		// The toggle handles the home button by opening or closing the drawer. Items that reach
		// the last line return false and are left to other handlers.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return false ;
	}

	@Override
	public void setTitle(CharSequence title) {
		// Storing the title in mTitle lets onDrawerClosed put it back after the drawer title has
		// been shown.
		mTitle = title;
		getSupportActionBar().setTitle(mTitle);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);		
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);		
		// This aligns the drawer indicator with the drawer's open or closed state once the state
		// has been restored.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);		
		// The new configuration is forwarded to the toggle so its indicator is updated.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

}
