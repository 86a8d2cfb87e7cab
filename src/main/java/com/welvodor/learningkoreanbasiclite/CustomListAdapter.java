/*
 * Binds an RSSFeed to list_item rows, taking each row's title from the feed item at the same
 * position. The count, item and id methods return fixed values instead of reading the feed.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends BaseAdapter{
	Context context;
	RSSFeed feed;

	CustomListAdapter(Context context, RSSFeed feed) {
		this.context = context;
		this.feed=feed;
	}

	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = null;
		// The inflater is fetched only when no recycled row is supplied. A reused convertView
		// keeps its earlier child views and just receives a new title.
		if (convertView == null) {
			mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=mInflater.inflate(R.layout.list_item, null);
		}
		ImageView thumb = (ImageView) convertView.findViewById(R.id.thumb);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		
		// The feed item whose index equals the row position supplies the text.
		title.setText(feed.getItem(position).getTitle());
		
		return convertView;
	}
}
