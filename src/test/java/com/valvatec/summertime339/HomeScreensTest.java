/*
 * Checks home and the screens reached from it (exit, options, about, rate, share) plus the
 * launcher's route through the full image, under Robolectric with native graphics. Each test
 * starts from the shipped settings. Timed behaviour is driven by idling the main looper for set
 * durations; opened links are checked with Screens.opened and shares with Screens.sharedPlayLink.
 * The counter tests show session state crossing screens: the full-image screen's tap sets
 * MyPreference.counter, and home acts on it once.
 */
package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Home, exit, options, about, rate and share, and the launcher's full-image route. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreensTest {

    @Before
    public void setUp() {
        Screens.shippedSettings();
    }

    private static mkds_dream_dkjafldjfla_Guide home() {
        return Screens.open(mkds_dream_dkjafldjfla_Guide.class, null);
    }

    @Test
    public void waitGivesWayToSkipAfterTwoSecondsAndSkipOpensStart() {
        mkds_dream_dkjafldjfla_Guide home = home();
        Button waitButton = home.findViewById(R.id.btnwait);
        Button skipButton = home.findViewById(R.id.btnskip);

        // At 1500 ms the skip button is still hidden; 600 ms later (2100 in all) it has appeared,
        // so the change falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, skipButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, skipButton.getVisibility());
        assertEquals(View.GONE, waitButton.getVisibility());

        skipButton.performClick();
        Screens.next(home, mkds_dream_ajdlfajdfl_guide.class);
        // Skip leaves home open, unlike back, which finishes it.
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareSendsThePlayLinkThroughAChooser() {
        mkds_dream_dkjafldjfla_Guide home = home();
        home.findViewById(R.id.btnshare).performClick();
        Screens.sharedPlayLink(home);
    }

    @Test
    public void privacyOpensTheMarketListingOrElseTheHttpsAddress() {
        mkds_dream_dkjafldjfla_Guide home = home();
        home.findViewById(R.id.btnprivacy).performClick();
        // The market link is handled by default; once Screens.onlyHttpsPlayLinkHandled leaves only
        // the https link resolvable, the same tap falls back to it.
        Screens.opened(home, "market://details?id=com.valvatec.summertime339");

        Screens.onlyHttpsPlayLinkHandled();
        home.findViewById(R.id.btnprivacy).performClick();
        Screens.opened(home, Screens.PLAY_LINK);
    }

    @Test
    public void otherOptionOpensOptionsAndBackOpensExitClosingHome() {
        mkds_dream_dkjafldjfla_Guide home = home();
        Screens.withText(home, "More Options").performClick();
        Screens.next(home, mkds_dream_oihoaidsjfoa_guide.class);

        // Back finishes home as it starts the exit screen, so the exit screen does not open on top
        // of home.
        home.onBackPressed();
        Screens.next(home, mkds_dream_adhfajdsflk_Guide.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void counterFiveOpensTheQurekaLinkOnce() {
        // Counter 5 makes home open the Qureka link on creation and set counter to 10; a second
        // home then sees 10 and starts nothing, so the link opens once.
        MyPreference.counter = 5;
        mkds_dream_dkjafldjfla_Guide home = home();
        Screens.opened(home, MyPreference.getQurekaLink());
        assertEquals(10, MyPreference.counter);

        mkds_dream_dkjafldjfla_Guide again = home();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void appnextFlagShowsTheQurekaBlockAndAdMobFlagThePoster() {
        MyPreference.appnextEnabled = "1";
        mkds_dream_dkjafldjfla_Guide home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.llone).getVisibility());
        TextView click = home.findViewById(R.id.qurega_click);
        assertEquals(home.getString(R.string.btn_name), click.getText().toString());
        // With the appnext flag on, both the text block and the home banner open the Qureka link.
        click.performClick();
        Screens.opened(home, MyPreference.getQurekaLink());
        home.findViewById(R.id.home_Banner).performClick();
        Screens.opened(home, MyPreference.getQurekaLink());

        // Turning appnext off and AdMob on swaps the text block for the poster, whose image opens
        // the same link.
        MyPreference.appnextEnabled = "0";
        MyPreference.adMobEnabled = "1";
        home = home();
        assertEquals(View.GONE, home.findViewById(R.id.llone).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.poster).getVisibility());
        home.findViewById(R.id.img_posters).performClick();
        Screens.opened(home, MyPreference.getQurekaLink());
    }

    @Test
    public void exitClosesTheTaskWhileRateAndBackOpenHome() {
        mkds_dream_adhfajdsflk_Guide exit = Screens.open(mkds_dream_adhfajdsflk_Guide.class, null);
        // The exit button finishes without starting anything, while rate and back both start home
        // and finish the exit screen.
        exit.findViewById(R.id.btnexit).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit = Screens.open(mkds_dream_adhfajdsflk_Guide.class, null);
        exit.findViewById(R.id.btnrate).performClick();
        Screens.next(exit, mkds_dream_dkjafldjfla_Guide.class);
        assertTrue(exit.isFinishing());

        exit = Screens.open(mkds_dream_adhfajdsflk_Guide.class, null);
        exit.onBackPressed();
        Screens.next(exit, mkds_dream_dkjafldjfla_Guide.class);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void optionsOpenAboutRateAndShareAndBackReturns() {
        mkds_dream_oihoaidsjfoa_guide options = Screens.open(mkds_dream_oihoaidsjfoa_guide.class, null);
        Screens.withText(options, "About").performClick();
        Intent about = Screens.next(options, mkds_dream_Aalkjld_Guide.class);
        // Opened with the intent options sent; its Back control calls onBackPressed, which
        // finishes it.
        mkds_dream_Aalkjld_Guide aboutScreen = Screens.open(mkds_dream_Aalkjld_Guide.class, about);
        Screens.withText(aboutScreen, "Guide App explains");
        Screens.withText(aboutScreen, "Back").performClick();
        assertTrue(aboutScreen.isFinishing());

        Screens.withText(options, "Rate Us").performClick();
        Screens.next(options, mkds_dream_iufhaidfhia_guide.class);
        Screens.withText(options, "Share").performClick();
        Screens.next(options, mkds_dream_uiadifiadsf_guide.class);
        // The other taps left options open; only its Back control finishes it.
        Screens.withText(options, "Back").performClick();
        assertTrue(options.isFinishing());
    }

    @Test
    public void rateOpensTheMarketListingOrElseTheHttpsAddress() {
        mkds_dream_iufhaidfhia_guide rate = Screens.open(mkds_dream_iufhaidfhia_guide.class, null);
        Screens.withText(rate, "Rate Us").performClick();
        Screens.opened(rate, "market://details?id=com.valvatec.summertime339");

        Screens.onlyHttpsPlayLinkHandled();
        Screens.withText(rate, "Rate Us").performClick();
        Screens.opened(rate, Screens.PLAY_LINK);
    }

    @Test
    public void shareScreenSendsThePlayLinkThroughAChooser() {
        mkds_dream_uiadifiadsf_guide share = Screens.open(mkds_dream_uiadifiadsf_guide.class, null);
        Screens.withText(share, "Share").performClick();
        Screens.sharedPlayLink(share);
    }

    @Test
    public void imageSwitchRoutesTheLauncherThroughTheFullImageToHome() {
        MyPreference.imageChangeSwitch = "1";
        // setup runs the launcher's lifecycle through onCreate, which has already chosen and
        // started the full-image screen.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent full = Screens.next(launcher, mkds_dream_ajdflakdfl_guide.class);
        assertEquals("mainacti", MyPreference.sourceTag);

        mkds_dream_ajdflakdfl_guide screen = Screens.open(mkds_dream_ajdflakdfl_guide.class, full);
        Screens.assertShows(0xFB8C00, screen.findViewById(R.id.full_img));
        screen.findViewById(R.id.close_img).performClick();
        Screens.next(screen, mkds_dream_dkjafldjfla_Guide.class);
        assertTrue(screen.isFinishing());

        // A second full-image screen with the same intent: tapping the image instead of close also
        // leads home, and that home opens the Qureka link because the tap set counter.
        screen = Screens.open(mkds_dream_ajdflakdfl_guide.class, full);
        screen.findViewById(R.id.full_img).performClick();
        Intent homeIntent = Screens.next(screen, mkds_dream_dkjafldjfla_Guide.class);
        mkds_dream_dkjafldjfla_Guide home = Screens.open(mkds_dream_dkjafldjfla_Guide.class, homeIntent);
        Screens.opened(home, MyPreference.getQurekaLink());
        // A further home with the same intent starts nothing, since the counter has already moved
        // past 5.
        assertNull(shadowOf(Screens.open(mkds_dream_dkjafldjfla_Guide.class, homeIntent)).getNextStartedActivity());
    }
}
