// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial that finds no ad unless test mode is on: a load with a listener tells it. */
public class InterstitialAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** A load with no listener: it tells no one how it ends. */
    public void loadAd() {
        load(null);
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        load(listener);
    }

    /** Drops any loaded ad and ends on the main looper, telling told (if any) how. */
    private void load(InterstitialAdListener told) {
        loaded = false;
        mainHandler.post(() -> {
            loaded = AdSettings.testMode;
            if (told == null) {
                return;
            }
            if (loaded) {
                told.onAdLoaded(this);
            } else {
                told.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the loaded ad, which the user closes at once; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    /** Drops the ad, its listener and every callback still pending. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
