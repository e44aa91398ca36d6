/*
 * Builds the share screen. It sets its layout, starts loading the Facebook and AdMob interstitials
 * without checking any flag, and then adds one banner and one native ad chosen by the string flags
 * in MyPreference. Facebook native ads go through loadNativeAd, whose listener calls
 * populateNativeAd once the current request loads. share and back are public methods taking a
 * View, the form used for onClick handlers named in layout XML. onDestroy passes the ad objects to
 * AdsConfig.destroy.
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

/**
 * Share screen. It loads a banner and a native ad by the same flag order as the entry screen,
 * AdMob then Facebook then AppLovin, each checked against "1". Banners are set up before the
 * native ad here.
 */
public class mkds_dream_uiadifiadsf_guide extends AppCompatActivity {

    com.google.android.gms.ads.AdView adMobBanner;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    AdView facebookBanner;
    InterstitialAd facebookInterstitial;
    TemplateView templateView;
    NativeAdLayout nativeAdLayout;
    /**
     * Set only when the Facebook native branch runs; otherwise it is null when AdsConfig.destroy
     * receives it.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;

    /**
     * Runs from the native listener after the current request loads. It inflates a new ad layout
     * into native_ad_container, puts a single AdChoices view in its slot, and registers only the
     * title and the button as click targets.
     */
    private void populateNativeAd(NativeAd nativeAd) {

        // Clears any earlier registration for this ad before the new layout is registered at the
        // end.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared first so that repeated calls leave exactly one AdChoices view at index 0.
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Stores the new ad in the field before loading so the listener can match the loaded ad
     * against it. Only onAdLoaded acts, so a failed load leaves the native container empty.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, MyPreference.getFacebookNativeId());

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
                // Native ad is loaded and ready to be displayed
                // Ignore ads that are not the current request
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
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Sends a click from the layout to the normal back behavior.
     */
    public void back(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any findViewById so that the lookups below can resolve.
        setContentView(R.layout.mkds_dream_acti__asodkds____guide);
        templateView = findViewById(R.id.my_template);

        //********************* Facebook Interstitial ads ************************//
        try {
            // Created and loaded without checking the Facebook flag; a failure is printed and
            // setup continues.
            facebookInterstitial = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            facebookInterstitial.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }

        //********************* Interstitial ************************//
        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            // Prepare the Interstitial Ad
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            // Insert the Ad Unit ID
            adMobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }


        try {

            if (MyPreference.isAdMobEnabled().equals("1")){
                adMobBanner = new com.google.android.gms.ads.AdView(this);

                // If setting the unit id fails, the error is printed and the banner is still
                // sized, loaded and added.
                try {
                    // Set the banner advertisement unit id
                    adMobBanner.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                // Reuses the request built for the interstitial above.
                adMobBanner.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(adMobBanner);


            } else if (MyPreference.isFacebookEnabled().equals("1")){

                // If construction throws, facebookBanner stays null, the following addView fails,
                // and the outer catch prints it, so no Facebook banner shows.
                try {
                    // Instantiate a AdView object.
                    facebookBanner = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);

                // Add the ad view to your activity layout
                adContainer.addView(facebookBanner);
                adContainer.setVisibility(View.VISIBLE);

                // Request an ad
                facebookBanner.loadAd();

            } else if (MyPreference.isAppLovinEnabled().equals("1")){

                // The banner that gets loaded is the one found in the layout under R.id.banner;
                // the BannerView created here only has its size set.
                BannerView appnextBanner = new BannerView(this);
                BannerView banner = findViewById(R.id.banner);

                try {
                    // Set the banner advertisement unit id
                    banner.setPlacementId(MyPreference.getAppLovinId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BannerAdRequest bannerRequest = new BannerAdRequest();
                banner.loadAd(bannerRequest);
                appnextBanner.setBannerSize(BannerSize.BANNER);

            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Same order as the banner: the AdMob template first, then Facebook native. This runs even
        // if banner setup failed, because each block has its own catch.
        try {

            if (MyPreference.isAdMobEnabled().equals("1")){
                templateView.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable backgroundColor;

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        NativeTemplateStyle.Builder styleBuilder = new
                                NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(backgroundColor);
                        NativeTemplateStyle styles = styleBuilder.build();

                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);
                    }
                });

                AdLoader adLoader = builder.build();
                AdRequest nativeAdRequest = new AdRequest.Builder().build();
                adLoader.loadAd(nativeAdRequest);

            } else if (MyPreference.isFacebookEnabled().equals("1")){
                loadNativeAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    /**
     * Builds a plain-text send intent whose text carries the store address for this app's package.
     * For a package a.b, the text ends in details?id=a.b. A chooser lets the user pick the target
     * app. Any exception is caught and dropped without being printed.
     */
    public void share(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String app_url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, "\nCheckout Guide App at: \n\n" +app_url+"\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        }catch (Exception e){

        }
    }

    @Override
    protected void onDestroy() {
        // Passes all four ad objects before calling the superclass. Objects not set on this run,
        // such as facebookBanner when AdMob was chosen, are passed as null.
        AdsConfig.destroy(facebookInterstitial, adMobBanner, facebookBanner, nativeAd);
        super.onDestroy();
    }
}
