/*
 * Shows five animated image links and five buttons, and puts an interstitial ad in front of each
 * button's navigation, using whichever ad network the MyPreference flags enable. onCreate inflates
 * the layout and starts one shared animation. It then creates and preloads Facebook, Appnext and
 * AdMob interstitials, and places one native ad and one banner chosen by the same "1" flags. AdMob
 * is checked first, then Facebook, then isAppLovinEnabled. Each button click shows cardView, then
 * opens the next screen with "name" and "upper" extras, either from an ad callback or directly.
 * The ad objects are fields so that onCreate, the click handlers, showInterstitialAd,
 * loadInterstitial and onDestroy all act on the same instances.
 */
package com.valvatec.summertime339;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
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

public class mkds_dream_jkadfkadsfj_Guide extends Activity {
    /**
     * Runs when the system creates the activity, before onCreate. The value returned by
     * getQurekaLink is discarded, so only the call's own effect matters here.
     */
    public mkds_dream_jkadfkadsfj_Guide(){
        MyPreference.getQurekaLink();
    }
    /**
     * Assigned in onCreate from ids iv2 to iv6. Each button's listener sends its own pair of
     * extras, from "datatwo" with btn_one up to "datasix" with btn_five.
     */
    Button firstButton,secondButton,thirdButton,fourthButton,fifthButton;
    /**
     * Assigned from img1 to img5. Images one, three and five call openAppnextLink; two and four
     * call openQurekaLink. All five run the same Animation instance.
     */
    ImageView imageOne, imageTwo,imageThree,imageFour,imageFive;
    /**
     * Made visible at the start of every button click. In the AdMob and Facebook paths only the
     * ad's opened or displayed callback hides it; the other paths hide it themselves.
     */
    CardView cardView;
    /**
     * Holds the AdMob native ad. It is made visible only when isAdMobEnabled returns "1".
     */
    TemplateView templateView;
    /**
     * Created and first loaded in onCreate. loadInterstitial and every AdMob click listener use
     * this one instance, and each AdMob click replaces its listener.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only in the AdMob banner branch of onCreate, so it is still null when passed to
     * AdsConfig.destroy if another branch ran.
     */
    com.google.android.gms.ads.AdView admobBanner;
    /**
     * The Facebook native ad currently being loaded. onAdLoaded compares the loaded ad against
     * this field, so a callback for an older instance is ignored.
     */
    private NativeAd nativeAd;
    /**
     * Both layouts are found or inflated in populateNativeAd, so they are null until a Facebook
     * native ad has loaded.
     */
    NativeAdLayout nativeAdLayout;
    private LinearLayout adContentLayout;
    /**
     * Facebook banner, created only in the Facebook banner branch of onCreate.
     */
    AdView bannerAdView;
    /**
     * Facebook interstitial, loaded once in onCreate without a listener. It is loaded again with a
     * listener on each click that takes the Facebook path.
     */
    InterstitialAd interstitialAd;
    /**
     * One instance is shared by all five images, so they start and move together.
     */
    Animation animation;
    /**
     * Created in onCreate with getAppLovinId as its placement id. It is shown only in the
     * isAppLovinEnabled click path.
     */
    Interstitial appnextInterstitial;

    /**
     * Builds the Facebook native ad view. It inflates dream_ads____guide into native_ad_container,
     * adds an AdOptionsView to ad_choices_container and fills the text views from the ad. It then
     * registers the ad with its media and icon views, with the title and call-to-action as click
     * targets. The only caller is onAdLoaded, after it has checked that the ad is the current
     * field.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        // Detaches the ad from views it was registered with before, so the registration at the end
        // of this method is the only binding.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing attachToRoot false makes inflate return the inflated LinearLayout itself, so the
        // cast holds; the view is then added by hand. Each call adds one more child to
        // nativeAdLayout.
        adContentLayout = (LinearLayout) inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(adContentLayout);

        // Looked up through the activity, not adContentLayout, so it resolves to the first view
        // with this id anywhere in the window's tree.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing the container first leaves exactly one AdOptionsView in it, even if this method
        // runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adContentLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContentLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContentLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContentLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContentLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContentLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContentLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks. Body, social context and
        // the sponsored label are display-only.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Media and icon are passed as their own arguments; the library fills them with the ad's
        // creative and icon.
        nativeAd.registerViewForInteraction(
                adContentLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * Loads itlsasdftips and replaces its interpolator with DampedCosineInterpolator(0.5, 15). The
     * same Animation object is then started on all five images. It must run after the image fields
     * are assigned in onCreate, or the startAnimation calls hit null.
     */
    private void startAnimations() {
        animation = AnimationUtils.loadAnimation(this, R.anim.itlsasdftips);
        animation.setInterpolator(new DampedCosineInterpolator(0.5, 15));
        imageTwo.startAnimation(animation);
        imageOne.startAnimation(animation);
        imageThree.startAnimation(animation);
        imageFour.startAnimation(animation);
        imageFive.startAnimation(animation);
    }

