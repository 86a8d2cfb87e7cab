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
 * Lesson screen with two action bar tabs: an alphabet grid and a vocabulary list. Each tab switch
 * puts a new fragment into the fragment_container view. The slide menu handler below jumps to
 * other lesson screens.
 */
public class KDoubleConsonantActivity extends AppCompatActivity implements ActionBar.TabListener   {
	
	private CustomAdapter2 adapter;
	private List<RowItem2> rowItems;
	String[] menutitles;
	String[] unittitles;
	TypedArray menuIcons;
	int arr_resID=0;
	String myTitle = null;
	LinearLayout rl;
	
	KDoubleConsonantSoundFragment fram0; //consonant fragment;
	KrVocabularyControlFragment fram1; //Vocabulary Fragment;
	PhoneticTab1  fram2; //phonetic_fragment_tab1;
	PhoneticTab2  fram3; //phonetic_fragment_tab2;
	PhoneticIntroFragment fram7; 	
	/**
	 * Holds the transaction begun most recently. A fresh one is begun on every tab switch because
	 * a transaction can be committed only once.
	 */
	FragmentTransaction fragMentTra = null;
	
	
	//***************************************************
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		/** 
		 * Setting Main View From XML  
		 * **********************************************
		*/
		setContentView(R.layout.consonant_sound);
		
		/** 
		 * Receiving the title from the starting intent
		 * **********************************************
		*/
		Intent thisIntent = getIntent();
		// Null when the starting intent has no "Title" extra, in which case the custom title view
		// shows empty text.
		myTitle = thisIntent.getStringExtra("Title");
		
		
		/** 
		 * building the slide menu items
		 * **********************************************
		*/
		// Load  titles from resources
		menutitles = getResources().getStringArray(R.array.category_item);
		unittitles = getResources().getStringArray(R.array.category_item);
		
		// Load  icons from resources
		menuIcons = getResources().obtainTypedArray(R.array.icons);
		// Titles and icons are paired by index, so category_item and icons must stay in the same
		// order. getResourceId gives -1 for an index past the end of icons or for an entry that is
		// not a resource.
		rowItems = new ArrayList<RowItem2>();
		for (int i = 0; i < menutitles.length; i++) {
			RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
			rowItems.add(items);
		}
		// Recycle
		menuIcons.recycle();
		
		
		
