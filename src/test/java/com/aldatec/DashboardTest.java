/*
 * Drives SearchActivity under Robolectric to check several behaviours: tab switching with and
 * without the interstitial wait, the permission dialog, the exit prompt, the shared call timer,
 * and the incoming video call that follows the catalogue download. Before each test, resetStatics
 * clears the app's static fields, such as the ad switch, the page counter and the coin labels, so
 * one test's values cannot steer the next. startDashboard, assertTab, waitFor and resetStatics are
 * package-visible and are also used by PaymentTest. waitFor polls a condition while idling the
 * main looper, so answers from the local server can be handled on the test thread.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard (SearchActivity tabs, permission dialog, exit) and the incoming video call. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Parallel arrays indexed by tab position 0 to 3 hold the plain icon, the highlighted icon and
     * the fragment class expected in fl_Dash. assertTab relies on the same index meaning the same
     * tab in all three.
     */
    static final int[] TABS = {R.id.iv_tab_search, R.id.iv_tab_home, R.id.iv_tab_messages, R.id.iv_tab_profile};
    static final int[] HIGH = {R.id.iv_tab_search_high, R.id.iv_tab_home_high, R.id.iv_tab_messages_high, R.id.iv_tab_profile_high};
    static final Class<?>[] FRAGMENTS = {SearchFragment.class, HomeFragment.class, MessageFragment.class, ProfileFragment.class};

    /**
     * Restores defaults so a value left by an earlier test cannot change the path the next one
     * takes. For example, noads left true by withNoAdsEachTabSwitchesAtOnce would hide every ad
     * wait.
     */
    @Before
    public void resetStatics() {
        PreferenceUtils.pref = null;
        Constants.noads = false;
        // currentPageAct is what the catalogue tests poll.
        // anEmptyCatalogueLeavesTheDashboardRunning sets it to -1 and waits for 0, while the call
        // test waits for a value above 0.
        Constants.currentPageAct = 0;
        Constants.timer = null;
        SearchFragment.coinsLabel = null;
        HomeFragment.coinsLabel = null;
        MessageFragment.coinsLabel = null;
    }

    /** Idles the main looper until the condition holds, waiting for network answers (up to 10 s). */
    static void waitFor(BooleanSupplier condition) {
        // Polls at most 100 times with a 100 ms sleep, about 10 s in all. Each pass idles the main
        // looper so callbacks posted by background network work run on this thread.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt during the sleep becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes and one never met fails with a message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static SearchActivity startDashboard() {
        // setup() takes the activity through create, start, resume and visible, so its first tab
        // and any startup dialog exist before it is returned.
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /** The tab's fragment is in fl_Dash and only its icon is highlighted. */
    static void assertTab(SearchActivity activity, int tab) {
        // Queued fragment transactions are committed first, or findFragmentById could still return
        // the previous tab's fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(FRAGMENTS[tab].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fl_Dash)));
        for (int i = 0; i < TABS.length; i++) {
            // Only the chosen tab's highlighted icon is VISIBLE and its plain icon GONE; every
            // other tab shows the reverse.
            assertEquals(i == tab ? View.VISIBLE : View.GONE, activity.findViewById(HIGH[i]).getVisibility());
            assertEquals(i == tab ? View.GONE : View.VISIBLE, activity.findViewById(TABS[i]).getVisibility());
        }
    }

    /**
     * An ad wait is recognised as the latest dialog being a ProgressDialog that is still showing.
     */
    private static boolean waitingForAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    @Test
    public void eachTabSwitchesThroughTheInterstitial() {
        SearchActivity activity = startDashboard();
        assertTab(activity, 0);
        // Visiting 1, 2, 3 and back to 0 enters and leaves every tab, starting from the search tab
        // shown at startup.
        for (int tab : new int[]{1, 2, 3, 0}) {
            activity.findViewById(TABS[tab]).performClick();
            // Right after the click the progress dialog is up and the new tab is not yet
            // highlighted. The switch only happens once idling runs the posted work that ends the
            // wait.
            assertTrue(waitingForAd());
            assertEquals(View.GONE, activity.findViewById(HIGH[tab]).getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(waitingForAd());
            assertTab(activity, tab);
        }
    }

    @Test
    public void withNoAdsEachTabSwitchesAtOnce() {
        // noads is set before startup, so no progress dialog appears and each fragment is in place
        // as soon as pending transactions run.
        Constants.noads = true;
        SearchActivity activity = startDashboard();
        for (int tab : new int[]{2, 3, 1, 0}) {
            activity.findViewById(TABS[tab]).performClick();
            assertFalse(waitingForAd());
            assertTab(activity, tab);
        }
    }

    @Test
    public void permissionDialogAsksThroughDexterOnlyWhenAccessIsMissing() {
        SearchActivity activity = startDashboard();
        // On first start the permission dialog is the latest dialog. Its goto_settings button
        // closes it and starts Dexter's request activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View allow = dialog.findViewById(R.id.goto_settings);
        allow.performClick();
        assertFalse(dialog.isShowing());
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.karumi.dexter.DexterActivity", ask.getComponent().getClassName());

        // Granting all four permissions and then running Dexter's activity completes the request.
        // A second dashboard start then finds access present and shows no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Dexter's request ends once its activity finds everything granted.
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask).setup();
        // Cleared so getLatestDialog reports only dialogs from the second start.
        ShadowDialog.reset();
        startDashboard();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeLeavingToTheHomeScreen() throws Exception {
        SearchActivity activity = startDashboard();
        // Back does not finish at once: after idling, an AlertDialog with the exit question as its
        // title is showing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure, want to exit?",
                ((TextView) exit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // A late failure of the exit ad (as after the timeout) asks no second time.
        java.lang.reflect.Field ad = SearchActivity.class.getDeclaredField("mInterstitialAd");
        // mInterstitialAd is private, so it is read by reflection and loaded again. The exit
        // prompt must still be the latest dialog afterwards.
        ad.setAccessible(true);
        ((com.google.android.gms.ads.InterstitialAd) ad.get(activity)).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(exit, ShadowDialog.getLatestDialog());
        // Confirming starts an intent with the home category and finishes the activity.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerMarksTheMinuteAsTheCallChecksAndStopsWithTheScreen() {
        // TestServer is started before the dashboard so the requests made during startup reach it.
        TestServer.start();
        ActivityController<SearchActivity> dashboard = Robolectric.buildActivity(SearchActivity.class).setup();
        // After 59 s of looper time the shared timer string reads 01:00. Destroying the screen and
        // moving 2 s further must leave it at 01:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("01:00", Constants.timer);
        dashboard.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01:00", Constants.timer);
    }

    @Test
    public void anEmptyCatalogueLeavesTheDashboardRunning() throws Exception {
        // Port 0 lets the system pick a free port. Every path answers with one response item whose
        // status is false, both counts are 0 and the list is empty.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", x -> {
            byte[] none = "{\"response\":[{\"status\":\"false\",\"page_count\":\"0\",\"total_count\":\"0\",\"list\":[]}]}".getBytes();
            x.sendResponseHeaders(200, none.length);
            x.getResponseBody().write(none);
            x.close();
        });
        empty.start();
        // The aldatec.server property points the app at this server, built from the chosen port.
        // The finally block stops it and calls TestServer.start again for later tests.
        System.setProperty("aldatec.server", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        // The test passes once the app replaces -1 with 0, meaning the empty answer was handled
        // and the dashboard kept running.
        Constants.currentPageAct = -1;
        try {
            startDashboard();
            waitFor(() -> Constants.currentPageAct == 0);
        } finally {
            empty.stop(0);
            TestServer.start();
        }
    }

    @Test
    public void incomingVideoCallOpensWithAPickedProfile() throws Exception {
        String server = TestServer.start();
        SearchActivity activity = startDashboard();
        // The first catalogue page must be processed (currentPageAct above 0), then 5 s of looper
        // time pass before the call screen is started.
        waitFor(() -> Constants.currentPageAct > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity2.class.getName(), call.getComponent().getClassName());
        // Every page of the catalogue (24 profiles) is asked once after the "Video Calls" page
        // (5), whose profiles are not added twice, and only the last page's answer opens the call.
        java.lang.reflect.Field field = SearchActivity.class.getDeclaredField("mList");
        // mList is private, so it is read by reflection; the cast to a list of DashVideoModal is
        // unchecked.
        field.setAccessible(true);
        java.util.List<DashVideoModal> asked = (java.util.List<DashVideoModal>) field.get(activity);
        // After waiting for 24 entries, the test checks three things: exactly 24 entries, 24
        // distinct titles so none was added twice, and no second activity started.
        waitFor(() -> asked.size() >= 24);
        assertEquals(24, asked.size());
        assertEquals(24, asked.stream().map(DashVideoModal::getTitle).distinct().count());
        assertNull(shadowOf(activity).getNextStartedActivity());

        String name = call.getStringExtra("profilename");
        JsonObject profile = null;
        // Looks up the profile whose title matches the call's profilename in the server's data
        // file. Its example_video and cover_img are names the app prefixes with the server URL and
        // media/.
        for (JsonElement e : new JsonParser().parse(new FileReader("stubs/server/data/videos.json")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("title").getAsString().equals(name)) profile = e.getAsJsonObject();
        }
        assertNotNull(name, profile);
        String video = server + "media/" + profile.get("example_video").getAsString();
        assertEquals(video, call.getStringExtra("profilevideo"));
        assertEquals(server + "media/" + profile.get("cover_img").getAsString(), call.getStringExtra("profilepic"));

        // Opening the call screen with the same intent must show the name and put the profile's
        // video in the player with playWhenReady set.
        VideoCallActivity2 screen = Robolectric.buildActivity(VideoCallActivity2.class, call).setup().get();
        assertEquals(name, ((TextView) screen.findViewById(R.id.name)).getText().toString());
        PlayerView player = screen.findViewById(R.id.player_view);
        assertEquals(video, player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayer().getPlayWhenReady());
    }
}
