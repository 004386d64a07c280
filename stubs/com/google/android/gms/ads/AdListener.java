// A stand-in for the ad SDK: the callbacks that an ad makes, of which the app overrides onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
