/*
 * Binds one shop entry into a list row: the row is dimmed when the shop is not open, and it shows
 * the logo, the name with its opening text, a star rating, monthly sales, address and distance, a
 * row of service labels and a horizontal strip of recommended goods. The constructor looks up the
 * child views once and reads the screen width. setData runs on every bind and replaces the label
 * and goods adapters each time. Tapping a goods tile either passes the shop's open status to
 * IntentUtils.IntentShopType or posts the goods id on the EventBus under the "go_goods" tag.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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

public class XianxiaDianListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean> {
    ImageView mShopImg;
    TextView mShopName;
    TextView seals_num;
    TextView mShopSd;
    TextView shop_quan;
    RecyclerView mImgRecycleview;
    RecyclerView rvLabel1;
    RecyclerView rvLabel2;

    TextView addresstv;

    RatingBar ratBar;
    SharpLinearLayout rootView;




    /**
     * Screen width in pixels, read once in the constructor; the nested goods holder divides it to
     * size its images.
     */
    private int width;
    /**
     * The constructor's context cast to Activity, so that constructor requires an Activity; the
     * goods adapter and IntentUtils both use it.
     */
    private Activity mActivity;

    public XianxiaDianListHolder(View itemView, Context mContext) {
        super(itemView);
        ButterKnife.bind(itemView);

        mActivity = (Activity) mContext;
        mShopImg = $(R.id.shop_img);
        addresstv = $(R.id.addresstv);
        mShopImg = $(R.id.shop_img);
        mShopName = $(R.id.shop_name);
        shop_quan = $(R.id.shop_quan);
        mShopSd = $(R.id.shop_sd);
        mImgRecycleview = $(R.id.img_recycleview);
        rootView=$(R.id.rootView);
        seals_num = $(R.id.seals_num);
        ratBar = $(R.id.ratBar);
        rvLabel1 = $(R.id.rvLabel1);
        rvLabel2 = $(R.id.rvLabel2);

        this.mActivity = (Activity) mContext;
        width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Added here rather than in setData so the spacing is attached once per holder;
        // decorations added to a RecyclerView accumulate.
        mImgRecycleview.addItemDecoration(new SpaceHorizontalDecoration(10));
    }

    /**
     * 对象转Json 格式
     */
    protected JSONObject toObj(Object... objs) {
        // Puts each argument under keys k0, k1 and so on in argument order, e.g. toObj("WiFi")
        // gives {"k0":"WiFi"}. putOpt leaves out null values, and a JSONException is only printed,
        // so that key is skipped and the loop goes on.
        JSONObject obj = new JSONObject();
        for (int i = 0; i < objs.length; i++) {
            try {
                obj.putOpt("k" + i, objs[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


    @Override
    public void setData(final XIanxiaDian.DataBean.ShopListBean data) {
        // Any status other than "1" draws the row at half opacity; the else branch restores full
        // opacity because a recycled holder keeps the alpha from its previous shop.
        if (!data.getOpen_status().equals("1")){
            rootView.setAlpha(0.5f);
        }else {
            rootView.setAlpha(1f);
        }


        GlideUtils.getInstance().setImg(data.getLogo_pic(), mShopImg);
        mShopName.setText(String.format("%s %s", data.getShop_name(), data.getOpen_desc()));
        if (!TextUtils.isEmpty(data.getStar())) {
            // Float.parseFloat is applied to the raw text, e.g. "4.5" fills four and a half stars;
            // empty or null text sets zero stars instead.
            ratBar.setRating(Float.parseFloat(data.getStar()));
        } else {
            ratBar.setRating(0f);
        }
        seals_num.setText(String.format("已销：%s", StringFormat.notNull(data.getMonth_sales())));
        addresstv.setText(data.getAddress());
        String sd = data.getDistance();
        // A null distance or exactly "0" hides the text with INVISIBLE, which keeps its space so
        // the neighbouring views do not shift.
        if (sd != null && !sd.equals("0")) {
            mShopSd.setText(sd);
            mShopSd.setVisibility(View.VISIBLE);
        } else {
            mShopSd.setVisibility(View.INVISIBLE);
        }

        String distribution_desc = data.getDistribution_desc();
        //优惠劵
        List<XIanxiaDian.DataBean.ShopListBean.CouponlistBean> couponlist = data.getCouponlist();
        if (couponlist != null && !couponlist.isEmpty()) {

        }


        //商家标签
        List<String> business_service_name = data.getBusiness_service_name();

        // The list's toString form is tested, which is "[]" for an empty list; clearing the
        // adapter keeps a recycled row from showing its previous shop's labels.
        if (TextUtils.isEmpty(business_service_name.toString())
                || "[]".equals(business_service_name.toString())
                || "".equals(business_service_name.toString())) {
            rvLabel1.setAdapter(null);
        } else {
            // A new Label1Adapter is built on each bind, and every label goes through toObj, so
            // the adapter receives items like {"k0": label}.
            Label1Adapter labelAdapter = new Label1Adapter(getContext());
            rvLabel1.setAdapter(labelAdapter);
            for (String s : business_service_name) {
                labelAdapter.add(toObj(s));
            }
        }

        //商家推荐
        String goods_biaoqian = "";
        // Same toString test for the goods list; GONE makes the empty strip take no space.
        if (TextUtils.isEmpty(data.getGoodslist().toString())
                || "[]".equals(data.getGoodslist().toString())
                || "".equals(data.getGoodslist().toString())
                ) {
            mImgRecycleview.setVisibility(View.GONE);
        } else {
            mImgRecycleview.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getGoodslist().size(); i++) {
                goods_biaoqian = goods_biaoqian + data.getGoodslist().get(i).getGoods_name() + " ";
            }
            // A new adapter on each bind replaces the previous shop's goods instead of appending
            // to them.
            RecommendGriviewAdapter recommendGriviewAdapter = new RecommendGriviewAdapter(mActivity);
            mImgRecycleview.setAdapter(recommendGriviewAdapter);
            recommendGriviewAdapter.addAll(data.getGoodslist());
            recommendGriviewAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The status is checked again at tap time on the data captured by this
                    // listener; for a shop that is not open, no goods id is posted.
                    if (!data.getOpen_status().equals("1")){
                        IntentUtils.IntentShopType(mActivity,data.getOpen_status());
                    }else {
                        // position indexes getAllData(), which holds the list just added with
                        // addAll, so the tapped tile maps to its own goods id.
                        EventBus.getDefault().post(MessageWrap.getInstance(recommendGriviewAdapter.getAllData().get(position).getGoods_id()), "go_goods");
                    }

                }
            });
        }
    }

    /**
     * Adapter for the goods strip, declared as an inner class so that its holders can read the
     * outer holder's width.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {
        public int mCheckedPosition = 0;

        public RecommendGriviewAdapter(Activity context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {
            ImageView item_img = $(R.id.item_img);
            TextView item_tv = $(R.id.item_tv);
            TextView shop_jt = $(R.id.shop_jt);

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.item_xianxiadain_good);
            }

            @Override
            public void setData(final XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX data) {
                GlideUtils.getInstance().setImg(data.getGoods_pic(), item_img);
                item_tv.setText(String.format("¥%s", data.getPrice()));
                shop_jt.setText(data.getGoods_name());
                // Four tiles fit across the screen after 50dp is reserved, e.g. a width of 1080px
                // at density 3 reserves 150px and gives (1080 - 150) / 4 = 232px, since integer
                // division drops the half.
                int wi = (width - DensityUtil.dp2px(getContext(), 50)) / 4;
                // The image gets a fixed square of that size.
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(wi, wi);
                item_img.setLayoutParams(relParams);
            }
        }
    }
}
