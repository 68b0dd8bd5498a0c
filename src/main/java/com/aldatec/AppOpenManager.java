package com.aldatec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;

    /**
     * This is static, so one flag is shared by every AppOpenManager instance.
     */
    private static boolean isShowingAd = false;

    private Activity currentActivity;

    /** Constructor. */
    public AppOpenManager(Application myApplication) {
        // Registering for both activity callbacks and the process lifecycle keeps currentActivity
        // updated and makes onStart fire each time the whole app returns to the foreground.
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // At most one ad is held at a time. A failed load leaves appOpenAd null, and the next
        // foreground start requests again.
        loadCallback =
                new AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

                        // Handle the error.
                        Log.d(LOG_TAG, "error in loading");
                    }
                };

        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /** Shows the ad if one isn't already showing. */

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.


        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;

                        // A shown ad is dropped after dismissal and a new one is requested for the
                        // next foreground start.
                        fetchAd();
                    }

                    // This leaves appOpenAd set and isShowingAd false, so the same ad is tried
                    // again at the next start.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {


                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };

        // With Constants.noads set, this path only calls fetchAd, which returns early while an ad
        // is already held.
        if (!isShowingAd && isAdAvailable() && !Constants.noads) {
            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        }else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /** Creates and returns ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Utility method that checks if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity is the last activity started or resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears currentActivity, even if it was not the current one.
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {


    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }
}
