/*
 * Starts the school portal, points the app at it and builds MainActivity under Robolectric. If
 * that screen starts another activity at once, it builds that one from the same intent. It then
 * prints the final screen's class name and, depth first, every TextView's text and hint, and stops
 * the portal.
 */
package com.garneno;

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

import portal.SchoolPortal;

/**
 * The start example (README): starts the school portal stand-in, points ConstValue at it, starts the
 * launcher under Robolectric (the phone here) and prints the screen that comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolPortal portal = SchoolPortal.start();
        AppTestBase.pointAt(portal.url());
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A queued start means MainActivity moved on to another screen at once. That screen is
        // built with the same intent so it gets its extras.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("School portal stand-in at " + portal.url() + "; screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
        portal.stop();
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\"" + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
