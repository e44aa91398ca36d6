/*
 * Shows a language choice screen: it reads "name" and "upper" from the launching intent, shows the
 * upper text as a title, and sets up English and Hindi buttons. Each button records the choice in
 * the static selectedLanguage and then opens the next guide screen, sometimes after an
 * interstitial ad. onCreate first creates Facebook, Appnext and AdMob interstitials, then fills a
 * banner container and a native ad slot from whichever network the MyPreference flags select,
 * checked in the order AdMob, Facebook, then isAppLovinEnabled. For AdMob and Facebook, the button
 * handlers open the next screen only from the ad's close or failure callbacks. onDestroy hands the
 * ad objects to AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Most state lives in fields so that onCreate, the button listeners and the ad callbacks can reach
 * the same ad objects and extras.
 */
public class mkds_dream_adfdsjafl_Guide extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Set to "english" or "hindi" by the buttons before any ad or navigation step, so it already
     * holds the choice when the next screen starts.
     */
    public static String selectedLanguage;
    /**
     * Copied from the "name" extra in onCreate and passed on under the same key. Because it is
     * static, a launch without extras keeps the value from an earlier launch.
     */
    public static String itemName;
    private TextView titleText;
    private Button englishButton;
    private Button hindiButton;
    /**
     * Copied from the "upper" extra, shown as the title, and passed on as "upper". Like itemName,
     * it keeps an earlier value when extras are null.
     */
    public static String upperText;
    AdView bannerAdView;
    com.facebook.ads.AdView facebookBannerView;
    /**
     * The inflated Facebook native ad view that renderNativeAd adds to nativeAdLayout.
     */
    private LinearLayout nativeAdView;
    /**
     * The Facebook native ad currently being loaded; loadNativeAd's callback compares against it
     * to ignore other ads.
     */
    private NativeAd nativeAd;
    com.facebook.ads.NativeAdLayout nativeAdLayout;
    com.facebook.ads.InterstitialAd facebookInterstitialAd;
    Interstitial appnextInterstitial;
    InterstitialAd adMobInterstitial;
    /**
     * The AdMob native template slot, which is made visible only when the AdMob flag is "1".
     */
    TemplateView templateView;

    /**
     * Builds the Facebook native ad UI from the loaded ad's metadata and registers views for
     * clicks. It is called only from loadNativeAd's onAdLoaded, after checking that the loaded ad
     * is the current nativeAd.
     */
    private void renderNativeAd(com.facebook.ads.NativeAd nativeAd) {
        // Clears any earlier view registration of this ad before new views are registered at the
        // end of this method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        // Each call inflates and appends a new ad view to the container.
        nativeAdLayout.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first leaves exactly one AdChoices icon in the container, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Binds the title and the two buttons. Both listeners run the same decision chain, in which
     * only the first flag equal to "1" decides. They differ only in the language stored and the
     * sourceTag written, so a change to one usually needs the same change in the other.
     */
    private void setupLanguageButtons() {
        titleText = findViewById(R.id.tital_txt);
        englishButton = findViewById(R.id.english);
        hindiButton = findViewById(R.id.hindi);

        titleText.setText(upperText);

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLanguage = "english";
                // AdMob path: no navigation happens here. The next screen opens from the listener,
                // when the ad is closed or fails to load.
                if (MyPreference.isAdMobEnabled().equals("1")) {
                    // showAdMobInterstitial either shows an ad that is already loaded or starts a
                    // new load. The listener set just after it still receives the later load
                    // result, or the close of an ad that is already showing.
                    showAdMobInterstitial();
                    adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // A failed load still opens the next screen, so the user is not stuck
                            // waiting for an ad.
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdClosed() {
                            // The user reaches the next screen once the interstitial is dismissed.
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdLoaded() {
                            // Fires when the load started by showAdMobInterstitial completes. The
                            // ad is then shown, and its close leads to onAdClosed above.
                            if (adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                    });
                } else if (MyPreference.isFacebookEnabled().equals("1")) {

                    // Shows only if the interstitial preloaded in onCreate is already loaded.
                    // Otherwise this does nothing, and the loadAd call below shows the ad from
                    // onAdLoaded.
                    showFacebookInterstitial();
                    com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                            // Dismissal opens the next screen with the same extras as the AdMob
                            // path.
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            // Any Facebook error also navigates, so a failed load does not block
                            // the button.
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            // With the listener attached, a completed load shows the ad
                            // immediately.
                            showFacebookInterstitial();
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }

                    };
                    // load the ad
                    facebookInterstitialAd.loadAd(
                            facebookInterstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                } else if (MyPreference.isAppLovinEnabled().equals("1")) {

                    // Appnext path: the next screen is started before showAd, so navigation does
                    // not depend on the ad. Any exception from showAd is only printed.
                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (MyPreference.getImageChangeSwitch().equals("1")) {

                    // Image-switch path: writes the static sourceTag "select_english" and opens
                    // mkds_dream_ajdflakdfl_guide instead, with no ad.
                    MyPreference.sourceTag = "select_english";
                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_ajdflakdfl_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);

                } else {

                    // No flag is "1": the next screen opens directly with no ad.
                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);

                }

            }
        });


        // Mirrors the English listener, writing "hindi" and, on the image-switch path, the
        // sourceTag "select_hindi".
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLanguage = "hindi";
                if (MyPreference.isAdMobEnabled().equals("1")) {
                    showAdMobInterstitial();
                    adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdLoaded() {
                            if (adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                    });
                } else if (MyPreference.isFacebookEnabled().equals("1")) {

                    showFacebookInterstitial();
                    com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                            i.putExtra("name", itemName);
                            i.putExtra("upper", upperText);
                            startActivity(i);
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            showFacebookInterstitial();
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        }
                    };
