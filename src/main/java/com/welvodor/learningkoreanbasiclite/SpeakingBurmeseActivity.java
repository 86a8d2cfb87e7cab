/*
 * Shows a list of phrase topics and, when a row is tapped, opens a detail activity with extras
 * that name the data it should show. onCreate sets up an adaptive banner ad and a custom
 * action-bar title taken from the launching intent. It also loads a font from assets and stores
 * one of two string arrays in the static items field, choosing by MyUtilities.IsMyanmarVersion. It
 * then adds the nested ArrayListFragment2 once; that fragment draws each row's text from items and
 * passes taps to the static myOnItemClick. myOnItemClick picks the target activity and extras by
 * row position, repeating the same version check to choose between two sets of key names, so the
 * static fields items, myItem and myPosition are the state shared by activity, fragment and click
 * handler. The options menu handler opens an about screen or a share chooser.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SpeakingBurmeseActivity extends AppCompatActivity {

	/**
	 * Title read from the launching intent's "Title" extra in onCreate. It stays null if the extra
	 * is absent, and both the activity title and the custom action-bar text are set from it.
	 */
	String myTitle = null;
	/**
	 * Row labels shared by the fragment's getView and by myOnItemClick, which both index it by
	 * list position. It is static so the nested static classes and the static click handler can
	 * reach it without an activity reference. It is assigned in onCreate, so it holds whichever
	 * array the most recently created instance chose.
	 */
	static String[] items;
	/**
	 * Font loaded from assets in onCreate. If loading throws, it keeps its earlier value, which is
	 * null the first time.
	 */
	static Typeface typeFace;
	/**
	 * Position of the last tapped row, written by onListItemClick just before myOnItemClick runs.
	 */
	static int myPosition;
	/**
	 * Text of the last tapped row as returned by the adapter. The parameter of the same name in
	 * myOnItemClick shadows this field, but the call passes this value in.
	 */
	static String myItem = "";
	/**
	 * Banner view created in onCreate and added to the ad container. loadBanner dereferences it,
	 * so it must be assigned before loadBanner is called.
	 */
	private AdView mAdView;

	/**
	 * Sizes the banner to the screen width and then requests an ad. The ad SDK needs the size and
	 * unit id set before loadAd, so the size is applied first here and the unit id is set in
	 * onCreate before this call. It is called once from onCreate, after the listener is attached.
	 */
	private void loadBanner() {

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Get the adaptive ad size.
		AdSize adSize = getAdSize();

		// Set the adaptive ad size to the ad view.
		mAdView.setAdSize(adSize);

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	/**
	 * Asks the ad SDK for an anchored adaptive banner size whose width matches the current display
	 * width in density-independent units. The result depends on the current orientation, so it is
	 * only valid for the orientation in which onCreate ran.
	 */
	private AdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		// getMetrics fills this object in place; widthPixels and density are then read from it.
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Pixels divided by density gives the width in density-independent units, and the int cast
		// truncates it. For example, a 1080-pixel-wide screen with density 2.625 gives 1080 /
		// 2.625 = 411.43, so adWidth is 411.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Builds the screen in an order the later steps depend on. The layout is set first so
	 * findViewById works, and the ad container is hidden until an ad arrives. The title and action
	 * bar come next, then items is set, and only then is the list fragment added, because its rows
	 * read items.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout that must contain the ad container layout_indi1 and the fragment
		// container; findViewById below returns null for ids that are not in it.
		super.setContentView(R.layout.activity_main);

		final RelativeLayout adContainerView = findViewById(R.id.layout_indi1);
		// Hidden so that no empty band shows when no ad loads. The listener below makes it visible
		// only after onAdLoaded.
		adContainerView.setVisibility(View.GONE);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			// The completion callback does nothing, so the banner request below is sent without
			// waiting for initialization to finish.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// Initialize the banner ad.
		mAdView = new AdView(this);
		// The unit id comes from string resources and has to be set before loadBanner calls
		// loadAd.
		mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		// The listener is attached before loading starts, so it is already in place when the load
		// result arrives.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// adContainerView is declared final so this anonymous listener can capture it.
				adContainerView.setVisibility(View.VISIBLE);
			}
		});
		// The banner is added while its container is still hidden, so nothing shows until an ad
		// has loaded.
		adContainerView.addView(mAdView);
		loadBanner();

		Intent myIntent = getIntent();
		// getStringExtra returns null when the launcher sent no "Title" extra, and that null then
		// reaches setTitle and the custom title's setText.
		myTitle = myIntent.getStringExtra("Title");

		// Sets the activity title. The action bar shows the custom view instead once the built-in
		// title display is turned off below.
		super.setTitle(myTitle);

		getResources().getStringArray(R.array.category_item);

		// Inflates a custom view that replaces the action bar's built-in title.
		LayoutInflater inflater = (LayoutInflater) super
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// It is inflated with no parent, so its placement comes from the ActionBar.LayoutParams
		// built below rather than from the layout file's root params.
		View customNavView = inflater.inflate(R.layout.action_bar_2, null);

		// Sizes the custom view to its content and pins it to the left edge of the action bar.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT,

				Gravity.LEFT);

		// The title TextView lives inside the custom layout, so it is looked up there and not in
		// the activity's content view.
		TextView myTitle1 = (TextView) customNavView
				.findViewById(R.id.title);

		// setTextSize(float) takes scaled pixels, so 17 follows the user's font-size setting.
		myTitle1.setTextSize(17);
		myTitle1.setText(myTitle);
		myTitle1.setTextColor(Color.BLACK);

		// getSupportActionBar returns null when the theme has no action bar, so these three calls
		// need a theme that provides one. Turning off the built-in title and turning on custom
		// display leaves only the custom title visible.
		getSupportActionBar().setCustomView(customNavView, layoutParams);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// A missing or unreadable asset throws here. The exception is printed, setup carries on,
		// and typeFace keeps its previous value.
		try {
			typeFace = Typeface.createFromAsset(getApplicationContext()
					.getAssets(), "WININNWA.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Picks the row labels by app variant: speaking_korean_item when IsMyanmarVersion is true
		// and speaking_burmese_item otherwise. myOnItemClick repeats the same check and maps each
		// position to a fixed topic, so both arrays must list their topics in the order of its
		// branches, with Greetings at 0 and Making wishes at 27.
		if (MyUtilities.IsMyanmarVersion(SpeakingBurmeseActivity.this)) {
			items = getResources().getStringArray(R.array.speaking_korean_item);
		} else {
			items = getResources().getStringArray(R.array.speaking_burmese_item);
		}

		// After a configuration change the fragment manager restores the fragment already in the
		// container. A new one is added only when none is there; without this check each rotation
		// would stack another list in the container.
		if (getFragmentManager().findFragmentById(R.id.container) == null) {

			ArrayListFragment2 list = new ArrayListFragment2();
			// commit schedules the add instead of running it at once. The fragment's
			// onActivityCreated then runs and sets its adapter.
			getFragmentManager().beginTransaction()
					.add(R.id.container, list)

					.commit();
		}

	}

	/**
	 * List fragment that shows one row per entry of speaking_korean_item, draws each row's text
	 * from the static items array, and hands taps to myOnItemClick with the hosting activity as
	 * the context. It is a public static class so the framework can re-create it through its
	 * no-argument constructor, without an enclosing activity instance.
	 */
	public static class ArrayListFragment2 extends ListFragment {

		/**
		 * Set by MyArrayAdapter's constructor to the context it receives, which is the hosting
		 * activity.
		 */
		Context myContext;

		/**
		 * The adapter is set here because it needs getActivity() and the resources, and both are
		 * available once the activity has been created. The array passed in fixes the row count
		 * and what getItem returns on a tap. The visible row text comes from getView.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);

			setListAdapter(new MyArrayAdapter(getActivity(),
					R.id.textview1, android.R.layout.simple_list_item_1,
					getResources().getStringArray(
							R.array.speaking_korean_item)));
		}

		// Setting the onClick action on ListView

		@Override
		public void onListItemClick(ListView list, View v, int position, long id) {
			// getItem returns the entry of the adapter's own array, speaking_korean_item, at the
			// tapped position. It is kept in the static myItem before the click is handled.
			myItem = (String) getListAdapter()
					.getItem(position);

			// The position is kept statically too, and both values then go to the shared static
			// handler.
			myPosition = position;

			// The hosting activity serves as the context that starts the next activity.
			myOnItemClick(getActivity(), myItem, myPosition);
		}

		// Customizing ArrayAdapter to display with different text

		private class MyArrayAdapter extends ArrayAdapter<String> {

			/**
			 * Passes the ids and array straight to ArrayAdapter, which sets getCount to
			 * objects.length. It also records the context in the fragment's myContext field.
			 */
			public MyArrayAdapter(Context context, int resource,
					int textViewResourceId, String[] objects) {
				super(context, resource, textViewResourceId,
						objects);
				myContext = context;
			}

			/**
			 * Reuses the recycled row when the list passes one in and builds a new one otherwise.
			 * The TextView is cached in a ViewHolder tag, so findViewById runs only once per row
			 * view. super.getView is never called, so every row uses the
			 * speaking_burmese_list_item layout and the ids given to the constructor play no part
			 * in drawing.
			 */
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				ViewHolder holder = null;
				View row = convertView;

				// A null convertView means no recycled row is available. One is inflated with
				// attachToRoot set to false, because the ListView attaches the row itself.
				if (row == null) {
					LayoutInflater inflater = LayoutInflater.from(getContext());
					row = inflater.inflate(
							R.layout.speaking_burmese_list_item, parent, false);
					holder = new ViewHolder();

					holder.tv = (TextView) row.findViewById(R.id.textView1);

					// The holder travels with the row, so a later recycle can get the TextView
					// without searching the view tree.
					row.setTag(holder);

				}

				else {
					// Rows built by this method carry a ViewHolder tag, and it is read back here.
					holder = (ViewHolder) row.getTag();
				}

				// The text is set on every call because a recycled row still shows the label of
				// the position it last displayed.
				holder.tv.setTextSize(15);
				// items must have at least as many entries as the adapter's array, or this index
				// goes out of bounds. With 28 rows, for example, the last row reads items[27].
				holder.tv.setText(items[position]);

				return row;
			}

		}

	}

	/**
	 * Holds a row's TextView so getView can reach it through the row's tag.
	 */
	public static class ViewHolder {
		TextView tv;
	}

	/**
	 * Returns true for the four menu ids it handles and false for any other id. our_apps and
	 * info_link are consumed with no action taken. about opens AboutUs, and share_app sends text
	 * through a chooser.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true marks the item as handled, so no further handling runs, even though
		// nothing else happens.
		if (item.getItemId() == R.id.our_apps) {
			return true;
		} else if (item.getItemId() == R.id.about) {
			// An explicit intent naming AboutUs directly, so no intent matching is involved.
			Intent myIntent = new Intent();
			myIntent.setClass(this, AboutUs.class);
			startActivity(myIntent);
			return true;
		} else if (item.getItemId() == R.id.share_app) {
			Intent sendIntent = new Intent();
			// ACTION_SEND with type text/plain lets any app that accepts plain text receive the
			// store link placed in EXTRA_TEXT.
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.welvodor.learningkoreanbasiclite");
			// createChooser makes the system ask every time, instead of sending straight to a
			// default app.
			startActivity(Intent.createChooser(sendIntent, "Share"));
			return true;
		} else if (item.getItemId() == R.id.info_link) {
			return true;
		}
		// false lets the framework or other handlers deal with any item id not listed above.
		return false;
	}

	/**
	 * Maps a tapped position to an intent and starts it. When IsMyanmarVersion is true, positions
	 * 0 to 27 open SpeakingBurmeseDynamicActivity with plain _in_phonetic and _in_myanmar key
	 * names. Otherwise the same positions use names with an _e suffix on mykey2 and mykey3. Each
	 * intent carries the row label from items, a topic title, a layout name and four key names.
	 * Callers pass an Activity, because starting an activity from a non-activity context without
	 * FLAG_ACTIVITY_NEW_TASK throws.
	 */
	public static void myOnItemClick(Context myContext, String myItem, int position) {

		// Same variant check as in onCreate, so the key names match the label array chosen there.
		if (MyUtilities.IsMyanmarVersion(myContext)) {
			if (position == 0) {
				// Example: tapping row 0 in this variant sends mykey_title Greetings, mykey_lay
				// list_item_layout, and the keys greeting_in_korean, greeting_in_phonetic,
				// greeting_in_myanmar and greeting_in_audio, with Speaking_Title set to items[0].
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Greetings");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "greeting_in_korean");
				myIntent.putExtra("mykey2", "greeting_in_phonetic");
				myIntent.putExtra("mykey3", "greeting_in_myanmar");
				myIntent.putExtra("mykey4", "greeting_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 1) {
				// Each numbered branch differs only in its title string and the stem shared by its
				// four key names; mykey_lay is list_item_layout in each.
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Parting");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "parting_in_korean");
				myIntent.putExtra("mykey2", "parting_in_phonetic");
				myIntent.putExtra("mykey3", "parting_in_myanmar");
				myIntent.putExtra("mykey4", "parting_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 2) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Introducing");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "introducing_in_korean");
				myIntent.putExtra("mykey2", "introducing_in_phonetic");
				myIntent.putExtra("mykey3", "introducing_in_myanmar");
				myIntent.putExtra("mykey4", "introducing_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 3) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Enquiry");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "enquiry_in_korean");
				myIntent.putExtra("mykey2", "enquiry_in_phonetic");
				myIntent.putExtra("mykey3", "enquiry_in_myanmar");
				myIntent.putExtra("mykey4", "enquiry_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 4) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Renting car");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "renting_car_in_korean");
				myIntent.putExtra("mykey2", "renting_car_in_phonetic");
				myIntent.putExtra("mykey3", "renting_car_in_myanmar");
				myIntent.putExtra("mykey4", "renting_car_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 5) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Asking help");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "asking_help_in_korean");
				myIntent.putExtra("mykey2", "asking_help_in_phonetic");
				myIntent.putExtra("mykey3", "asking_help_in_myanmar");
				myIntent.putExtra("mykey4", "asking_help_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 6) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Making calls");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "making_call_in_korean");
				myIntent.putExtra("mykey2", "making_call_in_phonetic");
				myIntent.putExtra("mykey3", "making_call_in_myanmar");
				myIntent.putExtra("mykey4", "making_call_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (myItem.equals("Testing")) {
				// This test comes after positions 0 to 6 and before 7. A row at position 7 or
				// higher whose adapter text is "Testing" therefore opens
				// TestingCustomListViewDynamic instead of its numbered topic, with the
				// testing_custom_list_item layout and keys ending in _in_burmese, _in_phonetic and
				// _in_english.
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, TestingCustomListViewDynamic.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Greetings");
				myIntent.putExtra("mykey_lay", "testing_custom_list_item");
				myIntent.putExtra("mykey1", "greeting_in_burmese");
				myIntent.putExtra("mykey2", "greeting_in_phonetic");
				myIntent.putExtra("mykey3", "greeting_in_english");
				myIntent.putExtra("mykey4", "greeting_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 7) {
				// Reached only when the "Testing" check above did not match, so position 7 opens
				// Shopping unless its row text is "Testing".
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Shopping");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "shopping_in_korean");
				myIntent.putExtra("mykey2", "shopping_in_phonetic");
				myIntent.putExtra("mykey3", "shopping_in_myanmar");
				myIntent.putExtra("mykey4", "shopping_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 8) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Asking permission");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "asking_permission_in_korean");
				myIntent.putExtra("mykey2", "asking_permission_in_phonetic");
				myIntent.putExtra("mykey3", "asking_permission_in_myanmar");
				myIntent.putExtra("mykey4", "asking_permission_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 9) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Body parts");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				// The key stem does not always follow the title: Body parts uses body_part and
				// Making calls uses making_call. A new topic therefore needs its title and key
				// names written out separately.
				myIntent.putExtra("mykey1", "body_part_in_korean");
				myIntent.putExtra("mykey2", "body_part_in_phonetic");
				myIntent.putExtra("mykey3", "body_part_in_myanmar");
				myIntent.putExtra("mykey4", "body_part_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 10) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Day Month Year");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				// The title's spaces become underscores in the stem here, giving
				// day_month_year_in_korean and the matching phonetic, myanmar and audio keys.
				myIntent.putExtra("mykey1", "day_month_year_in_korean");
				myIntent.putExtra("mykey2", "day_month_year_in_phonetic");
				myIntent.putExtra("mykey3", "day_month_year_in_myanmar");
				myIntent.putExtra("mykey4", "day_month_year_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 11) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Relationship");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "relationship_in_korean");
				myIntent.putExtra("mykey2", "relationship_in_phonetic");
				myIntent.putExtra("mykey3", "relationship_in_myanmar");
				myIntent.putExtra("mykey4", "relationship_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 12) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Numbers");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "numbers_in_korean");
				myIntent.putExtra("mykey2", "numbers_in_phonetic");
				myIntent.putExtra("mykey3", "numbers_in_myanmar");
				myIntent.putExtra("mykey4", "numbers_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 13) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Apology");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "apology_in_korean");
				myIntent.putExtra("mykey2", "apology_in_phonetic");
				myIntent.putExtra("mykey3", "apology_in_myanmar");
				myIntent.putExtra("mykey4", "apology_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 14) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Colors");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "color_in_korean");
				myIntent.putExtra("mykey2", "color_in_phonetic");
				myIntent.putExtra("mykey3", "color_in_myanmar");
				myIntent.putExtra("mykey4", "color_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 15) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Health");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "health_in_korean");
				myIntent.putExtra("mykey2", "health_in_phonetic");
				myIntent.putExtra("mykey3", "health_in_myanmar");
				myIntent.putExtra("mykey4", "health_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 16) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Dresswear");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "dresswear_in_korean");
				myIntent.putExtra("mykey2", "dresswear_in_phonetic");
				myIntent.putExtra("mykey3", "dresswear_in_myanmar");
				myIntent.putExtra("mykey4", "dresswear_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 17) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Jewellery");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "jewellery_in_korean");
				myIntent.putExtra("mykey2", "jewellery_in_phonetic");
				myIntent.putExtra("mykey3", "jewellery_in_myanmar");
				myIntent.putExtra("mykey4", "jewellery_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 18) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Holidays");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "holiday_in_korean");
				myIntent.putExtra("mykey2", "holiday_in_phonetic");
				myIntent.putExtra("mykey3", "holiday_in_myanmar");
				myIntent.putExtra("mykey4", "holiday_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 19) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Season");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "season_in_korean");
				myIntent.putExtra("mykey2", "season_in_phonetic");
				myIntent.putExtra("mykey3", "season_in_myanmar");
				myIntent.putExtra("mykey4", "season_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 20) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Flowers");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "flower_in_korean");
				myIntent.putExtra("mykey2", "flower_in_phonetic");
				myIntent.putExtra("mykey3", "flower_in_myanmar");
				myIntent.putExtra("mykey4", "flower_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 21) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Meal");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "meal_in_korean");
				myIntent.putExtra("mykey2", "meal_in_phonetic");
				myIntent.putExtra("mykey3", "meal_in_myanmar");
				myIntent.putExtra("mykey4", "meal_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 22) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Fruits");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "fruit_in_korean");
				myIntent.putExtra("mykey2", "fruit_in_phonetic");
				myIntent.putExtra("mykey3", "fruit_in_myanmar");
				myIntent.putExtra("mykey4", "fruit_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 23) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Vegetable");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "vegetable_in_korean");
				myIntent.putExtra("mykey2", "vegetable_in_phonetic");
				myIntent.putExtra("mykey3", "vegetable_in_myanmar");
				myIntent.putExtra("mykey4", "vegetable_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 24) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Talking about time");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "talk_time_in_korean");
				myIntent.putExtra("mykey2", "talk_time_in_phonetic");
				myIntent.putExtra("mykey3", "talk_time_in_myanmar");
				myIntent.putExtra("mykey4", "talk_time_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 25) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "At the train station");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "train_station_in_korean");
				myIntent.putExtra("mykey2", "train_station_in_phonetic");
				myIntent.putExtra("mykey3", "train_station_in_myanmar");
				myIntent.putExtra("mykey4", "train_station_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 26) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "At the hotel");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "hotel_in_korean");
				myIntent.putExtra("mykey2", "hotel_in_phonetic");
				myIntent.putExtra("mykey3", "hotel_in_myanmar");
				myIntent.putExtra("mykey4", "hotel_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 27) {
				// Position 27 is the last one handled, so the label array needs at least 28
				// entries for items[position] to stay in range in every branch. A higher position
				// starts nothing unless its text is "Testing".
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Making wishes");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "make_wish_in_korean");
				myIntent.putExtra("mykey2", "make_wish_in_phonetic");
				myIntent.putExtra("mykey3", "make_wish_in_myanmar");
				myIntent.putExtra("mykey4", "make_wish_in_audio");
				myContext.startActivity(myIntent);
			}

		}

		else {
			// Variant without the Myanmar flag. It covers the same 28 topics with the same titles
			// and the same mykey1 and mykey4 names, but mykey2 and mykey3 gain an _e suffix. Row
			// 0, for example, sends greeting_in_phonetic_e and greeting_in_myanmar_e. This part
			// has no "Testing" check.
			if (position == 0) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Greetings");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "greeting_in_korean");
				myIntent.putExtra("mykey2", "greeting_in_phonetic_e");
				myIntent.putExtra("mykey3", "greeting_in_myanmar_e");
				myIntent.putExtra("mykey4", "greeting_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 1) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Parting");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "parting_in_korean");
				myIntent.putExtra("mykey2", "parting_in_phonetic_e");
				myIntent.putExtra("mykey3", "parting_in_myanmar_e");
				myIntent.putExtra("mykey4", "parting_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 2) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Introducing");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "introducing_in_korean");
				myIntent.putExtra("mykey2", "introducing_in_phonetic_e");
				myIntent.putExtra("mykey3", "introducing_in_myanmar_e");
				myIntent.putExtra("mykey4", "introducing_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 3) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Enquiry");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "enquiry_in_korean");
				myIntent.putExtra("mykey2", "enquiry_in_phonetic_e");
				myIntent.putExtra("mykey3", "enquiry_in_myanmar_e");
				myIntent.putExtra("mykey4", "enquiry_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 4) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Renting car");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "renting_car_in_korean");
				myIntent.putExtra("mykey2", "renting_car_in_phonetic_e");
				myIntent.putExtra("mykey3", "renting_car_in_myanmar_e");
				myIntent.putExtra("mykey4", "renting_car_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 5) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Asking help");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "asking_help_in_korean");
				myIntent.putExtra("mykey2", "asking_help_in_phonetic_e");
				myIntent.putExtra("mykey3", "asking_help_in_myanmar_e");
				myIntent.putExtra("mykey4", "asking_help_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 6) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Making calls");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "making_call_in_korean");
				myIntent.putExtra("mykey2", "making_call_in_phonetic_e");
				myIntent.putExtra("mykey3", "making_call_in_myanmar_e");
				myIntent.putExtra("mykey4", "making_call_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 7) {
				// With no "Testing" check in this part, position 7 always opens Shopping.
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Shopping");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "shopping_in_korean");
				myIntent.putExtra("mykey2", "shopping_in_phonetic_e");
				myIntent.putExtra("mykey3", "shopping_in_myanmar_e");
				myIntent.putExtra("mykey4", "shopping_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 8) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Asking permission");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "asking_permission_in_korean");
				myIntent.putExtra("mykey2", "asking_permission_in_phonetic_e");
				myIntent.putExtra("mykey3", "asking_permission_in_myanmar_e");
				myIntent.putExtra("mykey4", "asking_permission_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 9) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Body parts");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "body_part_in_korean");
				myIntent.putExtra("mykey2", "body_part_in_phonetic_e");
				myIntent.putExtra("mykey3", "body_part_in_myanmar_e");
				myIntent.putExtra("mykey4", "body_part_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 10) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Day Month Year");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "day_month_year_in_korean");
				myIntent.putExtra("mykey2", "day_month_year_in_phonetic_e");
				myIntent.putExtra("mykey3", "day_month_year_in_myanmar_e");
				myIntent.putExtra("mykey4", "day_month_year_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 11) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Relationship");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "relationship_in_korean");
				myIntent.putExtra("mykey2", "relationship_in_phonetic_e");
				myIntent.putExtra("mykey3", "relationship_in_myanmar_e");
				myIntent.putExtra("mykey4", "relationship_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 12) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Numbers");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "numbers_in_korean");
				myIntent.putExtra("mykey2", "numbers_in_phonetic_e");
				myIntent.putExtra("mykey3", "numbers_in_myanmar_e");
				myIntent.putExtra("mykey4", "numbers_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 13) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Apology");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "apology_in_korean");
				myIntent.putExtra("mykey2", "apology_in_phonetic_e");
				myIntent.putExtra("mykey3", "apology_in_myanmar_e");
				myIntent.putExtra("mykey4", "apology_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 14) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Colors");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "color_in_korean");
				myIntent.putExtra("mykey2", "color_in_phonetic_e");
				myIntent.putExtra("mykey3", "color_in_myanmar_e");
				myIntent.putExtra("mykey4", "color_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 15) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Health");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "health_in_korean");
				myIntent.putExtra("mykey2", "health_in_phonetic_e");
				myIntent.putExtra("mykey3", "health_in_myanmar_e");
				myIntent.putExtra("mykey4", "health_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 16) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Dresswear");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "dresswear_in_korean");
				myIntent.putExtra("mykey2", "dresswear_in_phonetic_e");
				myIntent.putExtra("mykey3", "dresswear_in_myanmar_e");
				myIntent.putExtra("mykey4", "dresswear_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 17) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Jewellery");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "jewellery_in_korean");
				myIntent.putExtra("mykey2", "jewellery_in_phonetic_e");
				myIntent.putExtra("mykey3", "jewellery_in_myanmar_e");
				myIntent.putExtra("mykey4", "jewellery_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 18) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Holidays");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "holiday_in_korean");
				myIntent.putExtra("mykey2", "holiday_in_phonetic_e");
				myIntent.putExtra("mykey3", "holiday_in_myanmar_e");
				myIntent.putExtra("mykey4", "holiday_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 19) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Season");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "season_in_korean");
				myIntent.putExtra("mykey2", "season_in_phonetic_e");
				myIntent.putExtra("mykey3", "season_in_myanmar_e");
				myIntent.putExtra("mykey4", "season_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 20) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Flowers");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "flower_in_korean");
				myIntent.putExtra("mykey2", "flower_in_phonetic_e");
				myIntent.putExtra("mykey3", "flower_in_myanmar_e");
				myIntent.putExtra("mykey4", "flower_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 21) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Meal");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "meal_in_korean");
				myIntent.putExtra("mykey2", "meal_in_phonetic_e");
				myIntent.putExtra("mykey3", "meal_in_myanmar_e");
				myIntent.putExtra("mykey4", "meal_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 22) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Fruits");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "fruit_in_korean");
				myIntent.putExtra("mykey2", "fruit_in_phonetic_e");
				myIntent.putExtra("mykey3", "fruit_in_myanmar_e");
				myIntent.putExtra("mykey4", "fruit_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 23) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Vegetable");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "vegetable_in_korean");
				myIntent.putExtra("mykey2", "vegetable_in_phonetic_e");
				myIntent.putExtra("mykey3", "vegetable_in_myanmar_e");
				myIntent.putExtra("mykey4", "vegetable_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 24) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Talking about time");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "talk_time_in_korean");
				myIntent.putExtra("mykey2", "talk_time_in_phonetic_e");
				myIntent.putExtra("mykey3", "talk_time_in_myanmar_e");
				myIntent.putExtra("mykey4", "talk_time_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 25) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "At the train station");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "train_station_in_korean");
				myIntent.putExtra("mykey2", "train_station_in_phonetic_e");
				myIntent.putExtra("mykey3", "train_station_in_myanmar_e");
				myIntent.putExtra("mykey4", "train_station_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 26) {
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "At the hotel");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "hotel_in_korean");
				myIntent.putExtra("mykey2", "hotel_in_phonetic_e");
				myIntent.putExtra("mykey3", "hotel_in_myanmar_e");
				myIntent.putExtra("mykey4", "hotel_in_audio");
				myContext.startActivity(myIntent);
			}

			else if (position == 27) {
				// A position above 27 fails every test in this part, and the method returns
				// without starting anything.
				Intent myIntent = new Intent();
				myIntent.setClass(myContext, SpeakingBurmeseDynamicActivity.class);
				myIntent.putExtra("Speaking_Title", items[position]);
				myIntent.putExtra("mykey_title", "Making wishes");
				myIntent.putExtra("mykey_lay", "list_item_layout");
				myIntent.putExtra("mykey1", "make_wish_in_korean");
				myIntent.putExtra("mykey2", "make_wish_in_phonetic_e");
				myIntent.putExtra("mykey3", "make_wish_in_myanmar_e");
				myIntent.putExtra("mykey4", "make_wish_in_audio");
				myContext.startActivity(myIntent);
			}

		}
	}

}
