/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves.
 * Ads are not rebuilt: it never has an ad loaded, so show() is never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Empty here; the SDK's show() displays the ad.
     */
    public void show() {
    }
}
