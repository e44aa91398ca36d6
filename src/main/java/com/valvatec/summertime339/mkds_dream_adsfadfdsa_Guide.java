/*
 * Shows extra guide text for the language code chosen earlier, along with interstitial, banner and
 * native ads. setMoreTextForLanguage maps the code to a string resource and shows the speak
 * control only for English codes, storing that text in the static guideText. onCreate loads a
 * Facebook and a Google interstitial regardless of flags. It then picks one banner (AdMob,
 * Facebook, then the AppLovin flag) and one native ad (AdMob, then Facebook) from MyPreference
 * string flags equal to "1". speaking opens mkds_dream_pfjadpofadp_Guide, back routes through
 * onBackPressed, and onDestroy passes the ads to AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * More guide text screen. Its extra text and speak button depend on the language code copied from
 * mkds_dream_loijojio_guide.dataKey.
 */
public class mkds_dream_adsfadfdsa_Guide extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Facebook interstitial, created and loaded in onCreate whatever the network flags say.
     */
    InterstitialAd interstitialAd;
    /**
     * Google interstitial, also loaded whatever the flags say, with the shared adRequest.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAdGms;
    com.google.android.gms.ads.AdView bannerAdView;
    AdView facebookBannerView;
    TemplateView templateView;
    private TextView moreTextView;
    NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private RelativeLayout speakLayout;
    /**
     * Static, so the value outlives this activity. Only English codes assign it, so a Hindi or
     * unknown code leaves whatever an earlier instance stored, or null if nothing was stored.
     */
    public static String guideText;

    /**
     * Copied once when the instance is constructed, so a later change to dataKey affects only
     * screens created afterwards.
     */
    String languageCode = mkds_dream_loijojio_guide.dataKey;

    /**
     * Unbinds any earlier view and inflates dream_ads____guide into native_ad_container. It adds
     * an AdOptionsView to ad_choices_container, fills the text views from the ad and registers the
     * container. Only the title and call-to-action are clickable.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the inflated layout is returned and added by hand on the next
        // line.
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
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
     * Replaces nativeAd with a new Facebook ad and starts an asynchronous load. onAdLoaded binds
     * it only if it is still the current field value, so results from a replaced ad are dropped.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());

        // Create a NativeAdListener
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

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

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Codes starting with "e" pick English strings and show the speak layout, and codes starting
     * with "h" pick Hindi strings and hide it. The number word is one above the resource's: for
     * example, "ethree" selects english_guide_two_more and "htwo" selects hindi_guide_one_more.
     */
    private void setMoreTextForLanguage() {
        moreTextView = findViewById(R.id.more_guide);
        speakLayout = findViewById(R.id.btn_speck);

        // languageCode must be non-null here, because a switch on a null String throws
        // NullPointerException and this call in onCreate is not inside a try.
        switch (languageCode) {
            case "ethree":
                moreTextView.setText(getResources().getString(R.string.english_guide_two_more));
                speakLayout.setVisibility(View.VISIBLE);
                guideText = getResources().getString(R.string.english_guide_two_more);
                break;
            case "efour":
                moreTextView.setText(getResources().getString(R.string.english_guide_three_more));
                speakLayout.setVisibility(View.VISIBLE);
                guideText = getResources().getString(R.string.english_guide_three_more);
                break;
            case "efive":
                moreTextView.setText(getResources().getString(R.string.english_guide_four_more));
                speakLayout.setVisibility(View.VISIBLE);
                guideText = getResources().getString(R.string.english_guide_four_more);
                break;
            case "esix":
                moreTextView.setText(getResources().getString(R.string.english_guide_five_more));
                speakLayout.setVisibility(View.VISIBLE);
                guideText = getResources().getString(R.string.english_guide_five_more);
                break;
            case "hthree":
                moreTextView.setText(getResources().getString(R.string.hindi_guide_two_more));
                // Hindi codes hide the speak layout and leave guideText unchanged.
                speakLayout.setVisibility(View.GONE);
                break;
            case "hfour":
                moreTextView.setText(getResources().getString(R.string.hindi_guide_three_more));
                speakLayout.setVisibility(View.GONE);
                break;
            case "hfive":
                moreTextView.setText(getResources().getString(R.string.hindi_guide_four_more));
                speakLayout.setVisibility(View.GONE);
                break;
            case "hsix":
                moreTextView.setText(getResources().getString(R.string.hindi_guide_five_more));
                speakLayout.setVisibility(View.GONE);
                break;
            case "htwo":
                moreTextView.setText(getResources().getString(R.string.hindi_guide_one_more));
                speakLayout.setVisibility(View.GONE);
                break;
            case "etwo":
                moreTextView.setText(getResources().getString(R.string.english_guide_one_more));
                speakLayout.setVisibility(View.VISIBLE);
                guideText = getResources().getString(R.string.english_guide_one_more);
                break;
            // An unknown code leaves the text view and speak layout as the layout defines them.
            default:
                break;
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and runs the same path as the back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__mcxfng___guide);

        templateView = findViewById(R.id.my_template);

        // Must come after setContentView, because it looks up more_guide and btn_speck in that
        // layout.
        setMoreTextForLanguage();

        // A failure is only printed, so the Google interstitial and the ad setup below still run.
        try {
            interstitialAd = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This request is shared by the Google interstitial and the AdMob banner; the native ad
        // builds its own.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        try {
            interstitialAdGms = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAdGms.setAdUnitId(MyPreference.getGoogleInterstitialId());
            interstitialAdGms.loadAd(adRequest);
        } catch (Exception e){
            e.printStackTrace();
        }

        try {

            // Only the exact string "1" enables a network, and earlier branches take priority, so
            // at most one banner is created.
            if (MyPreference.isAdMobEnabled().equals("1")) {
                bannerAdView = new com.google.android.gms.ads.AdView(this);
                try {
                    bannerAdView.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e){
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                bannerAdView.loadAd(adRequest);

                // banner_container becomes visible only once a banner is added to it.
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
                // Uses the Appnext BannerView from the layout under R.id.banner, with its
                // placement id from getAppLovinId. banner_container is not touched.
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

            // Native ad choice follows the same order: AdMob, then Facebook. With neither flag
            // equal to "1", no native ad is requested.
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
                com.google.android.gms.ads.AdRequest nativeAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adLoader.loadAd(nativeAdRequest);
            } else if (MyPreference.isFacebookEnabled().equals("1")) {
                loadNativeAd();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    public void speaking(View view) {
        // Opens the speaking screen without finishing this one, so back returns here.
        startActivity(new Intent(mkds_dream_adsfadfdsa_Guide.this, mkds_dream_pfjadpofadp_Guide.class));
    }

    @Override
    protected void onDestroy() {
        // The Google interstitial is not among these arguments, and any ad whose branch did not
        // run is passed as null.
        AdsConfig.destroy(interstitialAd, bannerAdView, facebookBannerView, nativeAd);
        super.onDestroy();
    }
}
