/*
 * Robolectric tests that drive MainActivity and ListMoviesActivity inside the JVM and check which
 * intents they start and when. In each test the first action's intent is expected only after the
 * main looper is idled. The second action's intent is expected at once, with nothing more queued
 * after idling.
 */
package com.ralnolix.latestmoviesdownload;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void getMoviesStartsTheListThroughTheAdThenStraight() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        // Nothing may be started synchronously. InterstitialAd.show posts onAdClosed to the main
        // looper, so a start made from it can only appear after idle().
        main.get_movies.performClick();
        assertNull(shadow.getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(ListMoviesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // show() cleared the loaded flag, so this click is expected to start the list directly,
        // and idling afterwards must find no second start queued.
        main.get_movies.performClick();
        assertEquals(ListMoviesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void listShowsTheTitlesAndATapOpensThatRowsLink() {
        ListMoviesActivity list = Robolectric.buildActivity(ListMoviesActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(list);
        ListView rows = list.findViewById(R.id.lv_search);
        // The adapter must hold exactly 11 rows, and each row must equal the entry at the same
        // index of names.
        assertEquals(11, rows.getCount());
        for (int i = 0; i < 11; i++) assertEquals(list.names[i], rows.getItemAtPosition(i));

        // Tapping position 4 must open a VIEW intent for links[4], but only once the looper is
        // idled.
        rows.performItemClick(null, 4, 4);
        assertNull(shadow.getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(list.links[4], intent.getDataString());

        // The second tap, on the last row (index 10), must give its intent without idling.
        rows.performItemClick(null, 10, 10);
        assertEquals(list.links[10], shadow.getNextStartedActivity().getDataString());
        shadowOf(getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }
}
