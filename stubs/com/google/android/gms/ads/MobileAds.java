// A stand-in for the ad SDK: an ad service is not rebuilt here, so initialization does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
