/*
 * Shows the noun particles as a read-only list. onCreateView loads two asset fonts and four
 * parallel string arrays into static fields, picking the explanation arrays by language version,
 * then puts the nested ArrayListFragment2 into R.id.container. That list fragment's adapter builds
 * each row by reading the same static fields at the row's position. The fields therefore have to
 * be filled before any row is drawn. Each array must have at least as many entries as
 * noun_particle_in_korean, which sets the row count.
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

public class ParticleDynamicFragment extends Fragment{
	/**
	 * Static so the static nested adapter can read them without a reference to this fragment.
	 * Every instance assigns them again in onCreateView, and the adapter indexes all four with the
	 * same row position.
	 */
	static String[] itemMeaning;
	static String[] itemMeaningPhonetic;
	static String[] itemExplainMyanmarText;
	static String[] itemExplainEngText;
	
	TextView textView;
	/**
	 * Both stay null until onCreateView loads them, and stay null if loading throws. Kr_typeFace
	 * styles the Korean and usage columns in each row.
	 */
	static Typeface typeFace;
	static Typeface Kr_typeFace;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.partical_dynamic_fragment, null);
		
		// One try covers both loads, so if the first font throws, the second is not attempted and
		// Kr_typeFace keeps its earlier value.
		try {
			typeFace=Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
			Kr_typeFace = Typeface.createFromAsset(getActivity().getAssets(), "malgun.ttf");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		// Same array the list fragment uses for its items, so row n and itemMeaning[n] always
		// refer to the same particle.
		itemMeaning= this.getResources().getStringArray(R.array.noun_particle_in_korean);
		
		//Load string-arrays according to language versions
		if(MyUtilities.IsMyanmarVersion(getActivity())){
			// In the Myanmar version, itemExplainMyanmarText gets the explanation array and
			// itemExplainEngText gets noun_particle_in_myanmar. Otherwise both take the matching
			// _e arrays.
			itemExplainMyanmarText=this.getResources().getStringArray(R.array.noun_particle_in_explanation);
			itemExplainEngText= this.getResources().getStringArray(R.array.noun_particle_in_myanmar);
		}else{
			itemExplainMyanmarText=this.getResources().getStringArray(R.array.noun_particle_in_explanation_e);
			itemExplainEngText= this.getResources().getStringArray(R.array.noun_particle_in_myanmar_e);
		}
		
		itemMeaningPhonetic= this.getResources().getStringArray(R.array.noun_particle_in_usage);
		
		// All static fields are assigned above before this transaction is committed, so the child
		// list finds them filled when it builds rows.
		ArrayListFragment2 newFragment= new ArrayListFragment2();
		getChildFragmentManager().beginTransaction().replace(R.id.container, newFragment).commit();

		return view;
	}

	// List Fragment nested class
	public static class ArrayListFragment2 extends ListFragment {
		/**
		 * Set by the adapter constructor. Read later by the click listener to look up raw
		 * resources.
		 */
		Context myContext;
		/**
		 * Holds the four TextViews of one row so a recycled row can skip the findViewById calls.
		 * getView stores it on the row with setTag.
		 */
		public static class ViewHolder {
			TextView tvMeaning;
			TextView tvExplain;
			TextView tvMeaningPhonetic;
			TextView tvExplainMyanmar;
		}
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Dividers are removed so the rows sit directly against each other.
			ListView lv= getListView();
			lv.setDivider(null);
			lv.setDividerHeight(0);
			
			String[] list_array_items = getResources().getStringArray(R.array.noun_particle_in_korean);
			// The array passed here sets the number of rows. getView does not call the superclass
			// and fills rows itself from the outer static arrays.
			MyArrayAdapter adapter= new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, list_array_items);

			setListAdapter(adapter);
			}
		
		private class MyArrayAdapter extends ArrayAdapter<String> {
			public MyArrayAdapter(Context context, int resource, int textViewResourceId,String[] objects) {
				super(context, resource, textViewResourceId, objects);
				myContext = context;
				
			}
			
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {

				ViewHolder viewHolder;
				LayoutInflater inflater = LayoutInflater.from(getContext());

				View view;

				// A new row is inflated against the parent with attach set to false, so the
				// ListView can add it itself. A recycled row brings back its holder from the tag.
				if(convertView==null){
					view=inflater.inflate(R.layout.partical_item_layout, parent,false);
					viewHolder= new ViewHolder();
					viewHolder.tvMeaning=(TextView) view.findViewById(R.id.tvMeaning);
					viewHolder.tvExplainMyanmar=(TextView) view.findViewById(R.id.tvExplainMyanmar);
					viewHolder.tvMeaningPhonetic=(TextView) view.findViewById(R.id.tvMeaningPhonetic);
					viewHolder.tvExplain=(TextView) view.findViewById(R.id.tvExplain);
					view.setTag(viewHolder);
				}else{
					view = convertView;
					viewHolder= (ViewHolder)view.getTag();
				}

				// Every field is set on each call because a recycled row still shows the text and
				// style of the position it last held.
				viewHolder.tvMeaning.setTypeface(Kr_typeFace,Typeface.BOLD);
				viewHolder.tvMeaning.setTextColor(Color.BLUE);
				viewHolder.tvMeaning.setText(itemMeaning[position]);
				
				viewHolder.tvExplainMyanmar.setText(itemExplainMyanmarText[position]);
				viewHolder.tvExplainMyanmar.setTextSize(15);
				
				viewHolder.tvMeaningPhonetic.setText(itemMeaningPhonetic[position]);
				viewHolder.tvMeaningPhonetic.setTypeface(Kr_typeFace);
				viewHolder.tvExplain.setText(itemExplainEngText[position]);
				viewHolder.tvExplain.setTextSize(15);
				
				

				return view;

			}

			@Override
			public boolean areAllItemsEnabled() {

				// Returning false here and in isEnabled makes every row non-clickable and
				// non-selectable.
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
				
				// The clicked view's imageView1 tag must hold the name of a raw resource.
				// getIdentifier returns 0 when no raw resource has that name.
				ImageView imv = (ImageView) v.findViewById(R.id.imageView1);
				String uri = imv.getTag().toString();
				int resourceId1 = myContext.getResources()
						.getIdentifier(uri, "raw",
								myContext.getPackageName());
				// The cast requires the application class to be MyAudio, which does the actual
				// playback of the resolved id.
				MyAudio appAudio =((MyAudio) getActivity().getApplication());
				appAudio.methodStartingPlayback(resourceId1);
	
			}
			}
		
		}
	}
	//List Fragment class ends here
}
