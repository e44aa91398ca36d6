// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of AdSize.
package com.google.android.gms.ads;

public class f extends AdSize {

    private f(int width, int height) {
        super(width, height);
    }
}
