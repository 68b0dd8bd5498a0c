/*
 * Robolectric tests for app start-up. They check what AppClass sets up, how SplashActivity picks
 * StartScreen or SearchActivity from the saved login and the noads flag, that a late interstitial
 * failure starts nothing more, and that StartScreen's button goes on to SearchActivity. Routing
 * reads static state, so it is reset before each test.
 */
package com.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.aldatec.Api.AppClass;
import com.google.android.gms.ads.AdRequest;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App start, splash routing, the intro screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void resetStatics() {
        // These statics outlive each test's fresh application, so they go back to their defaults
        // here.
        PreferenceUtils.pref = null;
        Constants.noads = false;
        Constants.close = false;
    }

    /**
     * Builds the splash, runs the main looper two seconds ahead so its delayed routing can fire,
     * and returns the screen it started.
     */
    private static Intent routeFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void appClassSetsUpTheAppWideServices() {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("default"));
        assertNotNull(AppClass.instance);
        assertNotNull(AppClass.preferences);
        assertNotNull(app.appOpenManager);
        assertNotNull(AppClass.getApi());
        assertTrue(Fresco.hasBeenInitialized());
    }

    @Test
    public void firstRunGoesToStartScreen() {
        Intent next = routeFromSplash();
        assertEquals(StartScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterLoginSplashGoesToSearchActivity() {
        // init comes before SaveLogin so that the login is written through a prepared preference
        // store.
        PreferenceUtils.init(RuntimeEnvironment.getApplication());
        PreferenceUtils.SaveLogin(true);
        Intent next = routeFromSplash();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLateAdFailureStartsNoSecondScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() without a time step is enough here: the ad request fails and the splash routes
        // straight away.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash has gone on; its request fails (again), as a late answer would.
        splash.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noAdsRoutesWithoutTheInterstitial() {
        Constants.noads = true;
        // With noads the splash routes at once: setup() alone, with no looper time, is enough for
        // StartScreen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        PreferenceUtils.SaveLogin(true);
        // Only create() is run; with a saved login the route is delayed: there is still nothing at
        // 1400 ms and SearchActivity by 1600 ms, so the delay is between the two.
        splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SearchActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Constants.close); // set only by the interstitial's callbacks
    }

    @Test
    public void startScreenButtonOpensSearchActivity() {
        Activity start = Robolectric.buildActivity(StartScreen.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The button both starts SearchActivity and finishes StartScreen.
        assertTrue(start.isFinishing());
    }
}
