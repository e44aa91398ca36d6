package com.valvatec.summertime339;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

/** Test helpers: the shipped settings, and opening the screen an activity started. */
final class Screens {

    private Screens() {
    }

    /** MyPreference as shipped: every flag and switch "0", no tag, counter 0. */
    static void shippedSettings() {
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
        org.junit.Assert.assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates, starts and resumes the screen that intent names. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
