/*
 * Decides at launch whether to show a splash interstitial ad and which screen comes next. onCreate
 * hides the status bar and reads the ad-free flag from preferences. It clears that flag when the
 * stored future_date equals today, then calls nextActivity. nextActivity picks SearchActivity for
 * a logged-in user or StartScreen otherwise, and keeps that choice in click; when ads are allowed
 * it calls showAd instead of going straight there. showAd either loads an interstitial and polls
 * for it once a second in startTimer, or, without a connection, waits a few ticks in
 * startOfflineTimer. The timer field is shared by those ticks and the ad listener: the navigating
 * tick branches and the failure and close callbacks cancel it and clear it.
 */
package com.aldatec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.aldatec.titktokvideodownloader.ConnectionDetector;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    /**
     * Created again on each showAd call that finds a connection; a timer tick shows it only after
     * adLoaded has been set.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Shared by the tick callbacks and the ad listener; each canceller sets it to null, so a later
     * cancel path skips it.
     */
    Timer timer;
    /**
     * Tick counter, reset to zero when a timer starts; the first tick fires at once, so it reads 1
     * right at the start and 8 about seven seconds later.
     */
    private int seconds = 0;
    Handler handler;
    ProgressDialog dialog;
    /**
     * Destination code read by every navigation branch: 1 leads to SearchActivity (logged-in
     * path), 2 leads to StartScreen.
     */
    private int click = 1;
    /**
     * Set by onAdLoaded; the next startTimer tick sees it and moves on to show the ad.
     */
    boolean adLoaded;
    ConnectionDetector detect_connection;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String future_date2, future_date;


    /**
     * Persisted ad-free flag; the ad path runs only when both this and Constants.noads are false.
     */
    private boolean noads;
    private int coins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // API 30 and up hide the status bar through the insets controller; older versions use
        // window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            try {


                Window w = getWindow();
                // Older path: lets the layout extend past the window bounds and makes sure the
                // fullscreen flag is off.
                w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


        detect_connection = new ConnectionDetector(SplashActivity.this);




        // VIpmember writes noads into this same preferences file, so a purchase there turns ads
        // off here on the next launch.
        sp = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
        editor = sp.edit();


        coins = sp.getInt("your_int_key", 0);

        noads = sp.getBoolean("noads", false);

        // Compared below, as text, with today's date formatted the same way as yyyy-MM-dd.
        future_date = sp.getString("future_date","");
        future_date2 = String.valueOf(Constants.futureDate);

        // Initialised here, before nextActivity reads the login state through it.
        PreferenceUtils.init(this);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currrent_date = sdf.format(calendar.getTime());
        // The date match only acts on API 26 and up; when it matches, both the shared and the
        // local ad-free flags are cleared, so this launch takes the ad path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (currrent_date.equals(future_date)) {

                Constants.noads = false;
                noads = false;

            }
        }




        nextActivity();

    }






    /**
     * Routes by login state and ad flags: it either starts the next screen directly or hands over
     * to showAd with click set, and showAd's callbacks then do the navigation.
     */
    private void nextActivity() {

        if (PreferenceUtils.GetLogin())
        {

            // Logged-in users always get a fixed 1500 ms splash, whether the ad path or
            // SearchActivity follows.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    if (!Constants.noads && noads == false)
                    {
                        // Marks SearchActivity as the screen to open once the ad flow ends.
                        click = 1;

                        showAd();

                    }
                    else
                    {

                        Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                        intent.putExtra("none", "none");
                        startActivity(intent);
                        // The custom enter/exit animation is applied to the transition just
                        // started by startActivity.
                        overridePendingTransition(R.anim.start, R.anim.end);

                        finish();

                    }
                }
            }, 1500);


        }
        else
        {
            // Not logged in: no delay, and the ad path starts at once with StartScreen as its
            // destination.
            if (Constants.noads == false && noads == false)
            {
                click = 2;
                showAd();
            }
            else
            {



                Intent i = new Intent(SplashActivity.this, StartScreen.class);
                i.putExtra("none", "none");
                startActivity(i);
                overridePendingTransition(R.anim.start, R.anim.end);

            finish();

            }


        }


    }



    /**
     * With a connection, it loads an interstitial and starts the poll that waits for it. Without
     * one, it falls back to the offline timer, which navigates with no ad.
     */
    private void showAd() {
        if (detect_connection.isConnectingToInternet()) {
            // Initialization is not awaited; the ad load starts right after this call.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            mInterstitialAd = new InterstitialAd(SplashActivity.this);
            mInterstitialAd.setAdUnitId(getString(R.string.AdmobInterstitial_Splash));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

            // The timer starts right after loadAd, so the seven-second fallback also covers a load
            // that never reports back.
            startTimer();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoaded = true;


                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (isFinishing()) {
                        return; // the timer already went on to the next screen
                    }
                    // Stops the poll so a later tick cannot navigate a second time.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    Constants.close = true;
                    if (click == 1) {
                        Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                        startActivity(intent);
                        finish();



                    } else if (click == 2) {
                        Intent i = new Intent(SplashActivity.this, StartScreen.class);
                        i.putExtra("none", "none");
                        startActivity(i);
                        overridePendingTransition(R.anim.start, R.anim.end);
                        finish();

                    }


                }

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // The tick that showed the ad already started the next screen, so closing only
                    // stops polling.
                    Constants.close = true;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                }
            });

        } else {

            // No connection: the ad is skipped and the next screen opens after a short fixed wait.
            startOfflineTimer();
        }
    }

    /**
     * Runs a java.util.Timer with no delay and a 1000 ms period. Each tick posts to handler, so
     * counting and navigation run on the thread that called startTimer. Example: ticks at 0 to 7 s
     * raise seconds from 1 to 8. If adLoaded is still false, the tick at 7 s (8 > 7) navigates
     * without an ad.
     */
    private void startTimer() {
        timer = new Timer();
        seconds = 0;
        // Created on the calling thread, so posted runnables run on that thread's looper.
        handler = new Handler();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        seconds++;

                        // Ad ready: cancel polling, start the destination and finish, then show
                        // the interstitial.
                        if (adLoaded == true)
                        {

                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (click == 1) {

                                Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                                startActivity(intent);
                                finish();

                            } else if (click == 2) {

                                Intent i = new Intent(SplashActivity.this, StartScreen.class);
                                i.putExtra("none", "none");
                                startActivity(i);
                                overridePendingTransition(R.anim.start, R.anim.end);
                                finish();


                            }

                            mInterstitialAd.show();

                        } else if (seconds > 7) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;

                            }

                            if (click == 1) {

                                Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                                startActivity(intent);
                                finish();


                            } else if (click == 2) {
                                Intent i = new Intent(SplashActivity.this, StartScreen.class);
                                i.putExtra("none", "none");
                                startActivity(i);
                                overridePendingTransition(R.anim.start, R.anim.end);

                                finish();

                            }

                        }

                    }

                });
            }
        }, 0, 1000);
    }





    /**
     * Same tick scheme as startTimer, but with no ad to wait for; the first tick fires at once, so
     * seconds reaches 3 about two seconds after start.
     */
    private void startOfflineTimer() {
        timer = new Timer();
        seconds = 0;
        handler = new Handler();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        seconds++;

                        // Third tick: cancel the timer and open the destination chosen by click.
                        if (seconds == 3) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;

                            }

                            if (click == 1) {

                                Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                                startActivity(intent);
                                finish();


                            } else if (click == 2) {

                                Intent i = new Intent(SplashActivity.this, StartScreen.class);
                                i.putExtra("none", "none");
                                startActivity(i);
                                overridePendingTransition(R.anim.start, R.anim.end);
                                finish();

                            }

                        }

                        // Same navigation once the count passes seven, matching startTimer's
                        // fallback.
                        if (seconds > 7) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;

                            }

                            if (click == 1) {

                                Intent intent = new Intent(SplashActivity.this, SearchActivity.class);
                                startActivity(intent);
                                finish();


                            } else if (click == 2) {

                                Intent i = new Intent(SplashActivity.this, StartScreen.class);
                                i.putExtra("none", "none");
                                startActivity(i);
                                overridePendingTransition(R.anim.start, R.anim.end);
                                finish();


                            }

                        }

                    }

                });
            }
        }, 0, 1000);
    }





}
