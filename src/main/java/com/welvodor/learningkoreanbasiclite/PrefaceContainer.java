/*
 * Activity that hosts a LinearLayout container and places a PrefaceFragment in it on start. As an
 * ActionBar tab listener it swaps the container's content by tab label. It saves the selected
 * navigation index under "onetab" so onCreate can reselect it after recreation.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PrefaceContainer extends AppCompatActivity implements
        ActionBar.TabListener {
    PrefaceFragment fram0;
    ConsonantIntroFragment fram1;
    PhoneticIntroFragment fram7;
    FragmentTransaction fragMentTra=null;
    LinearLayout rl;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.consonant_sound);

        try {

            rl = (LinearLayout) findViewById(R.id.fragment_container);
            fragMentTra = getFragmentManager().beginTransaction();
            ActionBar actionBar = getSupportActionBar();
            // This masked call clears only the title flag. The setDisplayShowTitleEnabled(true)
            // that follows turns it back on, so the bar ends up showing both home and title.
            actionBar.setDisplayOptions(0,
                    ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.show();

            // Restores the index written in onSaveInstanceState, defaulting to the first item, 0.
            if (savedInstanceState != null) {
                actionBar.setSelectedNavigationItem(savedInstanceState
                        .getInt("onetab", 0));
            }

        } catch (Exception e) {
            e.getMessage();
        }



        // Each swap follows the same order: mark the transaction held in fragMentTra for the back
        // stack, begin a fresh one, replace the container's content and commit.
        fram0 = new PrefaceFragment();
        fragMentTra.addToBackStack(null);
        fragMentTra = getFragmentManager()
                .beginTransaction();
        fragMentTra.replace(rl.getId(), fram0);
        fragMentTra.commit();


    }



    @Override
    protected void onSaveInstanceState(Bundle outState
    ) {

        super.onSaveInstanceState(outState);
        outState.putInt("onetab", getSupportActionBar()
                .getSelectedNavigationIndex());


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab,
                                androidx.fragment.app.FragmentTransaction ft) {

    }

    @Override
    public void onTabSelected(ActionBar.Tab tab,
                              androidx.fragment.app.FragmentTransaction ft) {
        // Tabs are matched by their exact label text. "Intro" shows PrefaceFragment, "Consonant"
        // shows ConsonantIntroFragment, and "Vowel" or any other label changes nothing. The ft
        // argument is not used; the activity's own fragment manager does the work.
        if (tab.getText().equals("Intro")) {

            try {
                // Existing child views are cleared first, and any exception from that is ignored.
                rl.removeAllViews();

            } catch (Exception e) {
            }

            fram0 = new PrefaceFragment();


            fragMentTra.addToBackStack(null);
            fragMentTra = getFragmentManager()
                    .beginTransaction();


            fragMentTra.replace(rl.getId(), fram0);
            fragMentTra.commit();

        } else if (tab.getText().equals("Consonant")) {
            try {
                rl.removeAllViews();

            } catch (Exception e) {
            }

            fram1 = new ConsonantIntroFragment();
            fragMentTra.addToBackStack(null);
            fragMentTra = getFragmentManager()
                    .beginTransaction();
            fragMentTra.replace(rl.getId(), fram1);
            fragMentTra.commit();



        } else if (tab.getText().equals("Vowel")) {


        }


    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab,
                                androidx.fragment.app.FragmentTransaction ft) {

    }
}
