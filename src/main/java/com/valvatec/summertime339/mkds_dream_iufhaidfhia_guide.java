/*
 * Shows a secondary screen with a banner and a native ad. They are chosen by the same MyPreference
 * flag order as the home screen: AdMob first, then Facebook, with the AppLovin flag adding only an
 * Appnext banner. onCreate also loads a Facebook and an AdMob interstitial. back and rate are view
 * click handlers that route to onBackPressed and to the store page. onDestroy passes the Facebook
 * interstitial, both banners and the native ad to AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

public class mkds_dream_iufhaidfhia_guide extends AppCompatActivity {
    /**
     * Holds the native ad for the latest request; the load listener compares results against it to
     * drop stale callbacks.
     */
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    TemplateView templateView;
    InterstitialAd fbInterstitialAd;
    /**
     * Created and loaded in onCreate inside a try; if construction throws, the field stays null.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    AdView fbBannerView;

    com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Reached only from the load listener once the ad matches the field. It inflates
     * dream_ads____guide into native_ad_container, fills the advertiser, body, social and
     * sponsored texts, and registers only the title and call-to-action button as clickable.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // The container is cleared before adding, so a second population leaves a single choices
        // icon.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action, so the layout does
        // not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Assigns the new NativeAd to the field before loading, so the identity check below accepts
     * only this request. Load errors are ignored and leave the container empty.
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
                // Drops callbacks for any ad that is no longer the one held in the field.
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
     * This class does not override onBackPressed, so the view click behaves like the system back
     * key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order: layout and template lookup, interstitial preloads, then the banner choice
        // and the native ad choice, each wrapped in its own try.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__sjdfdsf____guide);
        templateView = findViewById(R.id.my_template);
        // A failure to create or load the Facebook interstitial is printed and does not stop the
        // rest of onCreate.
        try {
            fbInterstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            fbInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shared by the AdMob interstitial load and the AdMob banner below.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        try {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }




        // Picks the first enabled network: an AdMob banner or a 50dp-high Facebook banner added to
        // banner_container, or an Appnext load into the layout's R.id.banner view under the
        // AppLovin flag. Any exception is printed, so the native ad step still runs.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerAdView = new com.google.android.gms.ads.AdView(mkds_dream_iufhaidfhia_guide.this);
                try {
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                }catch (Exception e){
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.setVisibility(View.VISIBLE);
                layout.addView(bannerAdView);

            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                try {
                    fbBannerView = new AdView(mkds_dream_iufhaidfhia_guide.this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                }catch (Exception e){
                    e.printStackTrace();
                }
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.addView(fbBannerView);
                layout.setVisibility(View.VISIBLE);
                fbBannerView.loadAd();
            } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                BannerView appnextBanner = new BannerView(mkds_dream_iufhaidfhia_guide.this);
                BannerView bannerView = findViewById(R.id.banner);
                try {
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
        // The AdMob flag fills the TemplateView through an AdLoader, and the Facebook flag goes
        // through loadNativeAd. Any other flag leaves the native area unused.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable background;
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle.Builder styleBuilder = new
                                NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(background);
                        NativeTemplateStyle styles = styleBuilder.build();
                        // Styles are applied before setNativeAd so the template renders with them.
                        templateView.setStyles(styles);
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
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Opens this app's store page through the market scheme, falling back to the web address when
     * ActivityNotFoundException shows that no app handles market links.
     */
    public void rate(View view) {
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    protected void onDestroy() {
        // Fields left null by a flag branch that did not run are passed here as null; the AdMob
        // interstitial is not passed.
        AdsConfig.destroy(fbInterstitialAd, bannerAdView, fbBannerView, nativeAd);
        super.onDestroy();
    }
}
