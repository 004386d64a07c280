/*
 * Drives Pagehome and its step fragments under Robolectric by clicking buttons and then idling the
 * main looper. Idling commits fragment transactions and also completes interstitial loads, which
 * are posted to that looper. executePendingTransactions commits the transactions alone and leaves
 * the ads unloaded. Two helpers support the tests: one finds the fragment held in content_frame,
 * and one reads a screen's interstitial by reflection, so a test can tell which path a click
 * takes. With an ad loaded, show() clears it and onAdClosed moves on. Without one, the screen
 * moves on at once.
 */
package com.torsalio.phones.flashplayer.forandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PagehomeTest {

    /** The interstitial that a screen holds, to tell which branch its click takes. */
    static InterstitialAd interstitialOf(Object screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, not its superclasses. It throws
        // NoSuchFieldException if that class declares no field named interstitial. setAccessible
        // lets the test read the field whatever its access.
        Field field = screen.getClass().getDeclaredField("interstitial");
        field.setAccessible(true);
        return (InterstitialAd) field.get(screen);
    }

    private static Fragment step(Pagehome home) {
        // Returns the fragment that content_frame holds now, or null before any transaction has
        // committed.
        return home.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(Fragment step, int id) {
        // The fragment's view must already be created, since getView returns null otherwise.
        step.getView().findViewById(id).performClick();
    }

    @Test
    public void opensOnPlayer1AndKeepsTheShownStepWhenRecreated() {
        ActivityController<Pagehome> controller = Robolectric.buildActivity(Pagehome.class).setup();
        assertTrue(step(controller.get()) instanceof player1);

        click(step(controller.get()), R.id.button1);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating passes saved state, so Pagehome adds no new player1 and the fragment manager
        // brings back check.
        controller.recreate();
        assertTrue(step(controller.get()) instanceof check);
    }

    @Test
    public void button1WalksThroughTheStepsInFlashFont() throws Exception {
        Pagehome home = Robolectric.buildActivity(Pagehome.class).setup().get();
        // The loop visits the first five entries and clicks each one. With six entries, i runs
        // from 0 to 4, and the last assertion checks that the final click reached player5.
        Class<?>[] walk = {player1.class, check.class, player2.class, player3.class, player4.class, player5.class};
        for (int i = 0; i < walk.length - 1; i++) {
            Fragment step = step(home);
            assertEquals(walk[i], step.getClass());
            TextView title = step.getView().findViewById(R.id.txv1);
            // Reads the font family from the typeface's shadow, which holds the asset path it was
            // created from.
            ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
            assertEquals("fonts/flashfont.ttf", font.getFontDescription().getFamilyName());
            // For these two steps, the earlier setup or idle has already run the load they posted.
            if (step instanceof player1 || step instanceof player2) {
                // With an ad loaded, the next step comes when the ad closes.
                assertTrue(interstitialOf(step).isLoaded());
            }
            click(step, R.id.button1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(player5.class, step(home).getClass());
    }

    @Test
    public void player1ClickedBeforeItsAdLoadsMovesOnAtOnce() throws Exception {
        // Unlike setup, this chain leaves the posted ad load pending, as the next assertion
        // checks.
        Pagehome home = Robolectric.buildActivity(Pagehome.class).create().start().get();
        assertFalse(interstitialOf(step(home)).isLoaded());

        click(step(home), R.id.button1);
        home.getFragmentManager().executePendingTransactions();
        assertTrue(step(home) instanceof check);
    }

    @Test
    public void checkButtonOpensTheCheckPageWithAndWithoutAnAd() throws Exception {
        for (boolean adLoaded : new boolean[] {false, true}) {
            Pagehome home = Robolectric.buildActivity(Pagehome.class).setup().get();
            click(step(home), R.id.button1);
            if (adLoaded) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                // This commits check without idling the looper, so check's own ad stays unloaded.
                home.getFragmentManager().executePendingTransactions();
            }
            Fragment check = step(home);
            View page = check.getView();
            assertEquals(adLoaded, interstitialOf(check).isLoaded());
            assertEquals(View.GONE, page.findViewById(R.id.txv2).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.imageView1).getVisibility());

            click(check, R.id.btn2);
            // The flag is now false in both passes: show() used up the loaded ad, or none had
            // loaded.
            assertFalse(interstitialOf(check).isLoaded());
            assertEquals(View.VISIBLE, page.findViewById(R.id.txv2).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.imageView1).getVisibility());
            WebView web = page.findViewById(R.id.webv1);
            assertEquals("file:///android_asset/check.html", shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
        // Reads the raw asset so the test can check that the page check.html embeds Flash content.
        String html = new String(RuntimeEnvironment.getApplication().getAssets().open("check.html").readAllBytes(), "UTF-8");
        assertTrue(html.contains("application/x-shockwave-flash"));
    }
}
