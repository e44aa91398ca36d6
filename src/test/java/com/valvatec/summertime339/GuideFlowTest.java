/*
 * Walks the guide's navigation under Robolectric with native graphics, so Screens.assertShows can
 * check by colour which image a screen shows. The arrays describe the five sections by index
 * (button, name extra, title, detail text view, English and Hindi text), so index i in each must
 * mean the same section. Each test opens a screen with the intent the screen before it would send,
 * taps, and checks the extras of the next started intent. The switch tests route through the
 * full-image screen, where MyPreference.sourceTag, set by the screen that opened it, decides where
 * its close button leads.
 */
package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Start, sections, language and detail screens, and the routes through the full image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideFlowTest {

    private static final int[] BUTTONS = {R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6};
    private static final String[] NAMES = {"datatwo", "datathree", "datafour", "datafive", "datasix"};
    private static final int[] TITLES = {R.string.btn_one, R.string.btn_two, R.string.btn_three, R.string.btn_four, R.string.btn_five};
    /**
     * The detail screen shows a section's text in one view whatever the language; the Hindi checks
     * read these same ids.
     */
    private static final int[] ENGLISH_VIEWS = {R.id.tviv2, R.id.tviv3, R.id.tviv4, R.id.tviv5, R.id.tviv6};
    private static final int[] ENGLISH = {R.string.english_guide_one, R.string.english_guide_two,
            R.string.english_guide_three, R.string.english_guide_four, R.string.english_guide_five};
    private static final int[] HINDI = {R.string.hindi_guide_one, R.string.hindi_guide_two,
            R.string.hindi_guide_three, R.string.hindi_guide_four, R.string.hindi_guide_five};

    @Before
    public void setUp() {
        // Resets the static flags, so a switch turned on by another test cannot change the routes
        // checked here.
        Screens.shippedSettings();
    }

    /**
     * Builds the extras the section screen sends for index; for index 2 that is name "datafour"
     * and the btn_three title, which reads "Daily Use" in the check below.
     */
    private static Intent section(int index, android.content.Context context) {
        return new Intent().putExtra("name", NAMES[index]).putExtra("upper", context.getString(TITLES[index]));
    }

    @Test
    public void startButtonNamesTheAppAndOpensSections() {
        mkds_dream_ajdlfajdfl_guide start = Screens.open(mkds_dream_ajdlfajdfl_guide.class, null);
        Button startButton = start.findViewById(R.id.btnm);
        assertEquals("Start Guide App", startButton.getText().toString());
        // With the appnext flag off, the left start image stays hidden.
        assertEquals(View.GONE, start.findViewById(R.id.img1).getVisibility());
        startButton.performClick();
        Screens.next(start, mkds_dream_jkadfkadsfj_Guide.class);
    }

    @Test
    public void appnextFlagShowsTheStartImagesWhichOpenAppnextAndPromoLinks() {
        MyPreference.appnextEnabled = "1";
        mkds_dream_ajdlfajdfl_guide start = Screens.open(mkds_dream_ajdlfajdfl_guide.class, null);
        ImageView left = start.findViewById(R.id.img1);
        ImageView right = start.findViewById(R.id.img2);
        // With the appnext flag on, both start images are drawn, and each opens its own link
        // below.
        Screens.assertShows(0xE53935, left);
        Screens.assertShows(0xD81B60, right);
        left.performClick();
        Screens.opened(start, MyPreference.appnextLink);
        right.performClick();
        Screens.opened(start, MyPreference.getPromoLink());
    }

    @Test
    public void sectionImagesAnimateAndOpenTheirLinks() {
        mkds_dream_jkadfkadsfj_Guide sections = Screens.open(mkds_dream_jkadfkadsfj_Guide.class, null);
        int[] images = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
        // Links alternate by position: images one, three and five open the Appnext link, and
        // images two and four the Qureka link.
        String[] links = {MyPreference.appnextLink, MyPreference.getQurekaLink(), MyPreference.appnextLink,
                MyPreference.getQurekaLink(), MyPreference.appnextLink};
        for (int i = 0; i < images.length; i++) {
            View image = sections.findViewById(images[i]);
            // Each image has an animation attached by the time the screen is created.
            assertFalse(shadowOf(image).getAnimations().isEmpty());
            image.performClick();
            Screens.opened(sections, links[i]);
        }
    }

    @Test
    public void sectionButtonsOpenTheLanguageScreenWithNameAndTitle() {
        mkds_dream_jkadfkadsfj_Guide sections = Screens.open(mkds_dream_jkadfkadsfj_Guide.class, null);
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = sections.findViewById(BUTTONS[i]);
            assertEquals(sections.getString(TITLES[i]), button.getText().toString());
            button.performClick();
            // Screens.next returns the started intent, so its extras can be compared with index i
            // of NAMES and TITLES.
            Intent language = Screens.next(sections, mkds_dream_adfdsjafl_Guide.class);
            assertEquals(NAMES[i], language.getStringExtra("name"));
            assertEquals(sections.getString(TITLES[i]), language.getStringExtra("upper"));
        }
    }

    @Test
    public void languageScreenShowsTheTitleAndPassesTheSectionOn() {
        // Both language buttons must carry the same section on; a fresh screen is opened for each,
        // since a tap moves on from it.
        for (int id : new int[] {R.id.english, R.id.hindi}) {
            mkds_dream_adfdsjafl_Guide language = Screens.open(mkds_dream_adfdsjafl_Guide.class,
                    section(2, org.robolectric.RuntimeEnvironment.getApplication()));
            assertEquals("Daily Use", ((TextView) language.findViewById(R.id.tital_txt)).getText().toString());
            language.findViewById(id).performClick();
            Intent detail = Screens.next(language, mkds_dream_loijojio_guide.class);
            assertEquals("datafour", detail.getStringExtra("name"));
            assertEquals("Daily Use", detail.getStringExtra("upper"));
        }
    }

    @Test
    public void detailShowsEachSectionInEnglishWithSpeakAndInHindiWithout() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        for (int i = 0; i < NAMES.length; i++) {
            // selectedLanguage is static and read when the detail screen is created, so it must be
            // set before each open.
            mkds_dream_adfdsjafl_Guide.selectedLanguage = "english";
            mkds_dream_loijojio_guide detail = Screens.open(mkds_dream_loijojio_guide.class, section(i, context));
            TextView text = detail.findViewById(ENGLISH_VIEWS[i]);
            assertEquals(View.VISIBLE, text.getVisibility());
            assertEquals(context.getString(ENGLISH[i]), text.getText().toString());
            // The English text is also stored in the static selectedText, and the speak button is
            // shown with it.
            assertEquals(text.getText().toString(), mkds_dream_loijojio_guide.selectedText);
            assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_speck).getVisibility());
            assertEquals(context.getString(TITLES[i]), ((TextView) detail.findViewById(R.id.tvt)).getText().toString());

            // In Hindi the same view holds the text, but the speak button is hidden and
            // selectedText is not checked.
            mkds_dream_adfdsjafl_Guide.selectedLanguage = "hindi";
            detail = Screens.open(mkds_dream_loijojio_guide.class, section(i, context));
            text = detail.findViewById(ENGLISH_VIEWS[i]);
            assertEquals(View.VISIBLE, text.getVisibility());
            assertEquals(context.getString(HINDI[i]), text.getText().toString());
            assertEquals(View.GONE, detail.findViewById(R.id.btn_speck).getVisibility());
        }
    }

    @Test
    public void detailImageOpensTheQurekaLink() {
        mkds_dream_adfdsjafl_Guide.selectedLanguage = "english";
        mkds_dream_loijojio_guide detail = Screens.open(mkds_dream_loijojio_guide.class,
                section(0, org.robolectric.RuntimeEnvironment.getApplication()));
        detail.findViewById(R.id.img1).performClick();
        Screens.opened(detail, MyPreference.getQurekaLink());
    }

    /**
     * Opens the full-image screen that from started, checks the tag's image, closes it and
     * returns what the close started, checked against target.
     */
    private static Intent throughFullImage(android.app.Activity from, String tag, int colour,
                                           Class<? extends android.app.Activity> target) {
        Intent full = Screens.next(from, mkds_dream_ajdflakdfl_guide.class);
        // Checked before the full-image screen is opened, since the tag set by from is what
        // decides where its close button leads.
        assertEquals(tag, MyPreference.sourceTag);
        // Opened with the intent from actually sent, so its extras reach it as they would in the
        // app.
        mkds_dream_ajdflakdfl_guide screen = Screens.open(mkds_dream_ajdflakdfl_guide.class, full);
        Screens.assertShows(colour, screen.findViewById(R.id.full_img));
        screen.findViewById(R.id.close_img).performClick();
        assertTrue(screen.isFinishing());
        // Close must both finish the full image and start target; callers check that the returned
        // intent still has the section extras.
        return Screens.next(screen, target);
    }

    @Test
    public void startPageSwitchSendsSectionsTwoFourAndSixThroughTheFullImage() {
        MyPreference.startPageSwitch = "1";
        mkds_dream_jkadfkadsfj_Guide sections = Screens.open(mkds_dream_jkadfkadsfj_Guide.class, null);
        // Only sections two, four and six (indices 0, 2 and 4) pass through the full image; a null
        // tag marks a button that opens the language screen directly, and its colour of 0 is never
        // used.
        String[] tags = {"start_btn_two", null, "start_btn_four", null, "start_btn_six"};
        int[] colours = {0x3949AB, 0, 0xFB8C00, 0, 0xFDD835};
        for (int i = 0; i < BUTTONS.length; i++) {
            sections.findViewById(BUTTONS[i]).performClick();
            Intent language = tags[i] == null
                    ? Screens.next(sections, mkds_dream_adfdsjafl_Guide.class)
                    : throughFullImage(sections, tags[i], colours[i], mkds_dream_adfdsjafl_Guide.class);
            assertEquals(NAMES[i], language.getStringExtra("name"));
            assertEquals(sections.getString(TITLES[i]), language.getStringExtra("upper"));
        }
    }

    @Test
    public void imageSwitchSendsEachStepThroughItsFullImage() {
        // imageChangeSwitch sends each language choice, the more-guide and speak start buttons,
        // and home's back through the full image, each with its own tag and image.
        MyPreference.imageChangeSwitch = "1";
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        int[] languages = {R.id.english, R.id.hindi};
        String[] tags = {"select_english", "select_hindi"};
        int[] colours = {0xFDD835, 0xFB8C00};
        for (int i = 0; i < languages.length; i++) {
            // Section 1 carries name "datathree" and the title "Account Setup", which must survive
            // the full-image step.
            mkds_dream_adfdsjafl_Guide language = Screens.open(mkds_dream_adfdsjafl_Guide.class, section(1, context));
            language.findViewById(languages[i]).performClick();
            Intent detail = throughFullImage(language, tags[i], colours[i], mkds_dream_loijojio_guide.class);
            assertEquals("datathree", detail.getStringExtra("name"));
            assertEquals("Account Setup", detail.getStringExtra("upper"));
        }

        mkds_dream_adsfadggadf_guide moreStart = Screens.open(mkds_dream_adsfadggadf_guide.class, null);
        moreStart.findViewById(R.id.btnm).performClick();
        throughFullImage(moreStart, "start_more_guide", 0x3949AB, mkds_dream_adsfadfdsa_Guide.class);

        mkds_dream_pfjadpofadp_Guide speakStart = Screens.open(mkds_dream_pfjadpofadp_Guide.class, null);
        speakStart.findViewById(R.id.btnm).performClick();
        throughFullImage(speakStart, "start_speak_sound", 0xFDD835, mkds_dream_ajdfoidsjfoia_Guide.class);

        mkds_dream_dkjafldjfla_Guide home = Screens.open(mkds_dream_dkjafldjfla_Guide.class, null);
        home.onBackPressed();
        // Under this switch home's back does not finish home, unlike the plain case, where home
        // closes as the exit screen opens.
        assertFalse(home.isFinishing());
        throughFullImage(home, "exitacti", 0x3949AB, mkds_dream_adhfajdsflk_Guide.class);
    }

    @Test
    public void fullImageTapOpensTheQurekaLinkAndClosesWhileBackDoesNothing() {
        // A tag set directly, with no intent, is enough for the full-image screen to open; back is
        // ignored, so only a tap on the image or on close leaves it.
        MyPreference.sourceTag = "select_hindi";
        mkds_dream_ajdflakdfl_guide screen = Screens.open(mkds_dream_ajdflakdfl_guide.class, null);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.full_img).performClick();
        Screens.opened(screen, MyPreference.getQurekaLink());
        assertTrue(screen.isFinishing());
    }
}
