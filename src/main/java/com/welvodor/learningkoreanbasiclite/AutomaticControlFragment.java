/*
 * Builds a list of phrase rows from four parallel string arrays whose resource names arrive in the
 * fragment arguments. onCreateView first resolves each name to an array ID. Then, for every entry
 * of the first array, it adds a horizontal row holding a speaker image and three text columns
 * taken from the other arrays at the same index. Tapping the speaker looks up a raw sound named by
 * the first-array entry and hands its ID to the application's MyAudio playback method.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AutomaticControlFragment extends Fragment {

	/**
	 * These IDs are static, so every instance of this fragment shares them, and each onCreateView
	 * overwrites what an earlier one stored.
	 */
	static int mykey1;
	static int mykey2;
	static int mykey3;
	static int mykey4;
	private LinearLayout myLInearLayout;
	private LinearLayout FirstLInearLayout;
	private LinearLayout SecondLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	private ImageView myImage;
	private TextView firstValue;
	private TextView secondValue;
	private TextView thirdValue;
	private TextView MainTitle;
	private TextView MainDes;
	private TextView LanguageDes;
	private ImageView LanguageImage;
	private Button valueB;
	static int unit_section_resID;
	String BeginStr = "<![CDATA[";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		String key1Name = getArguments().getString("mykey1");
		String key2Name = getArguments().getString("mykey2");
		String key3Name = getArguments().getString("mykey3");
		String key4Name = getArguments().getString("mykey4");
		// getIdentifier returns 0 when no array resource has that name, and getStringArray then
		// throws Resources.NotFoundException. Each argument must therefore name an existing array
		// in this package.
		mykey1 = getActivity()
				.getApplicationContext()
				.getResources()
				.getIdentifier(key1Name, "array",
						getActivity().getApplicationContext().getPackageName());
		mykey2 = getActivity()
				.getApplicationContext()
				.getResources()
				.getIdentifier(key2Name, "array",
						getActivity().getApplicationContext().getPackageName());
		mykey3 = getActivity()
				.getApplicationContext()
				.getResources()
				.getIdentifier(key3Name, "array",
						getActivity().getApplicationContext().getPackageName());
		mykey4 = getActivity()
				.getApplicationContext()
				.getResources()
				.getIdentifier(key4Name, "array",
						getActivity().getApplicationContext().getPackageName());

		Typeface Kr_typeFace = null;
		
		View rootView = inflater.inflate(R.layout.automatic_control, null);
		
		// If a font asset fails to load, Kr_typeFace stays null and the first column falls back to
		// the default typeface in bold.
		try {
			Typeface.createFromAsset(getActivity().getAssets(),
					"WININNWA.TTF");

			Kr_typeFace = Typeface.createFromAsset(getActivity().getAssets(),
					"malgun.ttf");
		} catch (Exception e) {
			e.printStackTrace();

		}

		// The first array sets the row count; it is loaded again into temp below, where its
		// entries become the speaker tags.
		String[] defaultValues = getActivity().getApplicationContext()
				.getResources().getStringArray(mykey1);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		myLInearLayout = (LinearLayout) rootView
				.findViewById(R.id.linearLayout1);

		String[] temp = null;
		temp = getActivity().getApplicationContext().getResources()
				.getStringArray(mykey1);

		String[] second_values = null;
		second_values = getActivity().getApplicationContext().getResources()
				.getStringArray(mykey2);
		String[] third_values = null;
		third_values = getActivity().getApplicationContext().getResources()
				.getStringArray(mykey3);
		String[] fourth_values = null;
		fourth_values = getActivity().getApplicationContext().getResources()
				.getStringArray(mykey4);

		// Index m is read from all four arrays, so the second, third and fourth arrays must each
		// hold at least as many entries as the first.
		for (int m = 0; m < defaultValues.length; m++) {

			params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(6);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			params.bottomMargin = 15;
			params.topMargin = 20;
			FirstLInearLayout.setLayoutParams(params);
			// The container is looked up again and ends up vertical, so rows stack top to bottom
			// with a 20 px left margin; the horizontal setting above is overridden on each pass.
			myLInearLayout = (LinearLayout) rootView
					.findViewById(R.id.linearLayout1);
			params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);
			params.leftMargin = 20;
			myLInearLayout.setLayoutParams(params);

			myImage = new ImageView(getActivity().getApplicationContext());
			params = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 20, 0);
			myImage.setLayoutParams(params);
			myImage.setImageResource(R.drawable.speaker_button);

			myImage.setId(7);
			myImage.setPadding(5, -5, 5, 5);
			// The tag carries the first-array entry to the click handler, where it is used as a
			// raw resource name.
			myImage.setTag(temp[m]);
			myImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Perform action on clicks
					int resID = getActivity().getApplicationContext()
							.getResources()
							.getIdentifier(
									v.getTag().toString(),
									"raw",
									getActivity().getApplicationContext()
											.getPackageName());
					// An ID of 0 means no raw resource matches the tag, so a toast reports the
					// missing sound and no playback is attempted.
					if (resID == 0)
						Toast.makeText(v.getContext(), "Sound Missing!",
								Toast.LENGTH_LONG).show();
					else {
						// Playback is delegated to the Application object, which must be a
						// MyAudio; any exception it throws is logged and shown as an "Error!"
						// toast rather than ending the app.
						try {
							((MyAudio) getActivity().getApplication())
									.methodStartingPlayback(resID);
						} catch (IllegalStateException e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(v.getContext(), "Error!",
									Toast.LENGTH_LONG).show();
						}

					}

				}

			});

			DisplayMetrics displaymetrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(displaymetrics);
			int width = displaymetrics.widthPixels;
			int height = displaymetrics.heightPixels;

			firstValue = new TextView(getActivity());

			firstValue.setText(second_values[m]);
			firstValue.setId(5);
			// Each of the two middle columns takes a third of the screen width, so they line up
			// across rows. On a 720 px wide display that is 240 px each; the last column only
			// wraps its text.
			firstValue.setLayoutParams(new LayoutParams(width / 3,
					LayoutParams.WRAP_CONTENT));
			firstValue.setTextSize(18f);
			firstValue.setPadding(5, 5, 5, 5);
			firstValue.setTypeface(Kr_typeFace, Typeface.BOLD);

			secondValue = new TextView(getActivity());
			secondValue.setText(third_values[m]);
			secondValue.setId(6);
			secondValue.setLayoutParams(new LayoutParams(width / 3,
					LayoutParams.WRAP_CONTENT));
			secondValue.setTextSize(15f);
			secondValue.setPadding(5, 5, 5, 5);

			thirdValue = new TextView(getActivity());
			thirdValue.setText(fourth_values[m]);
			thirdValue.setId(9);
			thirdValue.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			thirdValue.setTextSize(15f);
			thirdValue.setPadding(5, 5, 5, 5);

			// Children go in left to right: speaker, then the second, third and fourth array
			// texts.
			FirstLInearLayout.addView(myImage);
			FirstLInearLayout.addView(firstValue);
			FirstLInearLayout.addView(secondValue);
			FirstLInearLayout.addView(thirdValue);
			// Each pass appends one fresh row, so the list gets exactly defaultValues.length rows.
			myLInearLayout.addView(FirstLInearLayout);

		}

		return rootView;

	}

}
