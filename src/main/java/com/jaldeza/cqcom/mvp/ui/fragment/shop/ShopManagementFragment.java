/*
 * Shows a shop owner's dashboard. Each time the fragment resumes, it shows the refresh spinner and
 * posts an "my_shop_manage" request. On the UI thread it then fills the header (logo, name,
 * rating, expiry) and the order and visit counters from the response's "data" object. The six grid
 * entries and the three summary tiles open ShopOrderActivity or Activity3, with an "index" extra
 * that selects the page. openStatus is set from each response; while it equals "3", every entry
 * except back and renew shows the expiry dialog instead of navigating.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopManagementFragment extends BaseFragment2 {
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.rbar)
    RatingBar rbar;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.tip3)
    TextView tip3;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data11)
    TextView data11;
    @BindView(R.id.data2)
    TextView data2;
    @BindView(R.id.data21)
    TextView data21;
    @BindView(R.id.data3)
    TextView data3;
    @BindView(R.id.data31)
    TextView data31;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty until the first response arrives, so nothing is blocked before then; the value "3" is
     * the one treated as expired by the click handlers and the load callback.
     */
    private String openStatus = "";

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_management;
    }

    /**
     * Uses refreshLayout and recyclerView directly, so it must run after the views are bound. It
     * wires pull-to-refresh to the same getData used by onResume.
     */
    @Override
    protected void init() {
        refreshLayout.setOnRefreshListener(this::getData);
        ItemAdapter adapter;
        // The assignment inside the call keeps a local reference that the click listener below
        // reads the items from.
        recyclerView.setAdapter(adapter = new ItemAdapter(mContext));
        // The first argument is the id the click switch matches on. Because the switch reads the
        // id and not the position, reordering these lines moves entries without changing where
        // they lead.
        adapter.add(new IvTvBean("1", R.mipmap.shop_item7, "订单管理"));
        adapter.add(new IvTvBean("2", R.mipmap.shop_item8, "订单核销"));
        adapter.add(new IvTvBean("3", R.mipmap.shop_item9, "店铺设置"));
        adapter.add(new IvTvBean("4", R.mipmap.shop_item10, "商品分类"));
        adapter.add(new IvTvBean("5", R.mipmap.shop_item11, "商品管理"));
        adapter.add(new IvTvBean("6", R.mipmap.shop_item12, "菜品列表"));
        adapter.setOnItemClickListener(position -> {
            // Checked on every click, so a status change from a later refresh takes effect without
            // rebuilding the list.
            if (openStatus.equals("3")) {
                DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                return;
            }
            // Maps the clicked position to its id. For example, a click at position 3 gets id "4",
            // which opens Activity3 with index 10.
            switch (adapter.getAllData1().get(position).getId()) {
                case "1":
                    Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    break;
                case "2":
                    intent = new Intent(getActivity(), Activity3.class);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                    break;
                case "3":
                    intent = new Intent(getActivity(), Activity3.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                    break;
                case "4":
                    intent = new Intent(getActivity(), Activity3.class);
                    intent.putExtra("index", 10);
                    startActivity(intent);
                    break;
                case "5":
                    intent = new Intent(getActivity(), Activity3.class);
                    intent.putExtra("index", 11);
                    startActivity(intent);
                    break;
                case "6":
                    intent = new Intent(getActivity(), Activity3.class);
                    intent.putExtra("index", 14);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Reloads whenever the fragment becomes visible again, so counts reflect changes made in the
     * pages opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Setting refreshing by hand only shows the spinner; it does not fire the refresh
        // listener, which is why getData is called explicitly below.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        getData();
    }

    /**
     * The response callback touches views, so it is re-posted to the UI thread.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("action", "my_shop_manage");
        getDataPost(map, "http://shop-api.example/open/api/myshop.php", true, result -> {
            FragmentActivity activity = getActivity();
            // A fragment that is no longer attached has no activity, so the response is dropped
            // here.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // Null once the views are unbound. The response is then dropped.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // A result of "0" skips filling but still stops the spinner and scrolls to the
                // top. Any other result is cast to a JSONObject.
                if (!result.equals("0")) {
                    org.json.JSONObject data = ((JSONObject) result).optJSONObject("data");
                    // Stored before the dialog check so later clicks see the same status.
                    openStatus = data.optString("open_status");
                    if (openStatus.equals("3")) {
                        DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    }
                    GlideUtils.getInstance().setImg(data.optString("logo_pic"), logo);
                    name.setText(data.optString("shop_name"));
                    // The same "star" value feeds both views. For example, "4.5" shows as "4.5分"
                    // and sets the bar to 4.5.
                    star.setText(String.format("%s分", data.optString("star")));
                    rbar.setRating((float) data.optDouble("star"));
                    endTime.setText(String.format("店铺到期：%s", data.optString("expire_time")));
                    tip1.setText(data.optString("order_distribution_num"));
                    tip2.setText(data.optString("order_self_num"));
                    tip3.setText(data.optString("order_refund_num"));
                    data1.setText(data.optString("visits"));
                    // optInt yields 0 for a missing key, so the text then reads "昨日：0".
                    data11.setText(String.format("昨日：%d", data.optInt("visits_yesterday")));
                    data2.setText(data.optString("order_money"));
                    // A double formatted with %s keeps its decimal part: 12 shows as "昨日：12.0" and
                    // 12.5 as "昨日：12.5".
                    data21.setText(String.format("昨日：%s", data.optDouble("order_money_yesterday")));
                    data3.setText(data.optString("order_num"));
                    data31.setText(String.format("昨日：%d", data.optInt("order_num_yesterday")));
                }
                // Runs after every response, filled or not, so the page always returns to the top.
                nScrollView.scrollTo(0, 0);
            });
        });
    }

    /**
     * A single handler serves five views, whose listeners are attached by the binding class. Back
     * and renew are never blocked by the expired status; the three tiles are.
     */
    @OnClick({R.id.back, R.id.goRenew, R.id.layoutItem1, R.id.layoutItem2, R.id.layoutItem3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.goRenew:
                intent = new Intent(getActivity(), Activity3.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.layoutItem1:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                intent = new Intent(getActivity(), ShopOrderActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.layoutItem2:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                intent = new Intent(getActivity(), ShopOrderActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
            case R.id.layoutItem3:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                intent = new Intent(getActivity(), Activity3.class);
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
        }
    }

    /**
     * Inner adapter for the fixed entry grid. It has one view type, so every item uses the same
     * holder.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<IvTvBean> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<IvTvBean> {
            /**
             * Field initialisers run after the super constructor has inflated the layout, so these
             * lookups find the item's views.
             */
            ImageView logo = $(R.id.logo);
            TextView title = $(R.id.title);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_iv_tv_50);
            }

            @Override
            public void setData(IvTvBean data) {
                // Loads the entry's icon through the shared image helper and sets the entry's
                // title.
                GlideUtils.getInstance().setImg(data.getLogo(), logo);
                title.setText(data.getTitle());
            }
        }
    }
}
