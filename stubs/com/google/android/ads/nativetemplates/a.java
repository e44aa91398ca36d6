// Stand-in (stubs/) for Google's native ad templates, which only Google's registry serves. With no
// native ad to serve, the view stays empty.
// Short name of NativeTemplateStyle; a_2 is its Builder.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class a extends NativeTemplateStyle {

    a(ColorDrawable mainBackground) {
        super(mainBackground);
    }

    public static class a_2 extends NativeTemplateStyle.Builder {

        @Override
        public a a() {
            return new a(mainBackground);
        }
    }
}
