// A stand-in for the ad SDK: a request carries nothing, it only lets the app ask for an ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
