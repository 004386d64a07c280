/*
 * Fragment that shows a native express ad, applies a bundled font to two text views, and keeps a
 * text view and image hidden until btn2 is tapped. That tap shows an interstitial if one is
 * loaded, and then, or immediately if none is ready, reveals the hidden views and loads the
 * bundled check.html into the WebView with JavaScript and file access enabled. Tapping button1
 * replaces the content_frame container with player2. The interstitial field must be created in
 * onCreateView before either listener can fire.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

@SuppressWarnings("deprecation")
public class check extends Fragment {

    /**
     * Kept as a field so the click listeners can still find webv1 after onCreateView returns.
     */
    View myview;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myview = inflater.inflate(R.layout.check, container, false);

        // Uses the application context, so initialization does not hold on to the hosting
        // activity.
        MobileAds.initialize(getActivity().getApplicationContext(), getString(R.string.app_id));


        NativeExpressAdView adView = (NativeExpressAdView)myview.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);


        // createFromAsset throws if the font asset cannot be read; any exception here is dropped,
        // leaving the default typeface while the rest of the setup still runs.
        try {
            TextView myTextView1 = (TextView) myview.findViewById(R.id.txv1);
            Typeface typeface = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/flashfont.ttf");
            myTextView1.setTypeface(typeface);

            TextView myTextView2 = (TextView) myview.findViewById(R.id.txv2);
            myTextView2.setTypeface(typeface);


        } catch (Exception ignored) {

        }



        // Declared final so the anonymous listeners can capture them; both stay hidden until btn2
        // reveals them.
        final TextView txt1 = (TextView) myview.findViewById(R.id.txv2);
        txt1.setVisibility(View.GONE);
        final ImageView img1 = (ImageView) myview.findViewById(R.id.imageView1);
        img1.setVisibility(View.GONE);


        // Built with the hosting activity as context; requestNewInterstitial depends on this
        // assignment happening first.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();



        Button button2 = (Button) myview.findViewById(R.id.btn2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaced on every tap; when the ad closes, a new ad is requested first, then the
                // page is revealed and loaded.
                interstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {

                        requestNewInterstitial();

                        // Any exception while revealing views or loading the page is discarded, so
                        // the screen can remain without the page and with no error reported.
                        try {
                            txt1.setVisibility(View.VISIBLE);
                            img1.setVisibility(View.VISIBLE);

                            String url = "file:///android_asset/check.html";
                            WebView myWebView = (WebView) myview.findViewById(R.id.webv1);
                            WebSettings mWebSettings = myWebView.getSettings();
                            mWebSettings.setJavaScriptEnabled(true);
                            mWebSettings.setAllowFileAccess(true);
                            mWebSettings.setPluginState(WebSettings.PluginState.ON);
                            myWebView.loadUrl(url);

                        } catch (Exception ignored) {

                        }

                    }
                });

                // Both branches run the same reveal-and-load steps, so the page appears whether or
                // not an ad was shown first.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }   else {

                    try {
                        txt1.setVisibility(View.VISIBLE);
                        img1.setVisibility(View.VISIBLE);

                        String url = "file:///android_asset/check.html";
                        WebView myWebView = (WebView) myview.findViewById(R.id.webv1);
                        WebSettings mWebSettings = myWebView.getSettings();
                        mWebSettings.setJavaScriptEnabled(true);
                        mWebSettings.setAllowFileAccess(true);
                        mWebSettings.setPluginState(WebSettings.PluginState.ON);
                        myWebView.loadUrl(url);

                    } catch (Exception ignored) {

                    }

                }


            }
        });


        ImageButton button1 = (ImageButton) myview.findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // commitAllowingStateLoss lets the replacement go through even after the
                    // activity has saved its state, where commit would throw; the cost is that
                    // this transaction may be missing after a restore.
                    FragmentManager fragmentM = getFragmentManager();
                    fragmentM.beginTransaction().replace(R.id.content_frame, new player2()).commitAllowingStateLoss();

                }  catch (Exception ignored) {

                }


            }
        });


        return myview;
    }




    /**
     * Builds a default request and starts an asynchronous load; later taps learn the result
     * through isLoaded.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }
}
