/*
 * Drives the detail, more, speak-start and read-aloud screens under Robolectric, with the shipped
 * settings reset before each test. The screens take their input both from intent extras and from
 * static fields (selectedLanguage, dataKey, selectedIndex, selectedText), which the tests set
 * before opening a screen. Every read-aloud screen first starts a voice-data check for a result.
 * The helpers answer that check, then report SUCCESS to the engine's init listener, and only after
 * that does Play speak. Play and Stop are one button whose label toggles with each click.
 */
package com.valvatec.summertime339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

/** More guide, the speak screens and reading aloud, in both languages. */
@RunWith(RobolectricTestRunner.class)
public class MoreGuideAndSpeechTest {

    /**
     * The application context resolves the expected string resources, so the expectations follow
     * whatever text the resources hold.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * MyPreference's settings are static fields, so resetting them before each test keeps one
     * test's values from carrying into the next.
     */
    @Before
    public void setUp() {
        Screens.shippedSettings();
    }

    /** The detail screen for "Daily Use" (datafour) in language. */
    private static mkds_dream_loijojio_guide detail(String language) {
        // The language is passed through a static field, not an extra, so it has to be set before
        // the screen is created.
        mkds_dream_adfdsjafl_Guide.selectedLanguage = language;
        return Screens.open(mkds_dream_loijojio_guide.class,
                new Intent().putExtra("name", "datafour").putExtra("upper", "Daily Use"));
    }

    /** Follows the speak start screen's button to the read-aloud screen and opens it. */
    private static mkds_dream_ajdfoidsjfoia_Guide readAloudFrom(Intent speakStart) {
        // Going through the start screen's button and Screens.next asserts that the read-aloud
        // screen is what it starts, and opening it with that intent keeps the extras passed along.
        mkds_dream_pfjadpofadp_Guide start = Screens.open(mkds_dream_pfjadpofadp_Guide.class, speakStart);
        start.findViewById(R.id.btnm).performClick();
        return Screens.open(mkds_dream_ajdfoidsjfoia_Guide.class, Screens.next(start, mkds_dream_ajdfoidsjfoia_Guide.class));
    }

    /** Answers the screen's voice-data check with resultCode and returns the check's request. */
    private static ShadowActivity.IntentForResult answerVoiceCheck(mkds_dream_ajdfoidsjfoia_Guide screen, int resultCode) {
        // The screen starts the check itself when it is set up. This takes that pending request
        // and pins its action and request code 100 before answering.
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        assertEquals(100, check.requestCode);
        // Delivers resultCode as the result of that request, just as the system would once the
        // check activity ends.
        shadowOf(screen).receiveResult(check.intent, resultCode, null);
        return check;
    }

