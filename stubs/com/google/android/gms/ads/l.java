// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public class l extends InterstitialAd {

    public l(Context context) {
        super(context);
    }

    public void f(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void c(AdRequest adRequest) {
        loadAd(adRequest);
    }

    public void d(c_2 adListener) {
        setAdListener(adListener);
    }
}
