/*
 * A menu screen whose btn_ handlers each start one other activity, while onCreate loads ads around
 * it. It requests a Facebook interstitial and an AdMob interstitial, then a banner from the first
 * enabled network, then one native ad: the AdMob template when that flag is "1", otherwise the
 * Facebook flow of loadNativeAd and renderNativeAd. onDestroy hands the Facebook interstitial,
 * both banner views and the native ad to AdsConfig.destroy.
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

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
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

public class mkds_dream_oihoaidsjfoa_guide extends AppCompatActivity {
    TemplateView templateView;
   /**
    * Facebook's InterstitialAd, per the imports; the AdMob interstitial is the fully qualified
    * field below.
    */
   InterstitialAd interstitialAd;
    com.google.android.gms.ads.AdView bannerView;
    AdView adView;
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Unregisters the ad's old views, inflates dream_ads____guide into native_ad_container,
     * refills the ad choices container, then binds the ad's text and registers the title and
     * button for clicks.
     */
    private void renderNativeAd(NativeAd ad) {

        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer =
                (LinearLayout)
                        inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // ... Add AdOptionsView to the ad choices container.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        // Clearing before adding keeps a single options view if a second ad is rendered.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // ... Create native UI using ad fields
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Stores the new NativeAd in the field before requesting it, which the identity check in
     * onAdLoaded relies on; errors are ignored and leave the container empty.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());

        NativeAdListener nativeAdListener =
                new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Only render the ad that is currently being loaded
                        if (nativeAd == null || nativeAd != ad) {
                            return;
                        }
                        // Inflate Native Ad into Container
                        renderNativeAd(nativeAd);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }
                };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    /**
     * Delegates to onBackPressed, giving the on-screen button the same result as the system back
     * key.
     */
    public void back(View view) {
        onBackPressed();
    }
    /**
     * Each of these three handlers takes a View and starts one activity with no extras.
     */
    public void btn_about(View view) {
        startActivity(new Intent(this, mkds_dream_Aalkjld_Guide.class));
    }
    public void btn_rate(View view) {
        startActivity(new Intent(this, mkds_dream_iufhaidfhia_guide.class));
    }
    public void btn_share(View view) {
        startActivity(new Intent(this, mkds_dream_uiadifiadsf_guide.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__sdjfbsdf____guide);
        templateView = findViewById(R.id.my_template);
        // A failed construction leaves the field null, and is only printed.
        try {
            interstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        }catch(Exception e) {
            e.printStackTrace();
        }

        // Shared by the AdMob interstitial and the AdMob banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        }catch(Exception e) {
            e.printStackTrace();
        }
        // First enabled network wins: AdMob, then Facebook, then the AppLovin flag, which loads
        // the Appnext banner declared under R.id.banner. Exceptions anywhere in the chain are
        // printed and end only this block.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerView = new com.google.android.gms.ads.AdView(this);
                try {
                    bannerView.setAdUnitId(MyPreference.getAdMobBannerId());
                }catch(Exception e) {
                    e.printStackTrace();
                }
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerView.loadAd(adRequest);
                LinearLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.addView(bannerView);
            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                try {
                    // A failed construction leaves adView null, so the addView below throws and
                    // the outer catch ends the branch.
                    adView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }catch(Exception e) {
                    e.printStackTrace();
                }
                LinearLayout bannerContainer = findViewById(R.id.banner_container);
                bannerContainer.addView(adView);
                bannerContainer.setVisibility(View.VISIBLE);
                adView.loadAd();
            } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                BaseBannerView appnextBanner = new BannerView(this);
                // Only the layout banner under R.id.banner is loaded.
                BaseBannerView layoutBanner = findViewById(R.id.banner);
                try {
                    layoutBanner.setPlacementId(MyPreference.getAppLovinId());
                }catch(Exception e) {
                    e.printStackTrace();
                }
                BannerAdRequest bannerAdRequest = new BannerAdRequest();
                layoutBanner.loadAd(bannerAdRequest);
                appnextBanner.setBannerSize(BannerSize.BANNER);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        // The native ad block runs after the banners, in its own try, so its failures do not
        // affect them. AdMob takes precedence, and the Facebook native ad is requested only when
        // the AdMob flag is not "1".
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(background);
                        NativeTemplateStyle style = styleBuilder.build();
                        templateView.setStyles(style);

                        // Show the ad.
                        templateView.setNativeAd(ad);
                    }
                });
                AdLoader loader = builder.build();

                loader.loadAd(new AdRequest.Builder().build());
            }
            else if (MyPreference.isFacebookEnabled().equals("1")) {
                loadNativeAd();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // interstitialAd may be null if its construction failed, as may any banner or native ad
        // whose network was not picked; the AdMob interstitial is not passed.
        AdsConfig.destroy(interstitialAd, bannerView, adView, nativeAd);
        super.onDestroy();
    }
}
