/*
 * Shows a list whose rows come from four parallel string arrays and a row layout, all named by
 * resource name in the fragment's arguments. The outer fragment resolves those names to ids in
 * onCreateView and places an ArrayListFragment2 in its container. The child reads the ids back
 * through getParentFragment, both when it sets its adapter and in every getView call. Each row
 * shows three texts and a sound icon. Tapping the icon turns the fourth array's entry into a raw
 * resource id and passes it to the application's MyAudio playback method.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Resolves resource names from its arguments into ids and keeps them in its own fields. The nested
 * ArrayListFragment2 is created without arguments, goes into this fragment's own container and
 * reads these ids from this fragment, so each instance's list shows its own arguments.
 */
public class MeaningTabDynamicFragment extends Fragment {

    /**
     * Resolved by getIdentifier, which yields 0 for a name it cannot find; getStringArray or
     * inflate on 0 then throws Resources.NotFoundException when the child uses it.
     */
    int resID_lay;
    int resID_1;
    int resID_2;
    int resID_3;
    int resID_4;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Arguments carrying all five keys must be set before the fragment is shown; without them
        // getArguments returns null and this line throws.
        String mykey_lay = getArguments().getString("mykey_lay");
        String mykey1 = getArguments().getString("mykey1");
        String mykey2 = getArguments().getString("mykey2");
        String mykey3 = getArguments().getString("mykey3");
        String mykey4 = getArguments().getString("mykey4");

        // The first name is looked up as a layout and the other four as arrays, all within the
        // application's own package.
        resID_lay = getActivity().getApplicationContext().getResources().getIdentifier(mykey_lay, "layout", getActivity().getApplicationContext().getPackageName());
        resID_1 = getActivity().getApplicationContext().getResources().getIdentifier(mykey1, "array", getActivity().getApplicationContext().getPackageName());
        resID_2 = getActivity().getApplicationContext().getResources().getIdentifier(mykey2, "array", getActivity().getApplicationContext().getPackageName());
        resID_3 = getActivity().getApplicationContext().getResources().getIdentifier(mykey3, "array", getActivity().getApplicationContext().getPackageName());
        resID_4 = getActivity().getApplicationContext().getResources().getIdentifier(mykey4, "array", getActivity().getApplicationContext().getPackageName());

