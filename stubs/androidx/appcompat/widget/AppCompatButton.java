// Stand-in (stubs/) for androidx.appcompat's AppCompatButton, which only Google's registry
// serves: a framework Button that layouts can inflate.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