// load the ad
                    facebookInterstitialAd.loadAd(
                            facebookInterstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                } else if (MyPreference.isAppLovinEnabled().equals("1")) {

                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);
                    try {
                        appnextInterstitial.showAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (MyPreference.getImageChangeSwitch().equals("1")) {

                    // Same routing as the English image-switch branch; only the sourceTag value
                    // differs.
                    MyPreference.sourceTag = "select_hindi";
                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_ajdflakdfl_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);

                } else {

                    Intent i = new Intent(mkds_dream_adfdsjafl_Guide.this, mkds_dream_loijojio_guide.class);
                    i.putExtra("name", itemName);
                    i.putExtra("upper", upperText);
                    startActivity(i);

                }
            }
        });
    }

    /**
     * Creates a new Facebook native ad with the id from MyPreference and starts loading it with a
     * listener. onCreate calls it only when the AdMob flag is not "1" and the Facebook flag is
     * "1".
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // Errors are ignored, so on failure the native ad container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendering happens only for the ad held in the nativeAd field. A callback for any
                // other ad object, or one arriving after the field was cleared, does nothing.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(nativeAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Shows the Facebook interstitial only when the Facebook flag is "1", the ad exists, is loaded
     * and has not been invalidated. In every other case it does nothing and starts no load, so
     * callers must load the ad themselves.
     */
    public void showFacebookInterstitial() {
        try {
            if (MyPreference.isFacebookEnabled().equals("1")) {
                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                    // A loaded but invalidated ad is skipped silently.
                    if (!facebookInterstitialAd.isAdInvalidated()) {
                        facebookInterstitialAd.show();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the ad if it is already ready, and otherwise starts a load. Any exception is printed
     * and swallowed.
     */
    public void showAdMobInterstitial() {
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                // Show the ad if it's ready
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    // Each load uses a fresh AdRequest. Its result goes to whatever listener is on
                    // adMobInterstitial at that moment, which is why the button handlers set one
                    // right after calling this method.
                    adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public with a single View parameter, so it can serve as a layout click handler; it behaves
     * like the system back action.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Order matters: layout, then extras, then buttons, then the ad objects. The button listeners
     * read the ad fields only when clicked, which happens after onCreate returns, so the fields
     * are set by then unless their creation threw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__fitjy____guide);
        templateView = findViewById(R.id.my_template);

        // With no extras, itemName and upperText keep their previous static values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            itemName = extras.getString("name");
            upperText = extras.getString("upper");
        }

        // upperText must already be read from the extras here, because setupLanguageButtons puts
        // it into the title.
        setupLanguageButtons();

        try {
            // Preloads the Facebook interstitial without a listener, so a later click can find it
            // already loaded and show it at once.
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            facebookInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The Appnext interstitial is created with getAppLovinId and preloaded, so that showAd
            // in the button handler has an ad ready. It is muted and cannot be closed with the
            // back button.
            appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
            appnextInterstitial.loadAd();
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This one request is shared by the AdMob interstitial load and the AdMob banner below.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        try {
            // Preloading lets isLoaded be true by the time a button is clicked, so the ad can be
            // shown without waiting.
            adMobInterstitial = new InterstitialAd(this);
            // set the ad unit ID
            adMobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            // Load ads into Interstitial Ads
            adMobInterstitial.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The banner uses the same network order as the buttons: AdMob, then Facebook, then
            // isAppLovinEnabled.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerAdView = new AdView(this);
                try {
                    // The unit id is set inside its own try, so a failure here still lets size,
                    // load and container setup proceed.
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                // The container is made visible only once a banner is added to it.
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(bannerAdView);
            } else if (MyPreference.isFacebookEnabled().equals("1")) {

                try {
                    // A failure here is printed and leaves facebookBannerView unset. The following
                    // lines then run with that unset value inside the outer try.
                    facebookBannerView = new com.facebook.ads.AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(facebookBannerView);
                adContainer.setVisibility(View.VISIBLE);
                facebookBannerView.loadAd();
            } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                BannerView bannerView = new BannerView(this);
                // This branch loads its ad into the BannerView declared in the layout, giving it
                // the placement id from getAppLovinId.
                BannerView layoutBanner = findViewById(R.id.banner);

                try {
                    layoutBanner.setPlacementId(MyPreference.getAppLovinId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                BannerAdRequest request = new BannerAdRequest();
                layoutBanner.loadAd(request);
                bannerView.setBannerSize(BannerSize.BANNER);
            }


        } catch (Exception e) {
            // Any failure ends banner setup, but the separate try below still runs the native ad
            // setup.
            e.printStackTrace();
        }

        try {
            // The native slot follows the same order: the AdMob template when AdMob is enabled,
            // otherwise the Facebook native ad through loadNativeAd.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable backgroundColor;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // A style is built for each loaded ad and applied before setNativeAd, so
                        // the template is styled before the ad content is bound.
                        com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder styleBuilder = new com.google.android.ads.nativetemplates.NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(backgroundColor);
                        com.google.android.ads.nativetemplates.NativeTemplateStyle styles = styleBuilder.build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                });

                com.google.android.gms.ads.AdLoader adLoader = builder.build();
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                loadNativeAd();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad objects are handed to AdsConfig.destroy before super.onDestroy, while the
        // activity is still valid.
        AdsConfig.destroy(facebookInterstitialAd, bannerAdView, facebookBannerView, nativeAd);
        super.onDestroy();
    }
}
