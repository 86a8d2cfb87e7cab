/*
 * Inflates the glottal intro layout and chooses one of two string resources for its TextViewEx,
 * based on MyUtilities.IsMyanmarVersion for the hosting activity. Either text is set without
 * justification and at size 15.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Final consonant intro page. It fills one TextViewEx from the Myanmar or _e string.
 */
public class GlottalFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.glottal_intro, container, false);
		TextViewEx textview1 = (TextViewEx) view.findViewById(R.id.textview1);
		if (MyUtilities.IsMyanmarVersion(getActivity())) {
			textview1.setText(getResources().getString(R.string.glottal_intro_1), false);
		} else {
			textview1.setText(getResources().getString(R.string.glottal_intro_1_e), false);
		}
		// With one argument, setTextSize is in scaled pixels, so the user's font scale still
		// applies.
		textview1.setTextSize(15);
		return view;
	}
}
