/*
 * Binds a list of videos to a grid by reference, so items added to that list elsewhere appear only
 * after notifyDataSetChanged, which updateCount issues. Each cell's root view is the ImageView
 * itself, which Picasso fills from the thumbnail URL. A tap starts the play screen with the cell's
 * video URL and the grid title as extras.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevan.snacklitemoj.R;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusVideoPlayActivity;
import com.squareup.picasso.Picasso;

import app.video.VideoUrls;

import java.util.ArrayList;

/**
 * The video grid: one thumbnail a video; a tap plays it under the grid's title.
 */
public class VideoStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<VideoUrls> videos;
    private final String title;

    public VideoStatusAdapter(Activity activity, ArrayList<VideoUrls> videos, String title) {
        this.activity = activity;
        this.videos = videos;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell layout's root must be an ImageView, because onBindViewHolder casts itemView to
        // one; the empty anonymous subclass is needed only because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoUrls video = videos.get(position);
        // Picasso cancels any earlier request for the same ImageView, so a recycled cell does not
        // end up showing the previous item's thumbnail.
        Picasso.with(activity).load(video.thumbUrl).into((ImageView) holder.itemView);
        // The listener is replaced on every bind and captures that bind's video, so a tap plays
        // whatever item the cell shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FreeAppSnakeStatusVideoPlayActivity.class);
                intent.putExtra("videoUrl", video.videoUrl);
                intent.putExtra("title", title);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** The list has grown to count items: the grid shows them all. */
    public void updateCount(int count) {
        // Redraws every cell rather than only the newly added range.
        notifyDataSetChanged();
    }
}
