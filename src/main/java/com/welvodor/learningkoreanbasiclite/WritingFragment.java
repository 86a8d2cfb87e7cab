/*
 * Fills a fixed page of four images and one description text. When MyUtilities.IsMyanmarVersion
 * returns true it uses the Myanmar-version drawables and string, and otherwise the variants ending
 * in _e. Both branches set the same views in the same order with text size 15, so only the content
 * differs between versions.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class WritingFragment extends Fragment {

    MediaPlayer mediaPlayer = null;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment after a
     * configuration change.
     */
    public WritingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root view.
        View rootView = inflater.inflate(R.layout.writing, null);

        // Chooses all five resources at once, so the images and the text never mix versions.
        if (MyUtilities.IsMyanmarVersion(getActivity())) {
            ImageView imageView_0 = (ImageView) rootView.findViewById(R.id.gallery13);
            imageView_0.setBackgroundResource(R.drawable.writing_1);

            ImageView imageView_1 = (ImageView) rootView.findViewById(R.id.gallery1);
            imageView_1.setBackgroundResource(R.drawable.writing_2);

            ImageView imageView_2 = (ImageView) rootView.findViewById(R.id.gallery2);
            imageView_2.setBackgroundResource(R.drawable.writing_3);

            ImageView imageView_3 = (ImageView) rootView.findViewById(R.id.gallery3);
            imageView_3.setBackgroundResource(R.drawable.writing_4);

            TextViewEx textview = (TextViewEx) rootView.findViewById(R.id.textview1);
            textview.setText(getResources().getString(R.string.writing_desc_1), false);
            textview.setTextSize(15);

        } else {
            ImageView imageView_0 = (ImageView) rootView.findViewById(R.id.gallery13);
            imageView_0.setBackgroundResource(R.drawable.writing_1_e);
            ImageView imageView_1 = (ImageView) rootView.findViewById(R.id.gallery1);
            imageView_1.setBackgroundResource(R.drawable.writing_2_e);
            ImageView imageView_2 = (ImageView) rootView.findViewById(R.id.gallery2);
            imageView_2.setBackgroundResource(R.drawable.writing_3_e);
            ImageView imageView_3 = (ImageView) rootView.findViewById(R.id.gallery3);
            imageView_3.setBackgroundResource(R.drawable.writing_4_e);

            TextViewEx textview = (TextViewEx) rootView.findViewById(R.id.textview1);
            textview.setText(getResources().getString(R.string.writing_desc_1_e), false);
            textview.setTextSize(15);
        }

        return rootView;
    }
}
