/*
 * Builds a closing screen whose exit button ends the app's task and whose rate and back actions
 * both open mkds_dream_dkjafldjfla_Guide. onCreate reads string flags from MyPreference to pick
 * the banner: AdMob first, then Facebook, then the AppLovin flag. It then picks the native ad:
 * AdMob first, then Facebook. A Facebook native ad goes through loadNativeAd, whose listener
 * passes the loaded ad to populateNativeAd to inflate and bind it. onDestroy hands whatever ad
 * objects were created to AdsConfig.destroy.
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

import androidx.appcompat.widget.AppCompatButton;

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
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Exit screen with exit and rate buttons. It shows at most one banner and one native ad, chosen
 * by string flags read from MyPreference.
 */
public class mkds_dream_adhfajdsflk_Guide extends androidx.appcompat.app.AppCompatActivity {

    AppCompatButton exitButton, rateButton;
    TemplateView templateView;
    /**
     * Assigned only when the AdMob banner branch runs; otherwise it is still null when passed to
     * AdsConfig.destroy.
     */
    com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Assigned only in the Facebook banner branch, and stays null if that branch is skipped or its
     * constructor throws.
     */
    AdView facebookBannerView;
    NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    /**
     * The current Facebook native ad; the load listener compares each callback's ad against this
     * field.
     */
    private NativeAd nativeAd;

    /**
     * Unbinds any earlier view and inflates dream_ads____guide into native_ad_container. It then
     * puts a fresh AdOptionsView at the front of ad_choices_container, copies the ad's text fields
     * into the inflated views and registers the container for interaction. Only the title and the
     * call-to-action button are passed as clickable views.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot false the inflated layout itself is returned, so the next line adds it
        // to the parent explicitly.
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);

        // Looked up on the activity rather than inside nativeAdContainer, after the inflated view
        // has been attached.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptied first so that calling this method again still leaves exactly one options view.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Creates a new NativeAd from the Facebook native id and starts an asynchronous load.
     * onAdLoaded later calls populateNativeAd, while errors, clicks and impressions are received
     * but not acted on.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());

        // Create a NativeAdListener
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for any ad other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                populateNativeAd(nativeAd);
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

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    public void onBackPressed() {
        // Starts the next screen before the default back handling finishes this activity.
        startActivity(new Intent(mkds_dream_adhfajdsflk_Guide.this, mkds_dream_dkjafldjfla_Guide.class));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__dfogkjrt____guide);

        exitButton = findViewById(R.id.btnexit);
        rateButton = findViewById(R.id.btnrate);
        templateView = findViewById(R.id.my_template);

        // An initialisation failure is only printed, so the banner and native setup below still
        // runs.
        try {
            AdsConfig.initialize();
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Each flag is a string, and only the exact value "1" enables its network. The first
            // matching branch wins, so at most one banner is created.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerAdView = new com.google.android.gms.ads.AdView(this);
                try {
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e){
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);

                // banner_container is made visible only when a banner is actually added to it.
                LinearLayout bannerView = findViewById(R.id.banner_container);
                bannerView.setVisibility(View.VISIBLE);
                bannerView.addView(bannerAdView);

            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                try {
                    // If this throws, facebookBannerView stays null, so the addView below throws
                    // and the outer catch skips the rest of this branch.
                    facebookBannerView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                } catch (Exception e){
                    e.printStackTrace();
                }
                LinearLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(facebookBannerView);
                bannerContainer.setVisibility(View.VISIBLE);
                facebookBannerView.loadAd();

            } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                BannerView appnextBannerView = new BannerView(this);
                // This branch uses the Appnext BannerView already in the layout under R.id.banner,
                // with its placement id from getAppLovinId. banner_container is left as it was.
                BannerView bannerView = findViewById(R.id.banner);
                try {
                    bannerView.setPlacementId(MyPreference.getAppLovinId());
                } catch (Exception e){
                    e.printStackTrace();
                }
                BannerAdRequest bannerAdRequest = new BannerAdRequest();
                bannerView.loadAd(bannerAdRequest);
                appnextBannerView.setBannerSize(BannerSize.BANNER);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            // With neither flag equal to "1", no native ad is requested and my_template keeps the
            // visibility set in the layout.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(
                        this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        com.google.android.ads.nativetemplates.NativeTemplateStyle
                                styles = new
                                com.google.android.ads.nativetemplates.NativeTemplateStyle.
                                        Builder().withMainBackgroundColor(background).build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);
                    }
                });
                AdLoader adLoader = builder.build();
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                loadNativeAd();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() removes this screen, so back from the next screen does not return here.
                Intent goTo = new Intent(mkds_dream_adhfajdsflk_Guide.this, mkds_dream_dkjafldjfla_Guide.class);
                startActivity(goTo);
                finish();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the current task that
                // shares its affinity.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // null fills the interstitial slot because this screen creates none. The other arguments
        // are null too when their branch did not run.
        AdsConfig.destroy(null, bannerAdView, facebookBannerView, nativeAd);
        super.onDestroy();
    }
}
