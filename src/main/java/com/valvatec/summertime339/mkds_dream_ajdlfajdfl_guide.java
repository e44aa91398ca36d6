/*
 * Start screen that preloads interstitials, shows a banner, a native ad and optional promo images,
 * and opens mkds_dream_jkadfkadsfj_Guide when Start is tapped. onCreate initializes AdsConfig and
 * Appnext and preloads the Appnext and AdMob interstitials. It then wires the Start handler, which
 * picks one path by flag order: AdMob, Facebook, the AppLovin flag, the image switch, and
 * otherwise a direct start. On the AdMob and Facebook paths, the next screen is opened from the ad
 * listener when the ad closes or fails, so navigation waits for the ad. The banner and native
 * slots use the same first-enabled order as the guide screen. onDestroy passes the ads it created
 * to AdsConfig.destroy.
 */
package com.valvatec.summertime339;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class mkds_dream_ajdlfajdfl_guide extends Activity
{
    Button startButton;
    ImageView leftImage, rightImage;
    /**
     * Calls getPromoLink and discards the result. This runs when the activity object is built,
     * before onCreate.
     */
    public mkds_dream_ajdlfajdfl_guide()
    {
        MyPreference.getPromoLink();
    }

    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private LinearLayout adContainer;
    TemplateView templateView;

    com.google.android.gms.ads.AdView bannerView;
    AdView bannerAdView;
    /**
     * Created and loaded once in onCreate, then shown only on the AppLovin-flag path of the Start
     * handler.
     */
    Interstitial appnextInterstitial;
    /**
     * Created and preloaded in onCreate. Each AdMob tap reuses it, showing it or loading it again.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Null until the Facebook path of the Start handler runs; each such tap replaces it with a new
     * ad.
     */
    InterstitialAd facebookInterstitial;
    /**
     * Shown as soon as Start is tapped, and hidden once an ad is displayed or navigation starts
     * directly.
     */
    CardView cardView;

    /**
     * Same flow as the guide screen: detach, inflate into native_ad_container, fill the texts, and
     * register the title and call-to-action as click targets.
     */
    private void populateNativeAd(NativeAd ad) {
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContainer = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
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
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Only onAdLoaded reacts, and only for the ad currently held in the field. Errors leave the
     * slot empty.
     */
    private void loadNativeAd()
    {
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
     * Shows the Facebook interstitial only when the flag is "1", the ad has loaded and it has not
     * been invalidated. Before the click handler creates facebookInterstitial, the call does
     * nothing.
     */
    public void showFacebookInterstitial()
    {
        try
        {
            if (MyPreference.isFacebookEnabled().equals("1"))
            {
                if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                    return;
                }
                if (facebookInterstitial.isAdInvalidated()) {
                    return;
                }
                facebookInterstitial.show();

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows the AdMob ad if it is ready, and otherwise requests a fresh one. Any exception,
     * including one from a missing unit id, is printed and the call does nothing more.
     */
    public void showAdmobInterstitial()
    {
        try
        {
            if (MyPreference.isAdMobEnabled().equals("1"))
            {
                // When the ad is not ready, the new load ends in onAdLoaded of the listener set by
                // the click handler, which shows it.
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    admobInterstitial.loadAd(new AdRequest.Builder().build());
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            // StartApp's back handling runs first, and super then finishes the activity. An
            // exception from either flag read is printed and does not block leaving.
            if (MyPreference.getStartAppId().equals("1")) {
                StartAppAd.onBackPressed(this);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__dfikjgre____guide);
        startButton = findViewById(R.id.btnm);
        leftImage = findViewById(R.id.img1);
        rightImage = findViewById(R.id.img2);
        templateView = findViewById(R.id.my_template);
        cardView = findViewById(R.id.card);

        // The label is built from the app-name string resource.
        startButton.setText("Start " + getResources().getString(R.string.airtel_guide___appguide___name));

        try
        {
            // Wrapped so a failing initialization does not stop the rest of onCreate.
            AdsConfig.initialize();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Appnext is initialized before the Appnext interstitial below is created.
        Appnext.init(this);
        try
        {
            appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
            appnextInterstitial.loadAd();
            appnextInterstitial.setMute(true);
            // The ad plays muted, and the back button cannot close it.
            appnextInterstitial.setBackButtonCanClose(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        try
        {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            // The preloaded ad is shown on the first AdMob tap if it is ready by then.
            admobInterstitial.loadAd(interstitialRequest);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The card is shown first, covering the wait while an ad loads.
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1"))
                {
                    // The listener is set right after show or load. Close, failure and load
                    // callbacks arrive later, so this listener receives them. Each tap replaces
                    // the listener.
                    showAdmobInterstitial();
                    admobInterstitial.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdLoaded()
                        {
                            // Displays the ad once the reload started in showAdmobInterstitial
                            // finishes.
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdClosed()
                        {
                            // Closing the ad and failing to load both open the next screen, so the
                            // user moves on either way.
                            startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this, mkds_dream_jkadfkadsfj_Guide.class));
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int i)
                        {
                            startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this, mkds_dream_jkadfkadsfj_Guide.class));
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdOpened()
                        {
                            super.onAdOpened();
                            // Hides the card once the interstitial covers the screen.
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1"))
                {
                    try
                    {
                        // A new Facebook interstitial is built on every tap. If construction
                        // throws, the next line throws out of the handler.
                        facebookInterstitial = new InterstitialAd(mkds_dream_ajdlfajdfl_guide.this, MyPreference.getFacebookInterstitialId());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    facebookInterstitial.loadAd();
                    // Straight after starting the load the ad is not ready yet, so this call
                    // returns early. Display comes from onAdLoaded below.
                    showFacebookInterstitial();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
                    {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Dismissing the ad and an error both open the next screen.
                            startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this, mkds_dream_jkadfkadsfj_Guide.class));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this, mkds_dream_jkadfkadsfj_Guide.class));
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
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1"))
                {
                    // The next screen is started before the Appnext interstitial is shown, so
                    // navigation does not wait on the ad.
                    startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this,
                            mkds_dream_jkadfkadsfj_Guide.class));
                    cardView.setVisibility(View.GONE);
                    try
                    {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else if (MyPreference.getImageChangeSwitch().equals("1"))
                {
                    cardView.setVisibility(View.GONE);
                    // Stores start_btn_two in the static sourceTag before the next screen starts.
                    MyPreference.sourceTag = "start_btn_two";
                    startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this,
                            mkds_dream_jkadfkadsfj_Guide.class));
                }
                else
                {
                    startActivity(new Intent(mkds_dream_ajdlfajdfl_guide.this,
                            mkds_dream_jkadfkadsfj_Guide.class));
                    cardView.setVisibility(View.GONE);
                }
            }
        });

        // The promo images are shown and filled only when the Appnext flag is "1". Their click
        // listeners are attached either way.
        if (MyPreference.isAppnextEnabled().equals("1"))
        {
            rightImage.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.dream_dpoirg____guide).into(leftImage);
            Glide.with(this).load(R.drawable.mkds_dream_mdikfrg____guide).into(rightImage);
        }

        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left image opens the Appnext link and the right one the promo link.
                MainActivity.openAppnextLink(mkds_dream_ajdlfajdfl_guide.this);
            }
        });

        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openPromoLink(mkds_dream_ajdlfajdfl_guide.this);
            }
        });

        try
        {
            // Same native ad choice as the guide screen: the AdMob template first, otherwise the
            // Facebook native ad, otherwise nothing.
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

        try
        {
            // Banner choice by the same flag order. A failure in any branch is printed and ends
            // the banner setup.
            if (MyPreference.isAdMobEnabled().equals("1"))
            {
                bannerView = new com.google.android.gms.ads.AdView(this);
                try
                {
                    bannerView.setAdUnitId(MyPreference.getAdMobBannerId());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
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
                BannerView appnextBanner = new BannerView(this);
                // The ad loads into the layout's BannerView, looked up by its placement id.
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

    }

    @Override
    protected void onDestroy() {
        // Interstitial, banners and native ad are handed to AdsConfig.destroy. Any that were never
        // created are passed as null.
        AdsConfig.destroy(facebookInterstitial, bannerView, bannerAdView, nativeAd);
        super.onDestroy();
    }
}
