/*
 * Lists the tips from TipsData as headings in a vertical RecyclerView, and a tap starts
 * BackActivity with that tip's heading and body as extras. Two native ads are requested first,
 * each with a listener given this activity. Once the list is in place, a failed network check puts
 * a dialog over it with Settings and Exit buttons, each handled by a listener given this activity;
 * the screen is built either way.
 */
package com.normevan.snacklitemoj.joshindianapp.Data;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.modelclass.BackActivity;

import app.ads.FinishDialogListener;
import app.ads.TipsBannerAdListener;
import app.ads.TipsNativeAdListener;
import app.ads.WirelessSettingsDialogListener;
import app.tips.TipsData;
import app.tips.TipsItem;
import app.tips.TitleViewHolder;
import app.utils.NetworkUtils;

import java.util.ArrayList;

/**
 * The tips' headings; a tap opens the tip in BackActivity.
 */
public class TipsActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeInflatedLayout;
    public NativeAd bannerAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerInflatedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips);

        nativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new TipsNativeAdListener(this)).build());
        bannerAd = new NativeAd(this, getString(R.string.Fb_Native));
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new TipsBannerAdListener(this)).build());

        // Captured as final by the adapter below and read by position; its size is the item count,
        // so the rows are exactly what TipsData built.
        final ArrayList<TipsItem> tips = new TipsData().items;
        RecyclerView recyclerView = findViewById(R.id.recyclarView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<TitleViewHolder>() {
            @Override
            public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new TitleViewHolder(LayoutInflater.from(TipsActivity.this).inflate(R.layout.tips_row, parent, false));
            }

            @Override
            public void onBindViewHolder(TitleViewHolder holder, int position) {
                // A new click listener is set on every bind because holders are recycled: it must
                // capture this position's tip, or a reused row would open the tip it showed
                // before.
                final TipsItem tip = tips.get(position);
                holder.title.setText(tip.heading);
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TipsActivity.this, BackActivity.class);
                        // The keys "heading" and "body" must match the ones BackActivity reads.
                        intent.putExtra("heading", tip.heading);
                        intent.putExtra("body", tip.body);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return tips.size();
            }
        });

        // Checked after the adapter is set, so an offline start still builds the list and the
        // dialog sits over a complete screen.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new AlertDialog.Builder(this)
                    .setMessage("No internet connection")
                    .setPositiveButton("Settings", new WirelessSettingsDialogListener(this))
                    .setNegativeButton("Exit", new FinishDialogListener(this))
                    .show();
        }
    }
}
