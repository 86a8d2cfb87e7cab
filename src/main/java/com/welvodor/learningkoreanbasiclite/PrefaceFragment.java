/*
 * Fills seven TextViewEx paragraphs of the preface layout with preface strings, all at text size
 * 15. MyUtilities.IsMyanmarVersion chooses the string set: the preface_N strings when it returns
 * true, the preface_N_e strings otherwise. Both branches target the same seven view ids.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PrefaceFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated against the container for its layout parameters but not attached, since the
		// framework adds the returned view itself.
		final View v = inflater.inflate(R.layout.preface, container, false);
		// The version check runs each time the view is created, so a change of version shows up
		// the next time this fragment's view is built.
		if (MyUtilities.IsMyanmarVersion(getActivity())) {
			// Variable suffixes run one below the ids. tv_preface goes to preface_1, tv_preface_1
			// to preface_2, and so on up to tv_preface_6 at preface_7, so string preface_N lands
			// in view preface_N.
			TextViewEx tv_preface = (TextViewEx) v.findViewById(R.id.preface_1);
			tv_preface
					.setText(getResources().getString(R.string.preface_1),
							false);
			tv_preface.setTextSize(15);
			TextViewEx tv_preface_1 = (TextViewEx) v
					.findViewById(R.id.preface_2);
			tv_preface_1.setText(
					getResources().getString(R.string.preface_2), false);
			tv_preface_1.setTextSize(15);
			TextViewEx tv_preface_2 = (TextViewEx) v
					.findViewById(R.id.preface_3);
			tv_preface_2.setText(
					getResources().getString(R.string.preface_3), false);
			tv_preface_2.setTextSize(15);
			TextViewEx tv_preface_3 = (TextViewEx) v
					.findViewById(R.id.preface_4);
			tv_preface_3.setText(
					getResources().getString(R.string.preface_4), false);
			tv_preface_3.setTextSize(15);
			TextViewEx tv_preface_4 = (TextViewEx) v
					.findViewById(R.id.preface_5);
			tv_preface_4.setText(
					getResources().getString(R.string.preface_5), false);
			tv_preface_4.setTextSize(15);
			TextViewEx tv_preface_5 = (TextViewEx) v
					.findViewById(R.id.preface_6);
			tv_preface_5.setText(
					getResources().getString(R.string.preface_6), false);
			tv_preface_5.setTextSize(15);
			TextViewEx tv_preface_6 = (TextViewEx) v
					.findViewById(R.id.preface_7);
			tv_preface_6.setText(
					getResources().getString(R.string.preface_7), false);
			tv_preface_6.setTextSize(15);

		} else {

			// Fills the same seven views as above with the _e strings; for example, preface_4_e
			// fills preface_4 through tv_preface_3.
			TextViewEx tv_preface = (TextViewEx) v.findViewById(R.id.preface_1);
			tv_preface.setText(getResources().getString(R.string.preface_1_e),
					false);
			tv_preface.setTextSize(15);
			TextViewEx tv_preface_1 = (TextViewEx) v
					.findViewById(R.id.preface_2);
			tv_preface_1.setText(
					getResources().getString(R.string.preface_2_e), false);
			tv_preface_1.setTextSize(15);
			TextViewEx tv_preface_2 = (TextViewEx) v
					.findViewById(R.id.preface_3);
			tv_preface_2.setText(
					getResources().getString(R.string.preface_3_e), false);
			tv_preface_2.setTextSize(15);
			TextViewEx tv_preface_3 = (TextViewEx) v
					.findViewById(R.id.preface_4);
			tv_preface_3.setText(
					getResources().getString(R.string.preface_4_e), false);
			tv_preface_3.setTextSize(15);
			TextViewEx tv_preface_4 = (TextViewEx) v
					.findViewById(R.id.preface_5);
			tv_preface_4.setText(
					getResources().getString(R.string.preface_5_e), false);
			tv_preface_4.setTextSize(15);
			TextViewEx tv_preface_5 = (TextViewEx) v
					.findViewById(R.id.preface_6);
			tv_preface_5.setText(
					getResources().getString(R.string.preface_6_e), false);
			tv_preface_5.setTextSize(15);
			TextViewEx tv_preface_6 = (TextViewEx) v
					.findViewById(R.id.preface_7);
			tv_preface_6.setText(
					getResources().getString(R.string.preface_7_e), false);
			tv_preface_6.setTextSize(15);
			
			

		}

		
		return v;
	}

}
