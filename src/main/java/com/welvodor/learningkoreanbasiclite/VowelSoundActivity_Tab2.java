/*
 * Builds a scrollable grid of vowel images, each with a phonetic label, from three parallel string
 * arrays, and plays the matching sound when an image is tapped. The grid has 11 rows of 3 cells on
 * a display at ROTATION_0, and 5 cells at any other rotation. One running index, shared across all
 * rows, picks array entry k for the k-th cell. Slots past the end of an array are dropped. A tap
 * looks up a raw resource from the image's tag and passes its id to the application's MyAudio
 * playback.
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

public class VowelSoundActivity_Tab2 extends Fragment {
	MediaPlayer mediaPlayer = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each built row is appended to the default_Layout container of this inflated layout.
		View v = inflater.inflate(R.layout.consonant_sound_activity_tab1, null);
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.default_Layout);

		// The three arrays are read by the same index, so entry k of names, phonetic and audio
		// must describe the same vowel.
		String[] names = getActivity().getApplicationContext().getResources()
				.getStringArray(R.array.vowel_tab_2_alphabat_image);
		String[] phonetic = getActivity().getApplicationContext()
				.getResources()
				.getStringArray(R.array.vowel_tab_2_alphabat_phonetic);
		String[] audio = getActivity().getApplicationContext().getResources()
				.getStringArray(R.array.vowel_tab_2_alphabat_audio);

		int rotation = getActivity().getWindowManager().getDefaultDisplay()
				.getRotation();

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		// With 11 rows this gives 33 slots in portrait and 55 otherwise; array entries beyond that
		// count are never shown.
		final int numberOfColumns = rotation == Surface.ROTATION_0 ? 3 : 5;

		for (int i = 0, index = 0; i < 11; i++) {
			LinearLayout rowL = new LinearLayout(getActivity());
			rowL.setOrientation(LinearLayout.HORIZONTAL);
			rowL.setGravity(Gravity.CENTER);

			for (int j = 0; j < numberOfColumns; j++) {
				LinearLayout cellL = new LinearLayout(getActivity());
				cellL.setOrientation(LinearLayout.VERTICAL);
				cellL.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				// Every cell gets an equal share of the screen width, for example 1080 / 3 = 360
				// px; integer division drops any remainder.
				cellL.getLayoutParams().width = width / numberOfColumns;
				ImageView im = new ImageView(getActivity()
						.getApplicationContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER;
				params.setMargins(15, 15, 15, 15);
				im.setLayoutParams(params);

				TextView label = new TextView(getActivity()
						.getApplicationContext());
				label.setId(index);

				// If index passes the end of any of the three arrays, the exception lands in the
				// empty catch before the addView calls run, so the whole cell is left out.
				try {
					im.setImageResource(getActivity().getApplicationContext()
							.getResources().getIdentifier(names[index],
									"drawable", getActivity()
											.getApplicationContext()
											.getPackageName()));
					im.setBackgroundResource(R.drawable.mybutton);
					im.setId(7);
					// The tag holds the audio resource name that onClick reads back.
					im.setTag(audio[index]);
					im.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// getIdentifier returns 0 when no raw resource has that name; in that
							// case nothing plays and no message appears.
							int res = getResources().getIdentifier(
									v.getTag().toString(), "raw",
									getActivity().getPackageName());
							if (res != 0) {
								try {
									// If the application object is not a MyAudio, the cast throws
									// ClassCastException, which the general catch turns into the
									// same "Error!" toast.
									MyAudio myapp=((MyAudio) getActivity().getApplication());
									myapp.methodStartingPlayback(res);
								} catch (IllegalStateException e1) {
									e1.printStackTrace();
									Toast.makeText(v.getContext(), "Error!",
											Toast.LENGTH_LONG).show();
								} catch (Exception ex) {
									ex.printStackTrace();
									Toast.makeText(v.getContext(), "Error!",
											Toast.LENGTH_LONG).show();
								}
							}// res if statement ends here
						}// onClick ends here
					});

					label.setGravity(Gravity.CENTER);
					label.setTextSize(19);
					label.setTextColor(Color.BLACK);
					label.setTypeface(null, Typeface.ITALIC);
					label.setText(phonetic[index]);
					cellL.addView(im);
					cellL.addView(label);
					rowL.addView(cellL);
				} catch (Exception ex) {
					// cells without matching array entries are left out
				}
				// The index advances even for a skipped cell, so a failed slot does not shift the
				// entries of the cells after it.
				index++;

			}// inner for statement ends here
			// Rows are added even when every cell in them was skipped, which leaves empty rows
			// after the last vowel.
			layout.addView(rowL);
		}// for statement ends here
		return v;
	}

}
