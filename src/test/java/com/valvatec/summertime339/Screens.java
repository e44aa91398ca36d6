package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Test helpers: the shipped settings, and opening the screen an activity started. */
final class Screens {

    private Screens() {
    }

    /** MyPreference as shipped: every flag and switch "0", no tag, counter 0; no network serves ads. */
    static void shippedSettings() {
        com.facebook.ads.AdSettings.setTestMode(false);
        com.google.android.gms.ads.InterstitialAd.serveTestAds(false);
        MyPreference.init();
        MyPreference.adMobEnabled = "0";
        MyPreference.facebookEnabled = "0";
        MyPreference.appLovinEnabled = "0";
        MyPreference.appnextEnabled = "0";
        MyPreference.imageChangeSwitch = "0";
        MyPreference.startPageSwitch = "0";
        MyPreference.startAppId = "0";
        MyPreference.sourceTag = "";
        MyPreference.counter = 0;
    }

    /** Runs what is posted to the main looper (ad callbacks, Glide's results). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that from started, checked against the expected class. */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates, starts and resumes the screen that intent names. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.valvatec.summertime339";

    /** Asserts that the next activity from started is a view of link. */
    static void opened(Activity from, String link) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no link opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    /** Asserts that the next activity from started is a chooser sharing the app's Play link. */
    static void sharedPlayLink(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(PLAY_LINK));
    }

    /** From now on only activities that resolve can start; the Play link's https address does. */
    static void onlyHttpsPlayLinkHandled() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_LINK)), browser);
    }

    /**
     * Asserts that the image Glide puts into view, once it arrives, is of colour at its centre.
     * Glide may decode to RGB_565, so each channel may be off by up to 8.
     */
    static void assertShows(int colour, ImageView view) {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no image shown", view.getDrawable());
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 64, 64);
        view.getDrawable().draw(new Canvas(bitmap));
        int shown = bitmap.getPixel(32, 32);
        for (int shift = 0; shift <= 16; shift += 8) {
            int difference = Math.abs((colour >> shift & 0xFF) - (shown >> shift & 0xFF));
            assertTrue(String.format("shows #%06X, not #%06X", shown & 0xFFFFFF, colour), difference <= 8);
        }
    }

    /** The first view of activity whose text holds text. */
    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view reads " + text, found.isEmpty());
        return found.get(0);
    }
}
