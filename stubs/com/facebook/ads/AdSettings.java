// Stand-in (stubs/) for the Facebook Audience Network SDK, which cannot be reached from here. It
// behaves as a network with no ad to serve.
package com.facebook.ads;

public class AdSettings {

    /** Whether loads find a test ad; only a test turns it on, the network has none to serve. */
    static boolean testMode;

    /** Lets later loads find a test ad (true) or no ad, as the network does (false). */
    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }
}
