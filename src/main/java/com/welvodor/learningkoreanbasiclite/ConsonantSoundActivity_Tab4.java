/*
 * Sets up a fixed layout of ten example captions and ten tappable images. The captions are filled
 * from string resources and drawn with a typeface loaded from the WININNWA.TTF asset. Each image
 * handler builds a raw resource name as "alpha_1_" followed by its own number, looks it up in the
 * package and, if found, passes the id to the MyAudio application object, so the hosting
 * Application must be a MyAudio. Any playback exception is dropped without a trace or a message.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ConsonantSoundActivity_Tab4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null if the asset cannot be loaded, and that null is then handed to every
        // setTypeface call below.
        Typeface typeface = null;
        // Every id looked up below must exist in this layout, since each findViewById result is
        // used without a null check.
        View rootView = inflater.inflate(R.layout.consonant_sound_activity_tab4,null);
        try{
            // createFromAsset throws when the font file is missing or unreadable. The catch prints
            // the trace and lets the rest of the view be built anyway.
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        // The ten captions follow one pattern: view txt_conson_eg_n gets string conson_eg_n and
        // the shared typeface. Adding a caption means adding the view id, the string resource and
        // three lines like these.
        TextView txt_conson_eg_1 = (TextView) rootView.findViewById(R.id.txt_conson_eg_1);
        txt_conson_eg_1.setText(getResources().getString(R.string.conson_eg_1));
        txt_conson_eg_1.setTypeface(typeface);
        TextView txt_conson_eg_2 = (TextView) rootView.findViewById(R.id.txt_conson_eg_2);
        txt_conson_eg_2.setText(getResources().getString(R.string.conson_eg_2));
        txt_conson_eg_2.setTypeface(typeface);
        TextView txt_conson_eg_3 = (TextView) rootView.findViewById(R.id.txt_conson_eg_3);
        txt_conson_eg_3.setText(getResources().getString(R.string.conson_eg_3));
        txt_conson_eg_3.setTypeface(typeface);
        TextView txt_conson_eg_4 = (TextView) rootView.findViewById(R.id.txt_conson_eg_4);
        txt_conson_eg_4.setText(getResources().getString(R.string.conson_eg_4));
        txt_conson_eg_4.setTypeface(typeface);
        TextView txt_conson_eg_5 = (TextView) rootView.findViewById(R.id.txt_conson_eg_5);
        txt_conson_eg_5.setText(getResources().getString(R.string.conson_eg_5));
        txt_conson_eg_5.setTypeface(typeface);
        TextView txt_conson_eg_6 = (TextView) rootView.findViewById(R.id.txt_conson_eg_6);
        txt_conson_eg_6.setText(getResources().getString(R.string.conson_eg_6));
        txt_conson_eg_6.setTypeface(typeface);
        // The text and the typeface are set independently, so a caption still shows its string
        // when the font failed to load.
        TextView txt_conson_eg_7 = (TextView) rootView.findViewById(R.id.txt_conson_eg_7);
        txt_conson_eg_7.setText(getResources().getString(R.string.conson_eg_7));
        txt_conson_eg_7.setTypeface(typeface);
        TextView txt_conson_eg_8 = (TextView) rootView.findViewById(R.id.txt_conson_eg_8);
        txt_conson_eg_8.setText(getResources().getString(R.string.conson_eg_8));
        txt_conson_eg_8.setTypeface(typeface);
        TextView txt_conson_eg_9 = (TextView) rootView.findViewById(R.id.txt_conson_eg_9);
        txt_conson_eg_9.setText(getResources().getString(R.string.conson_eg_9));
        txt_conson_eg_9.setTypeface(typeface);
        TextView txt_conson_eg_10 = (TextView) rootView.findViewById(R.id.txt_conson_eg_10);
        txt_conson_eg_10.setText(getResources().getString(R.string.conson_eg_10));
        txt_conson_eg_10.setTypeface(typeface);

        // A tap on img_1 plays raw resource alpha_1_1 if the package contains it.
        ImageView img_1 = (ImageView) rootView.findViewById(R.id.img_1);
        img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Concatenation runs left to right starting from a String, so each int is appended
                // as text: "alpha_"+1+"_"+1 yields "alpha_1_1", not an arithmetic sum.
                String _text_id = "alpha_"+1+"_"+1;
                // getIdentifier returns 0 when no raw resource has that name; the check below then
                // turns the tap into a no-op.
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    // Any exception from the cast to MyAudio or from playback is swallowed here
                    // with no trace and no toast.
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_2 plays alpha_1_5. The suffixes of the ten images are 1, 5, 8, 10, 16, 17, 18, 19,
        // 21 and 22, so they skip numbers and do not match the image index.
        ImageView img_2 = (ImageView) rootView.findViewById(R.id.img_2);
        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+5;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_3 builds "alpha_"+1+"_"+8, which gives alpha_1_8.
        ImageView img_3 = (ImageView) rootView.findViewById(R.id.img_3);
        img_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+8;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });


        // img_4 plays alpha_1_10; the two-digit 10 is appended as the characters "10".
        ImageView img_4 = (ImageView) rootView.findViewById(R.id.img_4);
        img_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+10;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_5 plays alpha_1_16, the first suffix after a gap of five numbers from 10.
        ImageView img_5 = (ImageView) rootView.findViewById(R.id.img_5);
        img_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+16;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_6 plays alpha_1_17.
        ImageView img_6 = (ImageView) rootView.findViewById(R.id.img_6);
        img_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+17;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_7 plays alpha_1_18.
        ImageView img_7 = (ImageView) rootView.findViewById(R.id.img_7);
        img_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+18;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_8 plays alpha_1_19.
        ImageView img_8 = (ImageView) rootView.findViewById(R.id.img_8);
        img_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+19;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_9 plays alpha_1_21, skipping suffix 20.
        ImageView img_9 = (ImageView) rootView.findViewById(R.id.img_9);
        img_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+21;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });

        // img_10 plays alpha_1_22, the last of the ten sounds.
        ImageView img_10 = (ImageView) rootView.findViewById(R.id.img_10);
        img_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String _text_id = "alpha_"+1+"_"+22;
                int _resID = getActivity().getApplicationContext().getResources().getIdentifier(
                        _text_id,"raw",getActivity().getApplicationContext().getPackageName());
                if(_resID!=0)
                {
                    try {
                        ((MyAudio) getActivity().getApplication())
                                .methodStartingPlayback(_resID);
                    }catch (Exception ex){}
                }
            }
        });
        // The root view is returned with all ten captions styled and all ten listeners attached.
        // No field stores any of them, so each call builds fresh views and listeners.
        return rootView;
    }
}
