/*
 * Recycler row holder that finds the id_title text view once, at construction, and keeps the row's
 * root view for callers.
 */
package app.tips;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normevan.snacklitemoj.R;

public class TitleViewHolder extends RecyclerView.ViewHolder
{
    public TextView title;
    public View view;


    public TitleViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.id_title);

        view = itemView;
    }
}
