/*
 * Builds a start screen whose ads come from whichever networks the MyPreference flags enable.
 * onCreate preloads the Facebook, Appnext and AdMob interstitials, then fills one native slot and
 * one banner slot from the first enabled network, checking AdMob first. The start button picks a
 * single network by the same flag order, shows its interstitial and opens
 * mkds_dream_adsfadfdsa_Guide when that ad closes or fails. With no ad flag on, the image switch
 * sends the user through mkds_dream_ajdflakdfl_guide instead. The ad objects live in fields so the
 * show methods, the listeners and onDestroy all reach the same instances, and onCreate has to run
 * before any of them.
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
import com.appnext.banners.BaseBannerView;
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
 * More guide start screen that shows banner, native and interstitial ads from whichever network the
 * MyPreference flags enable, and routes the start button onward. A flag counts as on only when it
 * equals the string "1"; any other value means off.
 */
public class mkds_dream_adsfadggadf_guide extends AppCompatActivity {

    Button startButton;
    com.google.android.gms.ads.AdView bannerView;
    AdView facebookBannerView;
    /**
     * Assigned in loadNativeAd. onAdLoaded compares the callback's ad against this field, and
     * onDestroy hands it to AdsConfig.destroy.
     */
    private NativeAd nativeAd;
    Interstitial appnextInterstitial;
    NativeAdLayout nativeAdLayout;
    TemplateView templateView;
    ImageView leftImage,rightImage;
    /**
     * Created and loaded in onCreate. The start button reloads it with a listener, and
     * showFacebookInterstitial reads its loaded and invalidated state.
     */
    InterstitialAd facebookInterstitial;
    /**
     * Created and first loaded in onCreate. showGoogleInterstitial and the start button's
     * AdListener then share this instance.
     */
    com.google.android.gms.ads.InterstitialAd googleInterstitial;
    private LinearLayout nativeAdContainer;

