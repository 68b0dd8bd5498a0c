/*
 * Sets up the ad, image, download and database libraries when the process starts, and publishes
 * shared helpers through static fields. The retrofit field is built here and read by getApi, so
 * every request made through NetworkModal needs onCreate to have run first; Android runs
 * Application.onCreate before any activity is created. The static instance, preferences,
 * snackBarView and networkConnectivity fields stay null until onCreate assigns them.
 */
package com.aldatec.Api;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.aldatec.AppOpenManager;
import com.aldatec.Constants;
import com.aldatec.Preferences;
import com.aldatec.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClass extends Application {


    public static AppClass instance;
    public static Preferences preferences;
    public static SnackBarView snackBarView;
    public static NetworkConnectivity networkConnectivity;
    public static SimpleExoPlayer exoPlayer;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    public AppOpenManager appOpenManager;
    private int activityReferences = 0;
    private boolean isActivityChangingConfigurations = false;
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.AdmobAppID));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        Fresco.initialize(this);
        appOpenManager=new AppOpenManager(this);
        initChannels(this);
        instance = this;
        preferences = new Preferences(this);
        snackBarView = new SnackBarView();
        networkConnectivity = new NetworkConnectivity(this);
        // Reads the no-ads flag into Constants.noads for the rest of the app, defaulting to false
        // when it was never stored.
        this.sp = this.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        Constants.noads = sp.getBoolean("noads",false);


       // ServerSetting runs as an application interceptor on every request this client sends. Each
       // of the four timeouts is five minutes, and callTimeout bounds the whole call, so a stalled
       // request ends in onFailure after that long.
       OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServerSetting())
                .callTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(Api.baseUrl)
                .client(okHttpClient)
                // Main-thread callbacks, as Retrofit gives on Android; named so that a host it
                // doesn't take for Android (Robolectric's JVM) answers there too.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // With its database enabled, PRDownloader keeps download progress across restarts, so a
        // paused download can resume.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        Realm.init(getApplicationContext());
        // With schema version 1 and deleteRealmIfMigrationNeeded, a stored schema that no longer
        // matches makes Realm delete the local file and start empty instead of migrating.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfig);
    }

    private static Retrofit retrofit;

    /**
     * Builds a new proxy on each call and throws NullPointerException if called before onCreate
     * has assigned retrofit.
     */
    public static Api getApi() {
        return retrofit.create(Api.class);
    }



    /**
     * Notification channels exist only from Android 8.0 (API 26), so older versions return early.
     * Creating the "default" channel again on each start keeps its id and leaves the user's
     * settings for it in place.
     */
    public void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("default", "Ignite", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel description");
        notificationManager.createNotificationChannel(channel);
    }

}
