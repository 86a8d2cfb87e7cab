/*
 * Builds the home screen: a list of lesson categories, a custom action bar with a menu button, and
 * an adaptive banner ad that stays hidden until an ad loads. The list labels live in the shared
 * field items_eng2, which each new CustomListAdapter2 fills from one of two string arrays
 * according to the stored "Version" preference. Tapping a row starts the activity for that row
 * index and passes the row's label as "Title". The menu dialog can flip the language preference;
 * it then builds a fresh adapter and calls setTitle so the list and header follow the new setting.
 * The registration helpers store ids in this activity's private preferences, and the first id is
 * tied to the app version code.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Title view inside the custom action bar; onCreate assigns it before the first setTitle call,
     * which writes to it.
     */
    TextView mytitle;
    ListView lv;
    CustomListAdapter2 adapter;
    public static final String REG_ID = "regId";
    /**
     * Preference key for the version code saved next to REG_ID; getRegistrationId uses it to
     * discard an id saved under a different version.
     */
    private static final String APP_VERSION = "appVersion";
    String regId;
    String regId2;
    ShareExternalServer appUtil;
    AsyncTask<Void, Void, String> shareRegidTask;
    private AdView mAdView;
    AsyncTask<Void, Void, String> registerBackGround;

    /**
     * Needs mAdView to already have its ad unit id and to be attached to the container, as
     * onCreate arranges; the size is set before the request is sent.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at density
     * 3.0 gives 360 dp, then asks for the anchored size for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_main_activity);

        /*Initialize Admob*/
        RelativeLayout adContainerView = findViewById(R.id.layout_indi1);
        // Hidden so no empty strip shows while no ad is loaded; the listener below makes it
        // visible on the first successful load.
        adContainerView.setVisibility(View.GONE);
        // The completion callback does nothing; loadBanner below is called without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainerView.setVisibility(View.VISIBLE);
            }
        });
        // The view is attached before loadBanner so the container can show it once onAdLoaded
        // fires.
        adContainerView.addView(mAdView);
        loadBanner();

        /*Customizing Custom ActionBar*/
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params are passed explicitly to setCustomView
        // below.
        View mCustomView = mInflater.inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams mLayoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        mytitle = (TextView) mCustomView
                .findViewById(R.id.title);
        mytitle.setTextSize(16);
        mytitle.setTextColor(Color.BLACK);
        getSupportActionBar().setCustomView(mCustomView, mLayoutParams);
        // Hides the default title so only the custom view's title shows; setTitle then fills it
        // from the language preference.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        setTitle();
        ImageButton mImgBtn = mCustomView.findViewById(R.id.imageButton);
        mImgBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // items and values are parallel arrays: the dialog row at index i is drawn from
                // values[i] by MySimpleArrayAdapter3, and a tap at index i acts on items[i]. For
                // example, row 0 is drawn for "1" and acts as "Version". Both arrays must keep the
                // same order.
                final CharSequence items[] = new CharSequence[4];
                items[0] = "Version";
                items[1] = "ShareThisApp";
                items[2] = "MoreApps";
                items[3] = "Aboutus";

                String values[] = new String[4];
                values[0] = "1";
                values[1] = "2";
                values[2] = "3";
                values[3] = "4";

                MySimpleArrayAdapter3 adapter = new MySimpleArrayAdapter3(v.getContext(), android.R.layout.simple_list_item_1, values);
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Select to do");
                builder.setIcon(R.drawable.main_bullet2);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Toggles the stored language: if the Myanmar setting is active it stores
                        // "English", otherwise "Myanmar".
                        if (TextUtils.equals("Version", items[item])) {
                            MyUtilities myUtility = new MyUtilities();
                            if (myUtility.IsMyanmarVersion(MainActivity.this)) {
                                myUtility.storePreferenceKeyValue(getApplicationContext(), "Version", "English");
                                Toast.makeText(getApplicationContext(), "English Version!", Toast.LENGTH_SHORT).show();
                            } else {
                                myUtility.storePreferenceKeyValue(getApplicationContext(), "Version", "Myanmar");
                                Toast.makeText(getApplicationContext(), "Myanmar Version!", Toast.LENGTH_SHORT).show();
                            }
                            // A new adapter is needed because items_eng2 is only chosen in the
                            // adapter's constructor; setting it on the list redraws the rows in
                            // the new language.
                            MainActivity.this.adapter = new CustomListAdapter2(MainActivity.this);
                            lv.setAdapter(MainActivity.this.adapter);
                            setTitle();
                        } else if (TextUtils.equals("MoreApps", items[item])) {
                            String url = "https://play.google.com/store/apps/developer?id=SampleDeveloper";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else if (TextUtils.equals("ShareThisApp", items[item])) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            String url = "https://play.google.com/store/apps/details?id=com.welvodor.learningkoreanbasiclite";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                            sendIntent.setType("text/plain");
                            // Wraps the plain-text send intent in a chooser so the user picks the
                            // sharing app each time.
                            startActivity(Intent.createChooser(sendIntent, "Share"));
                        } else if (TextUtils.equals("Aboutus", items[item])) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), AboutUs.class);
                            startActivity(intent);
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        /*End of Customizing Custom ActionBar*/

        /*Setup ListView*/
        lv = (ListView) findViewById(R.id.listView);
        // The constructor fills items_eng2, which the click listener below also reads for each
        // row's "Title" extra.
        adapter = new CustomListAdapter2(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Positions 0 to 9 each start a fixed screen, and a row beyond 9 does
                        // nothing. Rows 0 and 6 both open DefaultFragmentContainer and differ only
                        // in the "FragmentName" extra, while rows 7 to 9 send a title but no
                        // fragment name.
                        if (position == 0) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), DefaultFragmentContainer.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "PrefaceFragment");
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), KConsonantActivity.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "ConsonantSoundActivity_Tab1");
                            startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), KDoubleConsonantActivity.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "CombinedConsonantSoundFragment");
                            startActivity(intent);
                        } else if (position == 3) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), KVowelActivity.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "VowelSoundFragment");
                            startActivity(intent);
                        } else if (position == 4) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), KCompoundVowelActivity.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "CompoundVowelSoundFragment");
                            startActivity(intent);
                        } else if (position == 5) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), KGlottalStopActivity.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "GlottalFragment");
                            startActivity(intent);
                        } else if (position == 6) {
                            Intent intent = new Intent();
                            intent.setClass(v.getContext(), DefaultFragmentContainer.class);
                            intent.putExtra("Title", items_eng2[position]);
                            intent.putExtra("FragmentName", "WritingFragment");
                            startActivity(intent);
                        } else if (position == 7) {
                            Intent intent = new Intent();
                            intent.putExtra("Title", items_eng2[position]);
                            intent.setClass(v.getContext(),
                                    PronunciationActivity.class);
                            startActivity(intent);
                        } else if (position == 8) {
                            Intent intent = new Intent();
                            intent.putExtra("Title", items_eng2[position]);
                            intent.setClass(v.getContext(),
                                    ParticleActivity.class);
                            startActivity(intent);
                        } else if (position == 9) {
                            Intent intent = new Intent();
                            intent.putExtra("Title", items_eng2[position]);
                            intent.setClass(v.getContext(),
                                    SpeakingBurmeseActivity.class);
                            startActivity(intent);
                        }
                    }
                }
        );
    /*End of Setup ListView*/

    }

    /**
     * Saves the id together with the current version code so that getRegistrationId returns it
     * only while the app version is unchanged; commit writes synchronously.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(
                MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(REG_ID, regId);
        editor.putInt(APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Stores the second id under the literal key "REG_ID2" with no version, so getRegistrationId2
     * returns it across app updates.
     */
    private void storeRegistrationId2(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(
                MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("REG_ID2", regId);
        editor.commit();
    }

    /**
     * Returns "" when no id is stored or when the stored version differs, e.g. an id saved under
     * version 5 yields "" once the app runs as version 6. A missing version reads as
     * Integer.MIN_VALUE and so never equals the current code.
     */
    private String getRegistrationId(Context context) {

        final SharedPreferences prefs = getSharedPreferences(
                MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);

        String registrationId = prefs.getString(REG_ID, "");

        if (registrationId.isEmpty()) {
            return "";
        }

        int registeredVersion = prefs.getInt(APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);

        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    private String getRegistrationId2(Context context) {

        final SharedPreferences prefs = getSharedPreferences(
                MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);

        String registrationId = prefs.getString("REG_ID2", "");

        if (registrationId.isEmpty()) {
            return "";
        }
        return registrationId;
    }

    /**
     * Reads this package's own versionCode. A NameNotFoundException is logged and rethrown
     * unchecked, so callers never receive a fallback value.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("RegisterActivity",
                    "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Adapter for the home list: one row per entry of the outer items_eng2 array, each row showing
     * that entry's text.
     */
    class CustomListAdapter2 extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Context myContext;

        public CustomListAdapter2(MainActivity mainActivity) {
            layoutInflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            myContext = mainActivity;

            // Writes the outer activity's items_eng2 rather than a field of its own, so building
            // this adapter also changes the labels the row click listener sends.
            if (MyUtilities.IsMyanmarVersion(MainActivity.this)) {
                items_eng2 = getResources().getStringArray(R.array.category_item);
            } else {
                items_eng2 = getResources().getStringArray(R.array.category_item_e);
            }
        }

        @Override
        public int getCount() {
            return items_eng2.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the label; callers needing text read items_eng2
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so rows are never
            // recycled.
            LayoutInflater layoutInflater = (LayoutInflater) myContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.home_list_item, parent,
                    false);

            TextView textView = (TextView) v.findViewById(R.id.textView1);
            textView.setText(items_eng2[position]);
            return v;
        }

        public ImageLoader imageLoader;

        // Leaves the adapter uninitialised
        public CustomListAdapter2(Context activity) {
        }
    }

    /**
     * Category labels for the list. The array stays null until a CustomListAdapter2 is built
     * through its MainActivity constructor, and getCount and the click listener both depend on it.
     */
    String[] items_eng2;

    /**
     * Uses app_name_2 while the Myanmar setting is active, otherwise app_name; it needs mytitle
     * already assigned in onCreate.
     */
    public void setTitle() {
        if (MyUtilities.IsMyanmarVersion(MainActivity.this)) {
            mytitle.setText(getResources().getString(R.string.app_name_2));
        } else {
            mytitle.setText(getResources().getString(R.string.app_name));
        }
    }

    /**
     * Draws the rows of the action-bar menu dialog, picking each row's label from its value "1" to
     * "4".
     */
    class MySimpleArrayAdapter3 extends ArrayAdapter<String> {
        private final Context context;
        private final String[] values;

        public MySimpleArrayAdapter3(Context context, int textViewResourceId,
                                     String[] values) {
            // Passes -1 as the layout resource and ignores textViewResourceId, because getView
            // inflates its own row layout.
            super(context, -1, values);
            this.context = context;
            this.values = values;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.mytesting, parent, false);
            TextView textView = (TextView) rowView.findViewById(R.id.mytitle);
            ImageView imageView = (ImageView) rowView
                    .findViewById(R.id.imageView1);
            // The first row's label depends on the language: it reads "English Version" while the
            // Myanmar setting is active, which is the setting the tap switches to, and otherwise
            // to_do_1.
            if (TextUtils.equals(values[position], "1")) {
                if (MyUtilities.IsMyanmarVersion(MainActivity.this)) {
                    textView.setText("English Version");
                } else {
                    textView.setText(getResources().getString(R.string.to_do_1));
                }
            } else if (TextUtils.equals(values[position], "2")) {
                textView.setText(getResources().getString(R.string.to_do_2));
            } else if (TextUtils.equals(values[position], "3")) {
                textView.setText(getResources().getString(R.string.to_do_3));
            } else if (TextUtils.equals(values[position], "4")) {
                textView.setText(getResources().getString(R.string.to_do_4));
            }

            // Creates the font from the asset file on each getView call, once per dialog row
            // drawn.
            Typeface myTypeface = Typeface.createFromAsset(
                    MainActivity.this.getAssets(), "ZAWGYI-ONE-20051130.TTF");
            textView.setTypeface(myTypeface);
            textView.setTextSize(16);

            imageView.setImageResource(R.drawable.ok);
            imageView.setPadding(30, 0, 0, 0);

            return rowView;
        }
    }
}
