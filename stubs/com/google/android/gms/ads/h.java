// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of AdView.
package com.google.android.gms.ads;

import android.content.Context;

public class h extends AdView {

    public h(Context context) {
        super(context);
    }

    public void b(AdRequest adRequest) {
        loadAd(adRequest);
    }
}
