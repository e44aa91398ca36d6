/*
 * Builds a screen with an action button and two optional promo images, and sets up ads from
 * several networks chosen by string flags read from MyPreference. onCreate first initializes
 * AdsConfig. It then creates and starts loading the Facebook, Appnext and AdMob interstitials
 * without checking any flag, so they are already loading before the button can be clicked. A
 * button click checks the flags in a fixed order, AdMob, then Facebook, then AppLovin, and for the
 * first two the next screen opens from ad listener callbacks rather than directly. The native ad
 * and the banner follow the same flag order, and onDestroy passes the ad objects to
 * AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.bumptech.glide.Glide;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Speak start screen. The action button leads on to mkds_dream_ajdfoidsjfoia_Guide, or to
 * mkds_dream_ajdflakdfl_guide when no ad network flag is set and the image switch is "1". The
 * string flags in MyPreference pick which network's ads load.
 */
public class mkds_dream_pfjadpofadp_Guide extends AppCompatActivity {

    Button actionButton;
    ImageView firstImage,secondImage;
    TemplateView templateView;
    com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Set by loadNativeAd and compared inside its listener so only the latest request is drawn. It
     * is null when AdsConfig.destroy receives it if the Facebook native branch never ran.
     */
    private NativeAd nativeAd;
    /**
     * Created and loading from onCreate; the button click reuses this same object, and
     * showAdMobInterstitial reloads it when it is not ready.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    AdView facebookBanner;
    InterstitialAd facebookInterstitial;
    NativeAdLayout nativeAdLayout;
    /**
     * Built with MyPreference.getAppLovinId() as its id and shown only from the AppLovin branch of
     * the button click.
     */
    Interstitial appnextInterstitial;
    private LinearLayout nativeAdView;


