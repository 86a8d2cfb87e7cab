/*
 * Shows, in a single TextView, the string that the starting intent carries under
 * "FirebaseMessage". When that extra is absent, getStringExtra yields null and the view shows
 * empty text.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text of a push message, handed over in the "FirebaseMessage" extra.
 */
public class G_FirebaseMessage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g_firebase_message);
		((TextView) findViewById(R.id.textView1)).setText(getIntent().getStringExtra("FirebaseMessage"));
	}
}
