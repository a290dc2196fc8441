// Stand-in for EasyRecyclerView: a RecyclerView inside a SwipeRefreshLayout, with progress, empty and error views shown in its place.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jaldeza.cqcom.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipe;
    private final RecyclerView recycler;
    private final FrameLayout progress, empty, error;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private RecyclerView.Adapter adapter;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        swipe.setEnabled(false);
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        swipe.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = box();
        empty = box();
        error = box();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerView);
        fill(progress, a.getResourceId(R.styleable.EasyRecyclerView_layout_progress, 0));
        fill(empty, a.getResourceId(R.styleable.EasyRecyclerView_layout_empty, 0));
        fill(error, a.getResourceId(R.styleable.EasyRecyclerView_layout_error, 0));
        a.recycle();
        if (progress.getChildCount() == 0) {
            progress.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    private FrameLayout box() {
        FrameLayout f = new FrameLayout(getContext());
        f.setVisibility(GONE);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return f;
    }

    private void fill(FrameLayout box, int res) {
        box.removeAllViews();
        if (res != 0) LayoutInflater.from(getContext()).inflate(res, box);
    }

    private void show(View v) {
        swipe.setVisibility(v == swipe ? VISIBLE : GONE);
        progress.setVisibility(v == progress ? VISIBLE : GONE);
        empty.setVisibility(v == empty ? VISIBLE : GONE);
        error.setVisibility(v == error ? VISIBLE : GONE);
    }

    /** Shows the empty view when the adapter holds nothing, else the list. */
    private void update() {
        show(adapter != null && count() == 0 && empty.getChildCount() > 0 ? empty : swipe);
    }

    /** The adapter's items, without a list adapter's footer row. */
    private int count() {
        return adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getCount() : adapter.getItemCount();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        recycler.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        update();
    }

    /** Sets the adapter and shows the progress view until the adapter's data changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
        if (count() == 0) showProgress();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipe;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
        swipe.setEnabled(true);
        swipe.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    /** Sets the spinner and, when asked and turning it on, also runs the refresh listener. */
    public void setRefreshing(boolean refreshing, boolean callListener) {
        swipe.setRefreshing(refreshing);
        if (refreshing && callListener && refreshListener != null) refreshListener.onRefresh();
    }

    public void setEmptyView(View view) {
        empty.removeAllViews();
        empty.addView(view);
    }

    public void setEmptyView(int res) {
        fill(empty, res);
    }

    public View getEmptyView() {
        return empty;
    }

    public View getProgressView() {
        return progress;
    }

    public void showEmpty() {
        show(empty);
    }

    public void showError() {
        show(error);
    }

    public void showProgress() {
        show(progress);
    }

    public void showRecycler() {
        show(swipe);
    }
}
