// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
