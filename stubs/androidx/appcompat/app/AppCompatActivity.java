// Stand-in (stubs/) for androidx.appcompat's AppCompatActivity, which only Google's registry
// serves: a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
