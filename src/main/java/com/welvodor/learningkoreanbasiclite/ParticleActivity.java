/*
 * Hosts the particle lessons screen: a slide-out list of lesson categories plus action-bar tabs
 * that swap fragments in one container. onCreate builds the list rows from parallel title and icon
 * arrays and installs a custom title view. It then adds Intro, Noun and Verb tabs, with English or
 * resource labels depending on MyUtilities.IsMyanmarVersion. Selecting a tab replaces the
 * container's content with a fresh fragment, and choosing a list entry opens another lesson
 * activity and finishes this one. The selected tab survives recreation through the "onetab" key,
 * which onSaveInstanceState writes and onCreate reads back.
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

public class ParticleActivity  extends AppCompatActivity implements ActionBar.TabListener{
	
	
	
	 private List<RowItem2> rowItems;
	 private CustomAdapter2 adapter;
		int arr_resID = 0;
		
		String myTitle = null;
	 String[] unittitles;
	 TypedArray menuIcons;
	 String[] menutitles;
	 /**
	  * Holds the most recent transaction. Each tab switch begins a new one from the activity's
	  * fragment manager instead of using the transaction the tab callback supplies.
	  */
	 FragmentTransaction fragMentTra = null;
	 
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			  super.onCreate(savedInstanceState);
			  
			  
			  
			  setContentView(R.layout.consonant_sound);
			  
			  // This is null when the caller sent no Title extra, which leaves the custom title
			  // view empty.
			  myTitle = getIntent().getStringExtra("Title");
		 menutitles = getResources().getStringArray(R.array.category_item);
	    unittitles = getResources().getStringArray(R.array.category_item);
	    menuIcons =getResources().obtainTypedArray(R.array.icons);
	    
	 
			// add menu_icon items
	        rowItems = new ArrayList<RowItem2>();
	        // Rows pair titles and icons by index. If the icon array is shorter, getResourceId
	        // returns -1 for the missing entries.
	        for (int i = 0; i < menutitles.length; i++) {
	            RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
	            rowItems.add(items);
	        }
	        
	        // recycle the icons array, otherwise it continues to eat memory
	        menuIcons.recycle();
	 
	        // Activity_Category Adapter
	        adapter = new CustomAdapter2(getApplicationContext(),
	                rowItems);
	        ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
	        drawerList.setAdapter(adapter);
	        drawerList.setOnItemClickListener(new SlideitemListener());
			  
			  
			  
			  // custom ActionBar layout showing the title

				LayoutInflater mInflater =  (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View customView = mInflater.inflate(R.layout.action_bar_2, null);
			    ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,Gravity.LEFT);
			    
			    TextView titleCustom  = ((TextView) customView.findViewById(R.id.title));
			    titleCustom.setText(myTitle); 
			    titleCustom.setTextColor(Color.BLACK); 
			    titleCustom.setTextSize(17); 
			    getSupportActionBar().setCustomView(customView, params);
			    
				  getSupportActionBar().setDisplayShowTitleEnabled(false); // disable the default title element here (for centered title)
				  getSupportActionBar().setDisplayShowCustomEnabled(true);
			   
			/// set up the intro, noun and verb tabs
			   
			   try {
				      // The container and the first transaction are fetched before any tab is
				      // added, because onTabSelected uses both and adding a tab as selected can
				      // trigger it.
				      rl = (LinearLayout) findViewById(R.id.fragment_container);
				        fragMentTra = getFragmentManager().beginTransaction();
				        final ActionBar actionBar = getSupportActionBar();
				        if(MyUtilities.IsMyanmarVersion(this))
	    				{
				        // Each tab is inserted at position 0, so the order reverses: adding Verb,
				        // Noun and Intro shows Intro, Noun, Verb. Each tab is added as selected,
				        // so Intro, the last one added, ends up selected.
				        actionBar.addTab(actionBar.newTab().setText(getResources().getString(R.string.verb)).setTabListener(this), 0, true);
				        actionBar.addTab(actionBar.newTab().setText(getResources().getString(R.string.noun)).setTabListener(this), 0, true);
				        actionBar.addTab(actionBar.newTab().setText(getResources().getString(R.string.intro_1)).setTabListener(this), 0, true);
	    				}
				        else
				        {
				        	  actionBar.addTab(actionBar.newTab().setText("Verb").setTabListener(this), 0, true);
						        actionBar.addTab(actionBar.newTab().setText("Noun").setTabListener(this), 0, true);
						        actionBar.addTab(actionBar.newTab().setText("Intro").setTabListener(this), 0, true);
				        }
				        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
				        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
				        actionBar.show();

				        if (savedInstanceState != null) {
				        // Restores the tab chosen before recreation, with index 0 (Intro, given
				        // the insertion order above) as the fallback.
				        actionBar.setSelectedNavigationItem(savedInstanceState.getInt("onetab",0));
				        }

				} catch (Exception e) {
					// Any failure while building the tabs is dropped, so the activity still opens
					// with whatever was set up before it.
					e.getMessage();
				}
			    
		
			   
		}
		
		
		  ParticleIntroFragment fram0;
		  ParticleDynamicFragment fram1;
		  ParticleDynamicFragment2 fram2;
		  ParticleDynamicFragment3 fram3;
		    LinearLayout rl;

		 @Override
		    protected void onSaveInstanceState(Bundle outState) {
		        super.onSaveInstanceState(outState);
		        final ActionBar actionBar = getSupportActionBar();
		        // The index is saved under "onetab", the key onCreate reads to restore the
		        // selection.
		        outState.putInt("onetab",actionBar.getSelectedNavigationIndex());
		    }

		    //*********tab program******////
		    @Override
		    public void onTabSelected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
		        // When the tab is selected, show the
		        // corresponding fragment in the container.
		        
		        if (tab.getText().equals("Intro") || tab.getText().equals(getResources().getString(R.string.intro_1))) {
		        	 // The label test accepts both the English text and the localized resource
		        	 // string, matching the two ways onCreate names the tabs. Any exception while
		        	 // clearing the container is ignored, so the fragment replacement still runs.
		        	 try {
		        		rl.removeAllViews();
		        	} catch (Exception e) {
		        	}
		        	 
		        	fram0 = new ParticleIntroFragment();
		        	// addToBackStack applies to the previously held transaction. A fresh
		        	// transaction then replaces the container's content with a newly built
		        	// fragment and commits, so no fragment state carries over between tab
		        	// switches.
		        	fragMentTra.addToBackStack( null );
		            fragMentTra = getFragmentManager().beginTransaction();
		            fragMentTra.replace (rl.getId(), fram0);
		            fragMentTra.commit();
		        } else
		        if (tab.getText().equals("Noun") || tab.getText().equals(getResources().getString(R.string.noun))) {
		        	 try {
		        		rl.removeAllViews();
		        	} catch (Exception e) {
		        	}
		        	 
		        	// Same clear, replace and commit steps as the Intro branch, with
		        	// ParticleDynamicFragment.
		        	fram1 = new ParticleDynamicFragment();
		        	fragMentTra.addToBackStack( null );
		            fragMentTra = getFragmentManager().beginTransaction();
		            fragMentTra.replace (rl.getId(), fram1);
		            fragMentTra.commit();
		        } else
		        if (tab.getText().equals("Verb") || tab.getText().equals(getResources().getString(R.string.verb))) {
		        	try {
		        		rl.removeAllViews();
		        	} catch (Exception e) {
		        	}
		        	// Same steps again, with ParticleDynamicFragment2 for the Verb tab.
		        	fram2 = new ParticleDynamicFragment2();
		        	fragMentTra.addToBackStack( null );
		            fragMentTra = getFragmentManager().beginTransaction();
		            fragMentTra.replace (rl.getId(), fram2);
		            fragMentTra.commit();
		        } else
		        if (tab.getText().equals("Transforming")) {
		        	try {
		        		rl.removeAllViews();
		        	} catch (Exception e) {
		        	}
		        	fram3 = new ParticleDynamicFragment3();
		        	fragMentTra.addToBackStack( null );
		            fragMentTra = getFragmentManager().beginTransaction();
		            fragMentTra.replace (rl.getId(), fram3);
		            fragMentTra.commit();
		        } 
		    }

		    /**
		     * Leaving or reselecting a tab needs no work, since each selection replaces the
		     * container outright.
		     */
		    @Override
		    public void onTabUnselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
		    }

		    @Override
		    public void onTabReselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
		    }

		    /**
		     * Forwards the tapped row's position to updateDisplay_2.
		     */
		    class SlideitemListener implements AdapterView.OnItemClickListener {

		        @Override
		        public void onItemClick(AdapterView<?> parent, View view,
		                int position, long id) {
		            updateDisplay_2(position);

		        }
		    }
		    /**
		     * Looks up the label at the tapped position in the same category_item array that built
		     * the rows, so positions line up with what the list shows. Each recognised label
		     * starts its activity, some with a FragmentName extra naming a fragment, and then
		     * finishes this screen. An unrecognised label does nothing.
		     */
		    private void updateDisplay_2(int position) {
		    	String[] cat_titles = getResources().getStringArray(R.array.category_item);
		    	
		    	if (TextUtils.equals("ed'gef;", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, DefaultFragmentContainer.class);
		    		intent.putExtra("FragmentName", "PrefaceFragment");
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("Asnf;", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, KConsonantActivity.class);
		    		intent.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
		    		startActivity(intent);
		    		finish();
				}
		    	else if (TextUtils.equals("aygif;pyfAsnf;", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, KDoubleConsonantActivity.class);
		    		intent.putExtra("FragmentName", "CombinedConsonantSoundFragment");
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("o&", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, KVowelActivity.class);
		    		intent.putExtra("FragmentName", "VowelSoundFragment");
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("aygif;pyfo&", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, KCompoundVowelActivity.class);
		    		intent.putExtra("FragmentName", "CompoundVowelSoundFragment");
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    		if (TextUtils.equals("toyf", cat_titles[position])) {
			    		Intent intent = new Intent();
			    		intent.setClass(ParticleActivity.this, KGlottalStopActivity.class);
			    		intent.putExtra("FragmentName", "GlottalFragment");
			    		startActivity(intent);
			    		finish();
					}
		    	else
		    	if (TextUtils.equals("a&;enf;", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, DefaultFragmentContainer.class);
		    		intent.putExtra("FragmentName", "WritingFragment");
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("toHxGuf", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, PronunciationActivity.class);
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("Phonetic", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, PhoneticSoundActivity.class);
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("aemufqufwGJ pum;vHk;rsm;", cat_titles[position])) {
		    		// This entry starts a new instance of this same activity without a Title
		    		// extra, then finishes the current one.
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, ParticleActivity.class);
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("Writing Style", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, WritingBurmeseDynamicActivity.class);
		    		startActivity(intent);
		    		finish();
				}
		    	else
		    	if (TextUtils.equals("udk;&D;,m; pum;ajym", cat_titles[position])) {
		    		Intent intent = new Intent();
		    		intent.setClass(ParticleActivity.this, SpeakingBurmeseActivity.class);
		    		startActivity(intent);
		    		finish();
				}
		    }
		    
		    /**
		     * Routes setTitle to the support action bar. onCreate has turned off that bar's
		     * built-in title display, so this text does not show while the custom view is in use.
		     */
		    @Override
		    public void setTitle(CharSequence title) {
		        getSupportActionBar().setTitle(title);
		    }

	 }
