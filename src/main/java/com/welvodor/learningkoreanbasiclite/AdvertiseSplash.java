/*
 * Shows the splash layout while a background task fetches and parses an RSS feed, then closes the
 * screen once parsing finishes. onCreate starts AsyncLoadXMLFeed. Its doInBackground stores the
 * parsed result in the shared feed field off the UI thread. onPostExecute runs on the UI thread
 * afterwards and passes that field to startLisActivity. The options menu hides the our_apps entry
 * and sends the about entry to AboutUs.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

public class AdvertiseSplash extends Activity implements View.OnClickListener {

	// General Variables
	private String RSSFEEDURL = "http://www.feedhost.example/LearningBurmese.xml";
	/**
	 * Written by the background task and read in onPostExecute; it stays null until parsing has
	 * run.
	 */
	RSSFeed feed = null;
	String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		new AsyncLoadXMLFeed().execute();
	}

	// wrap the loaded feed in a bundle and close the splash screen
	private void startLisActivity(RSSFeed feed) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("feed", feed);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		
		MenuItem v = menu.findItem(R.id.our_apps);
		v.setVisible(false);
		return super.onPrepareOptionsMenu(menu);
	}

	@SuppressWarnings("unused")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle all of the possible menu actions.
		int itemId = item.getItemId();
		if (itemId == R.id.our_apps) {
			Intent intent = new Intent();
			intent.setClass(this, AdvertiseSplash.class);
			startActivity(intent);
			return true;
		} else if (itemId == R.id.about) {
			Intent intent = new Intent();
			intent.setClass(this, AboutUs.class);
			startActivity(intent);
			return true;
		} else if (!item.hasSubMenu()) {
			Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
			return true;
		}

		return false;
	}

	private void WriteFeed(RSSFeed feed) {

	}

	/**
	 * 
	 * the class that load RSS feed asynchronously
	 * 
	 * */
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Load RSS feed
			MyDOMParser myFeedParser = new MyDOMParser();
			feed = myFeedParser.parseXml(RSSFEEDURL, getBaseContext());
			WriteFeed(feed);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread only after doInBackground has returned, so feed already holds
			// the parser's result here.
			startLisActivity(feed);
		}
	}

	@Override
	public void onClick(View arg0) {
		
	}
}
