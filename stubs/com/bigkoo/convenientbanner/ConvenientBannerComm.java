// Stand-in for ConvenientBanner: pages from a holder creator in a snapping horizontal RecyclerView, with image dots, looping and item clicks.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBannerComm<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private static final int LOOPS = 200;

    private final RecyclerView pages;
    private final LinearLayoutManager layout;
    private final LinearLayout dots;
    private final List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;
    private int[] dotImages;
    private boolean canLoop = true;
    private int current = -1;

    public ConvenientBannerComm(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        layout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pages.setLayoutManager(layout);
        new PagerSnapHelper().attachToRecyclerView(pages);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, lp);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (pageChangeListener != null) pageChangeListener.onScrollStateChanged(rv, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (pageChangeListener != null) pageChangeListener.onScrolled(rv, dx, dy);
            }
        });
    }

    public ConvenientBannerComm<T> setPages(CBViewHolderCreator holderCreator, List<T> items) {
        creator = holderCreator;
        data.clear();
        if (items != null) data.addAll(items);
        pages.setAdapter(new Pages());
        pages.scrollToPosition(looping() ? data.size() * (LOOPS / 2) : 0);
        current = -1;
        buildDots();
        markDot(0);
        return this;
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    /** Notes the page that scrolling stopped on and tells the listener when it changed. */
    private void settle() {
        View v = layout.findViewByPosition(layout.findFirstCompletelyVisibleItemPosition());
        if (v == null || data.isEmpty()) return;
        int index = pages.getChildAdapterPosition(v) % data.size();
        markDot(index);
        if (index != current && pageChangeListener != null) pageChangeListener.onPageSelected(index);
        current = index;
    }

    /** Dot images: [0] for other pages, [1] for the page on screen. */
    public ConvenientBannerComm<T> setPageIndicator(int[] images) {
        dotImages = images;
        buildDots();
        return this;
    }

    public ConvenientBannerComm<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        dots.setLayoutParams(lp);
        return this;
    }

    public ConvenientBannerComm<T> setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Whether swiping past the last page comes round to the first. */
    public ConvenientBannerComm<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (creator != null) setPages(creator, new ArrayList<>(data));
        return this;
    }

    public ConvenientBannerComm<T> setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public ConvenientBannerComm<T> setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    private void buildDots() {
        dots.removeAllViews();
        if (dotImages == null || data.size() < 2) return;
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            dots.addView(dot);
        }
        markDot(current < 0 ? 0 : current);
    }

    private void markDot(int index) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(dotImages[i == index ? 1 : 0]);
        }
    }

    private class Pages extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemCount() {
            return looping() ? data.size() * LOOPS : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(page);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, int position) {
            int index = position % data.size();
            holder.updateUI(data.get(index), getContext(), index == Math.max(current, 0));
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(index);
            });
        }
    }
}
