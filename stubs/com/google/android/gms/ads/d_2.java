// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.k;

public class d_2 extends AdLoader {

    public void a(AdRequest adRequest) {
        loadAd(adRequest);
    }

    public static class a extends AdLoader.Builder {

        public a(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a e(k.a listener) {
            forUnifiedNativeAd(listener);
            return this;
        }

        @Override
        public d_2 a() {
            return new d_2();
        }
    }
}
