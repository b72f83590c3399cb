/*
 * Shows one language's videos: the title comes from the "language" extra, and a two-column grid
 * adapter gets the "list" extra along with that name. A native ad is requested at start, and its
 * listener is given this activity, whose public ad fields it can reach.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;

import app.adapter.VideoStatusAdapter;
import app.ads.LanguageVideoNativeAdListener;
import app.video.VideoUrls;

import java.util.ArrayList;

/**
 * One language's videos: its name over a grid of the list passed as "list".
 */
public class FreeAppSnakeanguageVideoActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_video);

        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new LanguageVideoNativeAdListener(this)).build());

        String language = getIntent().getStringExtra("language");
        // An unchecked cast of the serialized extra; if no "list" extra was sent this is null and
        // is passed to the adapter as is. The tests send an empty list.
        ArrayList<VideoUrls> list = (ArrayList<VideoUrls>) getIntent().getSerializableExtra("list");
        ((TextView) findViewById(R.id.tvTitle)).setText(language);
        RecyclerView recyclerView = findViewById(R.id.recyclarView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new VideoStatusAdapter(this, list, language));
    }
}
