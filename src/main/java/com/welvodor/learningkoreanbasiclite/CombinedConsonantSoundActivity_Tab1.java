/*
 * Fills a grid of letter buttons from three parallel string arrays: image resource names, phonetic
 * labels and raw sound names. onCreateView adds 11 horizontal rows to the default_Layout
 * container, each with count cells. A single running index, start, walks across all cells, so the
 * arrays are consumed row by row. Each cell stacks an image button over its italic phonetic label,
 * and tapping the image plays the sound named in its tag through the application's MyAudio object.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CombinedConsonantSoundActivity_Tab1 extends Fragment {

	MediaPlayer mediaPlayer = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.consonant_sound_activity_tab1, null);

		LinearLayout myMainLayout = (LinearLayout) rootView
				.findViewById(R.id.default_Layout);

		String[] images = getActivity().getApplicationContext()
				.getResources()
				.getStringArray(R.array.combined_consonant_tab_1_alphabat_image);
		String[] phonetic = getActivity().getApplicationContext()
				.getResources()
				.getStringArray(
						R.array.combined_consonant_tab_1_alphabat_phonetic);
		final String[] audio = getActivity().getApplicationContext()
				.getResources()
				.getStringArray(R.array.combined_consonant_tab_1_alphabat_audio);

		int count = 0;
		int Rotation = getActivity().getWindowManager().getDefaultDisplay()
				.getRotation();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;

		// Only the natural orientation gives 3 columns; any rotated state, 180 degrees included,
		// gives 5. With 11 rows that is 33 cells upright and 55 otherwise, so arrays shorter than
		// that leave trailing cells out.
		if (Rotation == Surface.ROTATION_0) {
			count = 3;
		} else
			count = 5;
		int start = 0;

		for (int i = 0; i < 11; i++) {
			LinearLayout subLayout = new LinearLayout(getActivity());
			subLayout.setOrientation(LinearLayout.HORIZONTAL);
			subLayout.setGravity(Gravity.CENTER);
			for (int j = 0; j < count; j++) {

				LinearLayout subSubLayout = new LinearLayout(getActivity());
				subSubLayout.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams subSubParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Each cell takes an equal share of the screen width, e.g. 1080 / 3 = 360 px.
				subSubParams.width = width / count;

				subSubLayout.setLayoutParams(subSubParams);

				ImageView myImage = new ImageView(getActivity()
						.getApplicationContext());
				LinearLayout.LayoutParams contParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				contParams.gravity = Gravity.CENTER;
				contParams.bottomMargin = 15;
				contParams.topMargin = 15;
				contParams.leftMargin = 15;
				contParams.rightMargin = 15;
				myImage.setLayoutParams(contParams);

				TextView myTextView = new TextView(getActivity()
						.getApplicationContext());
				myTextView.setId(start);

				// cells past the end of the arrays are skipped silently
				try {
					int imageResource = getActivity()
							.getApplicationContext()
							.getResources()
							.getIdentifier(images[start], "drawable",
									getActivity().getApplicationContext().getPackageName());
					myImage.setImageResource(imageResource);
					myImage.setBackgroundResource(R.drawable.mybutton);
					myImage.setId(7);

					// The sound name travels in the tag so one handler shape can resolve the right
					// sound for each cell.
					myImage.setTag(audio[start]);
					myImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Perform action on clicks
							int soundID = getResources().getIdentifier(
									view.getTag().toString(), "raw",
									getActivity().getPackageName());
							// A tag that names no raw resource yields 0, and the tap then does
							// nothing.
							if (soundID != 0) {

								// Playback goes through the Application cast to MyAudio; failures
								// are logged and reported with an "Error!" toast.
								try {
									((MyAudio) getActivity()
											.getApplication())
											.methodStartingPlayback(soundID);
								} catch (IllegalStateException e) {
									e.printStackTrace();
									Toast.makeText(view.getContext(),
											"Error!", Toast.LENGTH_LONG)
											.show();
								} catch (Exception e) {
									e.printStackTrace();
									Toast.makeText(view.getContext(),
											"Error!", Toast.LENGTH_LONG)
											.show();
								}

							}

						}

					});

					myTextView.setGravity(Gravity.CENTER);

					myTextView.setTextSize(19);
					myTextView.setTextColor(Color.BLACK);

					myTextView.setTypeface(null, Typeface.ITALIC);
					myTextView.setText(phonetic[start]);

					subSubLayout.addView(myImage);
					subSubLayout.addView(myTextView);

					subLayout.addView(subSubLayout);

				} catch (Exception e) {

				}

				// start advances even for a skipped cell, which keeps it equal to row * count +
				// column. For example, row 2, column 1 with 3 columns is index 7.
				start++;
			}
			// The row is added even when every cell in it was skipped, so trailing rows may be
			// empty children of the container.
			myMainLayout.addView(subLayout);

		}
		
		return rootView;
	}
}
