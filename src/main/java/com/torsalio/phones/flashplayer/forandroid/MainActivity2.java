/*
 * Opening screen that shows a splash image with a progress bar, swaps the bar for a start button
 * after a fixed delay, and loads an interstitial ad in the background. Tapping the button shows
 * the ad if it has finished loading and opens Pagehome after it is closed; if no ad is ready,
 * Pagehome opens at once. The interstitial field is shared by onCreate, the click listener and
 * requestNewInterstitial.
 */
package com.torsalio.phones.flashplayer.forandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

@SuppressWarnings("deprecation")
public class MainActivity2 extends Activity{

    /**
     * The single interstitial used by this screen; it must be assigned before
     * requestNewInterstitial or the click listener runs, or both would dereference null.
     */
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        final ImageView img = (ImageView) findViewById(R.id.imageView1);
        img.setBackgroundResource(R.drawable.iconstart);

        final ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        button1.setBackgroundResource(R.drawable.startbtn2);


        // Ad SDK initialization runs before any ad object is built below.
        MobileAds.initialize(this, getString(R.string.app_id));


        final ProgressBar progBarr = (ProgressBar) findViewById(R.id.progressBar11);

        // The progress bar stays up and the button stays hidden until the delayed task below flips
        // them.
        progBarr.setVisibility(View.VISIBLE);
        button1.setVisibility(View.GONE);


        // Show the start button once the splash delay has passed
        new Handler().postDelayed(new Runnable() {
            // Runs on the main thread about 2100 ms (2.1 s) after onCreate, because the Handler is
            // created there and binds to that thread's looper; the views are looked up again by id
            // rather than reusing the locals.
            public void run() {
                ImageButton button1 = (ImageButton) findViewById(R.id.button1);
                ProgressBar progBarr = (ProgressBar) findViewById(R.id.progressBar11);
                progBarr.setVisibility(View.GONE);
                button1.setVisibility(View.VISIBLE);
            }
        },2100);


        // Created before the listener is attached, since every tap reads this field.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap replaces the previous listener; after the ad closes, a new ad is
                // requested so the next tap can show one, then Pagehome is started.
                interstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {

                        requestNewInterstitial();
                        Intent activityChangeIntent = new Intent(MainActivity2.this, Pagehome.class);
                        startActivity(activityChangeIntent);

                    }
                });

                // isLoaded is false while a request is still pending or has failed, so the tap
                // falls through to direct navigation instead of waiting.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }   else {
                    Intent activityChangeIntent = new Intent(MainActivity2.this, Pagehome.class);
                    startActivity(activityChangeIntent);
                }


            }
        });

    }

    /**
     * Builds a default request and starts an asynchronous load; the outcome is only observed later
     * through isLoaded.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }

}
