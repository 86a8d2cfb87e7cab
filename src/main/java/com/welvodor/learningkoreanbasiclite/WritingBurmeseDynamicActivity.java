/*
 * Shows a screen with a slide-out drawer and a list of written letters. The drawer rows pair the
 * category_item titles with the icons2 icons. Choosing a row matches its title text against fixed
 * strings, starts the matching screen and finishes this one. The list fragment in the container
 * gives each letter an image, a phonetic label and a sound played on tap. The image tag holds the
 * raw audio name, which a tap turns into a resource id and passes to the application object. The
 * drawer toggle must be synced in onPostCreate and sent configuration changes so its icon matches
 * the drawer state.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class WritingBurmeseDynamicActivity extends AppCompatActivity {

    String[] menutitles;
    String[] unittitles;
    TypedArray menuIcons;
    private CustomAdapter2 adapter;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView mDrawerList;
    private List<RowItem2> rowItems;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    Array dataArr = null;
    int arr_resID = 0;
    String[] UnitArray2 = null;

    /**
     * Static, so this one slot is shared by every instance of the activity rather than held per
     * screen; onDestroy releases whatever it holds and clears it.
     */
    private static MediaPlayer mMediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaking_burmese_dynamic_activity);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

        // Both titles start as the activity title: mTitle is put back when the drawer closes, and
        // mDrawerTitle is used when it opens.
        mTitle = mDrawerTitle = getTitle();

        menutitles = getResources().getStringArray(R.array.category_item);
        // Reads the same array as menutitles, so the two arrays hold the same entries in the same
        // order.
        unittitles = getResources().getStringArray(R.array.category_item); //getting from strings xml

        // Getting icons from strings xml
        menuIcons = getResources().obtainTypedArray(R.array.icons2);

        rowItems = new ArrayList<RowItem2>();

        // Row count comes from menutitles, so icons2 needs at least as many entries; an entry that
        // is not a resource gives -1 as the icon id.
        for (int i = 0; i < menutitles.length; i++) {
            RowItem2 items = new RowItem2(menutitles[i], menuIcons.getResourceId(i, -1));
            rowItems.add(items);
        }

        // Every icon id is read into a RowItem2 before this point, because the TypedArray must not
        // be read after it is recycled.
        menuIcons.recycle();

        adapter = new CustomAdapter2(getApplicationContext(), rowItems);
        mDrawerList.setAdapter(adapter);

        mDrawerList.setOnItemClickListener(new SlideitemListener());

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.small_launcher);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer, //nav menu toggle icon
                R.string.app_name,// nav drawer open - description for accessibility
                R.string.app_name// nav drawer close - description for accessibility
        ) {
            public void onDrawerClosed(View view) {
                getSupportActionBar().setTitle(mTitle);
                // calling onPrepareOptionsMenu() to show action bar icons
                invalidateOptionsMenu();
            }

            // The title set first is replaced at once by "Content", so while the drawer is open
            // the bar shows "Content".
            public void onDrawerOpened(View drawerView) {
                getSupportActionBar().setTitle(mDrawerTitle);
                // calling onPrepareOptionsMenu() to hide action bar icons
                getSupportActionBar().setTitle("Content");
                invalidateOptionsMenu();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // After recreation, such as on rotation, the framework restores the fragment already in
        // the container, so a new one is added only when the container is empty; otherwise the
        // lists would stack.
        if (getFragmentManager().findFragmentById(R.id.container) == null) {
            ArrayListFragment2 list = new ArrayListFragment2();
            getFragmentManager().beginTransaction().replace(R.id.container, list).commit();
        }

    }//end of oncreate

    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * The category_item array is read again and the title at the tapped position is compared with
     * fixed strings using TextUtils.equals. The first match starts its activity, sometimes with a
     * "FragmentName" extra, and finishes this one. For example, a row titled "Phonetic" opens
     * PhoneticSoundActivity with no extra. A title that matches nothing starts no screen. Matching
     * depends on the resource text being exactly these strings, so editing the array text changes
     * where the rows lead.
     */
    private void updateDisplay_2(int position) {

        String[] tempunittitles = getResources().getStringArray(R.array.category_item);

        if (TextUtils.equals("ed'gef;", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, DefaultFragmentContainer.class);
            intent.putExtra("FragmentName", "PrefaceFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("Asnf;", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, KConsonantActivity.class);
            intent.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("aygif;pyfAsnf;", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, KDoubleConsonantActivity.class);
            intent.putExtra("FragmentName", "CombinedConsonantSoundFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("o&", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, KVowelActivity.class);
            intent.putExtra("FragmentName", "VowelSoundFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("aygif;pyfo&", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, KCompoundVowelActivity.class);
            intent.putExtra("FragmentName", "CompoundVowelSoundFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("toyf", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, KGlottalStopActivity.class);
            intent.putExtra("FragmentName", "GlottalFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("a&;enf;", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, DefaultFragmentContainer.class);
            intent.putExtra("FragmentName", "WritingFragment");
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("toHxGuf", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, PronunciationActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("Phonetic", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, PhoneticSoundActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("aemufqufwGJ pum;vHk;rsm;", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, ParticleActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("Writing Style", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, WritingBurmeseDynamicActivity.class);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals("udk;&D;,m; pum;ajym", tempunittitles[position])) {
            Intent intent = new Intent();
            intent.setClass(this, SpeakingBurmeseActivity.class);
            startActivity(intent);
            finish();

        }

        // Reached on every path, including after finish(), so the drawer is closed whether or not
        // a screen was started.
        mDrawerLayout.closeDrawer(mDrawerList);
    }//end of update display

    class SlideitemListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            updateDisplay_2(position);

        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);
        return super.onPrepareOptionsMenu(menu);
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Menu ids are tested before the toggle, so only items other than our_apps and about reach the
     * drawer toggle, which handles the home button. Anything still unhandled returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        /*
         * The action bar home/up action should open or close the drawer.
		 * ActionBarDrawerToggle will take care of this.
		 */
        if (id == R.id.our_apps) {//other applications
            // Consumed with no action.
            return true;
        }
        if (id == R.id.about) {
            Intent intent = new Intent();
            intent.setClass(this, AboutUs.class);
            startActivity(intent);
            return true;
        }
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return false;
    }

    /**
     * Static nested class, so the framework can recreate it without an outer activity instance.
     * myContext is filled in by the adapter constructor and later used by the click listener to
     * find resources.
     */
    public static class ArrayListFragment2 extends ListFragment {

        Context myContext = null;

        public void onActivityCreated(android.os.Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // This array sets the row count. getView indexes three more arrays by the same
            // position, so they must be at least this long.
            String[] itemlistarr = getResources().getStringArray(R.array.consonant_tab_3_alphabat_phonetic);

            ArrayAdapter<String> adapter = new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, itemlistarr);

            setListAdapter(adapter);
        }//end of onActivityCreated

        private class MyArrayAdapter extends ArrayAdapter<String>
        {
            public MyArrayAdapter(Context context, int resource, int textViewResourceId, String[] objects)
            {
                super(context, resource, textViewResourceId, objects);
                myContext = context;
            }

            //whole item will not be clicked.
            @Override
            // By using this method, all the items in the ListView will not receive touch events.
            public boolean areAllItemsEnabled()
            {
                // With no enabled items, list clicks are ignored; taps reach only the image's own
                // click listener.
                return false;
            }

            //Some elements are enabled and some are disabled.
            @Override
            // By using this method, the selected item will not selected.
            public boolean isEnabled(int position)
            {
                // Unlike the usual ListView, on this item does not respond to a click event.
                return false;
            }

            /**
             * One listener is created per bound row. It keeps the row position, but playback uses
             * only the tag on the tapped view.
             */
            public class DynamicOnClickListener implements View.OnClickListener
            {
                int position;

                public DynamicOnClickListener(int position) {
                    this.position = position;
                }

                public int getPosition()
                {
                    return position;
                }

                @Override
                public void onClick(View v)
                {
                    // The listener is set on the image itself, and findViewById returns the view
                    // itself when its id matches, so this is the tapped image.
                    ImageView imageView = (ImageView)v.findViewById(R.id.imageView1);
                    // Turns the tag's audio name into a raw resource id; getIdentifier returns 0
                    // when no such name exists.
                    int resId = myContext.getResources().getIdentifier(imageView.getTag().toString(),"raw",myContext.getPackageName()); //name

                    ((MyAudio) getActivity().getApplication()).methodStartingPlayback(resId);
                }
            }

            //View objects are generated in this method.
            @Override
            public View getView(int position, View convertView, ViewGroup parent){
                // A recycled row is reused as is, and every field is set again below so it doesn't
                // keep the previous letter's image, text or tag.
                if(convertView == null){
                    LayoutInflater vi = LayoutInflater.from(getContext());
                    convertView = vi.inflate(R.layout.writing_burmese_list_item, null,false);
                }

                // Loading the font from assets sits in a try block, so a missing or unreadable
                // file is only logged and the row is still built.
                try
                {
                    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The three arrays are read on each getView call and indexed in parallel by
                // position: the image name, the phonetic label and the audio name of one letter.
                String[] itemlistarr = getResources().getStringArray(R.array.writing_style_alphabat_image);
                String[] itemlistarr_1 = getResources().getStringArray(R.array.consonant_tab_3_alphabat_phonetic);
                String[] itemlistarr_2 = getResources().getStringArray(R.array.consonant_tab_3_alphabat_audio);

                ImageView imageView = (ImageView)convertView.findViewById(R.id.imageView1);//image view
                // Looks up the image name as a drawable; a name with no drawable gives id 0.
                int resId = getResources().getIdentifier(itemlistarr[position],"drawable",myContext.getPackageName()); //name
                TextView textView = (TextView)convertView.findViewById(R.id.textView1);
                textView.setText(itemlistarr_1[position]);
                //save the name of the audio in the raw folder
                imageView.setTag(itemlistarr_2[position]);
                imageView.setImageResource(resId);
                imageView.setBackgroundResource(R.drawable.writing_style_button);

                // Replacing the listener on every bind ties a reused view to its current position.
                imageView.setOnClickListener(new DynamicOnClickListener(position));
                return convertView;
            }

        }//end of  myadapter
    }//end of ArrayListFragment2
}//end of main activity
