/*
 * Builds a home screen filled with ads. onCreate preloads interstitials from several ad SDKs. It
 * then picks one native ad and one banner source by testing MyPreference flags in a fixed order:
 * AdMob first, then Facebook, then the AppLovin flag. A back press tests the flags in the same
 * order, and the chosen interstitial's close, failure or dismissal starts
 * mkds_dream_adhfajdsflk_Guide and finishes this screen. loadNativeAd and populateNativeAd form
 * the Facebook native path, and the nativeAd field they share decides which loaded result gets
 * drawn.
 */
package com.valvatec.summertime339;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen that shows a native ad, a banner and, on back press, an interstitial before the exit
 * screen. MyPreference string flags choose the ad network, and only the exact value "1" turns a
 * flag on.
 */
public class mkds_dream_dkjafldjfla_Guide extends Activity {


    /**
     * The load listener compares each result against this field, so once loadNativeAd replaces it,
     * results from an earlier request are dropped.
     */
    private NativeAd nativeAd;
    /**
     * Created in onCreate and shown from onBackPressed only in the AppLovin-flag branch.
     */
    Interstitial appnextInterstitial;
    NativeAdLayout nativeAdLayout;
    /**
     * Assigned only when the AdMob flag is off and the Facebook flag is on; in every other case it
     * reaches AdsConfig.destroy as null.
     */
    AdView fbBannerView;

    /**
     * waitButton shows first, and a timer in onCreate swaps it for skipButton after two seconds.
     */
    Button skipButton, waitButton,privacyButton,shareButton;
    private LinearLayout nativeAdContainer;
    TemplateView templateView;
    /**
     * Loaded once in onCreate without a listener, then loaded again with a listener on a
     * Facebook-branch back press.
     */
    InterstitialAd fbInterstitialAd;
    /**
     * Assigned only under the AdMob flag; otherwise it reaches AdsConfig.destroy as null.
     */
    com.google.android.gms.ads.AdView bannerAdView;
    private ImageView homeBanner;
    /**
     * Constructed in onCreate outside any try, so onBackPressed can call isLoaded on it without a
     * null check.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Made visible at the start of every back press and hidden when an ad opens or when a branch
     * navigates straight away.
     */
    CardView cardView;
    /**
     * These are alternatives: the AdMob flag shows posterLayout and hides oneLayout, and the
     * Appnext flag does the reverse.
     */
    LinearLayout oneLayout,posterLayout;
    ImageView posterImage;
    AppCompatButton clickButton;

    static {
        // Runs once, when the class is loaded, so MyPreference.init has already been called before
        // any onCreate of this activity reads a flag.
        MyPreference.init();
    }

