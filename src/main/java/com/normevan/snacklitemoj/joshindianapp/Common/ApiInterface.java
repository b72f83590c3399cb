package com.normevan.snacklitemoj.joshindianapp.Common;

import java.util.List;

import app.video.VideoUrls;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The data server's video lists, under the base-URL setting.
 */
public interface ApiInterface {

    /** The first grid's list, parsed by FullScreenCallback. */
    @GET("fullscreen.json")
    Call<ResponseBody> getFullScreen();

    /** One category's or language's list, from NAME.json. */
    @GET("{name}.json")
    Call<List<VideoUrls>> getVideos(@Path("name") String name);
}
