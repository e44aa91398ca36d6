// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; with no ad to serve it stays empty. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Finds no ad; the app sets no listener on its banners, so nothing is told. */
    public void loadAd(AdRequest adRequest) {
    }

    /** Releases the banner; with no ad served it holds nothing more. */
    public void destroy() {
    }
}
