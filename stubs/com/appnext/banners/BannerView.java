// Stand-in (stubs/) for the Appnext SDK, which cannot be reached from here. It behaves as a
// network with no ad to serve, and shows nothing.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

public class BannerView extends BaseBannerView {

    public BannerView(Context context) {
        super(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
