/*
 * Sets up a lesson screen with the drawer locked shut. A custom action bar view replaces the
 * default title and shows the "Title" extra in black at 17sp. PronunIntroFragment is placed into
 * fragment_container through the framework fragment manager.
 */
package com.welvodor.learningkoreanbasiclite;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Pronunciation lesson: shows PronunIntroFragment under the Title in the action bar.
 */
public class PronunciationActivity extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consonant_sound);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Inflated with no parent, so its size comes from the LayoutParams passed to setCustomView
        // below: wrap content on both axes, with left gravity.
        View customView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.action_bar_2, null);
        TextView textView = (TextView) customView.findViewById(R.id.title);
        textView.setText(getIntent().getStringExtra("Title"));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(17.0f);
        getSupportActionBar().setCustomView(customView, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT));
        // Hides the built-in title. Without the next call, the custom view set above would stay
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would reset that fragment's state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new PronunIntroFragment()).commit();
        }
    }
}
