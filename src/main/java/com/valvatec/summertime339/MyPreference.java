package com.valvatec.summertime339;

/**
 * The app's settings, held as static values. A flag counts as on only when it equals "1".
 * init() fills them from the defaults kept here, once; sourceTag and counter are the session's
 * state that the screens hand on to each other.
 */
public class MyPreference {

    static String adMobEnabled, facebookEnabled, appLovinEnabled, appnextEnabled;
    static String imageChangeSwitch, startPageSwitch, startAppId;
    static String adMobBannerId, googleInterstitialId, googleNativeId;
    static String facebookBannerId, facebookInterstitialId, facebookNativeId, appLovinId;
    static String qurekaLink, promoLink, appnextLink;
    private static boolean initialized;

    /** Tag of the screen that opened the full-image screen. */
    public static String sourceTag = "";
    /** Set to 5 by the full-image screen; home opens the Qureka link once when it finds 5. */
    public static int counter;

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        adMobEnabled = "0";
        facebookEnabled = "0";
        appLovinEnabled = "0";
        appnextEnabled = "0";
        imageChangeSwitch = "0";
        startPageSwitch = "0";
        startAppId = "0";
        adMobBannerId = "ca-app-pub-3940256099942544/6300978111";
        googleInterstitialId = "ca-app-pub-3940256099942544/1033173712";
        googleNativeId = "ca-app-pub-3940256099942544/2247696110";
        facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        facebookInterstitialId = "VID_HD_16_9_15S_APP_INSTALL#YOUR_PLACEMENT_ID";
        facebookNativeId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
        appLovinId = "guide-placement";
        qurekaLink = "https://www.qureka.com/";
        promoLink = "https://play.google.com/store/apps";
        appnextLink = "https://www.appnext.com/";
    }

    public static String isAdMobEnabled() { return adMobEnabled; }
    public static String isFacebookEnabled() { return facebookEnabled; }
    public static String isAppLovinEnabled() { return appLovinEnabled; }
    public static String isAppnextEnabled() { return appnextEnabled; }
    public static String getImageChangeSwitch() { return imageChangeSwitch; }
    public static String getStartPageSwitch() { return startPageSwitch; }
    public static String getStartAppId() { return startAppId; }
    public static String getAdMobBannerId() { return adMobBannerId; }
    public static String getGoogleInterstitialId() { return googleInterstitialId; }
    public static String getGoogleNativeId() { return googleNativeId; }
    public static String getFacebookBannerId() { return facebookBannerId; }
    public static String getFacebookInterstitialId() { return facebookInterstitialId; }
    public static String getFacebookNativeId() { return facebookNativeId; }
    public static String getAppLovinId() { return appLovinId; }
    public static String getQurekaLink() { return qurekaLink; }
    public static String getPromoLink() { return promoLink; }
}
