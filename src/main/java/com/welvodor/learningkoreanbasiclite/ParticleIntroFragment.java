/*
 * Fills the particle introduction screen: it inflates particle_intro and puts three introduction
 * strings into three TextViewEx views at text size 15. The Myanmar version takes particle_intro_1,
 * _2 and _6, and any other version takes their _e counterparts.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ParticleIntroFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated into container with attach set to false; the framework adds the returned view.
		View view= inflater.inflate(R.layout.particle_intro, container, false);
		try {
			Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Both branches set the same three views and differ only in which string resources they
		// read.
		if(MyUtilities.IsMyanmarVersion(getActivity())){
			TextViewEx textview1=(TextViewEx) view.findViewById(R.id.textview1);
			// The second argument of TextViewEx.setText is passed as false for all three views.
			textview1.setText(getResources().getString(R.string.particle_intro_1),false);
			textview1.setTextSize(15);
			TextViewEx textview2=(TextViewEx) view.findViewById(R.id.textview2);
			textview2.setText(getResources().getString(R.string.particle_intro_2),false);
			textview2.setTextSize(15);
			TextViewEx textview3=(TextViewEx) view.findViewById(R.id.textview3);
			textview3.setText(getResources().getString(R.string.particle_intro_6),false);
			textview3.setTextSize(15);
		}else{
			TextViewEx textview1=(TextViewEx) view.findViewById(R.id.textview1);
			textview1.setText(getResources().getString(R.string.particle_intro_1_e),false);
			textview1.setTextSize(15);
			TextViewEx textview2=(TextViewEx) view.findViewById(R.id.textview2);
			textview2.setText(getResources().getString(R.string.particle_intro_2_e),false);
			textview2.setTextSize(15);
			TextViewEx textview3=(TextViewEx) view.findViewById(R.id.textview3);
			textview3.setText(getResources().getString(R.string.particle_intro_6_e),false);
			textview3.setTextSize(15);
		}
		return view;
	}
}
