package com.aldatec.Api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property "aldatec.server" holds a base URL, requests to the app's own hosts
 * (those ending in ".example") go to that server instead, keeping path and query. Unset, requests
 * pass untouched.
 */
public class ServerSetting implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("aldatec.server");
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        HttpUrl url = request.url();
        if (base == null || !url.host().endsWith(".example")) {
            return chain.proceed(request);
        }
        HttpUrl target = url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
