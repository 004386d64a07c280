package com.torsalio.phones.flashplayer.forandroid;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * The home screen. Its content_frame holds the step screens, which replace each other there, and
 * it opens on the first of them, player1.
 */
public class Pagehome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagehome);

        // A restored state brings back the step that was showing.
        if (savedInstanceState == null) {
            FragmentManager fragmentM = getFragmentManager();
            fragmentM.beginTransaction().replace(R.id.content_frame, new player1()).commit();
        }
    }
}
