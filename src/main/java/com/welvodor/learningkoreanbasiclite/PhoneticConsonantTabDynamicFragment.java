/*
 * Shows one list of consonant entries whose resources are named in the fragment's arguments.
 * onCreateView resolves six names (a row layout and five string arrays) to resource ids in static
 * fields, then puts the nested ArrayListFragment2 into R.id.container. The list takes its items
 * from array 1. Its adapter fills each row from arrays 1 to 5 at the row's position and wires the
 * speaker image to play the audio named in array 1. The arguments must exist and hold all six
 * keys, and arrays 2 to 5 need at least as many entries as array 1.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class PhoneticConsonantTabDynamicFragment extends Fragment {	
	/**
	 * Static, so they are shared by every instance. Rows are built with the ids from whichever
	 * instance ran onCreateView most recently.
	 */
	static int resID_lay;
	static int resID_1;
	static int resID_2;
	static int resID_3;
	static int resID_4;
	static int resID_5;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// getArguments must be non-null and hold mykey_lay and mykey1 to mykey5.
		String mykey_res_lay=getArguments().getString("mykey_lay");
		String mykey_1=getArguments().getString("mykey1");
		String mykey_2=getArguments().getString("mykey2");
		String mykey_3=getArguments().getString("mykey3");
		String mykey_4=getArguments().getString("mykey4");
		String mykey_5=getArguments().getString("mykey5");
		// getIdentifier returns 0 when no resource of that name and type exists, so an unknown
		// name leaves that id at 0.
		resID_lay = getActivity().getApplicationContext().getResources()
		.getIdentifier(mykey_res_lay, "layout",
				getActivity().getApplicationContext().getPackageName());
		
		// Arrays 1 to 5 hold the audio names, the English text, the Myanmar text, the phonetic
		// text and the English meaning, in that order, as read in getView.
		resID_1 = getActivity().getApplicationContext().getResources()
				.getIdentifier(mykey_1, "array",
						getActivity().getApplicationContext().getPackageName());
		
		resID_2 = getActivity().getApplicationContext().getResources()
				.getIdentifier(mykey_2, "array",
						getActivity().getApplicationContext().getPackageName());
		resID_3 = getActivity().getApplicationContext().getResources()
				.getIdentifier(mykey_3, "array",
						getActivity().getApplicationContext().getPackageName());
		resID_4 = getActivity().getApplicationContext().getResources()
				.getIdentifier(mykey_4, "array",
						getActivity().getApplicationContext().getPackageName());
		resID_5 = getActivity().getApplicationContext().getResources()
				.getIdentifier(mykey_5, "array",
						getActivity().getApplicationContext().getPackageName());
		

		// The ids are all assigned before the child list is committed, so its adapter reads
		// resolved values.
		View view = inflater.inflate(R.layout.partical_dynamic_fragment, null);
		ArrayListFragment2 newFragment = new ArrayListFragment2();
		getChildFragmentManager().beginTransaction()
				.replace(R.id.container, newFragment).commit();

		return view;
	}

	// List Fragment nested class
	public static class ArrayListFragment2 extends ListFragment {
		/**
		 * Set by the adapter constructor and used by the click listener.
		 */
		Context myContext;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			ListView lv = getListView();
			lv.setDivider(null);
			lv.setDividerHeight(0);

			// Array 1 sets the row count and also supplies each row's audio name.
			String[] list_array_items = getResources().getStringArray(resID_1);

			MyArrayAdapter adapter = new MyArrayAdapter(getActivity(),
					R.id.textview1, android.R.layout.simple_list_item_1,
					list_array_items);

			setListAdapter(adapter);

		}

		private class MyArrayAdapter extends ArrayAdapter<String> {

			public MyArrayAdapter(Context context, int resource,
					int textViewResourceId, String[] objects) {
				super(context, resource, textViewResourceId, objects);
				myContext = context;

			}

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {

				LayoutInflater inflater = LayoutInflater.from(getContext());

				View view;

				if (convertView == null) {
					// Rows use the layout named by mykey_lay. It must contain imageView1,
					// txtEnglish, txtMyanmar, txtMyanmarPhonetic and txtEnglishMeaning.
					view = inflater.inflate(resID_lay, null, false);
				} else {
					view = convertView;
				}
				// Reloaded from assets on every call; it stays null if loading fails.
				Typeface typeFace = null;
				try {
					typeFace = Typeface.createFromAsset(getActivity()
							.getAssets(), "A_TYPE.TTF");
				} catch (Exception e) {

					e.printStackTrace();
				}
				// All five arrays are reloaded on each call and indexed by the same position.
				String[] audio_values_arrays = getResources().getStringArray(PhoneticConsonantTabDynamicFragment.resID_1);
				String[] itemEnglishText= getResources().getStringArray(PhoneticConsonantTabDynamicFragment.resID_2);
				String[] itemMyanmarText= getResources().getStringArray(PhoneticConsonantTabDynamicFragment.resID_3);
				String[] itemPhoneticText= getResources().getStringArray(PhoneticConsonantTabDynamicFragment.resID_4);
				String[] itemEnglishMeaningText= getResources().getStringArray(PhoneticConsonantTabDynamicFragment.resID_5);
				final ImageView imageview = (ImageView) view
						.findViewById(R.id.imageView1);
				final TextView txtEnglish= (TextView) view.findViewById(R.id.txtEnglish);

				// The tag passes the audio name to the listener, and each call replaces any
				// listener left on a recycled row.
				imageview.setTag(audio_values_arrays[position]);
				imageview.setOnClickListener(new DynamicOnClickListener(
						position));
				txtEnglish.setText(itemEnglishText[position]);
				final TextView txtMyanmar= (TextView) view.findViewById(R.id.txtMyanmar);
				txtMyanmar.setTypeface(typeFace);
				txtMyanmar.setText(itemMyanmarText[position]);
				final TextView txtMyanmarPhonetic= (TextView) view.findViewById(R.id.txtMyanmarPhonetic);
				// Braces are added around the phonetic text. For example, an entry "x" shows as "{
				// x }".
				txtMyanmarPhonetic.setText("{ " + itemPhoneticText[position] +" }");
				final TextView txtEnglishMeaning= (TextView) view.findViewById(R.id.txtEnglishMeaning);
				txtEnglishMeaning.setText(itemEnglishMeaningText[position]);

				return view;

			}

			@Override
			public boolean areAllItemsEnabled() {

				// Returning false here and in isEnabled disables row taps; only the speaker image
				// responds.
				return false;
			}

			@Override
			public boolean isEnabled(int position) {

				return false;
			}

			// /If the speaker icon is clicked!
			public class DynamicOnClickListener implements OnClickListener {

				/**
				 * Row index given at construction; onClick works from the image tag and does not
				 * read it.
				 */
				int position;

				public DynamicOnClickListener(int pos) {
					position = pos;
				}

				public int getPosition() {
					return position;
				}

				@Override
				public void onClick(View v) {

					// The clicked view is imageView1 itself, which findViewById matches, so the
					// tag read is the one getView set.
					ImageView imv = (ImageView) v.findViewById(R.id.imageView1);
					String uri = imv.getTag().toString();
					// An unmatched name gives id 0.
					int resourceId1 = myContext.getResources().getIdentifier(
							uri, "raw", myContext.getPackageName());
					// The cast requires the application class to be MyAudio, which plays the
					// resolved resource.
					MyAudio appAudio = ((MyAudio) getActivity()
							.getApplication());
					appAudio.methodStartingPlayback(resourceId1);

				}
			}

		}
	}
	// List Fragment class ends here

}
