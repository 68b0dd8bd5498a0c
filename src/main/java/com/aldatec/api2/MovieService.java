/*
 * Holds typed references to the views of the activity_preview_create_video layout, plus two
 * bindable variables: a click handler and a song name. The static inflate and bind factories pass
 * the layout id to ViewDataBinding's internal inflate and bind paths, which return an instance of
 * this type. The concrete subclass implements the abstract setters so that setting a variable
 * marks it dirty and asks for a rebind. Callers inflate or bind first, then set the handler and
 * song name, and the next binding pass applies them to the views.
 */
package com.aldatec.api2;

import com.aldatec.models.Result;
import com.aldatec.models.TopRatedMovies;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares two Retrofit GET calls: a paged top-rated list that takes the key, language and page as
 * query parameters, and the details of one item looked up by a path id.
 */
public interface MovieService {
    @GET("movie/top_rated")
    Call<TopRatedMovies> getTopRatedMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int pageIndex);

    @GET("movie/{id}")
    Call<Result> getDetailsById(@Path("id") int id, @Query("api_key") String  apiKey);
}
