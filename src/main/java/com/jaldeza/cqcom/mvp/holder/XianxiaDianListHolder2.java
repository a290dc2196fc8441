/*
 * Binds one shop entry into a row variant that shows the star value as text, combines monthly
 * sales with a free-delivery note, and has separate rows for delivery text, coupon thresholds and
 * service tags, each hidden when its data is empty. The constructor finds the child views and
 * reads the screen width once. setData resets most of the per-row state on each bind because
 * holders are recycled. The goods strip works as in XianxiaDianListHolder, except that a tap on an
 * open shop posts the goods id under the "go_goods2" tag.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

public class XianxiaDianListHolder2 extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean> {
    ImageView mShopImg;
    TextView mShopName;
    TextView star_num;
    TextView mShopState;
    TextView shop_peisong;
    TextView shop_quan;
    TextView mShopSd;
    RecyclerView mImgRecycleview;
    TextView addresstv;
    LinearLayout top_three;

    TagFlowLayout id_flowlayout;
    LinearLayout top_five;

    TextView send_pay;
    TextView zqpay;


    SharpLinearLayout rootView;

    /**
     * Screen width in pixels, read once in the constructor; the goods tiles divide it to fit four
     * images across.
     */
    private int width;
    /**
     * The constructor's context cast to Activity. It inflates the tag views, builds the goods
     * adapter and starts the intent for shops that are not open.
     */
    private Activity mActivity;

    public XianxiaDianListHolder2(View itemView, Context mContext) {
        super(itemView);
        ButterKnife.bind(itemView);
        // The cast means this holder must be created with an Activity context.
        this.mActivity = (Activity) mContext;

        mShopImg = $(R.id.shop_img);
        addresstv = $(R.id.addresstv);
        mShopImg = $(R.id.shop_img);
        mShopName = $(R.id.shop_name);
        star_num = $(R.id.star_num);
        mShopState = $(R.id.shop_state);
        shop_peisong = $(R.id.shop_peisong);
        shop_quan = $(R.id.shop_quan);
        mShopSd = $(R.id.shop_sd);
        mImgRecycleview = $(R.id.img_recycleview);
        top_three = $(R.id.top_three);
        id_flowlayout = $(R.id.id_flowlayout);
        top_five = $(R.id.top_five);


        send_pay = $(R.id.send_pay);
        zqpay = $(R.id.zqpay);


        rootView=$(R.id.rootView);
        width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Added once per holder here, not in setData, because decorations added to a RecyclerView
        // accumulate.
        mImgRecycleview.addItemDecoration(new SpaceHorizontalDecoration(10));
    }

    @Override
    public void setData(final XIanxiaDian.DataBean.ShopListBean data) {
        // A status other than "1" dims the row; the else branch resets the alpha a recycled holder
        // may carry over.
        if (!data.getOpen_status().equals("1")){
            rootView.setAlpha(0.5f);
        }else {
            rootView.setAlpha(1f);
        }

        GlideUtils.getInstance().setImg(data.getLogo_pic(), mShopImg);
        mShopName.setText(String.format("%s %s", data.getShop_name(), data.getOpen_desc()));
        //星星

        if (!TextUtils.isEmpty(data.getStar())) {
            // The text is set only when the star value is non-empty, so an empty value leaves the
            // view's current text in place.
            star_num.setText(data.getStar());
        }
        String sales = data.getMonth_sales();

        // A delivery fee of "0" means free delivery, so the label is always shown, with sales
        // prefixed only when they parse as an integer above zero. For example, "12" gives 已销12
        // 免费配送, while "0", null or "abc" give just 免费配送, because Integer.parseInt throws on null
        // or non-numeric text and the catch falls back.
        if (StringFormat.notNull(data.getThe_distribution_money()).equals("0")) {
            mShopState.setVisibility(View.VISIBLE);
            try {
                if (Integer.parseInt(sales) > 0) {
                    mShopState.setText(String.format("已销%s 免费配送", sales));
                } else {
                    mShopState.setText("免费配送");
                }
            } catch (Exception e) {
                mShopState.setText("免费配送");
            }
        } else {
            // When there is a fee, the label appears only for a positive integer sales count, e.g.
            // "12" shows 已销12; zero, negative or unparsable sales hide it with GONE.
            try {
                if (Integer.parseInt(sales)>0){
                    mShopState.setVisibility(View.VISIBLE);
                    mShopState.setText(String.format("已销%s", sales));
                }else {
                    mShopState.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mShopState.setVisibility(View.GONE);
            }
        }
        addresstv.setText(data.getAddress());

//        配送文案
        String shop_peisong = StringFormat.notNull(data.getShop_desc());
        // Empty delivery text hides the row. The local string shadows the field of the same name,
        // so the view is reached through this.
        if (shop_peisong.length() == 0) {
            this.shop_peisong.setVisibility(View.GONE);
        } else {
            this.shop_peisong.setText(shop_peisong);
            this.shop_peisong.setVisibility(View.VISIBLE);
        }
        String sd = data.getDistance();
        // A null distance or "0" uses INVISIBLE, so the view keeps its space in the layout.
        if (sd != null && !sd.equals("0")) {
            mShopSd.setText(sd);
            mShopSd.setVisibility(View.VISIBLE);
        } else {
            mShopSd.setVisibility(View.INVISIBLE);
        }

        //优惠行标签
        zqpay.setVisibility(View.GONE);
        // Both offer tags are hidden at the start of each bind, so a recycled row does not keep
        // them visible.
        send_pay.setVisibility(View.GONE);


        String shopquan = "";
        //优惠劵
        List<XIanxiaDian.DataBean.ShopListBean.CouponlistBean> couponlist = data.getCouponlist();
        // Each coupon becomes "满X减Y " and the coupons are joined in list order, e.g. 100/10 and
        // 200/30 give "满100减10 满200减30 " with a trailing space; an empty or null list hides the
        // whole coupon row.
        if (couponlist != null && !couponlist.isEmpty()) {
            top_three.setVisibility(View.VISIBLE);
            for (int i = 0; i < couponlist.size(); i++) {
                shopquan = shopquan + "满" + couponlist.get(i).getSatisfy_money() + "减" + couponlist.get(i).getMoney() + " ";
            }
            shop_quan.setText(shopquan);
        } else {
            top_three.setVisibility(View.GONE);
        }

        //商家标签
        List<String> business_service_name = data.getBusiness_service_name();
        // The list's toString is "[]" when it is empty, which hides the tag row.
        if (TextUtils.isEmpty(business_service_name.toString())
                || "[]".equals(business_service_name.toString())
                || "".equals(business_service_name.toString())) {
            top_five.setVisibility(View.GONE);
        } else {
            top_five.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on each bind. getView inflates one spe_tv TextView per tag,
            // with the flow layout as parent but not attached, so the view gets that parent's
            // layout params and the flow layout adds it itself.
            id_flowlayout.setAdapter(new TagAdapter<String>(business_service_name) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) mActivity.getLayoutInflater().inflate(R.layout.spe_tv, id_flowlayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
        }


        //商家推荐
        String goods_biaoqian = "";
        // Same toString test for the goods list; an empty list hides the strip with GONE.
        if (TextUtils.isEmpty(data.getGoodslist().toString())
                || "[]".equals(data.getGoodslist().toString())
                || "".equals(data.getGoodslist().toString())
                ) {
            mImgRecycleview.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < data.getGoodslist().size(); i++) {
                goods_biaoqian = goods_biaoqian + data.getGoodslist().get(i).getGoods_name() + " ";
            }

            mImgRecycleview.setVisibility(View.VISIBLE);
            // A fresh adapter on each bind replaces the previous shop's goods instead of appending
            // to them.
            RecommendGriviewAdapter recommendGriviewAdapter = new RecommendGriviewAdapter(mActivity);
            mImgRecycleview.setAdapter(recommendGriviewAdapter);
            recommendGriviewAdapter.addAll(data.getGoodslist());
            recommendGriviewAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The open status is read when the tap happens; a shop that is not open goes
                    // to IntentUtils.IntentShopType and posts nothing.
                    if (!data.getOpen_status().equals("1")){
                        IntentUtils.IntentShopType(mActivity,data.getOpen_status());
                    }else {
                        // The "go_goods2" tag differs from the "go_goods" tag in
                        // XianxiaDianListHolder, so only subscribers to this tag receive taps from
                        // this row type.
                        EventBus.getDefault().post(MessageWrap.getInstance(
                                recommendGriviewAdapter.getAllData().get(position).getGoods_id()), "go_goods2");
                    }

                }
            });
        }
    }

    /**
     * Inner class, so its holders can read the outer holder's width.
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
                // Reserves 50dp and splits the rest four ways, e.g. 1080px at density 3 gives
                // (1080 - 150) / 4 = 232px per side, after integer division.
                int wi = (width - DensityUtil.dp2px(getContext(), 50)) / 4;
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(wi, wi);
                item_img.setLayoutParams(relParams);
            }
        }
    }
}
