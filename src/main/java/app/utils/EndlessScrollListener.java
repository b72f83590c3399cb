package app.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more items when the last ones come into view: once for each length of the list.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final GridLayoutManager layoutManager;
    private int loadedAt;
    private int page;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (total > loadedAt && layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= total) {
            loadedAt = total;
            onLoadMore(++page);
        }
    }

    public abstract void onLoadMore(int page);
}
