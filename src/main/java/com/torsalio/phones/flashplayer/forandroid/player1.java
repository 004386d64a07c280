/*
 * Fragment that loads a banner ad, applies a bundled font to two text views, and prepares an
 * interstitial. Tapping button1 replaces content_frame with the check fragment, showing the
 * interstitial first when it has finished loading. After the ad closes, another ad is requested so
 * the next visit can show one.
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

@SuppressWarnings("deprecation")
public class player1 extends Fragment {

    View myview;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myview = inflater.inflate(R.layout.player1, container, false);

        MobileAds.initialize(getActivity().getApplicationContext(), getString(R.string.app_id));


        // The banner is requested once each time the view is created.
        AdView mAdView = (AdView)myview.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A missing font asset or text view throws here and is swallowed; one failure skips
        // styling of the remaining view.
        try {
            TextView myTextView1 = (TextView) myview.findViewById(R.id.txv1);
            Typeface typeface = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/flashfont.ttf");
            myTextView1.setTypeface(typeface);

            TextView myTextView2 = (TextView) myview.findViewById(R.id.txv2);
            myTextView2.setTypeface(typeface);


        } catch (Exception ignored) {

        }


        // Must be assigned before the listener below is attached, since the listener and
        // requestNewInterstitial both read it.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();





        ImageButton button1 = (ImageButton) myview.findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set on every tap, replacing the earlier listener; on close it reloads and then
                // navigates inside a try so a late commit cannot crash.
                interstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {

                        requestNewInterstitial();

                        try {
                            FragmentManager fragmentM = getFragmentManager();
                            fragmentM.beginTransaction().replace(R.id.content_frame, new check()).commitAllowingStateLoss();

                        }  catch (Exception ignored) {

                        }

                    }
                });

                // The no-ad branch uses plain commit without a try, so it throws
                // IllegalStateException if the activity has already saved its state, unlike the
                // ad-closed branch.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }   else {
                    FragmentManager fragmentM = getFragmentManager();
                    fragmentM.beginTransaction().replace(R.id.content_frame, new check()).commit();
                }


            }
        });


        return myview;
    }



    /**
     * Starts an asynchronous load with a default request; readiness is checked later through
     * isLoaded.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }
}
