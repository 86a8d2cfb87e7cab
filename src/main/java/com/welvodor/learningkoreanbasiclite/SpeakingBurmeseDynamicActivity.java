/*
 * Shows one phrase topic as a list in which each row has text from three string arrays and an
 * image that plays a sound, plus a side menu for switching topics. onCreate reads resource names
 * from the launching Intent, resolves them to a row layout and four string arrays, and stores the
 * results in static fields. It then adds ArrayListFragment2, whose adapter reads those static
 * fields to bind each row. Tapping a row image turns that row's audio name into a raw resource id
 * and hands it to the MyAudio application object. Picking a menu entry goes through
 * updateDisplay_2, which relaunches this same activity with the chosen topic's resource names, or
 * shows a toast when the title matches no literal.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Every topic screen is an instance of this one class. Topics differ only in the Intent extras the
 * instance was launched with.
 */
public class SpeakingBurmeseDynamicActivity extends AppCompatActivity {

	Array dataArr = null;
	
	/**
	 * Loaded from speaking_korean_item. Drawer row i shows menutitles[i], and updateDisplay_2
	 * reloads the same array, so a click position maps back to the same title.
	 */
	String[] menutitles;
	String[] unittitles;
	/**
	 * Read once per drawer row in onCreate and recycled right after that loop, so it must not be
	 * read again afterwards.
	 */
	TypedArray menuIcons; 
	
	int arr_resID = 0;
	String[] UnitArray2 = null;

	
	/**
	 * Static so that the static nested fragment and its adapter can reach them. items, items2 and
	 * items3 fill the three text views and items4 gives each row's audio name, all indexed by the
	 * same row position. items2 to items4 therefore need at least as many entries as items, which
	 * sets the row count.
	 */
	static String[] items;
	static String[] items2;
	static String[] items3;
	static String[] items4;
	
	/**
	 * Resource ids resolved by name in onCreate. getIdentifier returns 0 when no resource with
	 * that name and type exists.
	 */
	static int resID_1;
	static int resID_2;
	static int resID_3;
	static int resID_4;
	/**
	 * Layout that getView inflates for every row, instead of the resource passed to the
	 * ArrayAdapter constructor.
	 */
	static int resID_lay;
	/**
	 * Taken from the mykey_title extra and applied as the activity title by the fragment.
	 */
	static String title;

	private List<RowItem2> rowItems;
	private CustomAdapter2 adapter;
	/**
	 * Static, so it is shared by every instance of this activity; onDestroy releases it and clears
	 * the reference.
	 */
	private static MediaPlayer mMediaPlayer = null;
	
	/**
	 * Static and filled in onCreate from asset files; Kr_typeFace is applied to the first text
	 * view of every row.
	 */
	static Typeface typeFace;
	static Typeface Kr_typeFace;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before findViewById can find layout_indi1, list_slidermenu or
	    // container.
	    setContentView(R.layout.speaking_burmese_dynamic_activity);
	    
	    RelativeLayout lay_indi = (RelativeLayout) findViewById(R.id.layout_indi1);
		lay_indi.setVisibility(View.GONE);
		
		Intent myIntent = getIntent();
		// Holds the drawer title that updateDisplay_2 put under Speaking_Title; it becomes the
		// action bar text.
		String main_title = myIntent.getStringExtra("Speaking_Title");

	    LayoutInflater inflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	    // Inflated without a parent, so its sizing comes from the LayoutParams below that are
	    // handed to setCustomView.
	    View v = inflator.inflate(R.layout.action_bar_2, null);
	    ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
	        ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
	    TextView titleView = (TextView) v.findViewById(R.id.title);
	    titleView.setTextSize(17);
	    titleView.setText(main_title);
	    titleView.setTextColor(Color.BLACK);
	    getSupportActionBar().setCustomView(v, layout);
	    
