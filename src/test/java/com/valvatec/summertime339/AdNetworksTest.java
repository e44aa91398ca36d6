/*
 * Opens every ad screen under Robolectric with one or two network flags switched on and checks the
 * banner container, the native template, the layout banner's placement id, and that actions gated
 * by an interstitial still reach their next screen. That holds whether the ad loads, fails or
 * errors. setUp puts back the shipped settings and presets statics on the language and detail
 * screen classes, so each screen can be created on its own with the SECTION extras. The helpers
 * open a screen, tap a control, then idle the main looper, so posted ad callbacks run before any
 * assertion.
 */
package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appnext.banners.BannerView;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Each ad network flag on its stand-in: the slots it fills and the actions that pass through it. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    /**
     * Every screen here is opened with the same section name and title, which are the extras the
     * section screen sends for its first button.
     */
    private static final Intent SECTION = new Intent().putExtra("name", "datatwo").putExtra("upper", "Getting Started");

    /** The actions that pass through an interstitial: screen, its control, and the screen it opens. */
    private static final List<Class<? extends Activity>> ACTION_SCREENS = List.of(mkds_dream_ajdlfajdfl_guide.class,
            mkds_dream_jkadfkadsfj_Guide.class, mkds_dream_adfdsjafl_Guide.class, mkds_dream_adsfadggadf_guide.class,
            mkds_dream_pfjadpofadp_Guide.class);
    /**
     * Index i pairs ACTION_SCREENS[i] with the control tapped on it and with
     * ACTION_NEXT_SCREENS[i], the screen it must open, so the three lists must keep the same
     * length and order; btnm appears three times because three screens use that id for their main
     * button.
     */
    private static final int[] ACTION_CONTROLS = {R.id.btnm, R.id.iv2, R.id.english, R.id.btnm, R.id.btnm};
    private static final List<Class<? extends Activity>> ACTION_NEXT_SCREENS = List.of(mkds_dream_jkadfkadsfj_Guide.class,
            mkds_dream_adfdsjafl_Guide.class, mkds_dream_loijojio_guide.class, mkds_dream_adsfadfdsa_Guide.class,
            mkds_dream_ajdfoidsjfoia_Guide.class);

    @Before
    public void setUp() {
        // MyPreference fields are static and outlive a test, so they are reset here before each
        // test sets only the flags it needs.
        Screens.shippedSettings();
        // Fixed values for statics on the language and detail screen classes, set before any
        // screen is created so every test starts from the same values.
        mkds_dream_adfdsjafl_Guide.selectedLanguage = "english";
        mkds_dream_loijojio_guide.dataKey = "etwo";
        mkds_dream_loijojio_guide.selectedIndex = 1;
    }

    /** Opens a screen the way its caller does, and lets what it posted on creation run. */
    private static <T extends Activity> T open(Class<T> type) {
        // A fresh copy of SECTION, so nothing a screen does to its intent reaches the shared
        // constant used by later opens.
        T screen = Screens.open(type, new Intent(SECTION));
        // Ad loads and their callbacks are posted during creation; idling runs them, so the checks
        // see whatever views they add.
        Screens.idle();
        return screen;
    }

    /** Every screen that shows ads. */
    private static List<Activity> adScreens() {
        // Each open creates and idles a new screen, so one call builds thirteen screens;
        // assertBanners and the flag tests walk all of them.
        List<Activity> screens = new ArrayList<>();
        screens.add(open(mkds_dream_dkjafldjfla_Guide.class));
        screens.add(open(mkds_dream_ajdlfajdfl_guide.class));
        screens.add(open(mkds_dream_jkadfkadsfj_Guide.class));
        screens.add(open(mkds_dream_adfdsjafl_Guide.class));
        screens.add(open(mkds_dream_loijojio_guide.class));
        screens.add(open(mkds_dream_adsfadggadf_guide.class));
        screens.add(open(mkds_dream_adsfadfdsa_Guide.class));
        screens.add(open(mkds_dream_pfjadpofadp_Guide.class));
        screens.add(open(mkds_dream_ajdfoidsjfoia_Guide.class));
        screens.add(open(mkds_dream_adhfajdsflk_Guide.class));
        screens.add(open(mkds_dream_oihoaidsjfoa_guide.class));
        screens.add(open(mkds_dream_iufhaidfhia_guide.class));
        screens.add(open(mkds_dream_uiadifiadsf_guide.class));
        return screens;
    }

    /** Asserts that each ad screen shows one banner of bannerType, or none when it is null. */
    private static void assertBanners(Class<? extends View> bannerType, int templateVisibility) {
        for (Activity screen : adScreens()) {
            String name = screen.getClass().getSimpleName();
            LinearLayout container = screen.findViewById(R.id.banner_container);
            // null means no network may add a view: the container must be hidden and have no
            // children.
            if (bannerType == null) {
                assertEquals(name, View.GONE, container.getVisibility());
                assertEquals(name, 0, container.getChildCount());
            } else {
                // Exactly one child, of the expected class, so a second banner added by any path
                // fails the count.
                assertEquals(name, View.VISIBLE, container.getVisibility());
                assertEquals(name, 1, container.getChildCount());
                assertTrue(name, bannerType.isInstance(container.getChildAt(0)));
            }
            // Checked apart from the banner because only some flags fill the template: the AdMob
            // case expects VISIBLE, the Facebook and no-flag cases GONE.
            assertEquals(name, templateVisibility, screen.findViewById(R.id.my_template).getVisibility());
        }
    }

    /** Taps id on screen, lets the ad callbacks run, and checks that next was started. */
    private static void tapReaches(Activity screen, int id, Class<? extends Activity> next) {
        screen.findViewById(id).performClick();
        // Interstitial callbacks triggered by the tap run only when the looper is idled; without
        // it the check below could run before they start the next screen.
        Screens.idle();
        Screens.next(screen, next);
    }

    /** Home's back, once the load home started has found no ad, opens the exit screen and closes home. */
    private static void homesBackOpensTheExitScreen() {
        mkds_dream_dkjafldjfla_Guide home = open(mkds_dream_dkjafldjfla_Guide.class);
        home.onBackPressed();
        // Home's back waits on the ad load home started; idling lets that load end with no ad,
        // after which the exit screen is started.
        Screens.idle();
        Screens.next(home, mkds_dream_adhfajdsflk_Guide.class);
        assertTrue(home.isFinishing());
    }

    /** The actions that pass through an interstitial each reach their next screen. */
    private static void actionsReachTheirNextScreens() {
        // Covers each control that passes through an interstitial: the start button, all five
        // section buttons and both languages, each on a freshly opened screen since a tap moves on
        // from it.
        tapReaches(open(mkds_dream_ajdlfajdfl_guide.class), R.id.btnm, mkds_dream_jkadfkadsfj_Guide.class);
        for (int id : new int[] {R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6}) {
            tapReaches(open(mkds_dream_jkadfkadsfj_Guide.class), id, mkds_dream_adfdsjafl_Guide.class);
        }
        for (int id : new int[] {R.id.english, R.id.hindi}) {
            tapReaches(open(mkds_dream_adfdsjafl_Guide.class), id, mkds_dream_loijojio_guide.class);
        }
        tapReaches(open(mkds_dream_adsfadggadf_guide.class), R.id.btnm, mkds_dream_adsfadfdsa_Guide.class);
        tapReaches(open(mkds_dream_pfjadpofadp_Guide.class), R.id.btnm, mkds_dream_ajdfoidsjfoia_Guide.class);
    }

    /** Runs at most a few posted tasks, so an ad that reloads for ever cannot hang the test. */
    private static void runSomeTasks() {
        // A fixed count replaces idling here because an ad that keeps reloading keeps posting
        // tasks; 20 must stay large enough for the load, the show and the start of the next screen
        // that the caller checks.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Asserts that each action with the AdMob flag shows an AdMob ad and opens its next screen. */
    private static void eachAdMobActionShowsAnAdAndLeadsOn(boolean adLoadedBeforeTheTap) {
        MyPreference.adMobEnabled = "1";
        for (int i = 0; i < ACTION_SCREENS.size(); i++) {
            // The argument decides whether ads are served to the load the screen starts on
            // creation; the opposite setting then holds for any load after the tap. When it is
            // true, a load started after the tap gets nothing, so a shown ad must be the one
            // loaded before.
            InterstitialAd.serveTestAds(adLoadedBeforeTheTap);
            Activity screen = open(ACTION_SCREENS.get(i));
            InterstitialAd.serveTestAds(!adLoadedBeforeTheTap);
            screen.findViewById(ACTION_CONTROLS[i]).performClick();
            runSomeTasks();
            Screens.next(screen, ACTION_NEXT_SCREENS.get(i));
            // The AdMob SDK shows an interstitial in its AdActivity, so this start proves the ad
            // was shown, not only loaded.
            Screens.next(screen, AdActivity.class);
        }
    }

    @Test
    public void adMobAdThatLoadsAfterTheTapIsShownAndLeadsOn() {
        eachAdMobActionShowsAnAdAndLeadsOn(false);
    }

    @Test
    public void adMobAdLoadedBeforeTheTapIsShownNotDroppedForANewLoad() {
        eachAdMobActionShowsAnAdAndLeadsOn(true);
    }

    @Test
    public void facebookAdThatLoadsAfterTheTapIsShownAndLeadsOn() {
        MyPreference.facebookEnabled = "1";
        for (int i = 0; i < ACTION_SCREENS.size(); i++) {
            // Test mode off while the screen is created, so its own Facebook load gets no ad;
            // turning it on before the tap means only a load begun after the tap can fill.
            AdSettings.setTestMode(false);
            Activity screen = open(ACTION_SCREENS.get(i));
            AdSettings.setTestMode(true);
            screen.findViewById(ACTION_CONTROLS[i]).performClick();
            Screens.idle();
            Screens.next(screen, ACTION_NEXT_SCREENS.get(i));
        }
        AdSettings.setTestMode(false);
        // Same split for home: the ad its back press relies on can only come from a load after the
        // press.
        mkds_dream_dkjafldjfla_Guide home = open(mkds_dream_dkjafldjfla_Guide.class);
        AdSettings.setTestMode(true);
        home.onBackPressed();
        Screens.idle();
        // Home's card view must be hidden by the time the ad has run and the exit screen is
        // started.
        assertEquals(View.GONE, home.findViewById(R.id.card).getVisibility());
        Screens.next(home, mkds_dream_adhfajdsflk_Guide.class);
    }

    @Test
    public void closedOptionsAndExitScreensDestroyTheirFacebookAds() {
        MyPreference.facebookEnabled = "1";
        AdSettings.setTestMode(true);
        for (Class<? extends Activity> type : List.of(mkds_dream_oihoaidsjfoa_guide.class, mkds_dream_adhfajdsflk_Guide.class)) {
            // Left before the native ad arrives.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).create().start().resume();
            // Destroyed before the looper runs, so any native ad callback arrives after destroy;
            // an empty slot shows the destroyed ad added no view.
            screen.pause().stop().destroy();
            Screens.idle();
            ViewGroup nativeSlot = screen.get().findViewById(R.id.native_ad_container);
            assertEquals(type.getSimpleName(), 0, nativeSlot.getChildCount());
        }
    }

    @Test
    public void adMobFillsBannerAndTemplateAndItsFailuresLetActionsAndHomesBackThrough() {
        // With both flags on, the AdMob AdView is the banner expected, so AdMob is chosen ahead of
        // Facebook.
        MyPreference.adMobEnabled = "1";
        MyPreference.facebookEnabled = "1";
        assertBanners(com.google.android.gms.ads.AdView.class, View.VISIBLE);
        // Under Robolectric these AdMob loads fail, so the calls below check that a failed
        // interstitial still lets each action and home's back go through.
        actionsReachTheirNextScreens();
        homesBackOpensTheExitScreen();
    }

    @Test
    public void facebookFillsTheBannerAndItsErrorsLetActionsAndHomesBackThrough() {
        MyPreference.facebookEnabled = "1";
        // With the AppLovin flag also on, a Facebook banner is still expected, so Facebook is
        // chosen ahead of it; the template stays GONE because Facebook does not fill it.
        MyPreference.appLovinEnabled = "1";
        assertBanners(com.facebook.ads.AdView.class, View.GONE);
        actionsReachTheirNextScreens();
        homesBackOpensTheExitScreen();
    }

    @Test
    public void appLovinFlagLoadsTheLayoutBannerAndActionsOpenTheirScreensAtOnce() {
        MyPreference.appLovinEnabled = "1";
        // The AppLovin flag adds nothing to the container; instead each screen's layout
        // BannerView, an Appnext class, gets the AppLovin id as its placement.
        assertBanners(null, View.GONE);
        for (Activity screen : adScreens()) {
            assertEquals(MyPreference.getAppLovinId(), ((BannerView) screen.findViewById(R.id.banner)).getPlacementId());
        }
        // Under this flag the language screen also creates an Appnext interstitial, yet the
        // actions below must still open their screens without waiting on it.
        assertNotNull(open(mkds_dream_adfdsjafl_Guide.class).appnextInterstitial);
        actionsReachTheirNextScreens();
    }

    @Test
    public void startAppFlagStillLetsBackAndSkipThrough() {
        // With startAppId changed from its default "0", back must still finish each of these five
        // screens, and home's skip must still open the start screen.
        MyPreference.startAppId = "1";
        Activity[] screens = {open(mkds_dream_ajdlfajdfl_guide.class), open(mkds_dream_jkadfkadsfj_Guide.class),
                open(mkds_dream_loijojio_guide.class), open(mkds_dream_adsfadggadf_guide.class),
                open(mkds_dream_pfjadpofadp_Guide.class)};
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        mkds_dream_dkjafldjfla_Guide home = open(mkds_dream_dkjafldjfla_Guide.class);
        home.findViewById(R.id.btnskip).performClick();
        Screens.next(home, mkds_dream_ajdlfajdfl_guide.class);
        // Screens.next has already taken the start screen, and nothing else is started after it,
        // so skip launches no ad screen along with it.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void noFlagAddsNoAdViewAndActionsOpenTheirScreensAtOnce() {
        // All flags off: no view in the container, the template hidden, and each layout BannerView
        // keeps a null placement.
        assertBanners(null, View.GONE);
        for (Activity screen : adScreens()) {
            assertEquals(null, ((BannerView) screen.findViewById(R.id.banner)).getPlacementId());
        }
        actionsReachTheirNextScreens();
    }
}
