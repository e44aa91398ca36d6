package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensHomeAndFinishes() {
        Screens.shippedSettings();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(mkds_dream_dkjafldjfla_Guide.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
