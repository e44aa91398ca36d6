package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.appnext.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each ad network flag on its stand-in: the slots it fills and the actions that pass through it. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    private static final Intent SECTION = new Intent().putExtra("name", "datatwo").putExtra("upper", "Getting Started");

    @Before
    public void setUp() {
        Screens.shippedSettings();
        mkds_dream_adfdsjafl_Guide.selectedLanguage = "english";
        mkds_dream_loijojio_guide.dataKey = "etwo";
        mkds_dream_loijojio_guide.selectedIndex = 1;
    }

    /** Opens a screen the way its caller does, and lets what it posted on creation run. */
    private static <T extends Activity> T open(Class<T> type) {
        T screen = Screens.open(type, new Intent(SECTION));
        Screens.idle();
        return screen;
    }

    /** Every screen that shows ads. */
    private static List<Activity> adScreens() {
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
            if (bannerType == null) {
                assertEquals(name, View.GONE, container.getVisibility());
                assertEquals(name, 0, container.getChildCount());
            } else {
                assertEquals(name, View.VISIBLE, container.getVisibility());
                assertEquals(name, 1, container.getChildCount());
                assertTrue(name, bannerType.isInstance(container.getChildAt(0)));
            }
            assertEquals(name, templateVisibility, screen.findViewById(R.id.my_template).getVisibility());
        }
    }

    /** Taps id on screen, lets the ad callbacks run, and checks that next was started. */
    private static void tapReaches(Activity screen, int id, Class<? extends Activity> next) {
        screen.findViewById(id).performClick();
        Screens.idle();
        Screens.next(screen, next);
    }

    /** The actions that pass through an interstitial each reach their next screen. */
    private static void actionsReachTheirNextScreens() {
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

    @Test
    public void adMobFillsBannerAndTemplateAndItsFailuresLetActionsThrough() {
        MyPreference.adMobEnabled = "1";
        MyPreference.facebookEnabled = "1";
        assertBanners(com.google.android.gms.ads.AdView.class, View.VISIBLE);
        actionsReachTheirNextScreens();
    }

    @Test
    public void facebookFillsTheBannerAndItsErrorsLetActionsAndHomesBackThrough() {
        MyPreference.facebookEnabled = "1";
        MyPreference.appLovinEnabled = "1";
        assertBanners(com.facebook.ads.AdView.class, View.GONE);
        actionsReachTheirNextScreens();

        mkds_dream_dkjafldjfla_Guide home = open(mkds_dream_dkjafldjfla_Guide.class);
        home.onBackPressed();
        Screens.idle();
        Screens.next(home, mkds_dream_adhfajdsflk_Guide.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void appLovinFlagLoadsTheLayoutBannerAndActionsOpenTheirScreensAtOnce() {
        MyPreference.appLovinEnabled = "1";
        assertBanners(null, View.GONE);
        for (Activity screen : adScreens()) {
            assertEquals(MyPreference.getAppLovinId(), ((BannerView) screen.findViewById(R.id.banner)).getPlacementId());
        }
        assertNotNull(open(mkds_dream_adfdsjafl_Guide.class).interstitialAd);
        actionsReachTheirNextScreens();
    }

    @Test
    public void startAppFlagStillLetsBackAndSkipThrough() {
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
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void noFlagAddsNoAdViewAndActionsOpenTheirScreensAtOnce() {
        assertBanners(null, View.GONE);
        for (Activity screen : adScreens()) {
            assertEquals(null, ((BannerView) screen.findViewById(R.id.banner)).getPlacementId());
        }
        actionsReachTheirNextScreens();
    }
}
