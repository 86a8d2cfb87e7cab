/*
 * Builds a second grid of sound buttons in the same way as PhoneticTab1, but from the _2 arrays
 * and with 70 rows. Labels come from phonetic_korean_2 and tags from audio_phonetic_2_korean.
 * Captions come from phonetic_myanmar_2 or phonetic_myanmar_2_e, chosen by
 * MyUtilities.IsMyanmarVersion. A tap plays the tagged raw resource through the application's
 * MyAudio. A single running index k lines up all three arrays by position.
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

public class PhoneticTab2 extends Fragment  {

	MediaPlayer mediaPlayer=null;
	
	  @SuppressLint("InflateParams")
@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		  Typeface myTypeface,myTypeface2;
		 myTypeface=myTypeface2=null;
			
		  // The same layout as the first tab, inflated with no parent; cells go into its
		  // default_Layout.
		  View v = inflater.inflate(R.layout.consonant_sound_activity_tab1, null);
			LinearLayout la = (LinearLayout) v.findViewById(R.id.default_Layout);
			String[] menuValue;
			if (MyUtilities.IsMyanmarVersion(getActivity()))
				menuValue = getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_myanmar_2);
			else
				menuValue = getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_myanmar_2_e);

			// The audio name at index k becomes the tag of button k and is resolved to a raw
			// resource only on click.
			String[] AudioResourceName = getActivity().getApplicationContext().getResources().getStringArray(R.array.audio_phonetic_2_korean);
			int myRotation_Mode;
			myRotation_Mode = getActivity().getWindowManager().getDefaultDisplay().getRotation();
			
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screenWidthPixels = metrics.widthPixels;
			int screenHeightPixels = metrics.heightPixels;
			
			int numberOfColumns,numberOfRows,j;
			
			// Rotation 0 gives 3 columns and any other rotation 5, over 70 rows. That is 210 cells
			// in the natural orientation and 350 otherwise.
			if(myRotation_Mode<1) {
				numberOfColumns = 3;
				   numberOfRows=70;
			}
			else{
				numberOfColumns = 5;
				   numberOfRows=70;
			}
		
		try {
		    // Here WININNWA is loaded first into myTypeface and malgun second into myTypeface2. A
		    // failure on the first skips the second, leaving the buttons in default bold.
		    myTypeface = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		    myTypeface2=Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");
		    
		}
		    catch(Exception e){
		    
		    	e.printStackTrace();
		    
		    }		
			// k keeps counting across rows; with 5 columns, row 3, column 4 is k = 3*5+4 = 19.
			int i = 0 ,k=0;
			
			String[] koreanValue=getActivity().getApplicationContext().getResources().getStringArray(R.array.phonetic_korean_2);
			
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
					LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Integer division sets the cell width; for example, 1920 px over 5 columns
					// gives 384 px.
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
				    bt.setTypeface(myTypeface2, Typeface.BOLD);
					  
					// Past the end of either array, the exception is swallowed and the button gets
					// no tag or text.
					try
					{
						bt.setTag(AudioResourceName[k]);
						bt.setText(koreanValue[k]);
					}
					catch(Exception e)
					{
						
					}
					
					TextView txt = new TextView(getActivity().getApplicationContext());
					// The caption's view ID is set to the cell index k.
					txt.setId(k);
					 
					try
					{
					bt.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// A tag with no matching raw resource resolves to 0, and the user sees
							// "Sound Missing!" instead of playback.
							int resID = getResources().getIdentifier(v.getTag().toString(), "raw", getActivity().getPackageName());
							if (resID==0)
							{
					        	Toast.makeText(v.getContext(),"Sound Missing!",Toast.LENGTH_LONG).show();
					        }
					        else
					        {

					            try
					            {
									// Playback goes through the application object, which must be
									// a MyAudio. A cast or playback failure shows "Error!".
									MyAudio myAudio= (MyAudio)(getActivity().getApplication());
									myAudio.methodStartingPlayback(resID);
									myAudio=null;
					            }
					            catch(IllegalStateException e)
					            {
									e.printStackTrace();
					            	Toast.makeText(v.getContext(),"Error!",Toast.LENGTH_LONG).show();
					            }
								catch(Exception e)
								{
									e.printStackTrace();
									Toast.makeText(v.getContext(),"Error!",Toast.LENGTH_LONG).show();
								}
					        }
					}
					});
					
					txt.setGravity(Gravity.CENTER);
					txt.setTextSize(15);
					txt.setTextColor(Color.BLACK);
					// When menuValue has no entry k, this throws and the cell is never attached to
					// its row.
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
				// Each row is attached even if none of its cells were added.
				la.addView(horizontalLayout2);
				i++;
			}
			
			return v;
		}
		
	}
