/*
 * Starts the app under Robolectric the way a device would, then reports what its first screen
 * shows. It builds the launcher and follows the one activity the launcher starts. It opens that
 * activity with the same intent, so any extras carry over. It then walks the screen's view tree
 * depth first, printing each visible text and marking buttons. It asserts nothing and serves only
 * to print.
 */
package com.valvatec.summertime339;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: creates the launcher, opens the screen it
 * starts and prints that screen's visible texts and buttons. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {

    @Test
    public void start() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // The started class is loaded by name from the intent, so the printer follows whichever
        // screen the launcher chooses.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is a subclass of TextView, so buttons pass the check above and are told apart
            // here.
            String kind = view instanceof Button ? "[button] " : "";
            System.out.println("  " + kind + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
