// Stand-in (stubs/) for the Appnext SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {

    private final String placementId;
    private boolean mute, backButtonCanClose;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Finds no ad. */
    public void loadAd() {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setBackButtonCanClose(boolean backButtonCanClose) {
        this.backButtonCanClose = backButtonCanClose;
    }

    /** Nothing was loaded, so nothing is shown. */
    public void showAd() {
    }
}