    /** Passes the voice check, lets the engine report SUCCESS, plays, and returns what was spoken. */
    private static String playAndStop(mkds_dream_ajdfoidsjfoia_Guide screen) {
        answerVoiceCheck(screen, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        // After a passing check, the screen's engine is the most recently created TextToSpeech
        // instance.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init listener is called by hand with SUCCESS, so the screen treats the engine as
        // ready before Play is clicked.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Button play = screen.findViewById(R.id.play);
        assertEquals("Play", play.getText().toString());
        play.performClick();
        assertEquals("Stop", play.getText().toString());
        // The text is read between the two clicks, while the label says Stop and speech has
        // started.
        String spoken = shadowOf(tts).getLastSpokenText();
        // A second click must toggle the label back and stop the engine, as the next two
        // assertions check.
        play.performClick();
        assertEquals("Play", play.getText().toString());
        assertTrue(shadowOf(tts).isStopped());
        return spoken;
    }

    @Test
    public void detailSpeakReadsTheDetailTextAloud() {
        // "datafour" in English maps to english_guide_three, which is the text this test expects
        // to be spoken.
        mkds_dream_loijojio_guide detail = detail("english");
        detail.findViewById(R.id.btn_speck).performClick();
        mkds_dream_ajdfoidsjfoia_Guide readAloud = readAloudFrom(Screens.next(detail, mkds_dream_pfjadpofadp_Guide.class));

        // The "upper" extra given to the detail screen reaches the read-aloud title by way of the
        // speak-start screen.
        assertEquals("Daily Use", ((TextView) readAloud.findViewById(R.id.tvt)).getText().toString());
        assertEquals(context.getString(R.string.english_guide_three), playAndStop(readAloud));
    }

    @Test
    public void moreGuideShowsTheMoreTextAndReadsItAloud() {
        mkds_dream_loijojio_guide detail = detail("english");
        // The button is found by its visible text rather than by an id.
        Screens.withText(detail, "More Guide").performClick();
        mkds_dream_adsfadggadf_guide moreStart = Screens.open(mkds_dream_adsfadggadf_guide.class,
                Screens.next(detail, mkds_dream_adsfadggadf_guide.class));
        moreStart.findViewById(R.id.btnm).performClick();
        mkds_dream_adsfadfdsa_Guide more = Screens.open(mkds_dream_adsfadfdsa_Guide.class,
                Screens.next(moreStart, mkds_dream_adsfadfdsa_Guide.class));
        // The same string is expected both in the more screen's view and in what is read aloud, so
        // one lookup serves both checks.
        String moreText = context.getString(R.string.english_guide_three_more);
        assertEquals(moreText, ((TextView) more.findViewById(R.id.more_guide)).getText().toString());

        more.findViewById(R.id.btn_speck).performClick();
        mkds_dream_ajdfoidsjfoia_Guide readAloud = readAloudFrom(Screens.next(more, mkds_dream_pfjadpofadp_Guide.class));
        assertEquals(moreText, playAndStop(readAloud));
    }

    @Test
    public void moreTextFollowsEachLanguageCodeAndSpeakIsForEnglishOnly() {
        // Each section pairs with the resource one step below it: i=0 sets dataKey "etwo" and
        // expects english_guide_one_more, and i=4 sets "esix" and expects english_guide_five_more.
        String[] sections = {"two", "three", "four", "five", "six"};
        int[] english = {R.string.english_guide_one_more, R.string.english_guide_two_more, R.string.english_guide_three_more,
                R.string.english_guide_four_more, R.string.english_guide_five_more};
        int[] hindi = {R.string.hindi_guide_one_more, R.string.hindi_guide_two_more, R.string.hindi_guide_three_more,
                R.string.hindi_guide_four_more, R.string.hindi_guide_five_more};
        for (int i = 0; i < sections.length; i++) {
            // The leading letter picks the language: "e" for English here, "h" for Hindi below.
            mkds_dream_loijojio_guide.dataKey = "e" + sections[i];
            mkds_dream_adsfadfdsa_Guide more = Screens.open(mkds_dream_adsfadfdsa_Guide.class, null);
            assertEquals(context.getString(english[i]), ((TextView) more.findViewById(R.id.more_guide)).getText().toString());
            assertEquals(View.VISIBLE, more.findViewById(R.id.btn_speck).getVisibility());
            // Only the English case fills the static guideText, which is the text later read
            // aloud.
            assertEquals(context.getString(english[i]), mkds_dream_adsfadfdsa_Guide.guideText);

            mkds_dream_loijojio_guide.dataKey = "h" + sections[i];
            more = Screens.open(mkds_dream_adsfadfdsa_Guide.class, null);
            assertEquals(context.getString(hindi[i]), ((TextView) more.findViewById(R.id.more_guide)).getText().toString());
            // In Hindi the speak button is hidden, so the more text can only be read aloud in
            // English.
            assertEquals(View.GONE, more.findViewById(R.id.btn_speck).getVisibility());
        }
    }

    @Test
    public void withoutVoiceDataTheInstallOpensAndPlayDoesNothingAndAnEngineErrorIsShown() {
        // The screen opens with no intent, so its input comes only from the static field set here.
        mkds_dream_loijojio_guide.selectedIndex = 1;
        mkds_dream_ajdfoidsjfoia_Guide readAloud = Screens.open(mkds_dream_ajdfoidsjfoia_Guide.class, null);
        // A failing check makes the screen start the voice-data install activity instead of
        // creating an engine.
        answerVoiceCheck(readAloud, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(readAloud).getNextStartedActivity().getAction());
        Button play = readAloud.findViewById(R.id.play);
        // With no engine, clicking Play changes nothing and tts stays null.
        play.performClick();
        assertEquals("Play", play.getText().toString());
        assertNull(readAloud.tts);

        // A fresh screen passes the check, then gets ERROR directly through its own onInit, since
        // the screen is the engine's init listener.
        readAloud = Screens.open(mkds_dream_ajdfoidsjfoia_Guide.class, null);
        answerVoiceCheck(readAloud, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        readAloud.onInit(TextToSpeech.ERROR);
        play = readAloud.findViewById(R.id.play);
        // On an engine error, the Play button shows the message and stops taking clicks.
        assertEquals("Your device not supported", play.getText().toString());
        assertFalse(play.isClickable());
    }

    @Test
    public void speechThatEndsPutsPlayBackAndClosingTheScreenShutsTheEngineDown() {
        mkds_dream_loijojio_guide.selectedIndex = 1;
        mkds_dream_loijojio_guide.selectedText = "Read me";
        // The controller is kept so the lifecycle can later be driven through to destroy.
        ActivityController<mkds_dream_ajdfoidsjfoia_Guide> controller =
                Robolectric.buildActivity(mkds_dream_ajdfoidsjfoia_Guide.class).setup();
        mkds_dream_ajdfoidsjfoia_Guide readAloud = controller.get();
        answerVoiceCheck(readAloud, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Button play = readAloud.findViewById(R.id.play);
        play.performClick();
        // Running posted main-looper work lets the screen handle the end of speech, after which
        // Play shows again.
        Screens.idle();
        assertEquals("Play", play.getText().toString());
        play.performClick();
        assertEquals("Stop", play.getText().toString());
        // One spoken text for each Play click that started speech, so two in all.
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());

        // Destroying the screen has to shut the engine down, which the shadow records.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
