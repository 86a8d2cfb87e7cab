/*
 * Supplies RowItem2 entries to a ListView as drawer_list_item rows and shows each entry's title in
 * a typeface loaded from an app asset. The list given to the constructor is kept as is, not
 * copied, so row positions index straight into it.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomAdapter2 extends BaseAdapter {
	Context context;
	List<RowItem2> rowItem;

	CustomAdapter2(Context context, List<RowItem2> rowItem) {
		this.context = context;
		this.rowItem = rowItem;
	}

	@Override
	public int getCount() {
		return rowItem.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the index of the first element equal to the item at this position, so it
		// matches position unless an earlier entry compares equal to it.
		return rowItem.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row passed in by the ListView is reused; only when there is none is a new one
		// inflated.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.drawer_list_item, null);
		}
		// The font is loaded again for every row. If loading throws, tf stays null and that null
		// is what setTypeface receives.
		Typeface tf = null;
		try{
	    tf = Typeface.createFromAsset(context.getAssets(), "WININNWA.TTF");
		}
		catch(Exception e){
			e.printStackTrace();
		}
		ImageView icon_on = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(rowItem.get(position).getTitle());

		return convertView;
	}
}
