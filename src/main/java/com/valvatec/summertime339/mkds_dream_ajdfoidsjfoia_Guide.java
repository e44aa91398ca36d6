/*
 * Shows a guide text and reads a text aloud with TextToSpeech through a Play/Stop button, and
 * fills a banner slot and a native ad slot. onCreate finds the button, then setupSpeech attaches
 * the click handler and starts a voice-data check. onActivityResult creates the engine only when
 * that check passes, and onInit then enables the button and attaches a listener that resets it
 * when speech ends. The click handler and that listener share playState. For each ad slot, AdMob
 * is tried before Facebook, and the first enabled flag wins. onDestroy shuts the engine down and
 * hands the ads to AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class mkds_dream_ajdfoidsjfoia_Guide extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private TextView contentText;
    TextToSpeech tts;
    private Button playButton;
    /**
     * 0 means idle and the button shows Play; any other value counts as speaking, and the click
     * handler uses 255. The utterance listener writes it through runOnUiThread, so every write
     * happens on the main thread.
     */
    int playState = 0;
    /** Names what the play button speaks, so that the engine reports when it has ended. */
    private static final String UTTERANCE_ID = "guide";

    /**
     * Kept in a field so onAdLoaded can check that the ad which loaded is the current one, and so
     * onDestroy can release it.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private LinearLayout adContainer;
    TemplateView templateView;

    /**
     * At most one of these two banners is created in onCreate. The other stays null and is passed
     * to AdsConfig.destroy as null.
     */
    com.google.android.gms.ads.AdView bannerView;
    AdView bannerAdView;

    /**
     * Inflates the native ad layout into native_ad_container, fills its text views from the loaded
     * ad, and makes the title and call-to-action clickable. unregisterView first detaches the ad
     * from any views it was bound to before. Every call adds one more inflated child; onAdLoaded
     * makes one call for each load.
     */
    private void populateNativeAd(NativeAd ad) {
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        // Clearing the container before adding keeps at most one options view in it if this method
        // runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The SDK fills the media and icon views. Only the views in clickableViews react to taps.
        ad.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Shows upperText, installs the Play/Stop toggle and then starts the voice-data check. Its
     * result reaches onActivityResult under request code 100. Until then tts is null, so the
     * handler's null check makes early taps do nothing.
     */
    private void setupSpeech()
    {
        contentText = findViewById(R.id.tvt);
        contentText.setText(mkds_dream_loijojio_guide.upperText);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The engine is created only after the voice data check succeeds
                if (tts == null)
                    return;
                // Worked example: the first tap with selectedIndex 1 speaks selectedText and sets
                // playState to 255. A second tap sets it back to 0 and calls stop.
                if (playState == 0)
                {
                    playButton.setText("Stop");
                    // Only index 1 picks selectedText; any other value speaks guideText.
                    if (mkds_dream_loijojio_guide.selectedIndex == 1)
                    {
                        String toSpeak = mkds_dream_loijojio_guide.selectedText;
                        // QUEUE_FLUSH drops anything already queued, so repeated plays never
                        // stack. The utterance id is what lets the listener in onInit receive
                        // onDone.
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
                    }
                    else
                    {
                        String toSpeak = mkds_dream_adsfadfdsa_Guide.guideText;
                        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
                    }
                    playState = 255;
                }
                else
                {
                    // The label and state are reset here directly, so the button shows idle even
                    // before the engine reports anything.
                    playButton.setText("Play");
                    playState = 0;
                    tts.stop();
                }
            }
        });
        Intent checkTTSIntent = new Intent();
        checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(checkTTSIntent, 100);
    }

    private void loadNativeAd()
    {
        // Only onAdLoaded reacts. On an error the container stays empty.
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad)
            {
                // Ignores a callback for any ad other than the one held in the field.
                if (nativeAd == null || nativeAd != ad)
                    return;

                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
    }

    /**
     * Public and takes a View, so a layout can bind it as an onClick handler.
     */
    public void back(View view)
    {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100)
        {
            // On a pass, this activity becomes the OnInitListener. Any other result opens the
            // system install screen and leaves tts null, so Play stays inert.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
                tts = new TextToSpeech(this ,this);
            else
            {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Stops speech at once, without waiting for onDestroy to shut the engine down.
        if (tts != null)
            tts.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__nmktyj____guide);
        // The button must be found before setupSpeech, which attaches its listener to it.
        playButton = findViewById(R.id.play);
        templateView = findViewById(R.id.my_template);

        setupSpeech();
        // Disabled until onInit reports SUCCESS. Set after the click listener, which would make
        // the button clickable again.
        playButton.setClickable(false);


        // The flags are tested in order, AdMob, then Facebook, then the AppLovin flag, so at most
        // one banner is set up. A failure anywhere is printed and ends the banner setup.
        try
        {
            if (MyPreference.isAdMobEnabled().equals("1"))
            {
                bannerView = new com.google.android.gms.ads.AdView(this);
                try
                {
                    // If reading the unit id throws, the error is printed and the size and load
                    // below still run.
                    bannerView.setAdUnitId(MyPreference.getAdMobBannerId());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                AdRequest adRequest = new AdRequest.Builder().build();
                bannerView.loadAd(adRequest);

                LinearLayout mAdViewLayout = findViewById(R.id.banner_container);
                mAdViewLayout.setVisibility(View.VISIBLE);
                mAdViewLayout.addView(bannerView);
            }
            else if (MyPreference.isFacebookEnabled().equals("1"))
            {
                try
                {
                    // If construction throws, bannerAdView stays null, the next lines throw, and
                    // the outer catch prints the error.
                    bannerAdView = new AdView( this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                LinearLayout mAdViewLayout = findViewById(R.id.banner_container);
                mAdViewLayout.addView(bannerAdView);
                mAdViewLayout.setVisibility(View.VISIBLE);

                bannerAdView.loadAd();
            }
            else if (MyPreference.isAppLovinEnabled().equals("1"))
            {
                // The ad loads into the layout's own BannerView, looked up by its placement id.
                BannerView appnextBanner = new BannerView(this);
                BannerView layoutBanner = findViewById(R.id.banner);
                try
                {
                    layoutBanner.setPlacementId(MyPreference.getAppLovinId());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                layoutBanner.loadAd(new BannerAdRequest());

                appnextBanner.setBannerSize(BannerSize.BANNER);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // The native slot is filled by AdMob's template view if AdMob is on, otherwise by the
            // Facebook native ad. With neither flag set, nothing loads.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
                {

                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
                    {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                        templateView.setStyles(styles);
                        // Styles are applied before the ad is bound to the template.
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                });

                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else if (MyPreference.isFacebookEnabled().equals("1"))
            {
                loadNativeAd();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            playButton.setText("Play");
            playButton.setClickable(true);
            // Speech that ends by itself puts the button back to Play, as a Stop tap does.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Progress callbacks do not arrive on the main thread, so the view update is
                    // posted to it.
                    runOnUiThread(() -> {
                        playButton.setText("Play");
                        playState = 0;
                    });
                }

                @Override
                public void onError(String utteranceId) {
                    // A failed utterance resets the button the same way as one that finished, so
                    // it never stays on Stop.
                    onDone(utteranceId);
                }
            });
        }

        if (status == TextToSpeech.ERROR) {
            playButton.setText("Your device not supported");
            playButton.setClickable(false);
        }
    }

    @Override
    protected void onDestroy()
    {
        // However the screen is left, the engine holds it and goes on speaking until shut down.
        if (tts != null)
            tts.shutdown();
        // The first argument, which the other screen fills with its Facebook interstitial, is null
        // here because this screen creates none.
        AdsConfig.destroy(null, bannerView, bannerAdView, nativeAd);
        super.onDestroy();
    }
}
