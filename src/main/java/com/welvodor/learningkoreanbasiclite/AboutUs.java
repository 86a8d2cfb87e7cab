/*
 * Fills the about screen once, at creation. The app name and the about text come from string
 * resources. The version line is built from BuildConfig.VERSION_NAME, so a version name of x shows
 * as "Version x".
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About page: the app's name, its version and a short text.
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		((TextView) findViewById(R.id.textView1)).setText(R.string.app_name);
		((TextView) findViewById(R.id.textView2)).setText("Version " + BuildConfig.VERSION_NAME);
		((TextView) findViewById(R.id.textView3)).setText(R.string.about_text);
	}
}
