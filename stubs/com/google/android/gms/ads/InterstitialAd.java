// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** The error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Whether loads find a test ad; only a test turns it on, the network has none to serve. */
    private static boolean testAdsServed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Lets later loads find a test ad (true) or no ad, as the network does (false). */
    public static void serveTestAds(boolean served) {
        testAdsServed = served;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Drops any loaded ad and ends on the main looper in the callback of the listener set by then:
     * loaded, or failed with no fill. A load while another is under way is ignored.
     */
    public void loadAd(AdRequest adRequest) {
        if (loading) {
            return;
        }
        loading = true;
        loaded = false;
        mainHandler.post(() -> {
            loading = false;
            loaded = testAdsServed;
            if (adListener == null) {
                return;
            }
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad in the SDK's AdActivity; the user closes it at once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        context.startActivity(new Intent(context, AdActivity.class));
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
