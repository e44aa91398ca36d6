// Stand-in (stubs/) for the StartApp SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