    /**
     * Runs only from the native listener's onAdLoaded, once the ad's metadata is available, and
     * binds that metadata into an inflated layout inside native_ad_container.
     */
    private void showNativeAd(NativeAd nativeAd) {
        // Drops any earlier view registration so the registration at the end of this method is the
        // only one in effect.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Add the Ad view into the ad container.
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        // The layout is inflated with attachToRoot false and then added explicitly, so it is
        // attached exactly once per call.
        nativeAdLayout.addView(nativeAdContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single options view in the slot even if this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Requests a Facebook native ad with the ID from MyPreference. Only onAdLoaded does any work,
     * so a failed load leaves the native slot empty.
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
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                showNativeAd(nativeAd);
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

    /**
     * Only shows an ad that is already loaded; it never starts a load. When the Facebook flag is
     * not "1" or the ad is not ready, it does nothing.
     */
    public void showFacebookInterstitial() {
        try {
            if (MyPreference.isFacebookEnabled().equals("1")) {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                    facebookInterstitial.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing unless the AdMob flag is "1". Shows the ad if it is ready, and otherwise starts
     * a load. Any exception is printed and swallowed.
     */
    public void showGoogleInterstitial() {
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                // The request is built on every call but used only on the load path.
                AdRequest adRequest = new AdRequest.Builder().build();
                if (googleInterstitial.isLoaded()) {
                    googleInterstitial.show();
                } else {
                    // When this load completes, the AdListener set by the start button shows the
                    // ad.
                    googleInterstitial.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

        try {
            // Compares the StartApp ID itself against "1" before handing the back press to
            // StartAppAd. Either way the normal back handling follows.
            if (MyPreference.getStartAppId().equals("1")){
                StartAppAd.onBackPressed(this);}
        }catch (Exception e){e.printStackTrace();}

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__soefjs____guide);
        startButton = findViewById(R.id.btnm);
        leftImage =  findViewById(R.id.img1);
        rightImage =  findViewById(R.id.img2);

        templateView = findViewById(R.id.my_template);

        // Each setup step sits in its own try block, so one failing step prints its stack trace
        // and the rest of onCreate still runs.
        try {
            AdsConfig.initialize();
        }catch (Exception e){e.printStackTrace();}

        try {
            facebookInterstitial = new InterstitialAd(this, MyPreference.getFacebookInterstitialId());
            // Preloading here gives the ad a chance to be ready by the time the start button is
            // pressed.
            facebookInterstitial.loadAd();
        }catch (Exception e){e.printStackTrace();}

         // Appnext has to be initialised before the Appnext Interstitial below is created.
         Appnext.init(this);
        try {
        appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
        appnextInterstitial.loadAd();
        // The ad is muted and the back button cannot close it, so the user has to use the ad's own
        // close control.
        appnextInterstitial.setMute(true);
        appnextInterstitial.setBackButtonCanClose(false);
        }catch (Exception e){e.printStackTrace();}

        AdRequest adRequest = new AdRequest.Builder().build();
        try {
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        googleInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
        // Preloads the AdMob interstitial so that showGoogleInterstitial can show it at once on
        // the first click.
        googleInterstitial.loadAd(adRequest);
        }catch (Exception e){e.printStackTrace();}

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first matching flag is used, in the order AdMob, Facebook, AppLovin,
                // image switch, then a plain navigation.
                if (MyPreference.isAdMobEnabled().equals("1")) {
                    // If the preloaded ad is ready it is shown at once, and the listener set just
                    // after it still receives onAdClosed. Otherwise a load starts, and onAdLoaded
                    // below shows the ad when it arrives.
                    showGoogleInterstitial();
                    googleInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            if (googleInterstitial.isLoaded()) {
                                googleInterstitial.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            // A failed load still moves the user on, so the click is never lost.
                            startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClosed() {

                           // Navigation waits until the ad is closed, so the next screen opens
                           // behind the dismissed ad.
                           startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));

                            super.onAdClosed();
                        }
                    });
                } else if (MyPreference.isFacebookEnabled().equals("1")) {
                    // Shows any ad that is already ready, then reloads with this listener. Its
                    // onAdLoaded shows the fresh ad, and dismissing it or an error navigates
                    // onward.
                    showFacebookInterstitial();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            // Show the ad
                            showFacebookInterstitial();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    facebookInterstitial.loadAd(
                            facebookInterstitial.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else if (MyPreference.isAppLovinEnabled().equals("1")) {
                    // Opens the next screen first, then shows the Appnext interstitial over it. If
                    // showAd throws, the navigation has already happened.
                    startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                    try {
                       appnextInterstitial.showAd();
                    }catch (Exception e){e.printStackTrace();}
                }else if (MyPreference.getImageChangeSwitch().equals("1")) {
                    // sourceTag has to be set before the launch, because
                    // mkds_dream_ajdflakdfl_guide uses it to choose its image and its close
                    // target.
                    MyPreference.sourceTag="start_more_guide";

                    startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_ajdflakdfl_guide.class));

                }
                else {
                    startActivity(new Intent(mkds_dream_adsfadggadf_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                }


            }
        });

        // The two images are shown and filled only under the Appnext flag. The click listeners
        // below are attached whatever the flag.
        if (MyPreference.isAppnextEnabled().equals("1")) {
            rightImage.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_soief____guide)
                    .into(leftImage);
            com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_dikrg____guide)
                    .into(rightImage);

        }
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MainActivity.openAppnextLink(mkds_dream_adsfadggadf_guide.this);
            }
        });

        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MainActivity.openQurekaLink(mkds_dream_adsfadggadf_guide.this);
            }
        });

        try {
        // The native slot uses the AdMob template when AdMob is on, and otherwise the Facebook
        // native ad.
        if (MyPreference.isAdMobEnabled().equals("1")) {
            templateView.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(this, MyPreference.getGoogleNativeId());

            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    ColorDrawable background = null;
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();


                    // The styles are set before the ad itself.
                    templateView.setStyles(styles);
                    templateView.setNativeAd(unifiedNativeAd);

                }
            });

            AdLoader adLoader = builder.build();


            adLoader.loadAd(new AdRequest.Builder().build());
        } else if (MyPreference.isFacebookEnabled().equals("1")) {
            loadNativeAd();
        }
        }catch (Exception e){
            e.printStackTrace(); }

        try {
        // The banner slot follows the order AdMob, Facebook, AppLovin, and only the first enabled
        // network gets a banner.
        if (MyPreference.isAdMobEnabled().equals("1")) {
            bannerView = new com.google.android.gms.ads.AdView(this);
                try{
                    // The unit ID has to be set before loadAd. If setting it throws, the error is
                    // printed and the load is still attempted.
                    bannerView.setAdUnitId(MyPreference.getAdMobBannerId());
                }catch(Exception e){e.printStackTrace();}
            AdRequest bannerRequest = new AdRequest.Builder().build();
            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bannerView.loadAd(bannerRequest);
            LinearLayout linearLayout = findViewById(R.id.banner_container);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.addView(bannerView);
        } else if (MyPreference.isFacebookEnabled().equals("1")) {
            try {
                facebookBannerView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LinearLayout linearLayout = findViewById(R.id.banner_container);
            // The banner is added to the container before its load request is made.
            linearLayout.addView(facebookBannerView);
            linearLayout.setVisibility(View.VISIBLE);
            // Request a banner ad
            facebookBannerView.loadAd();
        } else if (MyPreference.isAppLovinEnabled().equals("1")) {

            BaseBannerView appnextBanner = new BannerView(this);

            // The banner that is loaded is the BannerView declared in the layout, using the
            // placement ID from getAppLovinId.
            BannerView layoutBanner = findViewById(R.id.banner);

            try{
                layoutBanner.setPlacementId(MyPreference.getAppLovinId());
            }catch (Exception e){e.printStackTrace();}

            // Load ad
            layoutBanner.loadAd(new BannerAdRequest());

            // Set the size of the ad
            appnextBanner.setBannerSize(BannerSize.BANNER);

        }
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    protected void onDestroy() {
        // Passes the held ad objects to AdsConfig.destroy before the activity itself is torn down.
        AdsConfig.destroy(facebookInterstitial, bannerView, facebookBannerView, nativeAd);
        super.onDestroy();
    }
}
