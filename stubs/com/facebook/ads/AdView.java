// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; with no ad to serve it stays empty. */
public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** A load with no listener: it finds no ad and tells no one. */
    public void loadAd() {
    }

    /** Releases the banner; with no ad served it holds nothing more. */
    public void destroy() {
    }
}
