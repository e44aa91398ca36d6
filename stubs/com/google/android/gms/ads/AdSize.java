// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.google.android.gms.ads;

public class AdSize {

    /** The 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private AdSize(int width, int height) {
    }
}
