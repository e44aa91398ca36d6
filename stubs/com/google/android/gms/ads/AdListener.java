// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.google.android.gms.ads;

/** Callbacks of an ad; every one does nothing unless overridden. */
public class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The load ended with no ad; errorCode says why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
