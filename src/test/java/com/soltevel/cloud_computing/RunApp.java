/*
 * Finds the launcher activity from the package manager's launch intent rather than naming a class.
 * If tapping Daily Quiz starts nothing, as happens without network for a non-premium user, it
 * prints the latest toast and stops.
 */
package com.soltevel.cloud_computing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host: starts the launcher activity the way a device would, taps Daily Quiz, opens the
 * screen that was started and prints what it shows. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the manifest's launcher entry, so the host follows whatever
        // activity that entry names.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        main.findViewById(R.id.buttonDailyQuiz).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started == null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
            return;
        }
        // The page is built with the intent that was actually started, so it receives the Title,
        // ResourceID, AnswerID and Mode extras.
        Activity page = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        System.out.println(page.getTitle());
        for (int id : new int[] {R.id.textNumber, R.id.textQuestion, R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD, R.id.optionE}) {
            TextView view = page.findViewById(id);
            // Only visible views are printed, which skips option E when a question has only four
            // options.
            if (view.getVisibility() == View.VISIBLE)
                System.out.println(view.getText());
        }
    }
}
