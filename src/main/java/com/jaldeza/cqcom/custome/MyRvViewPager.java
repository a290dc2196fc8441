/*
 * Shows a list of shop types as a horizontally swiped pager of grids, ten entries per page, with a
 * row of dot characters marking the current page. initData splits the data into pages and builds
 * the dots, and a PagerSnapHelper snaps pages. A scroll listener moves the filled dot to the
 * snapped page. Each page binds a five-column grid, and a tap on a grid entry is sent to the
 * Handler given through setHandler as a Message whose obj is the tapped entry.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRvViewPager extends LinearLayout {
    /**
     * Message what code used for grid-entry taps sent to the handler.
     */
    public static final int item = 9876;

    private RecyclerView rvPage, rvPoint;

    private PageAdapter adapter;
    private PointAdapter pointAdapter;
    /**
     * Index of the dot that is currently filled. It must stay a valid index into the dot list, and
     * initData resets it to 0 when it rebuilds the dots.
     */
    private int lastPosition = 0;
    /**
     * Must be set before any grid entry is tapped, since the click callback sends through it
     * without a null check.
     */
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public MyRvViewPager(Context context) {
        super(context);
        init();
    }

    public MyRvViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRvViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyRvViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_banner_my, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        rvPage = view.findViewById(R.id.rvPage);
        rvPoint = view.findViewById(R.id.rvPoint);

        adapter = new PageAdapter(getContext());
        rvPage.setAdapter(adapter);
        final SnapHelper snapHelper = new PagerSnapHelper();
        // Snaps each fling to a single page, so the snapped view found below is the page on
        // screen.
        snapHelper.attachToRecyclerView(rvPage);
        rvPage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View view = snapHelper.findSnapView(layoutManager);
                if (view != null) {
                    if (layoutManager != null) {
                        int position = layoutManager.getPosition(view);
                        int s = pointAdapter.getAllData1().size();
                        // Ignores snapped positions that have no dot, so the set calls below stay
                        // in range.
                        if (position >= s) return;

                        // Hollows the previous dot and fills the current one, then records it so
                        // the next change knows which dot to clear. If both are the same, the dot
                        // ends filled.
                        pointAdapter.getAllData1().set(lastPosition, "○");
                        pointAdapter.notifyItemChanged(lastPosition);
                        pointAdapter.getAllData1().set(position, "●");
                        pointAdapter.notifyItemChanged(position);
                        lastPosition = position;

                        // Rebinds every page, which gives each one a fresh grid adapter.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        rvPoint.addItemDecoration(new SpaceHorizontalDecoration(5));
        // Assigned after the scroll listener is registered; the listener only reads it on scroll
        // events, which come after init returns.
        pointAdapter = new PointAdapter(getContext());
        rvPoint.setAdapter(pointAdapter);


    }

    /**
     * Clears the pages, then rebuilds them from dataBean's shop types. For example, 23 types give
     * n = 2 and result = 3, so pages of 10, 10 and 3 with dots ●○○. 10 types give one page and
     * hidden dots. 7 types give n = 0, and the original dataBean becomes the single page.
     */
    public void initData(XIanxiaDian.DataBean dataBean) {
        if (adapter == null) return;
        adapter.clear();
        adapter.notifyDataSetChanged();

        List<XIanxiaDian.DataBean.ShopTypeBean> shopType = dataBean.getShop_type();

        if (shopType != null && shopType.size() > 0) {
            int n = shopType.size() / 10;
            int result = shopType.size() % 10;
            List<XIanxiaDian.DataBean> list = new ArrayList<>();
            // With fewer than ten entries the dot list and lastPosition are left as they were;
            // only the dot row is hidden.
            if (n == 0) {
                adapter.add(dataBean);
                rvPoint.setVisibility(View.GONE);
            } else {
                pointAdapter.clear();
                pointAdapter.notifyDataSetChanged();
                lastPosition = 0;
                for (int i = 0; i < n; i++) {
                    List<XIanxiaDian.DataBean.ShopTypeBean> arr = shopType.subList(i * 10, (i + 1) * 10);
                    // Each page gets its own copy of the slice, so the page bean does not hold a
                    // view into shopType.
                    ArrayList<XIanxiaDian.DataBean.ShopTypeBean> arr1 = new ArrayList<>(arr);
                    XIanxiaDian.DataBean bean = new XIanxiaDian.DataBean(arr1);
                    list.add(bean);
                    if (i == 0) {
                        pointAdapter.add("●");
                    } else {
                        pointAdapter.add("○");
                    }
                }
                if (result != 0) {
                    List<XIanxiaDian.DataBean.ShopTypeBean> arr = shopType.subList(n * 10, n * 10 + result);
                    ArrayList<XIanxiaDian.DataBean.ShopTypeBean> arr1 = new ArrayList<>(arr);
                    XIanxiaDian.DataBean bean = new XIanxiaDian.DataBean(arr1);
                    list.add(bean);
                    pointAdapter.add("○");
                }
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
                rvPage.scrollToPosition(0);
                // Dots show only when there is more than one page.
                if (n > 1 || result != 0) {
                    rvPoint.setVisibility(View.VISIBLE);
                } else {
                    rvPoint.setVisibility(View.GONE);
                }
            }
        } else {
            // With no shop types the pages stay cleared and nothing is added.
            rvPoint.setVisibility(View.GONE);
        }
    }

    public class PageAdapter extends RecyclerArrayAdapter<Object> {
        public PageAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<Object> {
            RecyclerView recyclerView = $(R.id.recyclerView);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.view_recyclerview2);
            }

            @Override
            public void setData(Object data) {
                // Five columns, so a full page of ten entries fills two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
                if (data instanceof XIanxiaDian.DataBean) {
                    XIanxiaDian.DataBean dataBean = (XIanxiaDian.DataBean) data;
                    GriviewAdapter girad = new GriviewAdapter(getContext());
                    recyclerView.setAdapter(girad);
                    girad.addAll(dataBean.getShop_type());
                    // Sends the tapped ShopTypeBean as obj with what set to item; the Handler
                    // decides what to do with it.
                    girad.setOnItemClickListener(position -> {
                        Message msg = handler.obtainMessage(item, girad.getAllData1().get(position));
                        handler.sendMessage(msg);
                    });
                }
            }
        }
    }

    public class GriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopTypeBean> {
        public GriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopTypeBean> {
            ImageView item_img = $(R.id.item_img);
            TextView item_tv = $(R.id.item_tv);

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.i_grid1_xxd);
            }

            @Override
            public void setData(XIanxiaDian.DataBean.ShopTypeBean shopTypeBean) {
                item_tv.setText(shopTypeBean.getBusiness_type_name());
                GlideUtils.getInstance().setImg(shopTypeBean.getPic(), item_img);
            }
        }
    }

    /**
     * Each item is one dot character: ● for the current page and ○ for the others.
     */
    public class PointAdapter extends RecyclerArrayAdapter<String> {

        public PointAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<String> {
            TextView textView = $(R.id.tv);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.v_tv2);
            }

            @Override
            public void setData(String s) {
                textView.setText(s);
            }
        }
    }

}