    /**
     * Called only from the load listener after it confirms the ad is current. It inflates
     * dream_ads____guide into native_ad_container, fills the text views from the ad, and registers
     * the container with the ad SDK.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first means a repeated population leaves one choices icon instead of stacking
        // them.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the card keeps its layout when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button act as ad clicks; the body, social context
        // and sponsored label stay inert.
        nativeAd.registerViewForInteraction(nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Stores a new NativeAd in the field before starting the load, so the identity check in
     * onAdLoaded accepts only this request. Errors are ignored, which leaves the native container
     * empty.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback for any ad other than the one now held in the field, such as one from
                // an earlier call, is ignored.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Shows the Facebook interstitial only when the Facebook flag is "1" and the ad is loaded and
     * not invalidated; otherwise it returns silently. Exceptions are printed and swallowed, so
     * callers never see a failure.
     */
    public void showInterstitial() {
        try {

            if (MyPreference.isFacebookEnabled().equals("1")) {
                if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                    return;
                }
                if (fbInterstitialAd.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                fbInterstitialAd.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed is never called, so the default finish does not happen; leaving this
     * screen depends entirely on the branch chosen below.
     */
    @Override
    public void onBackPressed() {
        // The overlay covers the screen while an interstitial is pending, until an ad opens or a
        // branch navigates.
        cardView.setVisibility(View.VISIBLE);
        if (MyPreference.isAdMobEnabled().equals("1")) {
            // An ad that is not ready is loaded again, so the listener below hears how it ends
            // even when the load started in onCreate has already failed.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }


            // A new listener replaces the old one on each back press. Both a close and a failed
            // load lead to the same exit screen, so the user can move on whether or not an ad
            // appears.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(mkds_dream_dkjafldjfla_Guide.this, mkds_dream_adhfajdsflk_Guide.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorcode) {
                    super.onAdFailedToLoad(errorcode);
                    Intent intent = new Intent(mkds_dream_dkjafldjfla_Guide.this, mkds_dream_adhfajdsflk_Guide.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    // Hides the overlay once the interstitial covers the screen.
                    cardView.setVisibility(View.GONE);


                }
            });
        } else if (MyPreference.isFacebookEnabled().equals("1")) {
            // Shows the interstitial preloaded in onCreate if it is ready. The load below then
            // attaches the listener, which shows a newly loaded ad and navigates on dismissal or
            // error.
            showInterstitial();
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    showInterstitial();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    cardView.setVisibility(View.GONE);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(mkds_dream_dkjafldjfla_Guide.this, mkds_dream_adhfajdsflk_Guide.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Intent intent = new Intent(mkds_dream_dkjafldjfla_Guide.this, mkds_dream_adhfajdsflk_Guide.class);
                    startActivity(intent);
                    finish();
                }
            };
            // The listener goes in through the load config, because the onCreate load attached
            // none.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        } else if (MyPreference.isAppLovinEnabled().equals("1")) {
            // Navigates and finishes first, then hides the overlay and shows the Appnext
            // interstitial; a failure in showAd is only printed.
            Intent intent = new Intent(this, mkds_dream_adhfajdsflk_Guide.class);
            startActivity(intent);
            finish();
            cardView.setVisibility(View.GONE);
            try {
                appnextInterstitial.showAd();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no ad flag set, an image-switch value of "1" stores the tag "exitacti" in
            // MyPreference.sourceTag and opens mkds_dream_ajdflakdfl_guide without finishing, so
            // this screen stays in the back stack. Any other value goes to the exit screen and
            // finishes.
            if (MyPreference.getImageChangeSwitch().equals("1")) {
                MyPreference.sourceTag = "exitacti";
                Intent intent = new Intent(this, mkds_dream_ajdflakdfl_guide.class);
                startActivity(intent);
                cardView.setVisibility(View.GONE);
            } else {
                Intent intent = new Intent(this, mkds_dream_adhfajdsflk_Guide.class);
                startActivity(intent);
                finish();
                cardView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Order matters: views are looked up before the flag branches toggle them. SDK setup and the
     * interstitial preloads come next, then the skip timer, the poster, native and banner choices,
     * and finally the button listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when counter is exactly 5 does this branch fire. It raises counter to 10 and opens
        // the MainActivity link once; while counter stays at 10, later launches skip this branch.
        if(MyPreference.counter == 5){
            MyPreference.counter = MyPreference.counter + 5;
            MainActivity.openQurekaLink(mkds_dream_dkjafldjfla_Guide.this);
        }
        setContentView(R.layout.mkds_dream_acti__pkluyiuy____guide);
        oneLayout = findViewById(R.id.llone);
        homeBanner = findViewById(R.id.home_Banner);
        clickButton = findViewById(R.id.qurega_click);
        skipButton = findViewById(R.id.btnskip);
        waitButton = findViewById(R.id.btnwait);
        privacyButton = findViewById(R.id.btnprivacy);
        shareButton = findViewById(R.id.btnshare);
        templateView = findViewById(R.id.my_template);
        cardView = findViewById(R.id.card);
        posterLayout = findViewById(R.id.poster);
        posterImage = findViewById(R.id.img_posters);
        try {
            // A failure here is printed and ignored so the rest of setup still runs.
            AdsConfig.initialize();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Interstitials are preloaded whatever the flags say, each in its own try, so one SDK
        // throwing does not stop the others or the screen setup.
        try {
            fbInterstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            fbInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called before the Appnext Interstitial below is constructed.
        Appnext.init(this);
        try {
            appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
            appnextInterstitial.loadAd();
            // The Appnext interstitial plays muted and cannot be dismissed with the back button.
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This one request is shared by the AdMob interstitial load and the AdMob banner below.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(MyPreference.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A Handler created without arguments posts to the current thread's looper, here the main
        // thread, so the visibility change runs on the UI thread after 2000 ms.
        new Handler().postDelayed(() -> {
            waitButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        }, 2000);
        // With the AdMob flag, tapping the poster opens the MainActivity link. With the Appnext
        // flag, both the home banner and the relabelled button open it. With neither flag, both
        // layouts keep their layout defaults.
        if (MyPreference.isAdMobEnabled().equals("1")) {
            oneLayout.setVisibility(View.GONE);
            posterLayout.setVisibility(View.VISIBLE);
            posterImage.setOnClickListener(view -> MainActivity.openQurekaLink(mkds_dream_dkjafldjfla_Guide.this));
        } else if (MyPreference.isAppnextEnabled().equals("1")) {
            oneLayout.setVisibility(View.VISIBLE);
            posterLayout.setVisibility(View.GONE);
            homeBanner.setOnClickListener(view -> MainActivity.openQurekaLink(mkds_dream_dkjafldjfla_Guide.this));
            clickButton.setText(getResources().getString(R.string.btn_name));
            clickButton.setOnClickListener(view -> MainActivity.openQurekaLink(mkds_dream_dkjafldjfla_Guide.this));
        }

        // With the AdMob flag the native ad goes into the TemplateView; with the Facebook flag it
        // goes through loadNativeAd; with any other flag no native ad is requested.
        if (MyPreference.isAdMobEnabled().equals("1")) {
            templateView.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(mkds_dream_dkjafldjfla_Guide.this, MyPreference.getGoogleNativeId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle.Builder styleBuilder = new
                            NativeTemplateStyle.Builder();
                    styleBuilder.withMainBackgroundColor(background);
                    NativeTemplateStyle styles = styleBuilder.build();
                    templateView.setStyles(styles);
                    // setNativeAd runs after setStyles, so the template draws the ad with the
                    // style already set.
                    templateView.setNativeAd(unifiedNativeAd);


                }
            });
            AdRequest nativeAdRequest = new AdRequest.Builder()
                    .build();

            AdLoader adLoader = builder.build();
            adLoader.loadAd(nativeAdRequest);

        } else if (MyPreference.isFacebookEnabled().equals("1")) {
            loadNativeAd();
        }
        // The outer try keeps a banner failure from skipping the share, privacy and skip listener
        // setup that follows.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerAdView = new com.google.android.gms.ads.AdView(mkds_dream_dkjafldjfla_Guide.this);
                try {
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.setVisibility(View.VISIBLE);
                layout.addView(bannerAdView);

            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                try {
                    fbBannerView = new AdView(mkds_dream_dkjafldjfla_Guide.this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.addView(fbBannerView);
                layout.setVisibility(View.VISIBLE);
                fbBannerView.loadAd();
            } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                BannerView appnextBanner = new BannerView(mkds_dream_dkjafldjfla_Guide.this);
                BannerView bannerView = findViewById(R.id.banner);
                try {
                    // The AppLovin branch loads into the BannerView already declared in the layout
                    // under R.id.banner, using the AppLovin id as its placement.
                    bannerView.setPlacementId(MyPreference.getAppLovinId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                bannerView.loadAd(new BannerAdRequest());

                appnextBanner.setBannerSize(BannerSize.BANNER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds a plain-text ACTION_SEND intent whose body holds a store link built from
        // getPackageName, and offers it through a chooser. Any exception, including having no app
        // to share with, is swallowed without a message.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareBodyText = "My application name";
                    // The subject takes the variable's first value before the variable is reused
                    // for the body text.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBodyText);
                    shareBodyText = "\nCheckout " + "Guide App" + " at: \n\n";
                    shareBodyText = shareBodyText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            shareBodyText);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));


                } catch (Exception e) {
                }
            }
        });

        // Opens this app's store page: the market scheme first, then the web address when no
        // installed app handles market links and ActivityNotFoundException is thrown.
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }


            }
        });

        // Always starts mkds_dream_ajdlfajdfl_guide without finishing, so this screen stays behind
        // it. It then shows a StartApp ad when getStartAppId is "1", or else opens the
        // MainActivity link when the image switch is "1".
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mkds_dream_dkjafldjfla_Guide.this, mkds_dream_ajdlfajdfl_guide.class);
                startActivity(intent);
                try {
                    if (MyPreference.getStartAppId().equals("1")) {
                        StartAppAd.showAd(mkds_dream_dkjafldjfla_Guide.this);
                    } else {
                        if(MyPreference.getImageChangeSwitch().equals("1")){
                            MainActivity.openQurekaLink(mkds_dream_dkjafldjfla_Guide.this);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Starts mkds_dream_oihoaidsjfoa_guide on top, leaving this screen in the back stack.
     */
    public void other_option(View view) {
        Intent intent = new Intent(this, mkds_dream_oihoaidsjfoa_guide.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Some of these can be null, depending on which flag branch ran in onCreate. The Appnext
        // and AdMob interstitials are not passed.
        AdsConfig.destroy(fbInterstitialAd, bannerAdView, fbBannerView, nativeAd);
        super.onDestroy();
    }
}
