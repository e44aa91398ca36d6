package com.valvatec.summertime339;

/**
 * Makes sure MyPreference's values are loaded before a screen reads them, and releases a screen's
 * ads when it is destroyed.
 */
public class AdsConfig {

    public static void initialize() {
        MyPreference.init();
    }

    /**
     * Destroys the ads a screen holds, which keep the screen and their listeners until then. An ad
     * the screen never created is null and skipped.
     */
    public static void destroy(com.facebook.ads.InterstitialAd interstitialAd, com.google.android.gms.ads.AdView adMobBanner,
                               com.facebook.ads.AdView facebookBanner, com.facebook.ads.NativeAd nativeAd) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
