// Stand-in (stubs/) for androidx.recyclerview's RecyclerView, which only Google's registry
// serves: an empty ViewGroup that layouts can inflate (the app gives it no adapter).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
