/*
 * Fragment that applies a bundled font to two text views and, when button1 is tapped, replaces
 * content_frame with player5. No ad is loaded or shown on this screen.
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

import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class player4 extends Fragment {

    /**
     * Holds the inflated layout; it is only read during onCreateView.
     */
    View myview;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.player4, container, false);


        // If createFromAsset cannot read the font, or a view lookup fails, the exception is
        // dropped and the defaults remain.
        try {
            TextView myTextView1 = (TextView) myview.findViewById(R.id.txv1);
            Typeface typeface = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/flashfont.ttf");
            myTextView1.setTypeface(typeface);

            TextView myTextView2 = (TextView) myview.findViewById(R.id.txv2);
            myTextView2.setTypeface(typeface);


        } catch (Exception ignored) {

        }



        ImageButton button1 = (ImageButton) myview.findViewById(R.id.button1);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses commitAllowingStateLoss inside a try, so a tap arriving after the activity
                // saved its state does not crash; the swap may then be lost on restore.
                try {
                    FragmentManager fragmentM = getFragmentManager();
                    fragmentM.beginTransaction().replace(R.id.content_frame, new player5()).commitAllowingStateLoss();

                }  catch (Exception ignored) {

                }


            }
        });





        return myview;
    }



}
