/*
 * Checks that the launcher, opened with the shipped settings, starts mkds_dream_dkjafldjfla_Guide
 * and then finishes.
 */
package com.valvatec.summertime339;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensHomeAndFinishes() {
        Screens.shippedSettings();
        MainActivity launcher = Screens.open(MainActivity.class, null);

        Screens.next(launcher, mkds_dream_dkjafldjfla_Guide.class);
        assertTrue(launcher.isFinishing());
    }
}
