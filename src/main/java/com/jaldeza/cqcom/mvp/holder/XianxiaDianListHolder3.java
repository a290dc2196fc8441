/*
 * Binds one shop entry to a list row: it dims closed shops and shows the logo, the name with its
 * open description, the star rating, the delivery time, the minimum-order text and the distance.
 * It also fills a service-label list and a horizontal strip of goods tiles. The constructor looks
 * up every child view once and adds the strip's spacing decoration. setData then runs on each bind
 * and replaces the adapters of both inner lists, so a recycled row never keeps the previous shop's
 * items. Tapping a goods tile either opens a shop-type screen for a closed shop or posts the goods
 * id on the event bus.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.adapter.Label1Adapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class XianxiaDianListHolder3 extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean> {
    TextView addresstv;
    ImageView mShopImg;
    TextView mShopName;
    TextView mShopSd;
    RecyclerView mImgRecycleview;
    private Activity mActivity;
    /**
     * Screen width in pixels, read once in the constructor; the goods tiles of the inner adapter
     * use it to size their images.
     */
    private int width;
    SharpLinearLayout rootView;
    TextView seals_num;
    RatingBar ratBar;
    RecyclerView rvLabel1;
    RecyclerView rvLabel2;
    TextView money_ps;
    TextView shop_quan;
    RecyclerView rvLabel3;

    public XianxiaDianListHolder3(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(itemView);
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        this.mActivity = (Activity) context;
        // Each $ call looks up a child of the item view by id, once per holder, so setData only
        // writes to views it already holds.
        addresstv = $(R.id.addresstv);
        mShopImg = $(R.id.shop_img);
        mShopName = $(R.id.shop_name);
        shop_quan = $(R.id.shop_quan);
        mShopSd = $(R.id.shop_sd);
        mImgRecycleview = $(R.id.img_recycleview);
        rootView = $(R.id.rootView);
        seals_num = $(R.id.seals_num);
        ratBar = $(R.id.ratBar);
        rvLabel1 = $(R.id.rvLabel1);
        rvLabel2 = $(R.id.rvLabel2);
        money_ps = $(R.id.money_ps);
        rvLabel3 = $(R.id.rvLabel3);
        this.mActivity = (Activity) context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        // The decoration is added here and not in setData because every addItemDecoration call
        // appends another decoration, so adding it per bind would widen the gaps each time the row
        // is recycled.
        mImgRecycleview.addItemDecoration(new SpaceHorizontalDecoration(10));
    }

    /**
     * Wraps the arguments into a JSON object keyed by position as "k0", "k1" and so on, e.g.
     * toObj("Wifi") gives {"k0":"Wifi"}. putOpt skips a null argument, so its key is simply
     * absent. A JSONException for one value is printed and the remaining values are still added.
     */
    protected JSONObject toObj(Object... vars) {
        JSONObject obj = new JSONObject();
        for (int i = 0; i < vars.length; i++) {
            try {
                obj.putOpt("k" + i, vars[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    @Override
    public void setData(XIanxiaDian.DataBean.ShopListBean data) {
        // Any open_status other than "1" draws the row at half opacity. Alpha is set in both
        // branches because a recycled row may still carry the other value.
        if (!data.getOpen_status().equals("1")) {
            rootView.setAlpha(0.5f);
        } else {
            rootView.setAlpha(1.0f);
        }

        // The logo request goes through the shared GlideUtils instance, with the error variant
        // used for the shop logo.
        GlideUtils.getInstance().setImgWithErr(data.getLogo_pic(), mShopImg);
        mShopName.setText(String.format("%s %s", data.getShop_name(), data.getOpen_desc()));

        // Empty or null star shows no rating; a non-numeric star throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getStar())) {
            ratBar.setRating(Float.parseFloat(data.getStar()));
        } else {
            ratBar.setRating(0f);
        }

        String month_sales = data.getMonth_sales();//月销

        if (StringFormat.notNull(data.getThe_distribution_money()).equals("0")) {
            try {
                int now = Integer.parseInt(month_sales);
            } catch (Exception e) {
            }
        } else {
            try {
                int now = Integer.parseInt(month_sales);
            } catch (Exception e) {
            }
        }


        addresstv.setText(StringFormat.notNull(data.getDistribution_time()));// 配送时间分钟
        money_ps.setText(String.format("起送费：¥%s", data.getDistribution_need_money()));
        String distance = data.getDistance();
        // The distance is hidden for null or "0". INVISIBLE rather than GONE keeps its space, so
        // the neighbouring views do not shift between rows.
        if (distance != null && !distance.equals("0")) {
            mShopSd.setText(distance);
            mShopSd.setVisibility(View.VISIBLE);
        } else {
            mShopSd.setVisibility(View.INVISIBLE);
        }


        //店铺优惠
        List<XIanxiaDian.DataBean.ShopListBean.CouponlistBean> couponlist = data.getCouponlist();
        if (couponlist != null) {
            couponlist.isEmpty();
        }


        //店铺服务+标签
        List<String> business_service_name = data.getBusiness_service_name();
        // An empty list prints as "[]", so these string checks treat an empty service list the
        // same as a missing one and clear the adapter instead.
        if (!TextUtils.isEmpty(business_service_name.toString()) && !"[]".equals(business_service_name.toString()) && !"".equals(business_service_name.toString())) {

            // A fresh adapter is built on every bind, so labels from the previously bound shop are
            // dropped. Each service name becomes a one-key JSON object through toObj.
            Label1Adapter adapter = new Label1Adapter(getContext());
            rvLabel1.setAdapter(adapter);

            for (String s : business_service_name) {
                adapter.add(toObj(s));
            }
        } else {
            rvLabel1.setAdapter(null);
        }

        // The goods strip is removed entirely with GONE when the list prints as "[]", and shown
        // again for a row that has goods, since a recycled row may have been hidden before.
        if (TextUtils.isEmpty(data.getGoodslist().toString()) || "[]".equals(data.getGoodslist().toString()) || "".equals(data.getGoodslist().toString())) {
            mImgRecycleview.setVisibility(View.GONE);
        } else {
            mImgRecycleview.setVisibility(View.VISIBLE);

            String ways = "";
            for (int i = 0; i < data.getGoodslist().size(); i++) {
                ways = ways + data.getGoodslist().get(i).getGoods_name() + " ";
            }
            // A new adapter per bind keeps the tiles, and the click positions used below, tied to
            // this shop's goods list.
            RecommendGriviewAdapter adapter = new RecommendGriviewAdapter(mActivity);
            mImgRecycleview.setAdapter(adapter);
            adapter.addAll(data.getGoodslist());
            adapter.setOnItemClickListener(position -> {
                // The listener captures this bind's data and adapter. A closed shop is routed to
                // IntentShopType with its status. An open one posts the tapped goods id under the
                // tag "go_goods2", which reaches only subscribers registered with that tag.
                if (!data.getOpen_status().equals("1")) {
                    IntentUtils.IntentShopType(mActivity, data.getOpen_status());
                } else {
                    EventBus.getDefault().post(MessageWrap.getInstance(adapter.getAllData().get(position).getGoods_id()), "go_goods2");
                }

            });
        }

    }

    /**
     * Adapter for the goods strip; each item is shown by a GridListHolder created in
     * OnCreateViewHolder.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {
        public int mCheckedPosition = 0;

        public RecommendGriviewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        /**
         * Tile for one goods item. Its field initializers run after the super constructor has
         * inflated i_myorder3, so $ finds the views.
         */
        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {

            RoundedImageView img = $(R.id.goods_img);
            TextView price = $(R.id.goods_price);
            TextView name = $(R.id.goods_name);

            public GridListHolder(ViewGroup root) {
                super(root, R.layout.i_myorder3);
            }

            @Override
            public void setData(XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX data) {
                GlideUtils.getInstance().setImg(data.getGoods_pic(), img);
                price.setText(String.format("¥%s", data.getPrice()));
                name.setText(data.getGoods_name());
                // Sizes the image to a quarter of the screen width minus 50dp. At 1080 px wide and
                // density 3 this is (1080 - 150) / 4 = 232 px square, because integer division
                // drops the half pixel.
                int x1 = (width - DensityUtil.dp2px(getContext(), 50)) / 4;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(x1, x1);
                img.setLayoutParams(lp);
            }
        }
    }

}
