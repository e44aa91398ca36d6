// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