        // The ids above are assigned before this commit. The child fragment reads them from this
        // fragment later in onActivityCreated, so this order must hold.
        View v = inflater.inflate(R.layout.partical_dynamic_fragment, null);
        // A new child is created on every onCreateView, and replace drops whatever child the
        // container already holds.
        ListFragment fragment = new ArrayListFragment2();
        getChildFragmentManager().beginTransaction().replace(R.id.container,
                fragment).commit();
        return v;

    }

    /**
     * Lists the entries of the string arrays named in the arguments, one row
     * per item, inflating the layout named in the arguments for each row.
     */

    public static class ArrayListFragment2 extends ListFragment {

        Context myContext;

        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            getListView().setDivider(null);
            getListView().setDividerHeight(0);

            // The list's row count comes from the first array (resID_1). getView indexes the
            // second, third and fourth arrays at the same position, so each must be at least as
            // long as the first.
            setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1,
                    android.R.layout.simple_list_item_1,
                    getResources().getStringArray(
                            ((MeaningTabDynamicFragment) getParentFragment()).resID_1)));
        }

        private class MyArrayAdapter extends ArrayAdapter<String> {

            public MyArrayAdapter(Context context, int resource,
                                  int textViewResourceId, String[] objects) {
                super(context, resource, textViewResourceId, objects);
                // Stores the context in the enclosing list fragment's field, where
                // DynamicOnClickListener later uses it to resolve raw resources.
                myContext = context;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                LinearLayout.LayoutParams myParamLayout = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView txtMyanmarPhonetic;
                TextView txtMyanmar;
                TextView txtEnglish;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int ori = getActivity().getWindowManager().getDefaultDisplay()
                        .getRotation();
                DisplayMetrics outMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay()
                        .getMetrics(outMetrics);

                int width = outMetrics.widthPixels;
                int height = outMetrics.heightPixels;
                // Splits the screen width into four equal columns, e.g. 1080 px gives 270 px for
                // each of Layout1 to Layout4.
                int boundedWidth = width / 4;
                // Reuses a recycled row when one is given; otherwise it inflates the layout named
                // in the arguments, without a parent.
                if (convertView == null) {
                    convertView = LayoutInflater
                            .from(getContext())
                            .inflate(
                                    ((MeaningTabDynamicFragment) getParentFragment()).resID_lay,
                                    null,
                                    false);
                }

                // If the font asset fails to load, the exception is printed and myTypeface stays
                // null, so txtMyanmar keeps the default typeface.
                Typeface myTypeface = null;
                try {
                    myTypeface = Typeface.createFromAsset(getActivity()
                            .getAssets(), "WININNWA.TTF");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // All four arrays are re-read from resources on every getView call.
                String[] items = getResources().getStringArray(
                        ((MeaningTabDynamicFragment) getParentFragment()).resID_1);
                String[] items2 = getResources().getStringArray(
                        ((MeaningTabDynamicFragment) getParentFragment()).resID_2);
                String[] items3 = getResources().getStringArray(
                        ((MeaningTabDynamicFragment) getParentFragment()).resID_3);
                String[] items4 = getResources().getStringArray(
                        ((MeaningTabDynamicFragment) getParentFragment()).resID_4);

                //Bind UI resources to object
                ImageView imgSound = (ImageView) convertView
                        .findViewById(R.id.imageView1);
                LinearLayout layout1 = (LinearLayout) convertView
                        .findViewById(R.id.Layout1);
                ViewGroup.LayoutParams layoutParam = layout1
                        .getLayoutParams();
                // The width is written into the existing params object without a setLayoutParams
                // call, so it applies when the row is next laid out.
                layoutParam.width = boundedWidth * 1;
                LinearLayout layout2 = (LinearLayout) convertView
                        .findViewById(R.id.Layout2);
                ViewGroup.LayoutParams layoutParam2 = layout2
                        .getLayoutParams();
                layoutParam2.width = boundedWidth * 1;
                LinearLayout layout3 = (LinearLayout) convertView
                        .findViewById(R.id.Layout3);
                ViewGroup.LayoutParams layoutParam3 = layout3
                        .getLayoutParams();
                layoutParam3.width = boundedWidth * 1;
                LinearLayout layout4 = (LinearLayout) convertView
                        .findViewById(R.id.Layout4);
                ViewGroup.LayoutParams layoutParam4 = layout4
                        .getLayoutParams();
                layoutParam4.width = boundedWidth * 1;
                txtMyanmar = (TextView) convertView
                        .findViewById(R.id.txtMyanmar);
                txtMyanmar.setTypeface(myTypeface);
                txtMyanmarPhonetic = (TextView) convertView
                        .findViewById(R.id.txtMyanmarPhonetic);
                txtEnglish = (TextView) convertView
                        .findViewById(R.id.txtEnglish);

                //Set Corresponding text
                txtMyanmar.setText(items[position]);
                // Wraps the phonetic text in braces, e.g. "ka" is shown as "{ ka }".
                txtMyanmarPhonetic.setText("{ " + items2[position] + " }");
                txtEnglish.setText(items3[position]);

                //Tag the sound icon with its audio name and register the click listener
                String mp3file = items4[position];
                // The tag carries the raw resource name; the click listener reads the name from
                // here, not from its stored position.
                imgSound.setTag(mp3file);
                imgSound.setOnClickListener(new DynamicOnClickListener(
                        position));

                return convertView;
            }

            public class DynamicOnClickListener implements View.OnClickListener {

                int position;

                public DynamicOnClickListener(int position) {
                    this.position = position;
                }

                public int getPosition() {
                    return position;
                }

                @Override
                public void onClick(View v) {
                    // v is the clicked icon itself, and findViewById on a view returns that view
                    // when its own id matches, so image and v are the same view here.
                    ImageView image = (ImageView) v.findViewById(R.id.imageView1);

                    Resources res = myContext.getResources();

                    String mp3Name = image.getTag().toString();
                    // getIdentifier returns 0 when no raw resource has this name, and that 0 is
                    // still passed to the playback method.
                    int resID = res.getIdentifier(mp3Name, "raw", myContext.getPackageName());
                    // The application object must be a MyAudio, otherwise this cast throws
                    // ClassCastException.
                    MyAudio myAudio = (MyAudio) getActivity().getApplication();
                    myAudio.methodStartingPlayback(resID);

                }
            }

            /**
             * Every row is disabled, so tapping a row neither selects nor highlights it; only the
             * sound icon's own listener responds.
             */
            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }

        }

    }
}
