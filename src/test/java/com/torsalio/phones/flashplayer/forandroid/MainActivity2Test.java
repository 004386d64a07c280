/*
 * Runs the splash activity MainActivity2 under Robolectric and moves the main looper's clock by
 * hand, so its delayed posts and the interstitial's load run only when a test idles the looper.
 * The first test pins the switch from progress bar to start button to a time after 2000 ms and no
 * later than 2100 ms. The second clicks the start button twice, once with an interstitial loaded
 * and once without, and checks that each click starts Pagehome exactly once.
 */
package com.torsalio.phones.flashplayer.forandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void progressBarGivesWayToTheStartButtonAfter2100ms() {
        MainActivity2 splash = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View bar = splash.findViewById(R.id.progressBar11);
        View button = splash.findViewById(R.id.button1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, button.getVisibility());

        // The button is still gone after 2000 ms, so the switch is timed later than that. The next
        // 100 ms brings the total to 2100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void startButtonOpensPagehomeWithAndWithoutAnAd() throws Exception {
        MainActivity2 splash = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Idling 2100 ms both shows the button and runs the posted ad load, so the first pass
        // starts with a loaded ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // The first click shows the loaded ad; the second comes before the next one has loaded.
        for (boolean adLoaded : new boolean[] {true, false}) {
            // Nothing idles the looper between passes, so on the second pass no load has
            // completed.
            assertEquals(adLoaded, PagehomeTest.interstitialOf(splash).isLoaded());
            splash.findViewById(R.id.button1).performClick();
            assertFalse(PagehomeTest.interstitialOf(splash).isLoaded());
            Intent started = shadowOf(splash).getNextStartedActivity();
            assertEquals(Pagehome.class.getName(), started.getComponent().getClassName());
            // A second started activity would mean one click took both branches.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }
}
