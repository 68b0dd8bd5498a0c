/*
 * Declares one Retrofit POST that sends six form-encoded fields to a relative path and returns a
 * Call that yields a Video once it is executed or enqueued.
 */
package com.aldatec.api2;

import com.aldatec.models.Video;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoService {

    String ffmpeg_url = "ws/v1/api/videoList";

    @FormUrlEncoded
    @POST(ffmpeg_url)
    Call<Video> getdata(
            @Field("page") int page,
            @Field("category_id") String category_id,
            @Field("language") String language,
            @Field("search") String search,
            @Field("tags") String tags,
            @Field("category") String category
    );
}
