// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of AdListener, whose failure callback is D.
package com.google.android.gms.ads;

public class c_2 extends AdListener {

    public void D(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        D(errorCode);
    }
}
