// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of UnifiedNativeAd, whose loaded callback is l.
package com.google.android.gms.ads.formats;

public abstract class k extends UnifiedNativeAd {

    public interface a extends OnUnifiedNativeAdLoadedListener {
        void l(k unifiedNativeAd);

        @Override
        default void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            l((k) unifiedNativeAd);
        }
    }
}
