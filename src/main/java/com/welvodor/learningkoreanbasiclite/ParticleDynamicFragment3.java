/*
 * Shows a read-only list of particle entries, each with an audio button. onCreateView puts the
 * nested ArrayListFragment2 into R.id.container, and that fragment lists
 * particle_tab3_meaning_in_burmese. For each row, getView loads the tab3 string arrays and fills
 * the meaning, phonetic and explanation texts at the row's position. It also tags the speaker
 * image with that position's audio resource name and attaches a DynamicOnClickListener. A click
 * resolves the tag to a raw resource and starts playback through the MyAudio application.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ParticleDynamicFragment3 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.partical_dynamic_fragment, null);
		ArrayListFragment2 newFragment = new ArrayListFragment2();
		getChildFragmentManager().beginTransaction()
				.replace(R.id.container, newFragment).commit();

		return view;
	}

	// List Fragment nested class
	public static class ArrayListFragment2 extends ListFragment {
		/**
		 * Set in the adapter constructor; the click listener uses it to resolve raw resource
		 * names.
		 */
		Context myContext;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			ListView lv = getListView();
			lv.setDivider(null);
			lv.setDividerHeight(0);

			// Also reread as itemMeaning in getView, so the row count and the meaning column come
			// from one array.
			String[] list_array_items = getResources().getStringArray(
					R.array.particle_tab3_meaning_in_burmese);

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
					// Inflated with no parent, so the ListView supplies the layout params.
					view = inflater.inflate(R.layout.partical_item_layout,
							null, false);
				} else {
					view = convertView;
				}
				// If the font fails to load, typeFace stays null when it is applied to tvMeaning.
				Typeface typeFace = null;
				try {
					typeFace = Typeface.createFromAsset(getActivity()
							.getAssets(), "WININNWA.TTF");
				} catch (Exception e) {

					e.printStackTrace();
				}
				// Arrays are reloaded from resources on every getView call. All are indexed by the
				// same position, so each needs at least as many entries as the meaning array.
				String[] itemMeaning = getResources().getStringArray(
						R.array.particle_tab3_meaning_in_burmese);
				String[] itemMeaningPhonetic = getResources().getStringArray(
						R.array.particle_tab3_meaning_phonetic_in_burmese);
				String[] itemExplainMyanmarText = getResources().getStringArray(
						R.array.particle_tab3_explanation_in_burmese);

				getResources().getStringArray(
						R.array.particle_tab3_myanmar_text_in_burmese);
				getResources()
						.getStringArray(
								R.array.particle_tab3_myanmar_phonetic_in_burmese);
				getResources()
						.getStringArray(
								R.array.particle_tab3_english_text_in_burmese);
				String[] audio_values_arrays = getResources().getStringArray(
						R.array.particle_tab3_audio_in_burmese);
				final ImageView imageview = (ImageView) view
						.findViewById(R.id.imageView1);
				TextView tvMeaning = (TextView) view
						.findViewById(R.id.tvMeaning);
				tvMeaning.setTypeface(typeFace);
				tvMeaning.setText(itemMeaning[position]);
				TextView tvMeaningPhonetic = (TextView) view
						.findViewById(R.id.tvMeaningPhonetic);
				// The entry is wrapped in braces and parsed as HTML, so markup inside it is
				// rendered. For example, an entry "x" is shown as "{ x }".
				tvMeaningPhonetic.setText(Html.fromHtml("{ "
						+ itemMeaningPhonetic[position] + " }"));
				TextView tvExplain = (TextView) view.findViewById(R.id.tvExplain);
				// A "- " prefix is added to the explanation text.
				tvExplain.setText("- "	+ itemExplainMyanmarText[position]);

				// The tag carries the audio resource name to the listener. A new listener replaces
				// any one left on a recycled row.
				imageview.setTag(audio_values_arrays[position]);
				imageview.setOnClickListener(new DynamicOnClickListener(
						position));

				return view;

			}

			@Override
			public boolean areAllItemsEnabled() {

				// Returning false here and in isEnabled disables row taps; only the speaker image
				// reacts to clicks.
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

					// The clicked view is the image itself, and findViewById on a view also
					// matches the view itself, so imv holds the tag set in getView.
					ImageView imv = (ImageView) v.findViewById(R.id.imageView1);
					String uri = imv.getTag().toString();
					// getIdentifier returns 0 when no raw resource has the tag's name.
					int resourceId1 = myContext.getResources().getIdentifier(
							uri, "raw", myContext.getPackageName());
					// The cast requires the application class to be MyAudio.
					MyAudio appAudio = ((MyAudio) getActivity()
							.getApplication());
					appAudio.methodStartingPlayback(resourceId1);

				}
			}

		}
	}
	// List Fragment class ends here
}
