// Stand-in (stubs/) for Google's native ad templates, which only Google's registry serves. With no
// native ad to serve, the view stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.mainBackground != null) {
            setBackground(styles.mainBackground);
        }
    }

    /** Would lay the ad out in the template; no native ad is ever loaded here. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
