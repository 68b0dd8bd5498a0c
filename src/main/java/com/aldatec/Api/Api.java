/*
 * Declares the backend endpoints as a Retrofit interface. AppClass builds the implementation from
 * it, and NetworkModal calls each method to get an unstarted Call that ServiceCall then runs.
 * Methods without @Url resolve their path against baseUrl; methods with @Url send to the absolute
 * address the caller passes. Every method returns the raw ResponseBody, and ServiceCall parses the
 * JSON.
 */
package com.aldatec.Api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {
    String baseUrl = "https://api.example/statusapp/ws/v1/api/";
    String category_url="https://links.example/categoryList";
    String language_url="https://links.example/languageList";
    String video_url="https://cdn.example/ws/v1/api/videoList";
    String ffmpeg_url="https://links.example/ffmpeg_videoList";

    @FormUrlEncoded
    @POST("update-device-token")
    Call<ResponseBody> updateDeviceToken(@Field("username") String username,
                                         @Field("device_token") String device_token,
                                         @Field("device_id") String device_id,
                                         @Field("device_name") String device_name,
                                         @Field("device_type") String device_type

    );

    @GET
    Call<ResponseBody> categoryList(@Url String url);

    @GET
    Call<ResponseBody> ffmpegList(@Url String url);


    @GET
    Call<ResponseBody> getLanguage(@Url String url);

    @FormUrlEncoded
    @POST()

    Call<ResponseBody> videoList(
            @Url String url,
            @Field("category_id") String category_id,
            @Field("language") String language,
            @Field("search") String search,
            @Field("offset") String offset,
            @Field("tags") String tags,
            @Field("category") String category
    );

    @FormUrlEncoded
    @POST("readyvideoList")

    Call<ResponseBody> readyvideoList(
            @Field("language") String language,
            @Field("search") String search,
            @Field("filter_type") String filter_type,
            @Field("mode") String mode,
            @Field("offset") String offset
    );

    /**
     * Same target style as videoList, but paged by an int page number instead of a string offset;
     * Retrofit sends the int as its decimal text.
     */
    @FormUrlEncoded
    @POST()

    Call<ResponseBody> videoList2(
            @Url String url,
            @Field("page") int page,
            @Field("category_id") String category_id,
            @Field("language") String language,
            @Field("search") String search,
            @Field("tags") String tags,
            @Field("category") String category
    );

}
