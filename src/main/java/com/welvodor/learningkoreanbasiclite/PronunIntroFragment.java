/*
 * Builds the pronunciation intro screen from the phonetic layout, embeds two
 * AutomaticControlFragment examples and sets two intro paragraphs. Each example gets a Bundle of
 * four string values under mykey1 to mykey4. The first two values are fixed names, and the last
 * two switch to the _e names when MyUtilities.IsMyanmarVersion is false. The first example goes
 * into R.id.main_unit and the second into R.id.second_example.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PronunIntroFragment  extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v=inflater.inflate(R.layout.phonetic, container, false);
		

		AutomaticControlFragment animation_instance = null;
		FragmentTransaction fragMentTra = null;
		// These transactions go through getFragmentManager(), the manager holding this fragment,
		// not a child manager. Commit only schedules them, so the target containers are looked up
		// when they run, after this view is returned.
		fragMentTra = getFragmentManager().beginTransaction();
		animation_instance = new AutomaticControlFragment();
		Bundle bundle=new Bundle();
		bundle.putString("mykey1", "phonetic_exam_1");
		bundle.putString("mykey2", "phonetic_exam_2");
		if (MyUtilities.IsMyanmarVersion(getActivity())) {
			bundle.putString("mykey3", "phonetic_exam_3");
			bundle.putString("mykey4", "phonetic_exam_4");
		}else
		{    
			bundle.putString("mykey3", "phonetic_exam_3_e");
			bundle.putString("mykey4", "phonetic_exam_4_e");
		}
		
		animation_instance.setArguments(bundle);
		fragMentTra.replace(R.id.main_unit, animation_instance);
		 fragMentTra.commit();
		 
		 FragmentTransaction fragMentTra_1=getFragmentManager().beginTransaction();
			AutomaticControlFragment animation_instance_1 = new AutomaticControlFragment();
			Bundle bundle_1=new Bundle();
			// The second example's names add a _2 segment. For example, phonetic_exam_3 becomes
			// phonetic_exam_2_3, or phonetic_exam_2_3_e in the non-Myanmar case.
			bundle_1.putString("mykey1", "phonetic_exam_2_1");
			bundle_1.putString("mykey2", "phonetic_exam_2_2");
			if (MyUtilities.IsMyanmarVersion(getActivity())) {
				bundle_1.putString("mykey3", "phonetic_exam_2_3");
				bundle_1.putString("mykey4", "phonetic_exam_2_4");
			}else
			{
				bundle_1.putString("mykey3", "phonetic_exam_2_3_e");
				bundle_1.putString("mykey4", "phonetic_exam_2_4_e");
			}
			
			animation_instance_1.setArguments(bundle_1);
			fragMentTra_1.replace(R.id.second_example, animation_instance_1);
			fragMentTra_1.commit();
		 
		 
		 
		 // textview4 gets intro or intro_e and textview5 gets intro1 or intro1_e, both at size 15.
		 if (MyUtilities.IsMyanmarVersion(getActivity())) {
				TextViewEx consonant_combination = (TextViewEx) v
						.findViewById(R.id.textview4);
				consonant_combination.setText(getResources().getString(R.string.intro),
						false);
				consonant_combination.setTextSize(15);
				TextViewEx combination = (TextViewEx) v
						.findViewById(R.id.textview5);
				combination
						.setText(getResources().getString(R.string.intro1),
								false);
				combination.setTextSize(15);
			}
			else
			{
				TextViewEx consonant_combination = (TextViewEx) v
						.findViewById(R.id.textview4);
				consonant_combination.setText(getResources().getString(R.string.intro_e),
						false);
				consonant_combination.setTextSize(15);
				TextViewEx combination = (TextViewEx) v
						.findViewById(R.id.textview5);
				combination
						.setText(getResources().getString(R.string.intro1_e),
								false);
				combination.setTextSize(15);
			}
		 
		 
		 
		
		return v;
	}

}