    /**
     * Creates a new Facebook NativeAd from getFacebookNativeId, stores it in the field and starts
     * an asynchronous load. Only onAdLoaded does any work. On an error native_ad_container keeps
     * whatever the layout gave it.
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
                // Drops callbacks for any ad other than the one now in the field, for example if
                // loadNativeAd ran again before an earlier load finished.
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
        // The listener travels with the load config, so only this load's events reach it.
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(loadAdConfig);
    }
    /**
     * Shows the Facebook interstitial only when isFacebookEnabled returns "1", the ad has loaded
     * and it is not invalidated. Otherwise it returns without showing or loading anything. It is
     * called before each Facebook-path load and again from that load's onAdLoaded. Exceptions,
     * including a null result from isFacebookEnabled, are printed and swallowed.
     */
    public void showInterstitialAd() {
        try {
            if (MyPreference.isFacebookEnabled().equals("1")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // A loaded ad that the library reports as invalidated is skipped instead of
                    // shown.
                    if (interstitialAd.isAdInvalidated()) {
                        return;
                    }
                    interstitialAd.show();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Attaches link handlers to the five images, each passing this activity as the context to a
     * static MainActivity method. onCreate calls it after the images are found.
     */
    public void setButtonClickListeners() {
        imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images one, three and five share this Appnext link call.
                MainActivity.openAppnextLink(mkds_dream_jkadfkadsfj_Guide.this);
            }
        });
        imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images two and four share this Qureka link call.
                MainActivity.openQurekaLink(mkds_dream_jkadfkadsfj_Guide.this);
            }
        });
        imageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openAppnextLink(mkds_dream_jkadfkadsfj_Guide.this);
            }
        });
        imageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openQurekaLink(mkds_dream_jkadfkadsfj_Guide.this);
            }
        });
        imageFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openAppnextLink(mkds_dream_jkadfkadsfj_Guide.this);
            }
        });
    }
    /**
     * The single View parameter is the form a layout's onClick attribute needs. Routing through
     * onBackPressed makes the StartApp ad check apply here too.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Runs only when isAdMobEnabled() returns "1": shows the ad if it is ready, and otherwise
     * starts a load. Any exception is printed and swallowed.
     */
    public void loadInterstitial() {
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                // A fresh request is built on each call, even when only show() runs.
                AdRequest adRequest = new AdRequest.Builder().build();
                // If creating admobInterstitial in onCreate threw, the field is null here; the
                // NullPointerException is then printed by the catch below.
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    admobInterstitial.loadAd(adRequest);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a StartApp ad first when getStartAppId returns "1". super.onBackPressed runs after the
     * try, so a failing ad call does not keep the activity open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (MyPreference.getStartAppId().equals("1")) {
                StartAppAd.showAd(this);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.mkds_dream_acti__zndxcbsd____guide);
        imageOne = findViewById(R.id.img1);
        imageTwo = findViewById(R.id.img2);
        imageThree = findViewById(R.id.img3);
        imageFour = findViewById(R.id.img4);
        imageFive = findViewById(R.id.img5);

        firstButton = findViewById(R.id.iv2);
        secondButton = findViewById(R.id.iv3);
        thirdButton = findViewById(R.id.iv4);
        fourthButton = findViewById(R.id.iv5);
        fifthButton = findViewById(R.id.iv6);
        templateView = findViewById(R.id.my_template);
        cardView = findViewById(R.id.card);

        // Runs after the five images are assigned, because startAnimations dereferences all of
        // them.
        startAnimations();

        // Each ad setup step has its own try, so a failure in one network skips only that step and
        // the rest of onCreate still runs.
        try {
            AdsConfig.initialize();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Preloaded without a listener. Later Facebook-path clicks either show this ad through
            // showInterstitialAd or load it again with their own listener.
            interstitialAd = new InterstitialAd(this,MyPreference.getFacebookInterstitialId());
            interstitialAd.loadAd();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Not wrapped in a try, unlike the steps around it. It runs before the Appnext
        // Interstitial below is created.
        Appnext.init(this);

        try {
            // Created with getAppLovinId as its placement id. It is muted, and the back button
            // cannot close it.
            appnextInterstitial = new Interstitial(this, MyPreference.getAppLovinId());
            appnextInterstitial.loadAd();
            appnextInterstitial.setMute(true);
            appnextInterstitial.setBackButtonCanClose(false);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // One request object is reused for the first interstitial load and for the AdMob banner
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            admobInterstitial.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The images are made visible and given drawables only when getImageChangeSwitch returns
        // "1"; otherwise they keep their visibility from the layout. imageThree and imageFive both
        // get mkds_dream_dnfasaf____guide.
        if (MyPreference.getImageChangeSwitch().equals("1")){
            imageOne.setVisibility(View.VISIBLE);
            imageTwo.setVisibility(View.VISIBLE);
            imageThree.setVisibility(View.VISIBLE);
            imageFour.setVisibility(View.VISIBLE);
            imageFive.setVisibility(View.VISIBLE);

            // Glide.with(this) ties each request to this activity's lifecycle, so loads stop when
            // the activity is destroyed.
            Glide.with(this)
                    .load(R.drawable.mkds_dream_dnfasaf____guide)
                    .into(imageThree);
            Glide.with(this)
                    .load(R.drawable.dream_xdjnfa____guide)
                    .into(imageOne);
            Glide.with(this)
                    .load(R.drawable.mkds_dream_foghkyh____guide)
                    .into(imageFour);
            Glide.with(this)
                    .load(R.drawable.dream_jltyh____guide)
                    .into(imageTwo);
            Glide.with(this)
                    .load(R.drawable.mkds_dream_dnfasaf____guide)
                    .into(imageFive);
        }
        // Must come after the images are found; it sets the listeners only and does not depend on
        // the image switch.
        setButtonClickListeners();

        // Picks at most one native ad: AdMob's template when isAdMobEnabled returns "1", otherwise
        // Facebook's when isFacebookEnabled returns "1", otherwise none.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")){
                templateView.setVisibility(View.VISIBLE);

                AdLoader.Builder builder = new AdLoader.Builder(this,MyPreference.getGoogleNativeId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    private ColorDrawable backgroundColor;
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Styles are applied to the template before the ad is set on it.
                        NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                        styleBuilder.withMainBackgroundColor(backgroundColor);
                        NativeTemplateStyle styles = styleBuilder.build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                });
                // The AdMob native request is built separately from the shared adRequest above.
                AdLoader adLoader = builder.build();
                AdRequest nativeAdRequest = new AdRequest.Builder().build();
                adLoader.loadAd(nativeAdRequest);
            }
            else if (MyPreference.isFacebookEnabled().equals("1")){
                loadNativeAd();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Picks at most one banner in the order AdMob, Facebook, isAppLovinEnabled. Each sets its
        // own id inside a nested try, so a failing id lookup is printed and the rest of that
        // branch still runs.
        try {
            if (MyPreference.isAdMobEnabled().equals("1")) {
                admobBanner = new com.google.android.gms.ads.AdView(this);
                try {
                    admobBanner.setAdUnitId(MyPreference.getAdMobBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                // Reuses the request built before the interstitial load. The banner_container is
                // made visible before the banner is added.
                admobBanner.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(admobBanner);
            }
            else if (MyPreference.isFacebookEnabled().equals("1")){
                try {
                    // BANNER_HEIGHT_50 is the Facebook banner size. The view is added to
                    // banner_container, which is made visible, and then loaded.
                    bannerAdView = new AdView(this, MyPreference.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(bannerAdView);
                adContainer.setVisibility(View.VISIBLE);
                bannerAdView.loadAd();
            }
            else if (MyPreference.isAppLovinEnabled().equals("1")){
                BannerView banner = new BannerView(this);
                // The BannerView that loads is the one from the layout (R.id.banner), with
                // getAppLovinId as its placement id.
                BannerView layoutBanner = findViewById(R.id.banner);
                try {
                    layoutBanner.setPlacementId(MyPreference.getAppLovinId());
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                BannerAdRequest bannerRequest = new BannerAdRequest();
                layoutBanner.loadAd(bannerRequest);
                banner.setBannerSize(BannerSize.BANNER);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },1000);

        // All five buttons follow one pattern and differ only in their extras and start-page path;
        // this one sends "datatwo" and btn_one. Example with AdMob on and no ad cached:
        // loadInterstitial starts a load, onAdLoaded shows it, onAdOpened hides cardView, and
        // closing the ad opens mkds_dream_adfdsjafl_Guide. If the load fails, onAdFailedToLoad
        // opens the same screen while cardView is still visible.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before any ad work starts, so it covers the screen while an ad loads.
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1")){
                    loadInterstitial();
                    // The listener is attached after loadInterstitial has run. onAdClosed and
                    // onAdFailedToLoad both open the next screen with the same extras, so the user
                    // gets there through either callback. onAdLoaded shows the ad that has loaded,
                    // and onAdOpened hides cardView.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datatwo");
                            intent.putExtra("upper",getResources().getString(R.string.btn_one));
                            startActivity(intent);
                            // The next screen is started before the superclass callback runs.
                            super.onAdClosed();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datatwo");
                            intent.putExtra("upper",getResources().getString(R.string.btn_one));
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdLoaded() {
                            // isLoaded is checked again before show(), in case the ad's state
                            // changed between the callback and this line.
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Shows the interstitial preloaded in onCreate if it is still valid. Then it
                    // loads again with this button's listener, and that load's onAdLoaded calls
                    // showInterstitialAd once more. Navigation happens only on dismissal or error,
                    // and cardView is hidden only when an ad is displayed.
                    showInterstitialAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datatwo");
                            intent.putExtra("upper",getResources().getString(R.string.btn_one));
                            startActivity(intent);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datatwo");
                            intent.putExtra("upper",getResources().getString(R.string.btn_one));
                            startActivity(intent);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            showInterstitialAd();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    // Attaching the listener through the load config means only this load's events
                    // reach it. A later click builds a new listener with its own extras.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Navigation starts before showAd, so an Appnext ad that is not ready or
                    // throws does not block the move to the next screen.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datatwo");
                    intent.putExtra("upper",getResources().getString(R.string.btn_one));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // Reached only when none of the three ad flags is "1". With the start page
                    // switch on, it stores a tag in the static MyPreference.sourceTag, where other
                    // screens can read it, and opens mkds_dream_ajdflakdfl_guide. The return then
                    // skips the default navigation below.
                    if (MyPreference.getStartPageSwitch().equals("1")){
                        cardView.setVisibility(View.GONE);
                        MyPreference.sourceTag = "start_btn_two";
                        startActivity(new Intent(getApplicationContext(), mkds_dream_ajdflakdfl_guide.class)
                                .putExtra("name", "datatwo")
                                .putExtra("upper",getResources().getString(R.string.btn_one)));
                        return;
                    }
                    // Default path when no ad network is enabled and the start page switch is off:
                    // it opens the next screen directly and hides cardView at once.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datatwo");
                    intent.putExtra("upper",getResources().getString(R.string.btn_one));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern as firstButton, with "datathree" and btn_two. With the start page switch
        // on, this button still opens mkds_dream_adfdsjafl_Guide and sets sourceTag to
        // "start_btn_two".
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1")){
                    loadInterstitial();
                    // setAdListener replaces the listener from any earlier click, so the extras
                    // sent when the shared ad closes are those of the button clicked last.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datathree");
                            intent.putExtra("upper",getResources().getString(R.string.btn_two));
                            startActivity(intent);
                            super.onAdClosed();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datathree");
                            intent.putExtra("upper",getResources().getString(R.string.btn_two));
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }
                        @Override
                        public void onAdLoaded() {
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Same two-step Facebook flow as firstButton: show a ready ad, then reload
                    // with a listener that carries "datathree".
                    showInterstitialAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datathree");
                            intent.putExtra("upper",getResources().getString(R.string.btn_two));
                            startActivity(intent);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datathree");
                            intent.putExtra("upper",getResources().getString(R.string.btn_two));
                            startActivity(intent);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            showInterstitialAd();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Same navigate-then-show order as firstButton's Appnext path.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datathree");
                    intent.putExtra("upper",getResources().getString(R.string.btn_two));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // The switch path only sets sourceTag and hides cardView before the same
                    // direct navigation used below.
                    if (MyPreference.getStartPageSwitch().equals("1")){
                        cardView.setVisibility(View.GONE);
                        MyPreference.sourceTag = "start_btn_two";
                        Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                        intent.putExtra("name", "datathree");
                        intent.putExtra("upper",getResources().getString(R.string.btn_two));
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datathree");
                    intent.putExtra("upper",getResources().getString(R.string.btn_two));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern as firstButton, with "datafour" and btn_three. With the start page switch
        // on, it opens mkds_dream_ajdflakdfl_guide with sourceTag "start_btn_four".
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1")){
                    loadInterstitial();
                    // This listener replaces the one from any earlier click, so the extras come
                    // from the latest button clicked.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafour");
                            intent.putExtra("upper",getResources().getString(R.string.btn_three));
                            startActivity(intent);
                            super.onAdClosed();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafour");
                            intent.putExtra("upper",getResources().getString(R.string.btn_three));
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }
                        @Override
                        public void onAdLoaded() {
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Same Facebook show-then-reload flow as firstButton, with extras "datafour"
                    // and btn_three.
                    showInterstitialAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafour");
                            intent.putExtra("upper",getResources().getString(R.string.btn_three));
                            startActivity(intent);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafour");
                            intent.putExtra("upper",getResources().getString(R.string.btn_three));
                            startActivity(intent);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            showInterstitialAd();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Navigation comes before the Appnext showAd call, which is wrapped so a
                    // failure there is only printed.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datafour");
                    intent.putExtra("upper",getResources().getString(R.string.btn_three));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // sourceTag is written before startActivity, so it is already set when
                    // mkds_dream_ajdflakdfl_guide starts.
                    if (MyPreference.getStartPageSwitch().equals("1")){
                        cardView.setVisibility(View.GONE);
                        MyPreference.sourceTag = "start_btn_four";
                        startActivity(new Intent(getApplicationContext(), mkds_dream_ajdflakdfl_guide.class)
                                .putExtra("name", "datafour")
                                .putExtra("upper",getResources().getString(R.string.btn_three)));
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datafour");
                    intent.putExtra("upper",getResources().getString(R.string.btn_three));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern as firstButton, with "datafive" and btn_four. With the start page switch
        // on, it opens mkds_dream_adfdsjafl_Guide and sets sourceTag to "start_btn_two".
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1")){
                    loadInterstitial();
                    // Replacing the listener here means a close or a failed load opens the next
                    // screen with this button's extras.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafive");
                            intent.putExtra("upper",getResources().getString(R.string.btn_four));
                            startActivity(intent);
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafive");
                            intent.putExtra("upper",getResources().getString(R.string.btn_four));
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdLoaded() {
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Same Facebook flow as firstButton, carrying "datafive" and btn_four.
                    showInterstitialAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafive");
                            intent.putExtra("upper",getResources().getString(R.string.btn_four));
                            startActivity(intent);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datafive");
                            intent.putExtra("upper",getResources().getString(R.string.btn_four));
                            startActivity(intent);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            showInterstitialAd();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Opens the next screen directly, hides cardView, then tries the Appnext
                    // interstitial.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datafive");
                    intent.putExtra("upper",getResources().getString(R.string.btn_four));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // The switch path differs from the default path below only in setting
                    // sourceTag and returning early.
                    if (MyPreference.getStartPageSwitch().equals("1")){
                        cardView.setVisibility(View.GONE);
                        MyPreference.sourceTag = "start_btn_two";
                        Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                        intent.putExtra("name", "datafive");
                        intent.putExtra("upper",getResources().getString(R.string.btn_four));
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datafive");
                    intent.putExtra("upper",getResources().getString(R.string.btn_four));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern as firstButton, with "datasix" and btn_five. With the start page switch on,
        // it opens mkds_dream_ajdflakdfl_guide with sourceTag "start_btn_six".
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardView.setVisibility(View.VISIBLE);
                if (MyPreference.isAdMobEnabled().equals("1")){
                    loadInterstitial();
                    // This listener replaces the previous one on the shared AdMob instance, so
                    // only the last clicked button's extras are used.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datasix");
                            intent.putExtra("upper",getResources().getString(R.string.btn_five));
                            startActivity(intent);
                            super.onAdClosed();
                        }
                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datasix");
                            intent.putExtra("upper",getResources().getString(R.string.btn_five));
                            startActivity(intent);
                            super.onAdFailedToLoad(i);
                        }
                        @Override
                        public void onAdLoaded() {
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            }
                            super.onAdLoaded();
                        }
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }
                else if (MyPreference.isFacebookEnabled().equals("1")){
                    // Same Facebook show-then-reload flow, with extras "datasix" and btn_five.
                    showInterstitialAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            cardView.setVisibility(View.GONE);
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datasix");
                            intent.putExtra("upper",getResources().getString(R.string.btn_five));
                            startActivity(intent);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                            intent.putExtra("name", "datasix");
                            intent.putExtra("upper",getResources().getString(R.string.btn_five));
                            startActivity(intent);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            showInterstitialAd();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }
                else if (MyPreference.isAppLovinEnabled().equals("1")){
                    // Navigation is not tied to the Appnext ad's outcome; the ad is shown after
                    // the activity start has been requested.
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datasix");
                    intent.putExtra("upper",getResources().getString(R.string.btn_five));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                    try {
                        appnextInterstitial.showAd();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    // Only reached when all three ad flags differ from "1". The return skips the
                    // direct navigation that follows.
                    if (MyPreference.getStartPageSwitch().equals("1")){
                        cardView.setVisibility(View.GONE);
                        MyPreference.sourceTag = "start_btn_six";
                        startActivity(new Intent(getApplicationContext(), mkds_dream_ajdflakdfl_guide.class)
                                .putExtra("name", "datasix")
                                .putExtra("upper",getResources().getString(R.string.btn_five)));
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), mkds_dream_adfdsjafl_Guide.class);
                    intent.putExtra("name", "datasix");
                    intent.putExtra("upper",getResources().getString(R.string.btn_five));
                    startActivity(intent);
                    cardView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Hands the Facebook interstitial, both banners and the Facebook native ad to
     * AdsConfig.destroy before the activity is torn down. Any of them can be null when its branch
     * in onCreate did not run.
     */
    @Override
    protected void onDestroy() {
        AdsConfig.destroy(interstitialAd, admobBanner, bannerAdView, nativeAd);
        super.onDestroy();
    }
    /**
     * Maps animation progress v to 1 − e^(−v/decay)·cos(frequency·v). It starts at 0, swings above
     * and below 1 and settles toward 1 as the exponential decays. Values above 1 make the
     * animation overshoot its end values.
     */
    class DampedCosineInterpolator implements Interpolator {
        /**
         * These defaults are always replaced, because the only constructor assigns both fields.
         */
        private double decay = 1.0;
        private double frequency = 10.0;

        DampedCosineInterpolator(double mDecay, double mFrequency) {
            this.decay = mDecay;
            this.frequency = mFrequency;
        }

        @Override
        public float getInterpolation(float v) {
            // Worked with decay 0.5 and frequency 15: v=0 gives −1·1+1 = 0. v=0.1 gives e^−0.2 ≈
            // 0.819 and cos 1.5 ≈ 0.071, so about 0.942. v=0.2 gives 0.670 and cos 3 ≈ −0.990, so
            // about 1.664. v=1 gives 0.135 and cos 15 ≈ −0.760, so about 1.103.
            return (float) (-Math.pow(Math.E, -v / decay) * Math.cos(frequency * v) + 1);
        }
    }
}
