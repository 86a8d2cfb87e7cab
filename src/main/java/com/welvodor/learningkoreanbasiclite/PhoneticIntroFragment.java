/*
 * Shows the phonetic introduction screen by inflating phonetic_intro into the container without
 * attaching it; the framework adds the returned view.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PhoneticIntroFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.phonetic_intro, container, false);
		return view;
		
	}
}
