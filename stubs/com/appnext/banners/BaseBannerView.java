// Stand-in (stubs/) for the Appnext SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view; with no ad to serve it stays empty. */
public class BaseBannerView extends FrameLayout {

    private String placementId;

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    /** Finds no ad. */
    public void loadAd(BannerAdRequest request) {
    }
}
