// Stand-in (stubs/) for androidx.cardview's CardView, which only Google's registry serves: a
// FrameLayout that layouts can inflate.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
