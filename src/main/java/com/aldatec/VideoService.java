/*
 * Retrofit interface for the video list: getdata posts page, category_id, language, search, tags
 * and category as form fields to ws/v1/api/videoList and returns a Call parsed into Video.
 */
package com.aldatec;

import com.aldatec.models.Video;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoService {

        @FormUrlEncoded
        @POST("ws/v1/api/videoList")
    Call<Video> getdata(
                @Field("page") int page,
                @Field("category_id") String category_id,
                @Field("language") String language,
                @Field("search") String search,
                @Field("tags") String tags,
                @Field("category") String category);
}
