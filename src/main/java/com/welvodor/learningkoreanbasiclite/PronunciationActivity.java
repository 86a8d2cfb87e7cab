package com.welvodor.learningkoreanbasiclite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Pronunciation lesson: shows PronunIntroFragment under the Title in the action bar.
 */
public class PronunciationActivity extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.consonant_sound);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        View inflate = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.action_bar_2, null);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        textView.setText(getIntent().getStringExtra("Title"));
        textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        textView.setTextSize(17.0f);
        getSupportActionBar().setCustomView(inflate, new ActionBar.LayoutParams(-2, -2, 3));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        if (bundle == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new PronunIntroFragment()).commit();
        }
    }
}
