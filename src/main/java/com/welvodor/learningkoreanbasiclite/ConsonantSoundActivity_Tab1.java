/*
 * Fills a fragment's view with a grid of tappable cells, each an image above a caption, built from
 * three parallel string-array resources read through one running index: drawable names, caption
 * text and raw audio names. MyUtilities.IsMyanmarVersion picks which caption array is used. The
 * display rotation is read once before the loop and sets the column count. Tapping an image looks
 * up the raw resource named in its tag and hands that id to the MyAudio application object for
 * playback, so the hosting Application must be a MyAudio.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Color;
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

public class ConsonantSoundActivity_Tab1 extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflated without a parent; the fragment returns this root, and its default_Layout
            // LinearLayout receives one horizontal row per pass of the outer loop.
            View rootView = inflater.inflate(
                    R.layout.consonant_sound_activity_tab1,null);

            LinearLayout ll=(LinearLayout) rootView.findViewById(R.id.default_Layout);
            String[] _img_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_1_alphabat_image);
            String[] _text_arr;
            if(MyUtilities.IsMyanmarVersion(getActivity())) {
                _text_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_1_alphabat_phonetic);
            }
            else
            {
                _text_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_1_alphabat_phonetic_e);
            }
            String[] _audio_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_1_alphabat_audio);
            // count_img is the shared index into all three arrays and also the caption id. It
            // advances once per cell whether or not that cell was built, so cell n always uses
            // element n of each array.
            int count_img=0;


            // Get the default display and retrieve the
            // screen dimensions
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // Any rotation other than ROTATION_0, including ROTATION_180, leads to the 5-column
            // branch below.
            int rotation =display.getRotation();
            DisplayMetrics disp = new DisplayMetrics();
            display.getMetrics(disp);
            int screenWidth = disp.widthPixels;
            int screenHeight = disp.heightPixels;
            // Build 11 rows; the number of columns depends on the screen rotation.
            for(int i=0;i<11;i++)
            {
                int columns;
                // 3 cells per row at rotation 0, otherwise 5, so 33 or 55 cells over the 11 rows.
                if(rotation==Surface.ROTATION_0){columns=3;}else{columns=5;}
                LinearLayout ll1=new LinearLayout(getActivity());
                ll1.setOrientation(LinearLayout.HORIZONTAL);
                ll1.setGravity(Gravity.CENTER);

                for(int j=0;j<columns;j++)
                {
                    LinearLayout ll11=new LinearLayout(getActivity());
                    ll11.setOrientation(LinearLayout.VERTICAL);
                    // The width is then overridden to an equal share of the full screen width in
                    // pixels. For example, a 1080 px wide screen with 3 columns gives 1080/3 = 360
                    // px cells, and integer division drops any remainder.
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    // next line shows linear layout width
                    param.width=screenWidth/columns;
                    ll11.setLayoutParams(param);

                    ImageView img=new ImageView(getActivity().getApplicationContext());
                    LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    param1.gravity=Gravity.CENTER;
                    // Margins are raw pixels, so the image keeps 15 px clear on every side
                    // whatever the screen density.
                    param1.bottomMargin=15;
                    param1.topMargin=15;
                    param1.leftMargin=15;
                    param1.rightMargin=15;
                    img.setLayoutParams(param1);

                    TextView txt=new TextView(getActivity().getApplicationContext());
                    // The caption's id is its cell index.
                    txt.setId(count_img);
                    // Any exception in this block, including an index past the end of a shorter
                    // array, is swallowed and the cell is simply not added, leaving that row with
                    // fewer cells.
                    try {
                        img.setImageResource(getActivity().getApplicationContext().getResources().
                                getIdentifier(_img_arr[count_img],"drawable", getActivity().getApplicationContext().getPackageName()));
                        img.setBackgroundResource(R.drawable.mybutton);
                        // Every image gets the same id 7, so ids do not tell images apart; the
                        // audio name travels in the tag set on the next line.
                        img.setId(7);
                        img.setTag(_audio_arr[count_img]);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag holds the audio name; getIdentifier returns 0 when no
                                // raw resource has that name, and the check below then makes the
                                // tap do nothing.
                                int _resID = getResources().getIdentifier(
                                        v.getTag().toString(),"raw",getActivity().getPackageName());
                                if(_resID!=0)
                                {
                                    // Both catch branches act the same way: they print the stack
                                    // trace and show a long "Error!" toast, so a playback failure
                                    // does not escape the click handler.
                                    try {
                                        ((MyAudio)getActivity().getApplication())
                                                .methodStartingPlayback(_resID);
                                    } catch (java.lang.IllegalStateException ex) {
                                        ex.printStackTrace();
                                        Toast.makeText(v.getContext(), "Error!",
                                                Toast.LENGTH_LONG).show();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Toast.makeText(v.getContext(), "Error!",
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });


                        txt.setGravity(Gravity.CENTER);
                        // A bare number passed to setTextSize is in scaled pixels, so 17 follows
                        // the user's font-size setting.
                        txt.setTextSize(17);
                        txt.setTextColor(Color.BLACK);
                        txt.setText(_text_arr[count_img]);
                        // This order fixes the stack inside the cell, image on top and caption
                        // below; the finished cell is then appended at the right end of the
                        // current row.
                        ll11.addView(img);
                        ll11.addView(txt);
                        ll1.addView(ll11);
                    }catch (Exception ex){}
                    count_img++;
                }
                // The row is added even when every one of its cells failed, which leaves an empty
                // row.
                ll.addView(ll1);
            }
            return rootView;
        }
    }
