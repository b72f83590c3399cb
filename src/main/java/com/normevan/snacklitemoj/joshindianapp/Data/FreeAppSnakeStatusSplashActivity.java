/*
 * Starts the data fetches and hands over to the first grid. One request gets the first grid's
 * list, which FullScreenCallback handles, and twenty more each append one category's or language's
 * answer into a static list in place. Other screens read those lists through the static fields.
 * One main-thread handler serves both the Retrofit callback executor and a runnable that polls
 * every 100 ms. That runnable opens the grid activity and finishes the splash once the loaded flag
 * is set. The other twenty lists are not awaited, so they may still be filling when the grid
 * appears.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Common.ApiInterface;
import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;

import app.ads.FullScreenCallback;
import app.video.VideoUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher: loads every list from the data server, then opens the first grid once its list is in.
 * Each list is one object under both of its names.
 */
public class FreeAppSnakeStatusSplashActivity extends AppCompatActivity {
    /**
     * The aliases stay in step only as long as no code assigns a new list to one of the names;
     * this class only appends.
     */
    public static ArrayList<VideoUrls> videoList = new ArrayList<>(), snakeVideos = videoList, defaultStatusList = videoList;

    public static ArrayList<VideoUrls> trendingVideos = new ArrayList<>(), trendingStatusList = trendingVideos;
    public static ArrayList<VideoUrls> romanticVideos = new ArrayList<>(), romanticStatusList = romanticVideos;
    public static ArrayList<VideoUrls> cuteVideos = new ArrayList<>(), cuteStatusList = cuteVideos;
    public static ArrayList<VideoUrls> emotionalVideos = new ArrayList<>(), emotionalStatusList = emotionalVideos;
    public static ArrayList<VideoUrls> sadVideos = new ArrayList<>(), sadStatusList = sadVideos;
    public static ArrayList<VideoUrls> hindiVideos = new ArrayList<>(), hindiStatusList = hindiVideos;
    public static ArrayList<VideoUrls> heartBrokenVideos = new ArrayList<>(), heartBrokenStatusList = heartBrokenVideos;
    public static ArrayList<VideoUrls> funnyVideos = new ArrayList<>(), funnyStatusList = funnyVideos;
    public static ArrayList<VideoUrls> gujaratiVideos = new ArrayList<>(), gujaratiStatusList = gujaratiVideos;
    public static ArrayList<VideoUrls> weddingVideos = new ArrayList<>(), weddingStatusList = weddingVideos;

    public static ArrayList<VideoUrls> gujaratiLanguageVideos = new ArrayList<>(), gujaratiLanguageList = gujaratiLanguageVideos;
    public static ArrayList<VideoUrls> hindiLanguageVideos = new ArrayList<>(), hindiLanguageList = hindiLanguageVideos;
    public static ArrayList<VideoUrls> englishLanguageVideos = new ArrayList<>(), englishLanguageList = englishLanguageVideos;
    public static ArrayList<VideoUrls> punjabiLanguageVideos = new ArrayList<>(), punjabiLanguageList = punjabiLanguageVideos;
    /**
     * These six lists have a single name each.
     */
    public static ArrayList<VideoUrls> marathiLanguageList = new ArrayList<>();
    public static ArrayList<VideoUrls> tamilLanguageList = new ArrayList<>();
    public static ArrayList<VideoUrls> teluguLanguageList = new ArrayList<>();
    public static ArrayList<VideoUrls> bengaliLanguageList = new ArrayList<>();
    public static ArrayList<VideoUrls> kanadaLanguageList = new ArrayList<>();
    public static ArrayList<VideoUrls> kashmiriLanguageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Sharing this one handler puts every network answer and every poll in one queue on the
        // main thread, so list writes and the flag check never overlap.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Answers arrive on the main thread, as the lists are read there.
        ApiInterface api = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Each answer is posted as a message, so it runs after whatever the main
                        // thread is doing now.
                        handler.post(command);
                    }
                })
                .build().create(ApiInterface.class);

        // The first grid's list comes back as a raw body; its callback receives this activity and,
        // per the flag's contract, is what lets the splash move on.
        api.getFullScreen().enqueue(new FullScreenCallback(this));
        load(api, "trending", trendingVideos);
        load(api, "romantic", romanticVideos);
        load(api, "cute", cuteVideos);
        load(api, "emotional", emotionalVideos);
        load(api, "sad", sadVideos);
        load(api, "hindi", hindiVideos);
        load(api, "heartbroken", heartBrokenVideos);
        load(api, "funny", funnyVideos);
        load(api, "gujarati", gujaratiVideos);
        load(api, "wedding", weddingVideos);
        // The second names are used here; for the first four languages they are the same objects
        // as the ...LanguageVideos fields.
        load(api, "language_gujarati", gujaratiLanguageList);
        load(api, "language_hindi", hindiLanguageList);
        load(api, "language_english", englishLanguageList);
        load(api, "language_punjabi", punjabiLanguageList);
        load(api, "language_marathi", marathiLanguageList);
        load(api, "language_tamil", tamilLanguageList);
        load(api, "language_telugu", teluguLanguageList);
        load(api, "language_bengali", bengaliLanguageList);
        load(api, "language_kanada", kanadaLanguageList);
        // All twenty-one requests are queued at once, and their answers may arrive in any order.
        load(api, "language_kashmiri", kashmiriLanguageList);

        // Waits on the splash until the first grid's list is in.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Until the flag is set, this reschedules itself every 100 ms with no limit, so
                // the splash stays up for as long as the first list is missing.
                if (!FreeAppSnakeAppControllerJosh.videosLoaded) {
                    handler.postDelayed(this, 100);
                    return;
                }
                startActivity(new Intent(FreeAppSnakeStatusSplashActivity.this, FreeAppSnakeVideoActivity.class));
                // Finishing removes the splash, so back from the grid does not return to it.
                finish();
            }
        });
    }

    /**
     * Each call appends to the shared static list, so running onCreate a second time appends a
     * second copy of every answer.
     */
    private void load(ApiInterface api, String name, final ArrayList<VideoUrls> list) {
        api.getVideos(name).enqueue(new Callback<List<VideoUrls>>() {
            @Override
            public void onResponse(Call<List<VideoUrls>> call, Response<List<VideoUrls>> response) {
                // Retrofit leaves the body null for a non-2xx answer, and in that case the list
                // stays as it was.
                if (response.body() != null) {
                    list.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<VideoUrls>> call, Throwable t) {
                // A failure is only logged: the list stays empty and nothing retries.
                t.printStackTrace();
            }
        });
    }
}
