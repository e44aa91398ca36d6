/*
 * Routes the launch and then finishes, so the launcher is not left behind the screen it starts.
 * AdsConfig.initialize loads the MyPreference values first. If the image switch is "1", it sets
 * sourceTag so closing the full-image screen leads on to home; otherwise it opens home directly.
 * The static helpers wrap a MyPreference link in an ACTION_VIEW intent and start it from the
 * Context the caller passes.
 */
package com.valvatec.summertime339;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Launcher. Opens home, or the full-image screen tagged "mainacti" when the image-change switch
 * is "1", and finishes. Its static helpers open the app's outside links.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch is read: until init runs, imageChangeSwitch is null and the
        // equals call below would throw.
        AdsConfig.initialize();
        if (MyPreference.getImageChangeSwitch().equals("1")) {
            MyPreference.sourceTag = "mainacti";
            startActivity(new Intent(this, mkds_dream_ajdflakdfl_guide.class));
        } else {
            startActivity(new Intent(this, mkds_dream_dkjafldjfla_Guide.class));
        }
        finish();
    }

    public static void openQurekaLink(Context context) {
        openLink(context, MyPreference.getQurekaLink());
    }

    public static void openAppnextLink(Context context) {
        openLink(context, MyPreference.appnextLink);
    }

    public static void openPromoLink(Context context) {
        openLink(context, MyPreference.getPromoLink());
    }

    private static void openLink(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
