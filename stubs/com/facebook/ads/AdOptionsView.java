// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The AdChoices control of a native ad. */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
