/*
 * Drives the app's activities under Robolectric and checks splash timing, the topic list, opening
 * a topic and how often interstitials appear. Shows are counted through the log lines tagged
 * InterstitialAd, which InterstitialAd.show writes once per loaded ad it shows. Ad loads finish as
 * main-looper tasks, with no delay when online and 100 ms when offline, so each test chooses when
 * to advance the looper with idle or idleFor.
 */
package com.lannotro.pramukalengkap;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Failed loads and show calls made before a load finishes write no log line, so they add
     * nothing to this count.
     */
    private static int shown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    /**
     * Picks the row by child index, which equals the adapter position as long as nothing scrolls
     * the list.
     */
    private static NativeReyclerViewHolder row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        return (NativeReyclerViewHolder) list.getChildAt(position);
    }

    @Test
    public void splashShowsInterstitialAfterOneSecondThenOpensMain() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shown());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineAtFirstWaitsThenOpensMainOnceOnline() {
        ConnectivityManager network =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // Every load in this window fails after 100 ms because the network reads as offline, so
        // two seconds pass without any show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, shown());
        // Restoring the saved NetworkInfo lets the next load succeed, and one more second is then
        // enough for a show and for MainActivity to start.
        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shown());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainListsTheTenTopicsInOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("SIMPUL", row(main, 0).getText().getText().toString());
        assertEquals("PERKEMAHAN", row(main, 1).getText().getText().toString());
    }

    @Test
    public void titleAndIconOpenTheirTopicFullScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The started intent's "key" extra is the row's position plus one as a string: row 0 gives
        // "1" and row 4 gives "5".
        row(main, 0).getText().performClick();
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("key"));
        row(main, 4).getImage().performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("5", open.getStringExtra("key"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        assertFalse(detail.getSupportActionBar().isShowing());
        assertTrue((detail.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        WebView webView = detail.findViewById(R.id.webView);
        assertEquals("file:///android_asset/5.html", shadowOf(webView).getLastLoadedUrl());
        // Reads the asset itself to confirm that 5.html holds the first-aid page and not merely
        // that some URL was requested.
        assertTrue(new String(detail.getAssets().open("5.html").readAllBytes()).contains(
                "P3K (PERTOLONGAN PERTAMA KECELAKAAN)"));
    }

    @Test
    public void everyThirdTopicShowsAnInterstitialAndLoadsAnother() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder counts = new StringBuilder();
        for (int tap = 0; tap < 6; tap++) {
            row(main, 0).getText().performClick();
            // Idling after each tap lets the replacement ad, posted with no delay, finish loading
            // before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
            counts.append(shown());
        }
        // Taps 1 and 2 show nothing, tap 3 shows the first ad, taps 4 and 5 nothing, and tap 6 the
        // second, so the counts read 0, 0, 1, 1, 1, 2.
        assertEquals("001112", counts.toString());
    }

    @Test
    public void anInterstitialNotYetLoadedShowsOnTheNextTap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no idle between taps, the load that follows the first show never runs, so tap 6
        // finds no ad ready and shows nothing.
        for (int tap = 0; tap < 6; tap++) {
            row(main, 0).getText().performClick();
        }
        assertEquals(1, shown());
        shadowOf(Looper.getMainLooper()).idle();
        // Once idle() has finished the load, the very next tap shows the ad even though it is tap
        // 7 and not a multiple of three.
        row(main, 0).getText().performClick();
        assertEquals(2, shown());
    }
}
