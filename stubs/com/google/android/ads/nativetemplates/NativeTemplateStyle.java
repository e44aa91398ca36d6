// Stand-in (stubs/) for Google's native ad templates, which only Google's registry serves. With no
// native ad to serve, the view stays empty.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    final ColorDrawable mainBackground;

    NativeTemplateStyle(ColorDrawable mainBackground) {
        this.mainBackground = mainBackground;
    }

    public static class Builder {

        ColorDrawable mainBackground;

        /** Sets the template's background. */
        public Builder withMainBackgroundColor(ColorDrawable mainBackground) {
            this.mainBackground = mainBackground;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackground);
        }
    }
}
