/*
 * Shows one of five guide texts picked by the "name" extra, and publishes the shown text, the
 * title and a lookup key through static fields for the screens it opens. onCreate first binds
 * views, then starts the ads: an AdMob interstitial; one native ad, which is the AdMob template
 * when that flag is "1" and otherwise the Facebook flow of loadNativeAd and renderNativeAd; one
 * banner from the first enabled network; and an optional image that opens a link. Only then does
 * it read the extras and choose English text from the layout or Hindi text from string resources.
 * onDestroy passes the banner and native ad objects to AdsConfig.destroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class mkds_dream_loijojio_guide extends Activity {
    TextView dataTextTwo,dataTextThree,dataTextFour,dataTextFive,dataTextSix,titleText;
    String dataName,upperTitle;
    /**
     * Static so other activities can read what this screen chose: selectedText and dataKey are set
     * by the language branch at the end of onCreate, and upperText by the title extra. They
     * outlive this instance, so a name that matches no branch leaves the values from a previous
     * screen in place.
     */
    public static String selectedText,upperText,dataKey;
    /**
     * Set just before each navigation from this screen: 1 for the speak button, 5 for moreguide.
     */
    public static int selectedIndex;
    ImageView imageView;
    TemplateView templateView;
    RelativeLayout speakButton;
    com.google.android.gms.ads.AdView bannerView;
    InterstitialAd adMobInterstitial;
    private NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    AdView adView;

    public mkds_dream_loijojio_guide() {
        new ArrayList<>();
        MyPreference.getQurekaLink();
    }

    /**
     * Builds the Facebook native ad view by inflating dream_ads____guide into native_ad_container
     * and binding the ad's fields to its children. unregisterView comes first so the ad drops any
     * views it was bound to before new ones are registered.
     */
    private void renderNativeAd(NativeAd ad) {

        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer =
                (LinearLayout)
                        inflater.inflate(R.layout.dream_ads____guide, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);
        // Looked up on the activity only after the inflated layout is attached, so it is found
        // whether it sits in the activity layout or in the inflated ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // ... Add AdOptionsView to the ad choices container.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        // Clearing first keeps a single options view in the container if this method runs again.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable; the media and icon views are passed
        // separately as the ad's media and icon slots.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Creates the Facebook native ad in the nativeAd field and requests it; rendering happens
     * later, from the listener's onAdLoaded, not here. The other callbacks are empty, so a failed
     * load simply leaves native_ad_container unfilled.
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
     * Takes a View like a click handler and routes through onBackPressed, so the StartApp ad logic
     * also runs for the on-screen back button.
     */
    public void back(View view)
    {
        onBackPressed();
    }
    /**
     * Sets selectedIndex to 5 before starting the next screen, so the value is already in place
     * when that screen is created.
     */
    public void moreguide(View view) {
        mkds_dream_loijojio_guide.selectedIndex=5;
        startActivity(new Intent(this, mkds_dream_adsfadggadf_guide.class));
    }
    /**
     * Shows the StartApp ad only when the StartApp setting equals "1". Any exception from reading
     * the setting or showing the ad is printed and swallowed, so super.onBackPressed still runs
     * and navigation goes ahead.
     */
    @Override
    public void onBackPressed() {
        try {
            if (MyPreference.getStartAppId().equals("1")) {
                StartAppAd.showAd(this);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__sjdnewd____guide);


        // Views are looked up after setContentView; every later step in onCreate uses these
        // fields.
        dataTextTwo=findViewById(R.id.tviv2);
        dataTextThree=findViewById(R.id.tviv3);
        dataTextFour=findViewById(R.id.tviv4);
        dataTextFive=findViewById(R.id.tviv5);
        dataTextSix=findViewById(R.id.tviv6);
        speakButton=findViewById(R.id.btn_speck);
        templateView = findViewById(R.id.my_template);
        titleText=findViewById(R.id.tvt);
        imageView=findViewById(R.id.img1);
        RecyclerView recyclerView = findViewById(R.id.recycler);

        try {
            // Initialization failures are printed and ignored; the ad steps below run anyway.
            AdsConfig.initialize();
        }catch(Exception e) {
            e.printStackTrace();
        }
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex 1 marks the speak path before the next screen starts.
                mkds_dream_loijojio_guide.selectedIndex=1;
                startActivity(new Intent(mkds_dream_loijojio_guide.this, mkds_dream_pfjadpofadp_Guide.class));
            }
        });
        // One request object serves both the interstitial here and the AdMob banner below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // A failure here is printed and can leave adMobInterstitial unset or unloaded; nothing
        // else in onCreate reads it.
        try {
            adMobInterstitial = new InterstitialAd(this);
            adMobInterstitial.setAdUnitId(MyPreference.getGoogleInterstitialId());
            adMobInterstitial.loadAd(adRequest);
        }catch(Exception e) {
            e.printStackTrace();
        }
        // Network flags are strings compared with "1"; any other value counts as off. AdMob wins
        // when both are on: the Facebook native ad loads only when the AdMob flag is not "1".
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

        // The image is made visible only when the Appnext flag is "1"; the click listener below is
        // attached whatever the flag.
        if (MyPreference.isAppnextEnabled().equals("1")) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load
                    (R.drawable.mkds_dream_dikrg____guide).into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openQurekaLink(mkds_dream_loijojio_guide.this);

            }
        });



        // Only the first enabled network among AdMob, Facebook and the AppLovin flag gets a
        // banner. The whole chain sits in one try, so an exception in any step skips the rest of
        // that branch while onCreate continues to the extras.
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
                // If construction fails, adView stays null and the addView below throws; the outer
                // catch absorbs it.
                try {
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
                // The banner that loads is the one declared in the layout under R.id.banner.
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

        // getExtras returns null when the intent carries no extras, and then dataName stays null.
        Bundle bundle=getIntent().getExtras();
        if (bundle != null) {
            dataName=bundle.getString("name");
            upperTitle=bundle.getString("upper");
            titleText.setText(upperTitle);
            // Copies the title as displayed into the static field for other screens.
            mkds_dream_loijojio_guide.upperText=titleText.getText().toString();
        }
        // The branches below call equals on dataName, so the "name" extra is required. Each name
        // maps to one TextView and one key: English uses the text already in the layout with keys
        // starting with "e", and any other language loads a Hindi string with keys starting with
        // "h".
        if (mkds_dream_adfdsjafl_Guide.selectedLanguage.equals("english")) {
            if (dataName.equals("datatwo")) {
                dataTextTwo.setVisibility(View.VISIBLE);
                selectedText=dataTextTwo.getText().toString();
                dataKey="etwo";


            } else if (dataName.equals("datathree")) {
                dataTextThree.setVisibility(View.VISIBLE);
                selectedText=dataTextThree.getText().toString();

                dataKey="ethree";

            } else if (dataName.equals("datafour")) {
                dataTextFour.setVisibility(View.VISIBLE);
                selectedText=dataTextFour.getText().toString();

                dataKey="efour";

            } else if (dataName.equals("datafive")) {
                dataTextFive.setVisibility(View.VISIBLE);
                selectedText=dataTextFive.getText().toString();

                dataKey="efive";

            } else if (dataName.equals("datasix")) {
                dataTextSix.setVisibility(View.VISIBLE);
                selectedText=dataTextSix.getText().toString();

                dataKey="esix";

            }
        }else {
            // Example: name "datafour" here loads hindi_guide_three into dataTextFour, sets
            // selectedText to that text and dataKey to "hfour". The resource index is one below
            // the view's, since datatwo maps to hindi_guide_one. Every branch in this language
            // also hides the speak button.
            if (dataName.equals("datatwo")) {
                String text = getResources().getString(R.string.hindi_guide_one);
                dataTextTwo.setText(text);
                dataTextTwo.setVisibility(View.VISIBLE);
                selectedText=text;
                dataKey="htwo";
                speakButton.setVisibility(View.GONE);
            } else if (dataName.equals("datathree")) {
                String text = getResources().getString(R.string.hindi_guide_two);
                dataTextThree.setVisibility(View.VISIBLE);
                dataTextThree.setText(text);
                selectedText=text;
                speakButton.setVisibility(View.GONE);
                dataKey="hthree";

            } else if (dataName.equals("datafour")) {
                String text = getResources().getString(R.string.hindi_guide_three);
                dataTextFour.setText(text);
                dataTextFour.setVisibility(View.VISIBLE);
                selectedText=text;
                speakButton.setVisibility(View.GONE);
                dataKey="hfour";


            } else if (dataName.equals("datafive")) {
                String text = getResources().getString(R.string.hindi_guide_four);
                dataTextFive.setText(text);
                dataTextFive.setVisibility(View.VISIBLE);
                selectedText=text;
                speakButton.setVisibility(View.GONE);
                dataKey="hfive";


            } else if (dataName.equals("datasix")) {
                String text = getResources().getString(R.string.hindi_guide_five);
                dataTextSix.setText(text);
                dataTextSix.setVisibility(View.VISIBLE);
                selectedText=text;
                speakButton.setVisibility(View.GONE);
                dataKey="hsix";


            }

        }
    }

    @Override
    protected void onDestroy() {
        // The first slot gets null here; the other arguments may be null when their network was
        // not selected.
        AdsConfig.destroy(null, bannerView, adView, nativeAd);
        super.onDestroy();
    }
}