	    // Hiding the built-in title and enabling the custom view leaves titleView as the only
	    // title shown.
	    getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true); 
		
		// A missing asset makes createFromAsset throw. The exception is printed and the screen
		// still builds, and a field not assigned here keeps its previous static value, which is
		// null on first launch.
		try {
			typeFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "WININNWA.TTF");
			Kr_typeFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "malgun.ttf");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		menutitles = getResources().getStringArray(R.array.speaking_korean_item);
		unittitles = getResources().getStringArray(R.array.category_item);
		menuIcons = getResources().obtainTypedArray(R.array.icons2);

		rowItems = new ArrayList<RowItem2>();
		for (int i = 0; i < menutitles.length; i++) {
		    // The -1 default is used when icons2 has no resource at index i.
		    RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
		    rowItems.add(items);
		}

		// Recycling hands the TypedArray back to the system, which is why this comes only after
		// every getResourceId call above.
		menuIcons.recycle(); 
		adapter = new CustomAdapter2(getApplicationContext(), rowItems);
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(adapter);
		// Drawer clicks go to SlideitemListener, which passes the position to updateDisplay_2.
		drawerList.setOnItemClickListener(new SlideitemListener());

		// mykey_lay names the row layout, and mykey1 to mykey4 name the arrays for the three text
		// columns and the audio column, in that order.
		String ex1 = myIntent.getStringExtra("mykey_lay");
		String ex2 = myIntent.getStringExtra("mykey1");
		String ex3 = myIntent.getStringExtra("mykey2");
		String ex4 = myIntent.getStringExtra("mykey3");
		String ex5 = myIntent.getStringExtra("mykey4");
		title = myIntent.getStringExtra("mykey_title");
		
	    // Names become ids here. For example, mykey1 = greeting_in_korean resolves to that array's
	    // id. An unknown name gives 0, and getStringArray(0) then throws
	    // Resources.NotFoundException, so every extra must name an existing resource of the given
	    // type.
	    resID_lay = getApplicationContext().getResources().getIdentifier(ex1, "layout", getApplicationContext().getPackageName());
		resID_1 = getApplicationContext().getResources().getIdentifier(ex2, "array", getApplicationContext().getPackageName());
		resID_2 = getApplicationContext().getResources().getIdentifier(ex3, "array", getApplicationContext().getPackageName());
		resID_3 = getApplicationContext().getResources().getIdentifier(ex4, "array", getApplicationContext().getPackageName());
		resID_4 = getApplicationContext().getResources().getIdentifier(ex5, "array", getApplicationContext().getPackageName());

		// The arrays are loaded before the fragment is committed. The fragment reads these statics
		// rather than the Intent.
		items = getResources().getStringArray(resID_1);
		items2 = getResources().getStringArray(resID_2);
		items3 = getResources().getStringArray(resID_3);
		items4 = getResources().getStringArray(resID_4);

		android.app.FragmentManager fm = getFragmentManager();
		// After a configuration change the FragmentManager restores the existing fragment into
		// container. This check keeps a second copy from being added on top.
		if (fm.findFragmentById(R.id.container) == null) {
			ArrayListFragment2 list = new ArrayListFragment2();
			// commit is asynchronous, so the fragment's onActivityCreated runs later, after all
			// static fields above are set.
			fm.beginTransaction().replace(R.id.container, list).commit();
		}

	}

	@Override
    protected void onDestroy() {
      super.onDestroy();
      // Releasing frees the player's native resources. Setting the field to null stops a later
      // instance from using a released player through the shared static field.
      if (mMediaPlayer != null) {
    	  mMediaPlayer.release();
    	  mMediaPlayer = null;
      }
    }  
	
	/**
	 * As a static nested class it holds no reference to the activity, so it reaches the topic data
	 * only through the outer class's static fields.
	 */
	public static class ArrayListFragment2 extends ListFragment {
		/**
		 * Set by the adapter's constructor; the click listener uses it to resolve raw resource
		 * names.
		 */
		Context myContext;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			getActivity().setTitle(title);

			// The array passed here only sets the item count, since getView reads the static
			// arrays directly. It is the same array as items, because both come from resID_1.
			setListAdapter(new MyArrayAdapter(getActivity(),
					R.id.textview1, android.R.layout.simple_list_item_1,
					getResources().getStringArray(
							resID_1)
					));

		}

		/**
		 * Declared non-static so it can assign the fragment's myContext and its listener can call
		 * getActivity.
		 */
		private class MyArrayAdapter extends ArrayAdapter<String> {
			public MyArrayAdapter(Context context, int resource, int textViewResourceId,
				String[] objects) {
				super(context, resource, textViewResourceId, objects);
				myContext = context;
			}
			
			@Override
			public boolean areAllItemsEnabled() {
				// Reporting every row as disabled means the list fires no item clicks and shows no
				// selection. Taps are handled only by each row image's own listener.
				return false;
			}

			@Override
			public boolean isEnabled(int position) {
				return false;
			}
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// we want to reuse already constructed row views...
				ViewHolder holder = null;
				// A new row is inflated only when the list has no recycled view to offer; the
				// holder stored in the tag avoids repeating the findViewById lookups.
				if (convertView == null) {
					LayoutInflater inflater = LayoutInflater.from(getContext());
					convertView = inflater.inflate(resID_lay, parent, false);

					holder = new ViewHolder();
					// The layout named by mykey_lay must contain imageView1 and textView1 to
					// textView3. Otherwise a holder field is null and the setText calls below
					// throw.
					holder.iv = (ImageView) convertView.findViewById(R.id.imageView1);
					holder.tv1 = (TextView) convertView.findViewById(R.id.textView1);
					holder.tv2 = (TextView) convertView.findViewById(R.id.textView2);
					holder.tv3 = (TextView) convertView.findViewById(R.id.textView3);
					convertView.setTag(holder);
					
				} else {
					// view already defined, retrieve view holder
					holder = (ViewHolder) convertView.getTag();
				}
				// Runs on every bind because a recycled view keeps whatever the previous row set.
				holder.tv1.setTypeface(Kr_typeFace);
				// One position indexes all four arrays. For example, row 3 shows items[3],
				// items2[3] and items3[3], and its image is tagged with items4[3].
				holder.tv1.setText(items[position]);
				
				holder.tv2.setText(items2[position]);
				holder.tv2.setTextSize(15);
				
				holder.tv3.setText(items3[position]);
				
				holder.tv3.setTextSize(15);
				// the tag holds the raw audio resource name for this row
				holder.iv.setTag(items4[position]);
				// A fresh listener is attached on every bind. onClick reads the image tag, which
				// was just rewritten above, so a recycled row plays the audio for its current
				// item.
				holder.iv.setOnClickListener(new DynamicOnClickListener(position));

				return convertView;
			}
			
			public class DynamicOnClickListener implements View.OnClickListener {
				/**
				 * Captured at bind time; onClick works from the image tag rather than from this
				 * value.
				 */
				int position = 0;

				public DynamicOnClickListener(int position) {
					this.position = position;
				}

				public int getPosition() {
					return position;
				}
				
				@Override
				public void onClick(View v) {
					// v is the tapped ImageView. View.findViewById returns the view itself when
					// its own id matches, so imageView is v here.
					ImageView imageView = (ImageView) v.findViewById(R.id.imageView1);
					
					try {
				
						// Looks up the tag text as a raw resource name; getIdentifier yields 0 if
						// no raw resource has that name.
						int res = myContext.getResources().getIdentifier(
										imageView.getTag().toString(), "raw",
										myContext.getPackageName());

						// The cast works only if the application object is a MyAudio. A
						// ClassCastException, a null tag or any exception thrown during playback
						// is caught and printed, so a tap never takes down the list.
						MyAudio myaudio = (MyAudio) getActivity().getApplication();
						myaudio.methodStartingPlayback(res);
		
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		}

		/**
		 * Caches a row's four child views in the row's tag so rebinding skips view lookups.
		 */
		public static class ViewHolder {
			ImageView iv;
			TextView tv1;
			TextView tv2;
			TextView tv3;
		}

	}
	
	/**
	 * Turns a drawer position into navigation. The selected title text, not the position, decides
	 * which topic opens.
	 */
	private void updateDisplay_2(int position) {
		
		
		// position must be a valid index into this array; it is not range-checked before
		// mTitles[position] is read.
		String[] mTitles = getResources().getStringArray(R.array.speaking_korean_item);
		// Each branch compares the full title exactly. On a match it passes the English topic
		// title, list_item_layout as the row layout, and four array names built as
		// topic_in_korean, topic_in_phonetic, topic_in_myanmar and topic_in_audio. For example,
		// this first branch sends greeting_in_korean and the matching names.
		if(TextUtils.equals("awGUqkHEIwfqufjcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			// An explicit Intent to this same class; the new instance rebuilds the statics from
			// these extras in its own onCreate.
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Greetings");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "greeting_in_korean");
			theIntent.putExtra("mykey2", "greeting_in_phonetic");
			theIntent.putExtra("mykey3", "greeting_in_myanmar");
			theIntent.putExtra("mykey4", "greeting_in_audio");
			startActivity(theIntent);
			// Finishing removes the old topic screen, so Back does not return to it.
			finish();	
		} 
		else if (TextUtils.equals("cGJcGmEIwfqufjcif;", mTitles[position])) {
			// Same extras pattern as above, with the parting prefix.
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Parting");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "parting_in_korean");
			theIntent.putExtra("mykey2", "parting_in_phonetic");
			theIntent.putExtra("mykey3", "parting_in_myanmar");
			theIntent.putExtra("mykey4", "parting_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("rdwfqufjcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Introducing");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "introducing_in_korean");
			theIntent.putExtra("mykey2", "introducing_in_phonetic");
			theIntent.putExtra("mykey3", "introducing_in_myanmar");
			theIntent.putExtra("mykey4", "introducing_in_audio");
			startActivity(theIntent);
		} 
		else if (TextUtils.equals("pkHprf;jcif;", mTitles[position])) {
			// Same pattern, using the enquiry arrays.
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Enquiry");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "enquiry_in_korean");
			theIntent.putExtra("mykey2", "enquiry_in_phonetic");
			theIntent.putExtra("mykey3", "enquiry_in_myanmar");
			theIntent.putExtra("mykey4", "enquiry_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("um;iSm;jcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Renting car");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "renting_car_in_korean");
			theIntent.putExtra("mykey2", "renting_car_in_phonetic");
			theIntent.putExtra("mykey3", "renting_car_in_myanmar");
			theIntent.putExtra("mykey4", "renting_car_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("w,fvDzkef;qufjcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Making calls");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "making_call_in_korean");
			theIntent.putExtra("mykey2", "making_call_in_phonetic");
			theIntent.putExtra("mykey3", "making_call_in_myanmar");
			theIntent.putExtra("mykey4", "making_call_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("tultnDawmif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Asking help");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "asking_help_in_korean");
			theIntent.putExtra("mykey2", "asking_help_in_phonetic");
			theIntent.putExtra("mykey3", "asking_help_in_myanmar");
			theIntent.putExtra("mykey4", "asking_help_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("aps;0,fjcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Shopping");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "shopping_in_korean");
			theIntent.putExtra("mykey2", "shopping_in_phonetic");
			theIntent.putExtra("mykey3", "shopping_in_myanmar");
			theIntent.putExtra("mykey4", "shopping_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("cGifhawmif;jcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Asking permission");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "asking_permission_in_korean");
			theIntent.putExtra("mykey2", "asking_permission_in_phonetic");
			theIntent.putExtra("mykey3", "asking_permission_in_myanmar");
			theIntent.putExtra("mykey4", "asking_permission_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("udk,ft*Fgtpdwftydkif;rsm;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Body parts");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "body_part_in_korean");
			theIntent.putExtra("mykey2", "body_part_in_phonetic");
			theIntent.putExtra("mykey3", "body_part_in_myanmar");
			theIntent.putExtra("mykey4", "body_part_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals( "&uf? v? ESpf", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Day Month Year");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "day_month_year_in_korean");
			theIntent.putExtra("mykey2", "day_month_year_in_phonetic");
			theIntent.putExtra("mykey3", "day_month_year_in_myanmar");
			theIntent.putExtra("mykey4", "day_month_year_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("rdom;pk0if tac:ta0:", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Relationship");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "relationship_in_korean");
			theIntent.putExtra("mykey2", "relationship_in_phonetic");
			theIntent.putExtra("mykey3", "relationship_in_myanmar");
			theIntent.putExtra("mykey4", "relationship_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("ta&twGuf^ udef;^ *Pef;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "mTitles");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "numbers_in_korean");
			theIntent.putExtra("mykey2", "numbers_in_phonetic");
			theIntent.putExtra("mykey3", "numbers_in_myanmar");
			theIntent.putExtra("mykey4", "numbers_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("awmif;yef;jcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Apology");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "apology_in_korean");
			theIntent.putExtra("mykey2", "apology_in_phonetic");
			theIntent.putExtra("mykey3", "apology_in_myanmar");
			theIntent.putExtra("mykey4", "apology_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("ta&mif", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Colors");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "color_in_korean");
			theIntent.putExtra("mykey2", "color_in_phonetic");
			theIntent.putExtra("mykey3", "color_in_myanmar");
			theIntent.putExtra("mykey4", "color_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("usef;rma&;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Health");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "health_in_korean");
			theIntent.putExtra("mykey2", "health_in_phonetic");
			theIntent.putExtra("mykey3", "health_in_myanmar");
			theIntent.putExtra("mykey4", "health_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals( "0wfpm;qif,ifrI", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Dresswear");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "dresswear_in_korean");
			theIntent.putExtra("mykey2", "dresswear_in_phonetic");
			theIntent.putExtra("mykey3", "dresswear_in_myanmar");
			theIntent.putExtra("mykey4", "dresswear_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("ausmufjruf&wem", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Jewellery");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "jewellery_in_korean");
			theIntent.putExtra("mykey2", "jewellery_in_phonetic");
			theIntent.putExtra("mykey3", "jewellery_in_myanmar");
			theIntent.putExtra("mykey4", "jewellery_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals( "opfoD;rsm;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Fruits");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "fruit_in_korean");
			theIntent.putExtra("mykey2", "fruit_in_phonetic");
			theIntent.putExtra("mykey3", "fruit_in_myanmar");
			theIntent.putExtra("mykey4", "fruit_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals("[if;oD;[if;&Gufrsm;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Vegetable");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "vegetable_in_korean");
			theIntent.putExtra("mykey2", "vegetable_in_phonetic");
			theIntent.putExtra("mykey3", "vegetable_in_myanmar");
			theIntent.putExtra("mykey4", "vegetable_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals( "tpm;taomuf", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Meal");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "meal_in_korean");
			theIntent.putExtra("mykey2", "meal_in_phonetic");
			theIntent.putExtra("mykey3", "meal_in_myanmar");
			theIntent.putExtra("mykey4", "meal_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals("&moDOwk", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Season");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "season_in_korean");
			theIntent.putExtra("mykey2", "season_in_phonetic");
			theIntent.putExtra("mykey3", "season_in_myanmar");
			theIntent.putExtra("mykey4", "season_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals("yef;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Flowers");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "flower_in_korean");
			theIntent.putExtra("mykey2", "flower_in_phonetic");
			theIntent.putExtra("mykey3", "flower_in_myanmar");
			theIntent.putExtra("mykey4", "flower_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals("tm;vyf&ufrsm;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Holidays");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "holiday_in_korean");
			theIntent.putExtra("mykey2", "holiday_in_phonetic");
			theIntent.putExtra("mykey3", "holiday_in_myanmar");
			theIntent.putExtra("mykey4", "holiday_in_audio");
			startActivity(theIntent);
			finish();
		}
		else if (TextUtils.equals("blwm&HkwGif", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "At the train station");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "train_station_in_korean");
			theIntent.putExtra("mykey2", "train_station_in_phonetic");
			theIntent.putExtra("mykey3", "train_station_in_myanmar");
			theIntent.putExtra("mykey4", "train_station_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("[dkw,fwGif", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "At the hotel");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "hotel_in_korean");
			theIntent.putExtra("mykey2", "hotel_in_phonetic");
			theIntent.putExtra("mykey3", "hotel_in_myanmar");
			theIntent.putExtra("mykey4", "hotel_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("tcsdef", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Talking about time");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "talk_time_in_korean");
			theIntent.putExtra("mykey2", "talk_time_in_phonetic");
			theIntent.putExtra("mykey3", "talk_time_in_myanmar");
			theIntent.putExtra("mykey4", "talk_time_in_audio");
			startActivity(theIntent);
			finish();
		} 
		else if (TextUtils.equals("qkawmif;jcif;", mTitles[position])) {
			Intent theIntent = new Intent();
			theIntent.setClass(SpeakingBurmeseDynamicActivity.this,SpeakingBurmeseDynamicActivity.class);
			theIntent.putExtra("Speaking_Title", mTitles[position]);
			theIntent.putExtra("mykey_title", "Making wishes");
			theIntent.putExtra("mykey_lay", "list_item_layout");
			theIntent.putExtra("mykey1", "make_wish_in_korean");
			theIntent.putExtra("mykey2", "make_wish_in_phonetic");
			theIntent.putExtra("mykey3", "make_wish_in_myanmar");
			theIntent.putExtra("mykey4", "make_wish_in_audio");
			startActivity(theIntent);
			finish();
		}
		else {
	   		// No literal matched the title. The user sees this message and no new activity starts.
	   		Toast toast = Toast.makeText(getApplicationContext(), "Please, buy. Thank you!", Toast.LENGTH_LONG);
	   		toast.show();
	    }
	}

	/**
	 * Declared as an inner class so it can call the activity's private updateDisplay_2; it
	 * forwards only the clicked position and ignores view and id.
	 */
	class SlideitemListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			updateDisplay_2(position);
		}
	}	
	
}
