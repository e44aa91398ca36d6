// Stand-in (stubs/) for the Appnext SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    /** Finds no ad. */
    public void loadAd() {
    }

    public void setMute(boolean mute) {
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
    }

    /** Nothing was loaded, so nothing is shown. */
    public void showAd() {
    }
}
