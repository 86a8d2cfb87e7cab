/*
 * Shows a vowel lesson screen with a side list of lesson categories and two action-bar tabs,
 * Alphabet and Vocabulary. Selecting a tab clears the fragment_container layout and commits a new
 * fragment into it: VowelSoundFragment for Alphabet, or KrVocabularyControlFragment for Vocabulary
 * with array resource names passed as arguments. Tab handling shares the container view rl and the
 * transaction field fragMentTra. Tapping a list row matches its category string and starts another
 * activity, then finishes this one. The selected tab index is saved under "onetab" and restored on
 * recreation.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.FragmentTransaction;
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

public class KVowelActivity extends AppCompatActivity implements ActionBar.TabListener{
    
    private CustomAdapter2 adapter;
    String[] menutitles;
    String[] unittitles;
    TypedArray menuIcons;  
    /**
     * Built in onCreate with one row per category_item entry, each paired with the icon at the
     * same index of the icons array.
     */
    private List<RowItem2> rowItems;
        
    VowelSoundFragment fram0;
    KrVocabularyControlFragment fram1;
    PhoneticTab1 fram2;
    PhoneticTab2 fram3;
    PhoneticIntroFragment fram7;
        
    /**
     * Holds the latest transaction. Each tab selection calls addToBackStack on the held one, then
     * begins, fills and commits a new one that becomes the held one.
     */
    FragmentTransaction fragMentTra = null;

    LinearLayout rl;
    int arr_resID=0;
    /**
     * Read from the "Title" intent extra; when the extra is absent it stays null and the custom
     * title TextView shows no text.
     */
    String myTitle=null;
		
    /**
     * Builds the side list first, then the custom action-bar title, then the tabs, so the
     * container and first transaction exist before any tab callback can run.
     */
    public void onCreate(Bundle instanceBundle) {
    	super.onCreate(instanceBundle);
        setContentView(R.layout.consonant_sound);
        myTitle = getIntent().getStringExtra("Title");
        menutitles = getResources().getStringArray(R.array.category_item);
	    unittitles=getResources().getStringArray(R.array.category_item);
        // Indexed in step with menutitles; if icons has fewer entries, getResourceId(i, -1) yields
        // -1 for the extra rows.
        menuIcons = getResources().obtainTypedArray(R.array.icons);      
        rowItems = new ArrayList<RowItem2>();
	    for (int i = 0; i < menutitles.length; i++) {
	         RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
	         rowItems.add(items);
	     }
         // Recycled only after the loop, since a TypedArray must not be read once it is recycled.
         menuIcons.recycle();
         adapter = new CustomAdapter2(getApplicationContext(), rowItems);
         ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
         drawerList.setAdapter(adapter);
         drawerList.setOnItemClickListener(new SlideitemListener());
	     LayoutInflater inflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			  // Inflated without a parent, so its size comes from the params passed to
			  // setCustomView below.
			  final View customNav = inflator.inflate(R.layout.action_bar_2, null); 
			  ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				         ActionBar.LayoutParams.WRAP_CONTENT,
				         ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
			  TextView txt = (TextView) customNav.findViewById(R.id.title);
			  txt.setText(myTitle);
			  txt.setTextColor(Color.BLACK);
			  txt.setTextSize(17);		
               getSupportActionBar().setCustomView(customNav, params);
               getSupportActionBar().setDisplayShowTitleEnabled(false);
               getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Any exception while setting up the tabs is swallowed, leaving the screen without tabs or
        // a fragment.
        try {
    		rl=(LinearLayout)findViewById(R.id.fragment_container);
    		fragMentTra = getFragmentManager().beginTransaction();


    		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    		if(MyUtilities.IsMyanmarVersion(KVowelActivity.this)){
    			// Both tabs are inserted at index 0 with select set, so the later Alphabet tab
    			// ends up first and is the last one asked to be selected.
    			actionBar.addTab(actionBar.newTab().setText(getResources().getString(R.string.vocabulary)).setTabListener(this), 0, true);
    			actionBar.addTab(actionBar.newTab().setText(getResources().getString(R.string.alphabet)).setTabListener(this), 0, true);
    		}else{
    			actionBar.addTab(actionBar.newTab().setText("Vocabulary").setTabListener(this), 0, true);
    			actionBar.addTab(actionBar.newTab().setText("Alphabet").setTabListener(this), 0, true);
    		}

    		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
    		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
    		actionBar.show();
    		// Restores the index saved by onSaveInstanceState under the same "onetab" key,
    		// defaulting to 0, which reselects that tab and rebuilds its fragment.
    		if(instanceBundle != null) {
    			actionBar.setSelectedNavigationItem(instanceBundle.getInt("onetab", 0));
    		}
    	}catch (Exception e) {
        	e.getMessage();
		}
      }		  
			  
	
      @Override
      protected void onSaveInstanceState(Bundle outState) {
          super.onSaveInstanceState(outState);
         
          outState.putInt("onetab", getSupportActionBar().getSelectedNavigationIndex());
      }

      
	/**
	 * Picks the fragment by tab text, matching either the English label or the localized string
	 * resource, so tabs built by either branch of onCreate match. Example: in the Myanmar version
	 * the Alphabet tab's text equals R.string.alphabet and takes the first branch.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab,androidx.fragment.app.FragmentTransaction ft) {

		if(tab.getText().equals("Alphabet") || tab.getText().equals(getResources().getString(R.string.alphabet))){
			try {
				
				
				// Clears any views left directly in the container before the fragment replace; a
				// failure here is ignored.
				rl.removeAllViews();
				
			}catch (Exception e) {
			}
			fram0 = new VowelSoundFragment();
			fragMentTra.addToBackStack(null); 
			fragMentTra = getFragmentManager().beginTransaction();
			// Uses the container's id so the fragment lands inside fragment_container.
			fragMentTra.replace(rl.getId() , fram0);
			fragMentTra.commit();
			 
		}
		
		else if(tab.getText().equals("Vocabulary") || tab.getText().equals(getResources().getString(R.string.vocabulary))){
			try {

				
				rl.removeAllViews();
				
			}catch (Exception e) {
			}
 		    fram1 = new KrVocabularyControlFragment();
 		    Bundle bundle = new Bundle();
		     // Each value names an array resource that KrVocabularyControlFragment looks up by
		     // name; the first array supplies audio file names and sets the row count.
		     bundle.putString("mykey1", "vowel_vocabulary_in_audio");
		     bundle.putString("mykey2", "vowel_vocabulary_in_korean");
		     // Only the third and fourth arrays depend on the version, with the _e names used
		     // outside the Myanmar version.
		     if(MyUtilities.IsMyanmarVersion(KVowelActivity.this)){
			     bundle.putString("mykey3", "vowel_vocabulary_in_phonetic");
			     bundle.putString("mykey4", "vowel_vocabulary_in_myanmar");
		     }else{
			     bundle.putString("mykey3", "vowel_vocabulary_in_phonetic_e");
			     bundle.putString("mykey4", "vowel_vocabulary_in_myanmar_e");
		     }
			 fram1.setArguments(bundle);
 		    
 		    fragMentTra.addToBackStack(null); 
 		    fragMentTra = getFragmentManager().beginTransaction();
 			fragMentTra.replace(rl.getId() , fram1);
 			fragMentTra.commit();
		}
		else if(tab.getText().equals("Phonetic 1")){
			try {
				
				
				rl.removeAllViews();
				
			}catch (Exception e) {
			}
			fram2 = new PhoneticTab1();
 		    
 		    fragMentTra.addToBackStack(null); 
 		    fragMentTra = getFragmentManager().beginTransaction();
 			fragMentTra.replace(rl.getId() , fram2);
 			fragMentTra.commit();
		}
		else if(tab.getText().equals("Phonetic 2")){
			try {

				
				rl.removeAllViews();
			
			}catch (Exception e) {
			}
			fram3 = new PhoneticTab2();
 		   
 		    fragMentTra.addToBackStack(null); 
 		    fragMentTra = getFragmentManager().beginTransaction();
 			fragMentTra.replace(rl.getId() , fram3);
 			fragMentTra.commit();
			
            
		}

	}
      
    /**
     * Forwards the tapped row position to updateDisplay_2.
     */
    class SlideitemListener implements AdapterView.OnItemClickListener {
	  @Override
      public void onItemClick(AdapterView<?> adapter, View view, int position,long id) 
      { 
       updateDisplay_2(position); 
      } 
     }
    /**
     * Reloads category_item, the same array the list rows come from, so the position indexes a
     * valid entry. It compares that entry against fixed strings; a match starts its activity and
     * calls finish, so Back does not return here. An entry with no match does nothing.
     */
    private void updateDisplay_2(int position) { 
        String[] mItems2 = getResources().getStringArray(R.array.category_item);        
        if (TextUtils.equals("ed'gef;", mItems2[position])){
      	  Intent intent01 = new Intent();
      	  intent01.setClass(KVowelActivity.this, DefaultFragmentContainer.class);
		  intent01.putExtra("FragmentName", "PrefaceFragment");
		  startActivity(intent01);
		  finish();
	  }else if (TextUtils.equals("Asnf;", mItems2[position])){
		  Intent intent02 = new Intent();
      	  intent02.setClass(KVowelActivity.this, KConsonantActivity.class);
		  intent02.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
		  startActivity(intent02);
		  finish();
	  }else if (TextUtils.equals("aygif;pyfAsnf;", mItems2[position])){

		  Intent intent03 = new Intent();
      	  intent03.setClass(KVowelActivity.this, KDoubleConsonantActivity.class);
		  intent03.putExtra("FragmentName", "CombinedConsonantSoundFragment");
		  startActivity(intent03);
		  finish();
	  }else if (TextUtils.equals("o&", mItems2[position])){
		  Intent intent17= new Intent();
          // Starts a fresh instance of this same activity and finishes the current one.
          intent17.setClass(KVowelActivity.this, KVowelActivity.class);
		  intent17.putExtra("FragmentName", "VowelSoundFragment");
		  startActivity(intent17);
		  finish();
	  }else if (TextUtils.equals("aygif;pyfo&", mItems2[position])){
		  Intent intent05 = new Intent();
     	  intent05.setClass(KVowelActivity.this, KCompoundVowelActivity.class);
		  intent05.putExtra("FragmentName", "CompoundVowelSoundFragment");
		  startActivity(intent05);
		  finish();
	  }else if (TextUtils.equals("toyf", mItems2[position])){
		  Intent intent06 = new Intent();
      	  intent06.setClass(KVowelActivity.this, KGlottalStopActivity.class);
		  intent06.putExtra("FragmentName", "GlottalFragment");
		  startActivity(intent06);
		  finish();
	  }else if (TextUtils.equals("a&;enf;", mItems2[position])){
      	  Intent intent07 = new Intent();
      	  intent07.setClass(KVowelActivity.this, DefaultFragmentContainer.class);
		  intent07.putExtra("FragmentName", "WritingFragment");
		  startActivity(intent07);
		  finish();
      }else if (TextUtils.equals("toHxGuf", mItems2[position])){
		  Intent intent01 = new Intent();
		  intent01.setClass(KVowelActivity.this, PronunciationActivity.class);
		  startActivity(intent01);
		  finish();
	  }else if (TextUtils.equals("Phonetic", mItems2[position])){
		  Intent intent01 = new Intent();
		  intent01.setClass(KVowelActivity.this, PhoneticSoundActivity.class);
		  startActivity(intent01);
		  finish();
	  }else if (TextUtils.equals("aemufqufwGJ pum;vHk;rsm;", mItems2[position])){
		  Intent intent01 = new Intent();
		  intent01.setClass(KVowelActivity.this, ParticleActivity.class);
		  startActivity(intent01);
		  finish();
	  }else if (TextUtils.equals("Writing Style", mItems2[position])){
		  Intent intent01 = new Intent();
		  intent01.setClass(KVowelActivity.this, WritingBurmeseDynamicActivity.class);
		  startActivity(intent01);
		  finish();
	  }else if (TextUtils.equals("udk;&D;,m; pum;ajym", mItems2[position])){
		  Intent intent01 = new Intent();
		  intent01.setClass(KVowelActivity.this, SpeakingBurmeseActivity.class);
		  startActivity(intent01);
		  finish();
	  }
        
    }



    /**
     * Sends the title to the support action bar, whose own title display onCreate turns off in
     * favor of the custom view.
     */
    @Override
	public void setTitle(CharSequence title) {
	    getSupportActionBar().setTitle(title);
	}


	/**
	 * Left empty, so unselecting a tab does nothing and reselecting the current tab does not
	 * reload its fragment.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
		
	}
	
	@Override
	public void onTabReselected(ActionBar.Tab tab, androidx.fragment.app.FragmentTransaction ft) {
		
	}

}
