/*
 * Command-line runner that plays the app's main flow under Robolectric and prints each step. main
 * runs only the run test through JUnitCore, prints failure traces and exits 0 on success or 1 on
 * failure. run clicks the button, opens the started list with that intent, prints every row, then
 * taps each requested row.
 */
package com.ralnolix.latestmoviesdownload;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, as the README says. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // JUnit creates the test object itself, so the row numbers reach it through a system
        // property. For example, args 4 10 become "4 10".
        System.setProperty("rows", String.join(" ", args));
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Button: " + main.get_movies.getText());
        main.get_movies.performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        System.out.println("Started: " + started.getComponent().getClassName());

        // The list is built from the intent that was actually started, not from a fresh one.
        ListMoviesActivity list = Robolectric.buildActivity(ListMoviesActivity.class, started).setup().get();
        ListView rows = list.findViewById(R.id.lv_search);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + ": " + rows.getItemAtPosition(i));
        }
        for (String row : System.getProperty("rows").split(" ")) {
            // split(" ") turns an empty property into one empty piece, and a doubled space leaves
            // an empty piece. Both are skipped, while a non-number throws and fails the run.
            if (row.isEmpty()) continue;
            int i = Integer.parseInt(row);
            rows.performItemClick(null, i, i);
            // Idling after each tap lets any posted start run first, so every row prints its own
            // intent or "started nothing".
            shadowOf(getMainLooper()).idle();
            Intent intent = shadowOf(list).getNextStartedActivity();
            System.out.println("Row " + i + ": " + (intent == null ? "started nothing" : intent.getAction() + " " + intent.getData()));
        }
    }
}
