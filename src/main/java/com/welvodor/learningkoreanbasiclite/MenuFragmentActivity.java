/*
 * Hosts the main menu: onCreate sets a custom action bar title chosen by language version, wires
 * its image button to an options dialog, and places a fresh MenuFragment in the layout_id_2
 * container. The dialog shows four rows labelled by MySimpleArrayAdapter3, and each tap picks its
 * action by position through a parallel name array. Choosing the version row flips the stored
 * Version preference, updates the title and swaps in a new MenuFragment, so the tiles are rebuilt
 * from the other language's arrays.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class MenuFragmentActivity extends AppCompatActivity {

	TextView actTitle;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unit_layout_default_3);

		// for set action title
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.action_bar, null);
		ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);

		// The title follows the current version: app_name_2 for the Myanmar version, app_name
		// otherwise.
		actTitle = (TextView) mCustomView.findViewById(R.id.title);

		if (MyUtilities.IsMyanmarVersion(this) ==true){
			actTitle.setText(getResources().getString(R.string.app_name_2));
		}else{
			actTitle.setText(getResources().getString(R.string.app_name));
		}
		actTitle.setTextColor(Color.BLACK);
		actTitle.setTextSize(17f);

		// Hiding the built-in title and enabling custom display makes the inflated action_bar view
		// the only title shown.
		getSupportActionBar().setCustomView(mCustomView, lp1);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// for action bar image button
		ImageButton imageButton = (ImageButton)mCustomView.findViewById(R.id.imageButton);

		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// items and items2 match by position: the adapter draws rows from the items2 keys,
				// and the click handler maps the tapped position to the name in items, so position
				// 0 is Version, 1 ShareThisApp, 2 MoreApps and 3 Aboutus.
				final CharSequence[] items={"Version","ShareThisApp","MoreApps","Aboutus"};
				final String[] items2={"1","2","3","4"};

				ArrayAdapter<String> adapter = new MySimpleArrayAdapter3(v.getContext(),
						android.R.layout.simple_list_item_1, items2);
				android.app.AlertDialog.Builder builder= new android.app.AlertDialog.Builder(v.getContext());
				builder.setTitle("Select to do");
				builder.setIcon(R.drawable.main_bullet2);
				builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						if(TextUtils.equals("Version", items[which])){
							// The version is read before it is written, so each choice switches to
							// the other one: Myanmar becomes English and English becomes Myanmar.
							if (MyUtilities.IsMyanmarVersion(MenuFragmentActivity.this) ==true){

								myUtility.storePreferenceKeyValue(getApplicationContext(), "Version", "English");

								Toast.makeText(getApplicationContext(), "English Version!", Toast.LENGTH_SHORT).show();
								actTitle.setText(getResources().getString(R.string.app_name));
							}else{

								myUtility.storePreferenceKeyValue(getApplicationContext(), "Version", "Myanmar");

								Toast.makeText(getApplicationContext(), "Myanmar Version!", Toast.LENGTH_SHORT).show();

								actTitle.setText(getResources().getString(R.string.app_name_2));
							}

							// Replacing into the same layout_id_2 container removes the old menu
							// fragment instead of stacking a second one on top of it.
							FragmentTransaction ft = getFragmentManager().beginTransaction();

							// reload the menu so it picks up the switched version
							MenuFragment fragment = new MenuFragment();
							Bundle args = new Bundle();
							fragment.setArguments(args);

							ft.replace(R.id.layout_id_2, fragment);

							ft.commit();
						}
						else if(TextUtils.equals("MoreApps", items[which])){
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev"));
							startActivity(intent);
						}
						else if(TextUtils.equals("ShareThisApp", items[which])){

							// Sends the app's store address as plain text through a system chooser
							// titled Share.
							Intent share = new Intent();
							share.setAction(Intent.ACTION_SEND);
							share .setType("text/plain");
							share .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.welvodor.learningkoreanbasiclite");
							startActivity(Intent.createChooser(share,"Share"));


						}
						else if(TextUtils.equals("Aboutus", items[which])){
							Intent i= new Intent();
							i.setClass(getApplicationContext(), AboutUs.class);
							startActivity(i);
						}
					}
				});

				AlertDialog alertdialog = builder.create();
				alertdialog.show();
			}
		}
		);

		// The first menu is placed only here; any later replacement comes from the Version choice.
		FragmentTransaction ft = getFragmentManager().beginTransaction();

		MenuFragment fragment = new MenuFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);

		ft.replace(R.id.layout_id_2, fragment);

		ft.commit();
	}

	/**
	 * The instance field initializer runs when the activity object is constructed, so myUtility is
	 * ready before onCreate and before its click listeners use it.
	 */
	MyUtilities myUtility  = new MyUtilities();

	/**
	 * Row adapter for the options dialog; values holds the keys "1" to "4" rather than display
	 * text, and getView turns each key into a label for the current version.
	 */
	class MySimpleArrayAdapter3 extends ArrayAdapter<String> {
		private final Context context;

		private final String[] values;

		public MySimpleArrayAdapter3(Context context, int resource, String[] values) {
			// The resource argument is ignored and -1 is passed, since getView inflates the
			// mytesting row layout itself instead of using ArrayAdapter's default view.
			super(context, -1, values);
			this.context = context;
			this.values = values;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row view is inflated on every call; convertView is not reused.
			View rowView = inflater.inflate(R.layout.mytesting, parent,
					false);

			TextView textView = (TextView) rowView.findViewById(R.id.mytitle);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);

			if (MyUtilities.IsMyanmarVersion(MenuFragmentActivity.this) ==true){
				if (TextUtils.equals(values[position], "1")) {
					textView.setText(getResources().getString(R.string.to_do_a1));
				} else if (TextUtils.equals(values[position], "2")) {
					textView.setText(getResources().getString(R.string.to_do_a2));
				}
				else if (TextUtils.equals(values[position], "3")) {
					textView.setText(getResources().getString(R.string.to_do_a3));
				}
				else if (TextUtils.equals(values[position], "4")) {
					textView.setText(getResources().getString(R.string.to_do_a4));
				}
			}

			else {
				// Outside the Myanmar version, row 1 shows the fixed label Myanmar Version,
				// because picking it switches to that version.
				if (TextUtils.equals(values[position], "1")) {
					textView.setText("Myanmar Version");
				} else if (TextUtils.equals(values[position], "2")) {
					textView.setText(getResources().getString(R.string.to_do_2));
				}
				else if (TextUtils.equals(values[position], "3")) {
					textView.setText(getResources().getString(R.string.to_do_3));
				}
				else if (TextUtils.equals(values[position], "4")) {
					textView.setText(getResources().getString(R.string.to_do_4));
				}

			}
			textView.setTextSize(16);
			imageView.setImageResource(R.drawable.ok);
			imageView.setPadding(30,0,0,0);

			return rowView;
		}
	}
}
