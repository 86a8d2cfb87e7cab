/*
 * Shows the verb particles as a read-only list. onCreateView inflates a container and puts the
 * nested ArrayListFragment2 into R.id.container. That fragment's adapter loads four parallel
 * string arrays once, in its constructor, choosing the explanation arrays by language version.
 * Each getView call then fills a row from those arrays at the row's position. The row count comes
 * from verb_particle_in_korean, so each of the other arrays needs at least that many entries.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.graphics.Color;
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

public class ParticleDynamicFragment2 extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view= inflater.inflate(R.layout.partical_dynamic_fragment, null);
		ArrayListFragment2 newFragment= new ArrayListFragment2();
		// The list lives in a child fragment, so it is added through the child fragment manager
		// into the inflated container.
		getChildFragmentManager().beginTransaction().replace(R.id.container, newFragment).commit();

		return view;
	}

	// List Fragment nested class
	public static class ArrayListFragment2 extends ListFragment {
		/**
		 * Assigned by the adapter constructor and used by the click listener to look up raw
		 * resources.
		 */
		Context myContext;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			ListView lv= getListView();
			lv.setDivider(null);
			lv.setDividerHeight(0);
			
			// Same array the adapter stores as itemMeaning, so row positions and itemMeaning line
			// up one to one.
			String[] list_array_items = getResources().getStringArray(R.array.verb_particle_in_korean);

			MyArrayAdapter adapter= new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, list_array_items);

			setListAdapter(adapter);
			

		}
		
		private class MyArrayAdapter extends ArrayAdapter<String> {
			/**
			 * Per-adapter copies, filled once in the constructor and then only read by getView.
			 */
			String[] itemMeaning;
			String[] itemMeaningPhonetic;
			String[] itemExplainMyanmarText;
			String[] itemExplainEngText;
			public MyArrayAdapter(Context context, int resource, int textViewResourceId,String[] objects) {
				super(context, resource, textViewResourceId, objects);
				myContext = context;
				// ArrayAdapter has no getResources, so this resolves to the enclosing
				// ListFragment. That works because the adapter is built in onActivityCreated,
				// while the fragment is attached.
				itemMeaning= getResources().getStringArray(R.array.verb_particle_in_korean);
				itemMeaningPhonetic= getResources().getStringArray(R.array.verb_particle_in_usage);
				// Myanmar version: explanation and myanmar arrays. Otherwise the _e arrays of the
				// same names.
				if(MyUtilities.IsMyanmarVersion(myContext)){
					itemExplainMyanmarText=getResources().getStringArray(R.array.verb_particle_in_explanation);
					itemExplainEngText= getResources().getStringArray(R.array.verb_particle_in_myanmar);
				}else{
					itemExplainMyanmarText=getResources().getStringArray(R.array.verb_particle_in_explanation_e);
					itemExplainEngText= getResources().getStringArray(R.array.verb_particle_in_myanmar_e);
				}
				
				
			}
			
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {

				

				LayoutInflater inflater = LayoutInflater.from(getContext());

				View view;

				if (convertView == null) {
					// Inflated with no parent, so the row gets no layout params from the ListView.
					view = inflater.inflate(R.layout.partical_item_layout, null, false);
				} else {
					view = convertView;
				}
				// Fonts are reloaded from assets on every getView call. If the first load throws,
				// the Korean font is skipped and Kr_typeFace stays null.
				Typeface Kr_typeFace=null;
				try {
					Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
					Kr_typeFace = Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");
				} catch (Exception e) {
					
					e.printStackTrace();
				}
				// With no view holder, every call looks the TextViews up again in the row. Each
				// one is set in full so a recycled row shows no leftovers.
				TextView tvMeaning= (TextView) view.findViewById(R.id.tvMeaning);
				tvMeaning.setTypeface(Kr_typeFace,Typeface.BOLD);
				tvMeaning.setTextColor(Color.BLUE);
				tvMeaning.setText(itemMeaning[position]);
				TextView tvExplainMyanmar= (TextView) view.findViewById(R.id.tvExplainMyanmar);
				tvExplainMyanmar.setText(itemExplainMyanmarText[position]);
				tvExplainMyanmar.setTextSize(15);
				
				TextView tvMeaningPhonetic= (TextView) view.findViewById(R.id.tvMeaningPhonetic);
				tvMeaningPhonetic.setText(itemMeaningPhonetic[position]);
				tvMeaningPhonetic.setTypeface(Kr_typeFace);
				TextView tvExplain= (TextView) view.findViewById(R.id.tvExplain);
				tvExplain.setText(itemExplainEngText[position]);
				tvExplain.setTextSize(15);
				
				

				return view;

			}

			@Override
			public boolean areAllItemsEnabled() {

				// Returning false here and in isEnabled leaves every row non-clickable.
				return false;
			}

			@Override
			public boolean isEnabled(int position) {

				return false;
			}
			///If the speaker icon is clicked!
			public class DynamicOnClickListener implements
			OnClickListener {
			
			/**
			 * Row index given at construction; onClick does not read it.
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
				
				// Reads imageView1's tag as a raw resource name and resolves it to an id (0 if no
				// match). It then hands the id to the MyAudio application for playback. The tag
				// must be non-null.
				ImageView imv = (ImageView) v.findViewById(R.id.imageView1);
				String uri = imv.getTag().toString();
				int resourceId1 = myContext.getResources()
						.getIdentifier(uri, "raw",
								myContext.getPackageName());
				MyAudio appAudio =((MyAudio) getActivity().getApplication());
				appAudio.methodStartingPlayback(resourceId1);
	
			}
			}
		
		}
	}
	//List Fragment class ends here
}
