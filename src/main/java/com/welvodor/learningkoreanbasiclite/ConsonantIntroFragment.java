/*
 * Builds the consonant introduction screen: six text blocks, each followed by a slot that holds
 * its own AutomaticControlFragment. The result of MyUtilities.IsMyanmarVersion picks one of two
 * branches of the same shape that differ only in which string names are used. Each block takes one
 * intro string into a TextViewEx and commits one transaction that places a new
 * AutomaticControlFragment, with four string arguments, into a main_unit_N container inside the
 * inflated layout. Block N always uses main_unit_N and note_N names, so the six sections must stay
 * in step across both branches.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ConsonantIntroFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment hands rootView back from this method and the
		// framework attaches it to container; passing true would add it twice.
		View rootView = inflater.inflate(R.layout.consonant_intro, container, false);
		// The two branches have the same six sections in the same order. The else branch adds the
		// _e suffix to every consonant_intro string and to the mykey3 and mykey4 values, while the
		// mykey1 and mykey2 values are the same in both branches. A change to one section has to
		// be made in both branches.
		if(MyUtilities.IsMyanmarVersion(getActivity()))
		{
			// Text views are not numbered in intro order: textview0, textview1, textview4,
			// textview2, textview3 and textview33 take consonant_intro_0 to consonant_intro_5 in
			// that order. They pair with main_unit_1 to main_unit_6. The pairing is fixed only by
			// the order of the sections here.
			TextViewEx text0 = (TextViewEx) rootView.findViewById(R.id.textview0);
			text0.setText(getResources().getString(R.string.consonant_intro_0), false);
			text0.setTextSize(15);		
			// Each section opens its own transaction on the activity's FragmentManager, so one
			// commit never waits on the others. The sections share no transaction and no state.
			FragmentTransaction ftrans1 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_1 = new AutomaticControlFragment () ;
			// Every section builds a fresh Bundle with the keys mykey1 to mykey4. For section N
			// the values are note_N_phonetic_exam_1 to _4, so section 3 below passes
			// note_3_phonetic_exam_1 and so on.
			Bundle bundle0= new Bundle() ;
			bundle0.putString("mykey1", "note_1_phonetic_exam_1") ;
			bundle0.putString("mykey2", "note_1_phonetic_exam_2") ;
			bundle0.putString("mykey3", "note_1_phonetic_exam_3") ;
			bundle0.putString("mykey4", "note_1_phonetic_exam_4") ;
			mkControlFrag_1.setArguments(bundle0);    
		    // replace removes any fragment already in main_unit_1 before it adds the new one. When
		    // the view is created again, a new copy takes the slot instead of piling up on top of
		    // the old one.
		    ftrans1.replace(R.id.main_unit_1,mkControlFrag_1) ;
		    // commit() only schedules the transaction on the main thread and does not run it
		    // before this method returns. The main_unit_1 container is therefore looked up after
		    // rootView has been handed back.
		    ftrans1.commit() ;	
		    
		    TextViewEx text1 = (TextViewEx) rootView.findViewById(R.id.textview1);
			text1.setText(getResources().getString(R.string.consonant_intro_1), false);
			text1.setTextSize(15);		
			FragmentTransaction ftrans2 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_2 = new AutomaticControlFragment () ;
			Bundle bundle1= new Bundle() ;
			bundle1.putString("mykey1", "note_2_phonetic_exam_1") ;
			bundle1.putString("mykey2", "note_2_phonetic_exam_2") ;
			bundle1.putString("mykey3", "note_2_phonetic_exam_3") ;
			bundle1.putString("mykey4", "note_2_phonetic_exam_4") ;
			mkControlFrag_2.setArguments(bundle1); 
		    // main_unit_2 receives the section for textview1 and the note_2 names.
		    ftrans2.replace(R.id.main_unit_2,mkControlFrag_2) ;
		    ftrans2.commit() ;	 
		    
		    TextViewEx text4 = (TextViewEx) rootView.findViewById(R.id.textview4);
			text4.setText(getResources().getString(R.string.consonant_intro_2), false);
			text4.setTextSize(15);		
			FragmentTransaction ftrans3 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_3 = new AutomaticControlFragment () ;
			Bundle bundle2= new Bundle() ;
			bundle2.putString("mykey1", "note_3_phonetic_exam_1") ;
			bundle2.putString("mykey2", "note_3_phonetic_exam_2") ;
			bundle2.putString("mykey3", "note_3_phonetic_exam_3") ;
			bundle2.putString("mykey4", "note_3_phonetic_exam_4") ;
			mkControlFrag_3.setArguments(bundle2);    
		    // The third slot sits with textview4, not textview2, which matches the ordering
		    // described at the first section.
		    ftrans3.replace(R.id.main_unit_3,mkControlFrag_3) ;
		    ftrans3.commit() ;	
		    
		    TextViewEx text2 = (TextViewEx) rootView.findViewById(R.id.textview2);
			text2.setText(getResources().getString(R.string.consonant_intro_3), false);
			text2.setTextSize(15);		
			FragmentTransaction ftrans4 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_4 = new AutomaticControlFragment () ;
			Bundle bundle3= new Bundle() ;
			bundle3.putString("mykey1", "note_4_phonetic_exam_1") ;
			bundle3.putString("mykey2", "note_4_phonetic_exam_2") ;
			bundle3.putString("mykey3", "note_4_phonetic_exam_3") ;
			bundle3.putString("mykey4", "note_4_phonetic_exam_4") ;
			mkControlFrag_4.setArguments(bundle3);    
		    ftrans4.replace(R.id.main_unit_4,mkControlFrag_4) ;
		    ftrans4.commit() ;	 
		    
		    TextViewEx text3 = (TextViewEx) rootView.findViewById(R.id.textview3);
			text3.setText(getResources().getString(R.string.consonant_intro_4), false);
			text3.setTextSize(15);		
			FragmentTransaction ftrans5 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_5 = new AutomaticControlFragment () ;
			Bundle bundle4= new Bundle() ;
			bundle4.putString("mykey1", "note_5_phonetic_exam_1") ;
			bundle4.putString("mykey2", "note_5_phonetic_exam_2") ;
			bundle4.putString("mykey3", "note_5_phonetic_exam_3") ;
			bundle4.putString("mykey4", "note_5_phonetic_exam_4") ;
			mkControlFrag_5.setArguments(bundle4);    
		    ftrans5.replace(R.id.main_unit_5,mkControlFrag_5) ;
		    ftrans5.commit() ;	
		    
		    TextViewEx text33 = (TextViewEx) rootView.findViewById(R.id.textview33);
			text33.setText(getResources().getString(R.string.consonant_intro_5), false);
			text33.setTextSize(15);		
			FragmentTransaction ftrans6 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_6 = new AutomaticControlFragment () ;
			Bundle bundle5= new Bundle() ;
			bundle5.putString("mykey1", "note_6_phonetic_exam_1") ;
			bundle5.putString("mykey2", "note_6_phonetic_exam_2") ;
			bundle5.putString("mykey3", "note_6_phonetic_exam_3") ;
			bundle5.putString("mykey4", "note_6_phonetic_exam_4") ;
			mkControlFrag_6.setArguments(bundle5);    
		    ftrans6.replace(R.id.main_unit_6,mkControlFrag_6) ;
		    // This is the last section: textview33, consonant_intro_5 and main_unit_6 with the
		    // note_6 names.
		    ftrans6.commit() ;	 
		}
		else
		{
			// This branch is the same as the one above except for the _e resource names.
			TextViewEx text0 = (TextViewEx) rootView.findViewById(R.id.textview0);
			text0.setText(getResources().getString(R.string.consonant_intro_0_e), false);
			text0.setTextSize(15);		
			FragmentTransaction ftrans1 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_1 = new AutomaticControlFragment () ;
			Bundle bundle0= new Bundle() ;
			bundle0.putString("mykey1", "note_1_phonetic_exam_1") ;
			bundle0.putString("mykey2", "note_1_phonetic_exam_2") ;
			// Only the third and fourth values change here; mykey1 and mykey2 keep the names used
			// in the other branch.
			bundle0.putString("mykey3", "note_1_phonetic_exam_3_e") ;
			bundle0.putString("mykey4", "note_1_phonetic_exam_4_e") ;
			mkControlFrag_1.setArguments(bundle0);    
		    ftrans1.replace(R.id.main_unit_1,mkControlFrag_1) ;
		    ftrans1.commit() ;	
		    
		    TextViewEx text1 = (TextViewEx) rootView.findViewById(R.id.textview1);
			text1.setText(getResources().getString(R.string.consonant_intro_1_e), false);
			text1.setTextSize(15);		
			FragmentTransaction ftrans2 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_2 = new AutomaticControlFragment () ;
			Bundle bundle1= new Bundle() ;
			bundle1.putString("mykey1", "note_2_phonetic_exam_1") ;
			bundle1.putString("mykey2", "note_2_phonetic_exam_2") ;
			bundle1.putString("mykey3", "note_2_phonetic_exam_3_e") ;
			bundle1.putString("mykey4", "note_2_phonetic_exam_4_e") ;
			mkControlFrag_2.setArguments(bundle1); 
		    ftrans2.replace(R.id.main_unit_2,mkControlFrag_2) ;
		    ftrans2.commit() ;	 
		    
		    TextViewEx text4 = (TextViewEx) rootView.findViewById(R.id.textview4);
			text4.setText(getResources().getString(R.string.consonant_intro_2_e), false);
			text4.setTextSize(15);		
			FragmentTransaction ftrans3 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_3 = new AutomaticControlFragment () ;
			Bundle bundle2= new Bundle() ;
			bundle2.putString("mykey1", "note_3_phonetic_exam_1") ;
			bundle2.putString("mykey2", "note_3_phonetic_exam_2") ;
			bundle2.putString("mykey3", "note_3_phonetic_exam_3_e") ;
			bundle2.putString("mykey4", "note_3_phonetic_exam_4_e") ;
			mkControlFrag_3.setArguments(bundle2);    
		    ftrans3.replace(R.id.main_unit_3,mkControlFrag_3) ;
		    ftrans3.commit() ;	
		    
		    TextViewEx text2 = (TextViewEx) rootView.findViewById(R.id.textview2);
			text2.setText(getResources().getString(R.string.consonant_intro_3_e), false);
			text2.setTextSize(15);		
			FragmentTransaction ftrans4 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_4 = new AutomaticControlFragment () ;
			Bundle bundle3= new Bundle() ;
			bundle3.putString("mykey1", "note_4_phonetic_exam_1") ;
			bundle3.putString("mykey2", "note_4_phonetic_exam_2") ;
			bundle3.putString("mykey3", "note_4_phonetic_exam_3_e") ;
			bundle3.putString("mykey4", "note_4_phonetic_exam_4_e") ;
			mkControlFrag_4.setArguments(bundle3);    
		    ftrans4.replace(R.id.main_unit_4,mkControlFrag_4) ;
		    ftrans4.commit() ;	 
		    
		    TextViewEx text3 = (TextViewEx) rootView.findViewById(R.id.textview3);
			text3.setText(getResources().getString(R.string.consonant_intro_4_e), false);
			text3.setTextSize(15);		
			FragmentTransaction ftrans5 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_5 = new AutomaticControlFragment () ;
			Bundle bundle4= new Bundle() ;
			bundle4.putString("mykey1", "note_5_phonetic_exam_1") ;
			bundle4.putString("mykey2", "note_5_phonetic_exam_2") ;
			bundle4.putString("mykey3", "note_5_phonetic_exam_3_e") ;
			bundle4.putString("mykey4", "note_5_phonetic_exam_4_e") ;
			mkControlFrag_5.setArguments(bundle4);    
		    ftrans5.replace(R.id.main_unit_5,mkControlFrag_5) ;
		    ftrans5.commit() ;	
		    
		    TextViewEx text33 = (TextViewEx) rootView.findViewById(R.id.textview33);
			text33.setText(getResources().getString(R.string.consonant_intro_5_e), false);
			text33.setTextSize(15);		
			FragmentTransaction ftrans6 = getFragmentManager().beginTransaction ();
			AutomaticControlFragment mkControlFrag_6 = new AutomaticControlFragment () ;
			Bundle bundle5= new Bundle() ;
			bundle5.putString("mykey1", "note_6_phonetic_exam_1") ;
			bundle5.putString("mykey2", "note_6_phonetic_exam_2") ;
			bundle5.putString("mykey3", "note_6_phonetic_exam_3_e") ;
			bundle5.putString("mykey4", "note_6_phonetic_exam_4_e") ;
			mkControlFrag_6.setArguments(bundle5);    
		    ftrans6.replace(R.id.main_unit_6,mkControlFrag_6) ;
		    ftrans6.commit() ;	 
		}
		// The view is returned while its six child transactions are still pending.
		return rootView;
	}
	
}