    /**
     * Called only from the Facebook native listener, once the current request has loaded. It
     * inflates a fresh ad layout into native_ad_container, puts one AdChoices view in its slot,
     * fills the text fields from the ad, and registers the views for clicks.
     */
    private void populateNativeAd(NativeAd nativeAd) {

        // Clears any earlier registration for this ad before the new layout is registered at the
        // end of this method.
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
        // Cleared first so that repeated calls keep exactly one AdChoices view at index 0.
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
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Creates a Facebook native ad for the native id from MyPreference, stores it in the field,
     * and requests it with a listener. Only onAdLoaded acts; errors, clicks and impressions are
     * ignored, so after a failed load the native container stays empty.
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
     * Shows only an ad that is already loaded and not invalidated. If none is ready it returns
     * quietly. Any exception, including one from the ad object, is caught and printed.
     */
    public void showFacebookInterstitial(){
        try {
            // The flag must equal the string "1" exactly; "0" or any other value skips showing. A
            // null flag throws on equals, and the catch below prints it.
            if (MyPreference.isFacebookEnabled().equals("1")){
                if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                    return;
                } if (facebookInterstitial.isAdInvalidated()) {
                    return;
                }

                facebookInterstitial.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Does nothing unless the AdMob flag is exactly "1". Shows the ad if it is ready, and
     * otherwise starts a load. Any exception from the interstitial object is caught and printed.
     */
    public void showAdMobInterstitial(){
        try {
            if (MyPreference.isAdMobEnabled().equals("1")){
                // The request is built up front but used only on the not-loaded path. That path
                // starts a load, and the click handler's onAdLoaded listener turns its completion
                // into a show.
                AdRequest adRequest = new AdRequest.Builder().build();
                // If onCreate failed to create the interstitial, this call throws
                // NullPointerException, which the catch below prints.
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    adMobInterstitial.loadAd(adRequest);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Lets StartApp handle the back press when the value from getStartAppId is "1". The superclass
     * call runs after the try block, so an exception in the check is printed and still does not
     * stop the screen from leaving.
     */
    @Override
    public void onBackPressed(){
        try {
            if (MyPreference.getStartAppId().equals("1")){
                StartAppAd.onBackPressed(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * The layout is set first so that every findViewById below can resolve. Each ad block has its
     * own try, so one network failing does not stop the others from being set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__uoikhj____guide);
        actionButton=findViewById(R.id.btnm);
        firstImage=findViewById(R.id.img1);
        secondImage=findViewById(R.id.img2);
        templateView = findViewById(R.id.my_template);

        try {
            // A failure here is printed and setup goes on, so the ad objects below are still
            // created.
            AdsConfig.initialize();
        }catch (Exception e){
            e.printStackTrace();
        }

        //********************* Facebook Interstitial ads ************************//
        try {
            // Created and loaded without checking any flag; showing it is gated by the flag in
            // showFacebookInterstitial.
            facebookInterstitial = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            facebookInterstitial.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }


        /*****************  APPNeXT Fullpage **********************/
        Appnext.init(this);
        try {
            appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
            appnextInterstitial.loadAd();
            // Muted, and the back button cannot close it.
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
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
            // The listener that reacts to load and close is attached only on the first button
            // click. If this load finishes before then, the ad simply waits until
            // showAdMobInterstitial finds isLoaded true.
            adMobInterstitial.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Each click runs one branch, picked by the first flag equal to "1" in the order AdMob,
        // Facebook, AppLovin. For AdMob and Facebook the next screen opens only when the ad closes
        // or fails, not immediately.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyPreference.isAdMobEnabled().equals("1")) {
                    // showAdMobInterstitial runs before the listener is set. If an ad was already
                    // loaded it shows now, and its close still reaches onAdClosed below, because
                    // the listener is set in this same click handler before the user can close the
                    // ad. If no ad was loaded, a load starts and onAdLoaded below shows it. Each
                    // click replaces the previous listener.
                    showAdMobInterstitial();

                    adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            // A failed load also opens the next screen, so the click still moves
                            // on when no ad arrives.
                            startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Shows the newly loaded ad right away, finishing a click that found
                            // no ad ready.
                            if (adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });


                } else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Shows an ad left over from the onCreate load if one is ready. The load below
                    // then requests another ad with this listener: onAdLoaded shows it, and a
                    // dismiss or an error opens the next screen.
                    showFacebookInterstitial();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            showFacebookInterstitial();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                    facebookInterstitial.loadAd(loadAdConfig);
                } else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Here navigation comes first and the Appnext ad is shown afterwards; a
                    // failure to show is printed and does not undo the navigation.
                    startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                    try {
                        appnextInterstitial.showAd();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    if (MyPreference.getImageChangeSwitch().equals("1")){
                        // Set before startActivity so the tag is already in place when the next
                        // screen is created.
                        MyPreference.sourceTag="start_speak_sound";
                        startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdflakdfl_guide.class));
                    } else {
                        startActivity(new Intent(mkds_dream_pfjadpofadp_Guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                    }
                }
            }
        });

        // Both images keep their layout visibility unless this flag is "1". Their click listeners
        // below are attached in either case.
        if (MyPreference.isAppnextEnabled().equals("1")) {
            secondImage.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
            Glide.with(mkds_dream_pfjadpofadp_Guide.this).load(R.drawable.mkds_dream_mdikfrg____guide).into(firstImage);
            Glide.with(mkds_dream_pfjadpofadp_Guide.this).load(R.drawable.mkds_dream_soief____guide).into(secondImage);
        }

        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openAppnextLink(mkds_dream_pfjadpofadp_Guide.this);
            }
        });

        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openQurekaLink(mkds_dream_pfjadpofadp_Guide.this);
            }
        });


        try {

            // The native ad follows the same flag order as the button: the AdMob template, else
            // Facebook native, else nothing. The template view is made visible before its ad
            // arrives.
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

                        // Styles are applied before setNativeAd so the template is drawn with
                        // them.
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



        try {

            // The banner picks AdMob, then Facebook, then AppLovin. With none set,
            // banner_container keeps its layout visibility.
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

                AdRequest adAdMobRequest = new AdRequest.Builder().build();
                adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adMobBanner.loadAd(adAdMobRequest);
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

            }  else if (MyPreference.isAppLovinEnabled().equals("1")){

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


    }

    @Override
    protected void onDestroy() {
        // Passes all four ad objects before calling the superclass. Objects not set on this run,
        // such as facebookBanner when AdMob was chosen, are passed as null.
        AdsConfig.destroy(facebookInterstitial, adMobBanner, facebookBanner, nativeAd);
        super.onDestroy();
    }
}
