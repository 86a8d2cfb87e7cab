/*
 * Builds a tappable grid of images with phonetic captions and plays a sound for each image when it
 * is tapped. onCreateView reads three string arrays of resource names: images, captions (picked by
 * language version) and audio. It indexes all three with one running counter, so entries at the
 * same index belong together. Rows are laid out with a column count that depends on display
 * rotation. Each image stores its audio name as its tag, and the click handler turns that name
 * into a raw resource and passes it to the MyAudio application object for playback.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class KDoubleConsonantSoundFragment extends Fragment{
	
	MediaPlayer mediaPlayer=null;

	//////////////////////////////////////////////////////////
	
	 @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle  savedINstanceState){

		 
	 	// innitialising arrays and objects
	 	View view = inflater.inflate(R.layout.consonant_sound_activity_tab1, null);
	 	LinearLayout ll = (LinearLayout)view.findViewById(R.id.default_Layout);
	 	
	 	
	 	// loading image, text and audio names
	 	String[] imgid  = getActivity().getApplicationContext().getResources().getStringArray(R.array.compound_consonant_alphabat_image); 
	 	
	 	// Captions come from a different array in the Myanmar version than in other versions, and
	 	// both arrays must keep the same order as the image and audio arrays.
	 	String[] textid;
	 	
	 	if(MyUtilities.IsMyanmarVersion(getActivity())){ 
		 	textid   = getActivity().getApplicationContext().getResources().getStringArray(R.array.compound_consonant_alphabat_phonetic);
	 	}
	 	else{
		 	textid   = getActivity().getApplicationContext().getResources().getStringArray(R.array.compound_consonant_alphabat_phonetic_e);

	 	}
	 	String[] audioid = getActivity().getApplicationContext().getResources().getStringArray(R.array.compound_consonant_alphabat_audio); 	
	 	
	    int phonetictextsize = 15;
	 	
	 	/**
	 	 *	handling screen orientation
	 	 * 
	 	 */
        
         Display mdisp = getActivity().getWindowManager().getDefaultDisplay();
         // The rotation is used only to choose the number of columns below.
         int rotation = mdisp.getRotation();
         
         LinearLayout.LayoutParams ll_child_layoutparam; 
         
         /**
          * determine the screen width and height
          * 
          */
         
 		 DisplayMetrics displaymetrics = new DisplayMetrics();
 		 getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
 		 int screen_width_pixels  = displaymetrics.widthPixels;
 		 int screen_height_pixels = displaymetrics.heightPixels;  
         
         
         
         
 		// Three columns at the natural rotation and five at any other, so the grid has 11 × 3 = 33
 		// cells or 11 × 5 = 55 cells.
 		int column_no = 3;
         if(rotation==Surface.ROTATION_0){
        	 column_no = 3; 
         }
         else{            
        	 column_no = 5; 
         }
         
        
         
        
	 	// Click to play the audio
	 	int h= 0; // this h value will be used for setting id to showing text

	 	// h runs across both loops, so the cell at row r, column c reads index r × column_no + c;
	 	// for example, in portrait, row 2, column 1 reads index 2 × 3 + 1 = 7.
	 	for(int i=0; i<11; i++){
	 	 LinearLayout lv = new LinearLayout(getActivity()); 
	 	  lv.setOrientation(LinearLayout.HORIZONTAL);
	  	  lv.setGravity(Gravity.CENTER);
	 	 for(int reicolumn = 0; reicolumn < column_no; reicolumn++){
	   		 
		   	LinearLayout ll_child_eachrow = new LinearLayout(getActivity()); 
		   	ll_child_eachrow.setOrientation(LinearLayout.VERTICAL);
		   	
		   	ll_child_layoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		   
		   	// Each cell takes an equal share of the screen width; for example, 1080 pixels over 3
		   	// columns gives 360 pixels.
		   	ll_child_layoutparam.width = screen_width_pixels/column_no;
           
		   	ll_child_eachrow.setLayoutParams(ll_child_layoutparam);
            
		   
		   	ImageView ima = new ImageView(getActivity().getApplicationContext());
		   	LinearLayout.LayoutParams ll_childparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		   	ll_childparam.gravity = Gravity.CENTER;
		   
         	ll_childparam.bottomMargin = 15;
         	ll_childparam.topMargin = 15;
         	ll_childparam.leftMargin = 15;
        	ll_childparam.rightMargin = 15;

         	   
	   	    ima.setLayoutParams(ll_childparam);
	   	    TextView tv = new TextView(getActivity().getApplicationContext());
	   	    // Each caption's view id equals its array index.
	   	    tv.setId(h);
		   				 
	   	    try{	
	   		 // getIdentifier looks up a drawable by the name stored in the array and returns 0 if
	   		 // no drawable has that name.
	   		 int drawableResourceId = getActivity().getApplicationContext().getResources().getIdentifier(imgid[h], "drawable", getActivity().getApplicationContext().getPackageName());		
	   		 ima.setImageResource(drawableResourceId);
	   		 ima.setBackgroundResource(R.drawable.mybutton);
	   		 ima.setId(7);
	   		 // The tag carries the audio name into the click handler, because the id set above is
	   		 // the same for every image.
	   		 ima.setTag(audioid[h]);
	   		 ima.setOnClickListener(new View.OnClickListener() {
	   	         public void onClick(View v) {
	   					
	   	          String audio_filename = v.getTag().toString();
	   	          // A result of 0 means no raw resource has that name, and then nothing plays.
	   	          int sw_resID = getResources().getIdentifier(audio_filename, "raw", getActivity().getPackageName());
	   	      		if(sw_resID != 0){ 	
	   	      			try{
	   	      				// Playback is handed to the application object, which must be a
	   	      				// MyAudio for this cast to work.
	   	      				MyAudio globalVariable = (MyAudio)getActivity().getApplication();
	   	                	globalVariable.methodStartingPlayback(sw_resID);
	   	      			}
	   	      			catch (IllegalStateException e) {
	   	                    e.printStackTrace();
	   	                    Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
	   	      			}
	   	      			catch (Exception e) {
	   	                    e.printStackTrace();
	   	                    Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
	   	               		}	    
	   	      }
	   		  }
	   		 });
	   		  tv.setGravity(Gravity.CENTER);
			  tv.setTextSize(phonetictextsize);
			  tv.setTextColor(Color.BLACK);
			  tv.setText(textid[h]);
			  ll_child_eachrow.addView(ima);
			  ll_child_eachrow.addView(tv);
			  lv.addView(ll_child_eachrow);
			 
			  } catch (Exception e) {
			  }
			  // h advances outside the try block, so if a cell fails, later cells still read their
			  // own index instead of shifting.
			  h++;
		 	} // end of for loop
		 	
		 	ll.addView(lv );	
	 	} // end of for loop	 	
	 	return view; 	
   }
}
