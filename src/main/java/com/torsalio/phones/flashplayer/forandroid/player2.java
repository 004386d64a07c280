/*
 * Fragment that loads both a banner ad and a native express ad, applies a bundled font to three
 * text views, and prepares an interstitial. Tapping button1 replaces content_frame with player3,
 * showing the interstitial first if it has loaded; otherwise the swap happens at once. Closing the
 * ad triggers a fresh ad request before navigating.
 */
package com.torsalio.phones.flashplayer.forandroid;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

public class player2 extends Fragment {

    View myview;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.player2, container, false);

        MobileAds.initialize(getActivity().getApplicationContext(), getString(R.string.app_id));


        // Banner slot adView1, loaded independently of the native slot below; both are requested
        // on every view creation.
        AdView mAdView = (AdView)myview.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Native express slot adView, with its own request object.
        NativeExpressAdView adView = (NativeExpressAdView)myview.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Styling stops at the first exception, so a failure on txv2 leaves txv3 with the default
        // typeface, and a missing font leaves all three unstyled.
        try {
            TextView myTextView1 = (TextView) myview.findViewById(R.id.txv1);
            Typeface typeface = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/flashfont.ttf");
            myTextView1.setTypeface(typeface);

            TextView myTextView2 = (TextView) myview.findViewById(R.id.txv2);
            myTextView2.setTypeface(typeface);

            TextView myTextView3 = (TextView) myview.findViewById(R.id.txv3);
            myTextView3.setTypeface(typeface);


        } catch (Exception ignored) {

        }


        // Looked up before the interstitial is created, but its listener is attached only
        // afterwards, so no tap can reach a null interstitial.
        ImageButton button1 = (ImageButton) myview.findViewById(R.id.button1);


        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();





        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaced on every tap; after the ad is dismissed it reloads, then swaps in
                // player3 with commitAllowingStateLoss inside a try.
                interstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {

                        requestNewInterstitial();

                        try {
                            FragmentManager fragmentM = getFragmentManager();
                            fragmentM.beginTransaction().replace(R.id.content_frame, new player3()).commitAllowingStateLoss();

                        }  catch (Exception ignored) {

                        }

                    }
                });

                // Without a loaded ad, navigation uses plain commit, which throws if the activity
                // state has already been saved.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }   else {
                    FragmentManager fragmentM = getFragmentManager();
                    fragmentM.beginTransaction().replace(R.id.content_frame, new player3()).commit();
                }


            }
        });



        return myview;
    }


    /**
     * Builds a default request and starts an asynchronous load; isLoaded reports whether it
     * finished.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }


}
