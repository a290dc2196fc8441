// Stand-in for EasyRecyclerView's RecyclerArrayAdapter: a list-backed adapter with headers, item clicks and a load-more / no-more footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        default void onBindView(View headerView) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Listener told each time the load-more footer comes into view. */
    public static abstract class OnMoreListener implements OnLoadMoreListener {
        public abstract void onMoreShow();

        @Override
        public void onLoadMore() {
            onMoreShow();
        }
    }

    private static final int TYPE_HEADER = -1000000, TYPE_MORE = -2000001, TYPE_NO_MORE = -2000002;

    private final List<T> mObjects;
    private final Context mContext;
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnLoadMoreListener moreListener;
    private View moreView, noMoreView, errorView;
    private boolean noMore, paused;
    private boolean moreAsked;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects != null ? objects : new ArrayList<>();
    }

    public Context getContext() {
        return mContext;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    // ---- data ----

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        int n = collection == null ? 0 : collection.size();
        if (n > 0) mObjects.addAll(collection);
        dataAdded(n);
    }

    public void addAll(T[] items) {
        addAll(Arrays.asList(items));
    }

    public void remove(T object) {
        if (mObjects.remove(object)) notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        noMore = false;
        paused = false;
        moreAsked = false;
        notifyDataSetChanged();
    }

    /** A copy of the items. */
    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    /** The live list of items: changes to it show after notifyDataSetChanged. */
    public List<T> getAllData1() {
        return mObjects;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    private void dataAdded(int n) {
        if (moreListener != null && !noMore) {
            if (n == 0) noMore = true;
            moreAsked = false;
        }
        notifyDataSetChanged();
    }

    // ---- headers and clicks ----

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        if (headers.remove(view)) notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // ---- load more ----

    public View setMore(int res, OnLoadMoreListener listener) {
        moreView = inflate(res);
        moreListener = listener;
        return moreView;
    }

    public View setNoMore(int res) {
        return noMoreView = inflate(res);
    }

    /** Inflates the error footer layout, shown while loading is paused; callers wire the view up. */
    public View setError(int res) {
        return errorView = inflate(res);
    }

    /** Ends loading: the no-more footer shows. */
    public void stopMore() {
        noMore = true;
        notifyDataSetChanged();
    }

    /** A page failed: the error footer shows and no page is asked for until resumeMore. */
    public void pauseMore() {
        paused = true;
        notifyDataSetChanged();
    }

    public void resumeMore() {
        noMore = false;
        paused = false;
        moreAsked = false;
        notifyDataSetChanged();
    }

    private View inflate(int res) {
        return LayoutInflater.from(mContext).inflate(res, new FrameLayout(mContext), false);
    }

    private View footerView() {
        return mObjects.isEmpty() ? null : footer();
    }

    /** The footer that the load state asks for, whether or not there is data. */
    private View footer() {
        return noMore ? noMoreView : paused ? errorView : moreListener != null ? moreView : null;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // The footer row stays while a footer is set (empty when there is no data), so that removing the
        // last item changes the count by the one row the caller notifies.
        return headers.size() + mObjects.size() + (footer() != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        position -= headers.size();
        if (position < mObjects.size()) return getViewType(position);
        return noMore ? TYPE_NO_MORE : TYPE_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && TYPE_HEADER - viewType < headers.size()) {
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(box);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        if (type == TYPE_MORE || type == TYPE_NO_MORE) {
            bindFooter((ViewGroup) holder.itemView);
            return;
        }
        View item = holder.itemView;
        if (mItemClickListener != null) {
            item.setOnClickListener(v -> {
                int p = holder.getAdapterPosition() - headers.size();
                if (p >= 0 && p < mObjects.size()) mItemClickListener.onItemClick(p);
            });
        }
        if (mItemLongClickListener != null) {
            item.setOnLongClickListener(v -> {
                int p = holder.getAdapterPosition() - headers.size();
                return p >= 0 && p < mObjects.size() && mItemLongClickListener.onItemLongClick(p);
            });
        }
        OnBindViewHolder(holder, position - headers.size());
    }

    private void bindFooter(ViewGroup box) {
        View v = footerView();
        box.removeAllViews();
        if (v == null) return;
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        box.addView(v);
        if (!noMore && !paused && !moreAsked) {
            moreAsked = true;
            OnLoadMoreListener l = moreListener;
            box.post(() -> {
                if (l == moreListener && !noMore) l.onLoadMore();
            });
        }
    }
}
