/*
 * Builds one Retrofit client lazily and caches it: OkHttp with the ServerSetting interceptor on
 * every request, Gson for bodies, and callbacks posted to the main looper. Every getClient call
 * after the first returns that same instance.
 */
package com.aldatec.api2;

import android.os.Handler;
import android.os.Looper;

import com.aldatec.Api.ServerSetting;
import com.aldatec.BuildConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance on BuildConfig.VIDEO2, built on first use; it answers on the main thread
 * (as AppClass's).
 */
public class VideoApi {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ServerSetting())
                    .build();
            // Retrofit rejects a base URL whose path does not end in a slash, so
            // BuildConfig.VIDEO2 must end with one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.VIDEO2)
                    .client(okHttpClient)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
