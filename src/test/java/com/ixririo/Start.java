/*
 * Walks the start-up chain one activity at a time, as a device would, then prints the landing
 * screen's visible text under its activity's simple class name; it asserts nothing.
 */
package com.ixririo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host here: launches the activity that the manifest names as the
 * launcher, follows each activity that it starts, and prints the screen where the user lands.
 * Run by the README's start command, not by its test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixririo");
        Activity activity = null;
        while (intent != null) {
            // Class.forName loads the intent's component class; asSubclass throws
            // ClassCastException if that class is not an Activity.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // The loop ends at the first activity that starts none, so activity ends up as the
            // screen printed below.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static void texts(View view, StringBuilder screen) {
        // A hidden or gone view is skipped with all its children, so only what the user can see is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each non-empty TextView, buttons included, adds one indented line, in depth-first layout
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
