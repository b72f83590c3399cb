/*
 * Unlike androidx's RecyclerView, a ViewGroup that binds only the items in view, this builds and
 * binds a view for every adapter position in one rebuild pass. setLayoutManager, setAdapter and
 * notifyDataSetChanged all trigger that pass.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's RecyclerView, which no registry here serves: a vertical ScrollView that
 * shows every item of its adapter at once, in rows built from the layout manager's span sizes, and
 * tells its scroll listeners when it scrolls. Nothing is recycled.
 */
public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private final LinearLayout rows;
    private final List<View> itemViews = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnScrollListener scrollListener;
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    /** As in the original, this listener replaces the one set before; added ones stay. */
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void scrollToPosition(int position) {
        if (position < itemViews.size()) {
            scrollTo(0, rowOf(position).getTop());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Listeners here get only onScrolled, with the ScrollView's pixel deltas.
        // onScrollStateChanged is never called, whereas androidx calls it as scrolling starts and
        // stops.
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
        if (scrollListener != null) {
            scrollListener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    int firstVisibleItem() {
        for (int i = 0; i < itemViews.size(); i++) {
            if (rowOf(i).getBottom() > getScrollY()) {
                return i;
            }
        }
        return NO_POSITION;
    }

    int visibleItemCount() {
        int count = 0;
        for (int i = 0; i < itemViews.size(); i++) {
            View row = rowOf(i);
            if (row.getBottom() > getScrollY() && row.getTop() < getScrollY() + getHeight()) {
                count++;
            }
        }
        return count;
    }

    int shownItemCount() {
        return itemViews.size();
    }

    private View rowOf(int position) {
        return (View) itemViews.get(position).getParent();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.removeAllViews();
        itemViews.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        LinearLayout row = null;
        int used = layoutManager.spanCount;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int span = layoutManager.getSpanSize(i);
            if (used + span > layoutManager.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            // Each holder is created with view type 0 and the row as its parent, whereas androidx
            // passes the adapter's view type for the position and the RecyclerView itself.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, height, span));
            itemViews.add(holder.itemView);
            used += span;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every row at once, whereas androidx only requests a new layout pass.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null && recyclerView.adapter == this) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int spanCount = 1;

        int getSpanSize(int position) {
            return 1;
        }

        /** The number of items the grid shows. */
        public int getItemCount() {
            return recyclerView == null ? 0 : recyclerView.shownItemCount();
        }

        /** The number of items at least partly in view. */
        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.visibleItemCount();
        }
    }
}
