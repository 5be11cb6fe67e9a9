/*
 * Follows the chain of activities that start one another, giving each a simulated second before
 * dumping its screen texts to standard output. The walk stops at the first activity that has
 * started nothing, so screens reached only by taps are never printed.
 */
package com.lannotro.pramukalengkap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here: the launcher activity, then each activity that
 * the app starts in turn, printing each screen's activity and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sending Robolectric's log to stdout places each logged interstitial show between the
        // screen dumps.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Splashscreen.class).setup().get();
        while (activity != null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Reading the next started intent also removes it, so only the first intent each
            // activity starts is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Rebuilds the activity class from its name and passes the same intent, so its extras
            // reach the new screen.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
        }
    }

    /**
     * Prints depth-first in child order; a TextView is no ViewGroup, so its branch ends at its own
     * text.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
