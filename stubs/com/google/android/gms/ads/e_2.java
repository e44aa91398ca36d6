// Stand-in (stubs/) for the Google Mobile Ads SDK (AdMob), which cannot be reached from here. It
// behaves as a network with no ad to serve.
// Short name of AdRequest.
package com.google.android.gms.ads;

public class e_2 extends AdRequest {

    public static class a extends AdRequest.Builder {

        @Override
        public e_2 d() {
            return new e_2();
        }
    }
}