		// Adapter for the slide menu items
		adapter = new CustomAdapter2(getApplicationContext(), rowItems);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new SlideitemListener());
		
		/*******************************************************
		 * 
		 * displaying screen title on the action bar
		 * 
		 ******************************************************/
		LayoutInflater inflator = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.action_bar_2, null);
        
        // Wrap-content and left gravity keep the custom title at the start of the bar.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        
        TextView titleTV = (TextView)v.findViewById(R.id.title);
        titleTV.setText(myTitle);
        titleTV.setTextColor(Color.BLACK);
        titleTV.setTextSize(17);
        getSupportActionBar().setCustomView(v,layoutParams);
  	   
        // The built-in title is hidden so only the custom view's text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
  	    getSupportActionBar().setDisplayShowCustomEnabled(true);
        
        
        /*******************************************************
    	 * setting tab options on action bar
    	 * 
    	 ******************************************************/

		  try {
			  
			  // onTabSelected places fragments into this container by its id.
			  rl = (LinearLayout) findViewById(R.id.fragment_container);
			  fragMentTra = getFragmentManager().beginTransaction(); 
		   
			  ActionBar actionbar = getSupportActionBar();
			  // Each tab is inserted at index 0, so the one added last ends up first: Alphabet at
			  // index 0, Vocabulary at index 1. The saved "onetab" index refers to this order.
			  // Labels come from resources in the Myanmar version and are fixed English otherwise.
			  // onTabSelected matches both forms, so a label change must be made in both places.
			  if(MyUtilities.IsMyanmarVersion(KDoubleConsonantActivity.this)){
				  actionbar.addTab(  actionbar.newTab().setText( getResources().getString(R.string.vocabulary)).setTabListener(KDoubleConsonantActivity.this), 0, true);
				  actionbar.addTab(  actionbar.newTab().setText( getResources().getString(R.string.alphabet)).setTabListener(KDoubleConsonantActivity.this), 0, true);
			  }
			  else{
					  actionbar.addTab(actionbar.newTab().setText("Vocabulary").setTabListener(KDoubleConsonantActivity.this), 0, true);				 
					  actionbar.addTab(actionbar.newTab().setText("Alphabet").setTabListener(KDoubleConsonantActivity.this), 0, true);
				  
			  }
			  
			  actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			  // Clears only the title flag and leaves the other display options unchanged.
			  actionbar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
			  actionbar.show();
				// restore existing selection
				if (savedInstanceState != null) {
					// Reselects the index stored by onSaveInstanceState, with 0 (Alphabet) as the
					// default.
					actionbar.setSelectedNavigationItem(savedInstanceState
							.getInt("onetab", 0));
				}
		
			  }catch (Exception e) {
				  // Any failure while setting up the tabs is swallowed, so the screen can open
				  // without tabs.
				  e.getMessage();
			  }
		  
	}

    //*************************************************************
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// The selected tab index is stored under "onetab", the same key onCreate reads back.
		super.onSaveInstanceState(savedInstanceState);

		// save the current selected object
		savedInstanceState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
	}
	
	//***************************************************************
		@Override
		public void onTabSelected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction arg1) {
			// Tabs are told apart only by their label text, checked against both the English
			// literal and the localized string.
			if(tab.getText().equals("Alphabet") || tab.getText().equals( getResources().getString(R.string.alphabet) )){	
			  	try{
			  		// Clears views left in the container before the fragment goes in. A failure
			  		// here is ignored.
			  		rl.removeAllViews();
			  		
			  
			  	}
			  	catch(Exception e){}
			  	
				fram0 = new KDoubleConsonantSoundFragment();			 
				// Replace whatever is in the fragment_container view with this fragment,
			  	fragMentTra.addToBackStack(null);
			  	// replace() removes whatever fragment is in the container, so only one tab's
			  	// content shows at a time.
			  	fragMentTra = getFragmentManager().beginTransaction();
			  	fragMentTra.replace(rl.getId(), fram0);
				// Commit the transaction
			  	fragMentTra.commit();
		 	
		   }else if(tab.getText().equals("Vocabulary") || tab.getText().equals( getResources().getString(R.string.vocabulary) )){	
				  
				  	try{
				  		
				  		rl.removeAllViews();
				   
				  	}
				  	catch(Exception e){}
				  	
				  	fram1 = new KrVocabularyControlFragment();
				  	
				  	// The four values name resource arrays that the vocabulary fragment loads:
				  	// audio, Korean text, phonetics and translation. The Myanmar version uses the
				  	// plain names and the other version uses the names ending in "_e".
				  	Bundle myData = new Bundle();
			    	myData.putString("mykey1", "compound_consonant_vocabulary_in_audio");  // in audio
			    	myData.putString("mykey2", "compound_consonant_vocabulary_in_korean");  //for displaying korean  	    	
			    	if(MyUtilities.IsMyanmarVersion(KDoubleConsonantActivity.this)){
			    		myData.putString("mykey3", "compound_consonant_vocabulary_in_phonetic"); // pronunciation in phonetics
			    		myData.putString("mykey4", "compound_consonant_vocabulary_in_myanmar");  //translation in myanmar
			    	}
			    	else{
			    		myData.putString("mykey3", "compound_consonant_vocabulary_in_phonetic_e"); // pronunciation in phonetics  
			    		myData.putString("mykey4", "compound_consonant_vocabulary_in_myanmar_e");  //translation in myanmar
			    	}
			    	fram1.setArguments(myData);
		    	
				    // Replace whatever is in the fragment_container view with this fragment,
				  	fragMentTra.addToBackStack(null);
				  	fragMentTra = getFragmentManager().beginTransaction();
				  	fragMentTra.replace(rl.getId(), fram1);
					// Commit the transaction
				  	fragMentTra.commit();
			 	
		  }

		}

		/**
		 * Nothing is needed here, because the next onTabSelected replaces the content.
		 */
		@Override
		public void onTabUnselected(ActionBar.Tab arg0, androidx.fragment.app.FragmentTransaction arg1) {
			
		}

		/**
		 * Reselecting a tab keeps the current fragment and rebuilds nothing.
		 */
		@Override
		public void onTabReselected(ActionBar.Tab arg0, androidx.fragment.app.FragmentTransaction arg1) {
			
		}
		
		/*******************************************************
		 * Custom listener for slide menu
		 * all slide menu jump is here.
		 *************************************************/
		class SlideitemListener implements AdapterView.OnItemClickListener{
			@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {			
					// The row position is used directly as an index into category_item.
					updateDisplay_2(position);
				}
			}
		
		/**
		* Opens the screen for the selected slide menu item.
		 */		
	   private void updateDisplay_2(int position) {
			
			// Read again here, so the menu must be built from this same array in this same order.
			// A position outside its range throws.
			String[] mTitles = getResources().getStringArray(R.array.category_item); 
			
				// Gathering information from the list and containing it 
				String selectedFromList = mTitles[position];
				
				
				// Each branch compares the chosen title with an exact string from category_item. A
				// title with no matching branch does nothing. Every branch starts its target and
				// then finishes this screen, so this screen is not left on the back stack.
				if(TextUtils.equals("ed'gef;",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   *   2.DefaultFragmentContainer the name of fram
					   */
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, DefaultFragmentContainer.class);
					intent.putExtra("FragmentName", "PrefaceFragment"); 	
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("Asnf;",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   **/
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, KConsonantActivity.class);
					intent.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("aygif;pyfAsnf;",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   **/
					Intent intent = new Intent();
					// Targets this same class, so choosing it replaces the current screen with a
					// fresh instance.
					intent.setClass(KDoubleConsonantActivity.this, KDoubleConsonantActivity.class);
					intent.putExtra("FragmentName", "CombinedConsonantSoundFragment");
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("o&",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   **/
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, KVowelActivity.class);
					intent.putExtra("FragmentName", "VowelSoundFragment");				
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("aygif;pyfo&",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   **/
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, KCompoundVowelActivity.class);
					intent.putExtra("FragmentName", "CompoundVowelSoundFragment");
					startActivity(intent);
					finish();
						
				}
				else if(TextUtils.equals("toyf",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   **/
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, KGlottalStopActivity.class);
					intent.putExtra("FragmentName", "GlottalFragment");
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("a&;enf;",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   * uses following 
					   *   1.Intent
					   *   2.DefaultFragmentContainer the name of fram
					   */
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, DefaultFragmentContainer.class);
					intent.putExtra("FragmentName", "WritingFragment");
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("toHxGuf",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   */
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, PronunciationActivity.class);
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("Phonetic",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   */
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, PhoneticSoundActivity.class);
					startActivity(intent);
					finish();
						
				}else if(TextUtils.equals("aemufqufwGJ pum;vHk;rsm;",selectedFromList)){
					  /**
					   * if user select the following menu then following intent will work
					   */
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, ParticleActivity.class);
					startActivity(intent);
					finish();
						
				}
				else if(TextUtils.equals("Writing Style",selectedFromList)){			
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, WritingBurmeseDynamicActivity.class);	
					startActivity(intent);
					finish();
						
				}
				else if(TextUtils.equals("udk;&D;,m; pum;ajym",selectedFromList)){			
					Intent intent = new Intent();
					intent.setClass(KDoubleConsonantActivity.this, SpeakingBurmeseActivity.class);	
					startActivity(intent);
					finish();
						
				}
				
		 }
	   
	   
		/*******************************************************
		 * displaying screen title on the action bar
		 *************************************************/
	   @Override
	   public void setTitle(CharSequence title) {
	     // Title display is turned off in onCreate, so text set here stays hidden unless that
	     // option is turned back on.
	     getSupportActionBar().setTitle(title);
	   
	   }
	    
	    

}
