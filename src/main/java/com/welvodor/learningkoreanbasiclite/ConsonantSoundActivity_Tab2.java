/*
 * Builds a fragment view holding a grid of tappable images with italic captions in fixed-height
 * cells. The cells come from three parallel string-array resources indexed by one running counter.
 * The column count comes from the display rotation, re-read for every row: 3 at ROTATION_0,
 * otherwise 4, so a full grid is 33 or 44 cells over 11 rows. Tapping an image resolves the raw
 * resource named in its tag and passes that id to the MyAudio application object, which must be
 * the hosting Application.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class ConsonantSoundActivity_Tab2 extends Fragment {
    MediaPlayer mediaPlayer=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the first tab's layout file; only its default_Layout container is used, as the
        // parent of the rows.
        View rootView = inflater.inflate(
                R.layout.consonant_sound_activity_tab1,null);

        LinearLayout ll=(LinearLayout) rootView.findViewById(R.id.default_Layout);
        String[] _img_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_2_alphabat_image);
        String[] _text_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_2_alphabat_phonetic);
        String[] _audio_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_2_alphabat_audio);
        // count_img indexes the image, caption and audio arrays together. It rises once per cell
        // even when that cell fails, so cell n always pairs element n of each array.
        int count_img=0;

        // Get the default display and retrieve the
        // screen dimensions
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics disp = new DisplayMetrics();
        display.getMetrics(disp);
        int screenWidth = disp.widthPixels;
        int screenHeight = disp.heightPixels;
        int columns=3;
        // Build 11 rows; the number of columns depends on the screen rotation.
        for(int i=0;i<11;i++)
        {
            // The rotation is queried again on each pass rather than once. Any value but
            // ROTATION_0 gives 4 columns: for example, on a 1920 px wide screen each cell is
            // 1920/4 = 480 px wide.
            if(getActivity().getWindowManager().getDefaultDisplay().getRotation()==Surface.ROTATION_0)
            { columns=3;
            }else{ columns=4;
            }
            LinearLayout ll1=new LinearLayout(getActivity());
            ll1.setOrientation(LinearLayout.HORIZONTAL);
            ll1.setGravity(Gravity.CENTER);

            for(int j=0;j<columns;j++)
            {
                LinearLayout ll11=new LinearLayout(getActivity());
                ll11.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // next line shows linear layout width
                param.width=screenWidth/columns;
                // The fixed height of 200 is in raw pixels, so image and caption must fit in it;
                // on a denser screen the same 200 px is physically smaller.
                param.height=200;
                ll11.setLayoutParams(param);

                ImageView img=new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param1.gravity=Gravity.CENTER;
                // No margins are set here, so the image is centred horizontally but sits against
                // the cell's top edge.
                img.setLayoutParams(param1);

                TextView txt=new TextView(getActivity().getApplicationContext());
                txt.setId(count_img);
                // Any exception in this block, such as an index past the end of a shorter array,
                // is swallowed and the cell is left out of its row. The caption id set above is
                // the cell index, while every image shares id 7.
                try {
                    img.setImageResource(getActivity().getApplicationContext().getResources().
                            getIdentifier(_img_arr[count_img],"drawable", getActivity().getApplicationContext().getPackageName()));
                    img.setBackgroundResource(R.drawable.mybutton);
                    img.setId(7);
                    img.setTag(_audio_arr[count_img]);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getIdentifier gives 0 for an unknown name, and the tap is then
                            // ignored. Otherwise any playback exception prints a stack trace and
                            // shows a long "Error!" toast.
                            int _resID = getResources().getIdentifier(
                                    v.getTag().toString(),"raw",getActivity().getPackageName());

                            if(_resID!=0)
                            {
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


                    // The caption spans the full cell width so that its centred gravity places the
                    // text under the image.
                    LinearLayout.LayoutParams parm_txt=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    parm_txt.gravity=Gravity.CENTER;
                    txt.setLayoutParams(parm_txt);
                    txt.setGravity(Gravity.CENTER);
                    // Size 19 is in scaled pixels; a null typeface with ITALIC gives the default
                    // font family in italic.
                    txt.setTextSize(19);
                    txt.setTextColor(Color.BLACK);
                    txt.setTypeface(null, Typeface.ITALIC);
                    txt.setText(_text_arr[count_img]);
                    ll11.addView(img);
                    ll11.addView(txt);
                    ll1.addView(ll11);

                }catch (Exception ex){}
                count_img++;
            }
            // Each row is added even when all of its cells failed.
            ll.addView(ll1);
        }

        return rootView;
    }

}
