/*
 * Shows a list of vowel rows, each with a play image and three texts, inside a child ListFragment.
 * The outer fragment reads five resource names from its arguments (mykey_lay, mykey1 to mykey4).
 * It resolves them to a layout id and four string-array ids and stores these in static fields,
 * then commits the nested ArrayListFragment2, whose adapter reads those statics to build each row.
 * Tapping a row's image resolves the raw sound named in its tag and passes that id to the MyAudio
 * application for playback.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class PhoneticVowelTabDynamicFragment extends Fragment {
	/**
	 * Static so the nested static ListFragment and its adapter can read them. They hold the values
	 * from whichever instance last ran onCreateView, and getIdentifier leaves 0 in a field when
	 * its name is not found.
	 */
	static int resID_lay;
	static int resID_1;
	static int resID_2;
	static int resID_3;
	static int resID_4;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 String stringValue=getArguments().getString("mykey_lay");
		 String stringValue1=getArguments().getString("mykey1");
		 String stringValue2=getArguments().getString("mykey2");
		 String stringValue3=getArguments().getString("mykey3");
		 String stringValue4=getArguments().getString("mykey4");
		
		 resID_lay = getActivity().getApplicationContext()
		    .getResources().getIdentifier(stringValue, "layout", getActivity().getApplicationContext().getPackageName());
		 resID_1 = getActivity().getApplicationContext()
		            .getResources().getIdentifier(stringValue1, "array", getActivity().getApplicationContext().getPackageName());
		 resID_2 = getActivity().getApplicationContext()
			            .getResources().getIdentifier(stringValue2, "array", getActivity().getApplicationContext().getPackageName());
		 resID_3 = getActivity().getApplicationContext()
			            .getResources().getIdentifier(stringValue3, "array", getActivity().getApplicationContext().getPackageName());
		 resID_4 = getActivity().getApplicationContext()
			            .getResources().getIdentifier(stringValue4, "array", getActivity().getApplicationContext().getPackageName());

		View v = inflater.inflate(R.layout.partical_dynamic_fragment, null);

		/* CREATE A NEW FRAGMENT TO ATTACH TO THIS FRAGMENT'S LAYOUT */
		Fragment fragment = new ArrayListFragment2();
		// The child manager ties the list fragment to this fragment. Commit only schedules the
		// replace, and the statics above are set before it, which the list relies on.
		getChildFragmentManager().beginTransaction()
				.replace(R.id.container, fragment).commit();

		return v;
	}

	public static class ArrayListFragment2 extends ListFragment {

		Context myContext;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Removing the divider and zeroing its height leaves the rows touching each other.
			this.getListView().setDivider(null);
			this.getListView().setDividerHeight(0);
			// The row count comes from the resID_1 array. getView indexes the other three arrays
			// by the same position, so each must have at least as many entries.
			setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1,
					android.R.layout.simple_list_item_1, getResources()
							.getStringArray(resID_1)));
		}

		private class MyArrayAdapter extends ArrayAdapter<String> {

			public MyArrayAdapter(Context context, int resource,
					int textViewResourceId, String[] objects) {
				super(context, resource, textViewResourceId, objects);
				myContext = context;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Only a fresh row inflates resID_lay. Every field below is set again on each
				// call, because a recycled view still holds the previous row's data.
				if (convertView == null) {
					LayoutInflater li = LayoutInflater.from(this.getContext());
					convertView = li.inflate(resID_lay, null, false);
				}
				Typeface mLight = null;

				// The font asset is loaded again on every bind. If loading fails, the stack trace
				// is printed and mLight stays null, which setTypeface then receives.
				try {
					mLight = Typeface.createFromAsset(getActivity()
							.getAssets(), "WININNWA.TTF");

				} catch (Exception e) {
					e.printStackTrace();

				}

				final String[] audio_values_arrays = getResources().getStringArray(
						resID_1);
				final String[] itemEnglishText = getResources().getStringArray(
						resID_2);
				final String[] itemMyanmarText = getResources().getStringArray(
						resID_3);
				final String[] itemEnglishMeaningText = getResources().getStringArray(
						resID_4);

				ImageView imageview = (ImageView) convertView
						.findViewById(R.id.imageView1);
				// The tag carries this row's entry from the resID_1 array, which onClick later
				// treats as a raw resource name.
				imageview.setTag(audio_values_arrays[position]);
				/*
				 * the play button gets its own listener bound to the
				 * position of this row
				 */
				imageview.setOnClickListener(new DynamicOnClickListener(
						position));

				TextView to = (TextView) convertView
						.findViewById(R.id.txtEnglish);
				to.setText(Html.fromHtml(itemEnglishText[position]));
				to = (TextView) convertView
						.findViewById(R.id.txtMyanmar);
				to.setTypeface(mLight);
				to.setText(itemMyanmarText[position]);
				to = (TextView) convertView
						.findViewById(R.id.txtEnglishMeaning);
				to.setText(itemEnglishMeaningText[position]);

				return convertView;
			}

			/*
			 * Disabling list item click to perform any operation on the entire
			 * listrow
			 */
			@Override
			public boolean isEnabled(int position) {
				return false;
			}

			/*
			 * Disabling selection of a list item to perform any operation on
			 * the entire listrow
			 */
			@Override
			public boolean areAllItemsEnabled() {
				return false;
			}

			public class DynamicOnClickListener implements View.OnClickListener {

				int position;

				public DynamicOnClickListener(int pos) {
					position = pos;
				}

				public int getPosition() {
					return position;
				}

				@Override
				public void onClick(View v) {
					// The listener sits on the ImageView itself, so findViewById with its own id
					// returns that same view. Its tag is resolved as a raw resource of this
					// package, giving 0 when no such name exists, and the id goes to the
					// application object, which must be a MyAudio.
					ImageView imageview = (ImageView) v
							.findViewById(R.id.imageView1);
					// the tag holds the name of the raw sound resource
					int resourceId1 = myContext.getResources().getIdentifier(
							imageview.getTag().toString(), "raw",
							myContext.getPackageName());
					((MyAudio) getActivity().getApplication())
							.methodStartingPlayback(resourceId1);

				}

			}

		}

	}

}
