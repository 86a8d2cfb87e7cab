/*
 * Builds a vocabulary list from four string arrays whose resource names arrive as the "mykey1" to
 * "mykey4" arguments. Each entry of the first array produces one horizontal row with a speaker
 * icon and three text columns taken from the other arrays at the same index. Tapping the icon
 * finds a raw sound resource named by that row's first-array entry and plays it through the
 * application object cast to MyAudio, or shows a toast when no such sound exists or playback
 * fails.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class KrVocabularyControlFragment extends Fragment {
	

	
	String BeginStr = "<![CDATA[";
	
	private LinearLayout myLInearLayout;
	private TextView firstValue;
    private TextView secondValue;
    private TextView thirdValue;
    private ImageView myImage;
    private LinearLayout FirstLInearLayout;
    private Button valueB;
    /**
     * These ids are static, so all instances share them and each onCreateView overwrites them.
     */
    static int unit_section_resID=0;
    static int resID_1=0;
    static int resID_2=0;
    static int resID_3=0;
    static int resID_4=0;
    private TextView MainTitle;
    private ImageView LanguageImage;
	private TextView MainDes;
	private TextView LanguageDes;
	private LinearLayout LanguageHelpLInearLayout;
	private LinearLayout SecondLInearLayout;
	@Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		
		
		// Arguments must have been set before the view is created, as KVowelActivity does. A key
		// that names no array resolves to id 0, and getStringArray then throws.
		final String key1 = getArguments().getString("mykey1");
		final String key2 = getArguments().getString("mykey2");
		final String key3 = getArguments().getString("mykey3");
		final String key4 = getArguments().getString("mykey4");
	
	 // the arguments carry names of array resources
	 resID_1 = getActivity().getApplicationContext().getResources().getIdentifier(key1, "array", getActivity().getApplicationContext().getPackageName());
	 resID_2 = getActivity().getApplicationContext().getResources().getIdentifier(key2, "array", getActivity().getApplicationContext().getPackageName());
     resID_3 = getActivity().getApplicationContext().getResources().getIdentifier(key3, "array", getActivity().getApplicationContext().getPackageName());
     resID_4 = getActivity().getApplicationContext().getResources().getIdentifier(key4, "array", getActivity().getApplicationContext().getPackageName());
      
		// Inflated without a parent; the returned view is attached by the fragment framework.
		View view = inflater.inflate(R.layout.kr_vocabulary_control, null);
	    Typeface tf = null;
        try {
           
        	// A missing or unreadable malgun.ttf asset is only logged, leaving tf null.
        	tf = Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");
        	
        	
        } catch (Exception e) {
            e.printStackTrace();
        }
	    
	   // The row count comes from this array; the resID_2, resID_3 and resID_4 arrays need at least
	   // as many entries, or indexing throws ArrayIndexOutOfBoundsException.
	   String[] inAudioResource  = getActivity().getApplicationContext().getResources().getStringArray(resID_1);
	   myLInearLayout = (LinearLayout)view.findViewById(R.id.linearLayout1);
       String[] from = getActivity().getApplicationContext().getResources().getStringArray(resID_1);
	   String[] to = getActivity().getApplicationContext().getResources().getStringArray(resID_2);
	   String[] to1 = getActivity().getApplicationContext().getResources().getStringArray(resID_3);
	   
	       String[] extraColumns = getActivity().getApplicationContext().getResources().getStringArray(resID_4);
       
        // Builds one row per audio entry; an empty first array gives an empty list.
        for(int i=0;i<inAudioResource.length;i++)
          {
           
            LinearLayout.LayoutParams linearLayoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            myLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
            
            
        	FirstLInearLayout=new LinearLayout(getActivity());
        	FirstLInearLayout.setId(6);
		    FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
		    linearLayoutparam.bottomMargin=25;
		    linearLayoutparam.topMargin=25;
		    FirstLInearLayout.setLayoutParams(linearLayoutparam);
			// Looks up the same parent again and switches it to VERTICAL, overriding the
			// HORIZONTAL set above, so rows stack downward.
			myLInearLayout = (LinearLayout)view.findViewById(R.id.linearLayout1);
			LinearLayout.LayoutParams linearLayoutparam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            myLInearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayoutparam1.leftMargin=20;
            myLInearLayout.setLayoutParams(linearLayoutparam1);
    		myImage = new ImageView(getActivity().getApplicationContext());
    		LinearLayout.LayoutParams params11=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        	params11.setMargins(0, 0, 20, 0);
        	myImage.setLayoutParams(params11);
        	myImage.setImageResource(R.drawable.speaker_button);
        	myImage.setId(7);
        	myImage.setPadding(5,-5, 5, 5);
            // The tag carries this row's audio name, which the click handler reads back from the
            // clicked view.
            myImage.setTag(from[i]);
            myImage.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	            	
	            	// getIdentifier returns 0 when no raw resource has that name, which leads to
	            	// the "Sound Missing!" toast.
	            	int res_id = getActivity().getApplicationContext().getResources().getIdentifier(v.getTag().toString(), "raw", getActivity().getApplicationContext().getPackageName());
        		    if (res_id == 0) {
            		
            		    Toast.makeText(v.getContext(), "Sound Missing!", Toast.LENGTH_LONG).show();
            		    
            		}else {
	            	// Both a playback IllegalStateException and any other failure, including a
	            	// failed cast to MyAudio, end in the same "Error!" toast.
	            	try {
						   ((MyAudio) getActivity().getApplication()).methodStartingPlayback(res_id);
					} catch (IllegalStateException e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
					}
            		}
	            }
	        });
        	
 
        	// Screen width sets the first two columns to a quarter each; for example, 1080 px wide
        	// gives 270 px per column, while the third column wraps its content.
        	DisplayMetrics metrics = new DisplayMetrics();
        	getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
	        firstValue=new TextView(getActivity());
            firstValue.setText(to[i]);
            firstValue.setId(5);
		    firstValue.setLayoutParams(new ViewGroup.LayoutParams(width/4 ,ViewGroup.LayoutParams.WRAP_CONTENT));
	        firstValue.setTextSize(15);
		    firstValue.setPadding(5,5, 5, 5);
        	// With a null tf, TextView falls back to the default typeface in bold.
        	firstValue.setTypeface(tf,Typeface.BOLD);
        	
        	
        	
        	
            
            secondValue=new TextView(getActivity());
            secondValue.setText(to1[i]);
            secondValue.setId(6);
            secondValue.setLayoutParams(new ViewGroup.LayoutParams(width/4,ViewGroup.LayoutParams.WRAP_CONTENT));
            secondValue.setTextSize(15);
            secondValue.setPadding(5,5, 5, 5);
            thirdValue=new TextView(getActivity());
            thirdValue.setText(extraColumns[i]);
            thirdValue.setId(9);
            thirdValue.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            thirdValue.setTextSize(15);
            thirdValue.setPadding(5,5, 5, 5);
     
            // Row order is icon, then the mykey2, mykey3 and mykey4 texts for the same index.
            FirstLInearLayout.addView(myImage);
            FirstLInearLayout.addView(firstValue);
  			FirstLInearLayout.addView(secondValue);
  			FirstLInearLayout.addView(thirdValue);
  			myLInearLayout.addView(FirstLInearLayout);
  			
  
	        	
  		
  			
  			
  
          }
        
        return view;
        
	}
	
}
