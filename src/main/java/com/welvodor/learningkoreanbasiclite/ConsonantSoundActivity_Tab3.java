/*
 * Builds a fragment view holding a grid of tappable images with italic captions, taken from three
 * parallel string-array resources through one shared index. The cells are 300 px tall and give the
 * image wide margins. The rotation is read once before the loop: ROTATION_0 gives 3 columns and
 * any other value gives 4, for 33 or 44 cells across 11 rows. Tapping an image resolves the raw
 * resource named in its tag and passes that id to the MyAudio application object for playback.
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

public class ConsonantSoundActivity_Tab3 extends Fragment {

    MediaPlayer mediaPlayer=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Shares the first tab's layout file; rows are appended to its default_Layout container.
        View rootView = inflater.inflate(
                R.layout.consonant_sound_activity_tab1,null);

        LinearLayout ll=(LinearLayout) rootView.findViewById(R.id.default_Layout);
        String[] _img_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_3_alphabat_image);
        String[] _text_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_3_alphabat_phonetic);
        String[] _audio_arr = getActivity().getApplicationContext().getResources().getStringArray(R.array.consonant_tab_3_alphabat_audio);
        // count_img indexes all three arrays and advances once per cell, built or not, which keeps
        // a cell's image, caption and sound at the same array position.
        int count_img=0;


        // Get the default display and retrieve the
        // screen dimensions
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int rotation =display.getRotation();
        DisplayMetrics disp = new DisplayMetrics();
        display.getMetrics(disp);
        int screenWidth = disp.widthPixels;
        int screenHeight = disp.heightPixels;
        // Build 11 rows; the number of columns depends on the screen rotation.
        for(int i=0;i<11;i++)
        {
            int columns;
            // Example: on a 1080 px wide screen at ROTATION_0, each of the 3 cells is 1080/3 = 360
            // px wide. On the same screen, any other rotation gives 4 cells of 1080/4 = 270 px.
            if(rotation==Surface.ROTATION_0){columns=3;}else{columns=4;}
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
                // The fixed height of 300 is in raw pixels. With 35 px above and 35 px below the
                // image, 230 px remain for the image and the caption.
                param.height=300;
                ll11.setLayoutParams(param);

                ImageView img=new ImageView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                param1.gravity=Gravity.CENTER;
                param1.bottomMargin=35;
                param1.topMargin=35;
                // The side margins total 90 px, so in a 360 px cell the image is left at most 270
                // px of width.
                param1.leftMargin=45;
                param1.rightMargin=45;
                img.setLayoutParams(param1);

                TextView txt=new TextView(getActivity().getApplicationContext());
                // The caption id is the cell index, while every image shares id 7, so the tag is
                // what ties an image to its sound.
                txt.setId(count_img);
                // Any exception here, such as an index past the end of a shorter array, is
                // swallowed and that cell is not added to the row.
                try {
                    img.setImageResource(getActivity().getApplicationContext().getResources().
                            getIdentifier(_img_arr[count_img],"drawable", getActivity().getApplicationContext().getPackageName()));
                    img.setBackgroundResource(R.drawable.mybutton);
                    img.setId(7);
                    img.setTag(_audio_arr[count_img]);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An id of 0 means no raw resource has the tag's name, and the tap
                            // then does nothing. Playback exceptions print a stack trace and show
                            // a long "Error!" toast.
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


                    // The caption wraps its content and relies on its centred layout gravity to
                    // sit in the middle of the vertical cell.
                    LinearLayout.LayoutParams parm_txt=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    parm_txt.gravity=Gravity.CENTER;
                    txt.setLayoutParams(parm_txt);
                    txt.setGravity(Gravity.CENTER);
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
            // Rows are added even when all of their cells failed.
            ll.addView(ll1);
        }
        return rootView;
    }
}
