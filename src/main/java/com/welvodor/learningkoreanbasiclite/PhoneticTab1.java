/*
 * Builds a grid of sound buttons at run time inside the default_Layout of an inflated layout.
 * Button labels come from phonetic_korean, and each button's tag is the raw audio resource name at
 * the same index in audio_phonetic_1_korean. A caption from a Myanmar or alternative array sits
 * under each button, chosen by MyUtilities.IsMyanmarVersion. Tapping a button resolves its tag to
 * a raw resource ID and hands it to the application's MyAudio.methodStartingPlayback. One running
 * index k ties the arrays together, so their entries must stay aligned by position.
 */
package com.welvodor.learningkoreanbasiclite;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PhoneticTab1 extends Fragment  {

	MediaPlayer mediaPlayer=null;

@SuppressLint("InflateParams") 
@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		Typeface myTypeface,myTypeface2;
		myTypeface2 = myTypeface =null;
		
		// Inflated with no parent; rows are appended to the default_Layout inside it.
		View v = inflater.inflate(R.layout.consonant_sound_activity_tab1, null);
		
		LinearLayout la = (LinearLayout) v.findViewById(R.id.default_Layout);
		
		String[] menuValue;
		if (MyUtilities.IsMyanmarVersion(getActivity()))
			menuValue=getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_myanmar);
		else
			menuValue=getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_myanmar_e);

		
		// Entry k of this array, of koreanValue and of menuValue all describe the same cell.
		String[] AudioResourceName=getActivity().getApplicationContext().getResources().getStringArray(R.array.audio_phonetic_1_korean);
		int myRotation_Mode;
		myRotation_Mode= getActivity().getWindowManager().getDefaultDisplay().getRotation();
		
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidthPixels = metrics.widthPixels;
		int screenHeightPixels = metrics.heightPixels;
		
		int numberOfColumns,numberOfRows,j;
		// Only rotation 0, the display's natural orientation, gets 3 columns; every other rotation
		// gets 5. Either way the loop visits 60 rows, so 180 or 300 cells.
		if(myRotation_Mode<1) {
			numberOfColumns = 3;
			numberOfRows=60;
		}
		else{
			numberOfColumns = 5;
			numberOfRows=60;
		}
		
		try {
			// If the first font fails, the second is never loaded and stays null.
			// setTypeface(null, BOLD) then falls back to the default bold typeface.
			myTypeface2 = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
			myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");
		}
		catch(Exception e){

			e.printStackTrace();

		}
		// i counts rows and k counts cells across the whole grid. With 3 columns, row 2, column 1
		// is k = 2*3+1 = 7.
		int i = 0 , k=0;
		String[] koreanValue=getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_korean);
		while ( i < numberOfRows )
		{
			LinearLayout horizontalLayout2 = new LinearLayout(getActivity());
			j=0;
			horizontalLayout2.setOrientation(LinearLayout.HORIZONTAL);
			horizontalLayout2.setGravity(Gravity.CENTER);
			while (j < numberOfColumns )
			{
				LinearLayout verticalLayout = new LinearLayout(getActivity());
				verticalLayout.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				// Each cell gets an equal share of the screen width; for example, 1080 px over 3
				// columns gives 360 px per cell.
				layoutParams1.width =screenWidthPixels/numberOfColumns;
				verticalLayout.setLayoutParams(layoutParams1);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				layoutParams.gravity = Gravity.CENTER;
				layoutParams.setMargins(0, 10, 0, 10);
				Button bt = new Button(getActivity().getApplicationContext());
				bt.setBackgroundResource(R.drawable.phonetic_button);
				bt.setLayoutParams(layoutParams);
				bt.setTextSize(28);
				bt.setTextColor(Color.BLUE);
				bt.setTypeface(myTypeface, Typeface.BOLD);
				// Once k passes the end of either array, the exception is swallowed and the button
				// is left without a tag or text.
				try
				{
					bt.setTag(AudioResourceName[k]);
					bt.setText(koreanValue[k]);
				}
				catch (Exception e)
				{

				}
				TextView txt = new TextView(getActivity().getApplicationContext());
				// The caption's view ID is its grid index k.
				txt.setId(k);

				try
				{
					bt.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// getIdentifier returns 0 when no raw resource has the tag's name,
							// which leads to the "Sound Missing!" toast.
							int resID = getResources().getIdentifier(v.getTag().toString(), "raw", getActivity().getPackageName());

							if (resID==0) {
								Toast.makeText(v.getContext(),"Sound Missing!",Toast.LENGTH_LONG).show();
							}
							else {

								try {
									// The application object must be a MyAudio. A
									// ClassCastException, like any other failure, falls to the
									// generic catch and shows "Error!".
									MyAudio myAudio = (MyAudio) (getActivity().getApplication());
									myAudio.methodStartingPlayback(resID);
									myAudio=null;
								}
								catch(IllegalStateException e){
									e.printStackTrace();
									Toast.makeText(v.getContext(),"Error!",Toast.LENGTH_LONG).show();
								}
								catch(Exception e){
									e.printStackTrace();
									Toast.makeText(v.getContext(),"Error!",Toast.LENGTH_LONG).show();
								}

							}
						}
					});

					txt.setGravity(Gravity.CENTER);
					txt.setTextSize(15);
					txt.setTextColor(Color.BLACK);
					// If k is past the end of menuValue, this throws before the cell is added, so
					// that cell is skipped.
					txt.setText(menuValue[k]);
					verticalLayout.addView(bt);
					verticalLayout.addView(txt);

					horizontalLayout2.addView(verticalLayout);
				}
				catch(Exception e)
				{

				}

				j++;
				k++;
			}
			// The row is added even when no cell in it was added.
			la.addView(horizontalLayout2);

			i++;
		}

		
return v;
		}
	
	}
