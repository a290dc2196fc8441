/*
 * Binds a list that mixes two kinds of shop rows in one RecyclerView, choosing each row's holder
 * from the view type stored in the item itself. Type 1 rows show the data1 shop with rating,
 * distance, service labels and a nested goods strip. Type 0 rows show the data2 shop and one of
 * two deal layouts. Tapping a goods cell either hands off through IntentUtils when the shop is not
 * open or posts the goods id on EventBus under the tag "go_goods". The constructor's Activity is
 * kept in mActivity and shared with the goods adapters and the click handler.
 */
package com.jaldeza.cqcom.mvp.adapter;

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

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.XxdShopList;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class XianXIaDianListAdapter2 extends RecyclerArrayAdapter<XxdShopList> {

    /**
     * Set once from the constructor's context; the goods adapters and the closed-shop click path
     * both use it.
     */
    private Activity mActivity;

    /**
     * The context must be an Activity, or the cast below throws ClassCastException.
     */
    public XianXIaDianListAdapter2(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    @Override
    public int getViewType(int position) {
      // Each item reports its own type, so the data must set 0 or 1 to match the cases in
      // OnCreateViewHolder.
      return   getItem(position).getViewType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 get a holder here: 0 uses i_std_mt, and 1 uses item_index_shop2.
        switch (viewType) {
            case 0:
                return new MtHolder(parent, R.layout.i_std_mt);
            case 1: {
                return new XxdHolder(parent, R.layout.item_index_shop2);
            }
        }
        return null;
    }

    public class XxdHolder extends BaseViewHolder<XxdShopList> {
        /**
         * Field initializers run after super() returns, so $() can already find views in the
         * inflated itemView.
         */
        TextView addresstv = $(R.id.addresstv);
        ImageView mShopImg;
        TextView mShopName;
        TextView shop_quan;
        TextView mShopSd;
        RecyclerView mImgRecycleview;
        SharpLinearLayout rootView = $(R.id.rootView);
        TextView seals_num = $(R.id.seals_num);
        RatingBar ratBar = $(R.id.ratBar);
        RecyclerView rvLabel1;
        RecyclerView rvLabel2;

        public XxdHolder(ViewGroup parent, int res) {
            super(parent, res);
            mShopImg = $(R.id.shop_img);
            mShopName = $(R.id.shop_name);
            shop_quan = $(R.id.shop_quan);
            mShopSd = $(R.id.shop_sd);
            mImgRecycleview = $(R.id.img_recycleview);
            rvLabel1 = $(R.id.rvLabel1);
            rvLabel2 = $(R.id.rvLabel2);

            // Added once per holder rather than per bind, because holders are reused and each bind
            // would stack another decoration.
            mImgRecycleview.addItemDecoration(new SpaceHorizontalDecoration(10));
        }

        /**
         * Puts each argument under the keys "k0", "k1" and so on, so toObj("a") gives {"k0":"a"}.
         * putOpt skips null values, and a JSONException is caught per element, so the remaining
         * elements are still added.
         */
        protected JSONObject toObj(Object... objs) {
            JSONObject object = new JSONObject();
                for (int i = 0; i < objs.length; i++) {
                    try {
                        object.putOpt("k" + i, objs[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            return object;
        }

        @Override
        public void setData(XxdShopList data) {

            XIanxiaDian.DataBean.ShopListBean shop = data.getData1();

            // getOpen_status must not be null. Any value other than "1" dims the whole row to half
            // opacity.
            if (!shop.getOpen_status().equals("1")) {
                //休息中
                rootView.setAlpha(.5f);
            } else {
                // Resets the opacity, because a recycled holder may still be dimmed from a closed
                // shop.
                rootView.setAlpha(1f);
            }
            //店铺头像
            GlideUtils.getInstance().setImgWithErr(shop.getLogo_pic(), mShopImg);
            //店铺名字（营业状态）
            mShopName.setText(String.format("%s %s", shop.getShop_name(), shop.getOpen_desc()));
            //评分

            if (!TextUtils.isEmpty(shop.getStar())) {
                // An empty or null star shows no rating. Any other value must parse as a float or
                // this throws NumberFormatException.
                float v = Float.parseFloat(shop.getStar());
                ratBar.setRating(v);
            } else {
                // Clears any rating left over from the previous shop bound to this holder.
                ratBar.setRating(0f);
            }
            //地址
            addresstv.setText(shop.getAddress());
            //店铺距离
            String t = shop.getDistance();
            // A null distance or "0" hides the text with INVISIBLE, which keeps its space in the
            // layout.
            if (t != null && !t.equals("0")) {
                mShopSd.setText(t);
                mShopSd.setVisibility(View.VISIBLE);
            } else {
                mShopSd.setVisibility(View.INVISIBLE);
            }
            //服务标签
            List<String> business_service_name = shop.getBusiness_service_name();
            // The list must be non-null. An empty list prints as "[]", so that case takes the else
            // branch and clears the labels.
            if (!TextUtils.isEmpty(business_service_name.toString()) && !"[]".equals(business_service_name.toString())
                && !"".equals(business_service_name.toString())) {
                // Each bind builds a fresh adapter and adds every service name wrapped as {"k0":
                // name}.
                Label1Adapter label1Adapter = new Label1Adapter(getContext());
                rvLabel1.setAdapter(label1Adapter);
                for (String serviceName : business_service_name) {
                    label1Adapter.add(toObj(serviceName));
                }

            } else {
                // Removing the adapter drops labels left over from the previous shop on this
                // recycled holder.
                rvLabel1.setAdapter(null);
            }

            //商品列表
            if (TextUtils.isEmpty(shop.getGoodslist().toString()) || "[]".equals(shop.getGoodslist().toString())
                || "".equals(shop.getGoodslist().toString())) {
                mImgRecycleview.setVisibility(View.GONE);
            } else {
                mImgRecycleview.setVisibility(View.VISIBLE);
                RecommendGriviewAdapter adapter = new RecommendGriviewAdapter(mActivity);
                mImgRecycleview.setAdapter(adapter);

                adapter.addAll(shop.getGoodslist());

                // The lambda captures this bind's shop and adapter, so it checks the open status
                // at the time of the tap.
                adapter.setOnItemClickListener(position -> {
                    if (!shop.getOpen_status().equals("1")) {
                        //休息中

                        IntentUtils.IntentShopType(mActivity, shop.getOpen_status());
                        // When the shop is closed, the tap is handed to IntentUtils and no goods
                        // event is posted.
                        return;
                    }

                    XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX goodslistBeanX = adapter.getAllData().get(position);
                    // Subscribers registered for the tag "go_goods" receive a MessageWrap carrying
                    // the tapped item's goods id.
                    EventBus.getDefault().post(MessageWrap.getInstance(goodslistBeanX.getGoods_id()), "go_goods");


                });


            }


        }


        public class RecommendGriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {

            public int mCheckedPosition = 0;
            private int width;

            public RecommendGriviewAdapter(Activity context) {
                super(context);

                // The stored "screen_width" must be an integer string, or parseInt throws
                // NumberFormatException. It is read once per adapter, which means once per bind.
                width = Integer.parseInt(SpUtils.getInfo(getContext(), "screen_width"));
            }

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GridListHolder(parent, R.layout.item_xianxiadain_good);
            }

            public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX> {
                ImageView item_img;
                TextView item_tv;
                TextView shop_jt;

                public GridListHolder(ViewGroup parent, int res) {
                    super(parent, res);
                    item_img = (ImageView) $(R.id.item_img);
                    item_tv = (TextView) $(R.id.item_tv);
                    shop_jt = (TextView) $(R.id.shop_jt);

                }

                @Override
                public void setData(XIanxiaDian.DataBean.ShopListBean.GoodslistBeanX responBean) {
                    GlideUtils.getInstance().setImg(responBean.getGoods_pic(), item_img);

                    item_tv.setText(String.format("¥%s", responBean.getPrice()));
                    shop_jt.setText(responBean.getGoods_name());

                    // Pixel value that DensityUtil.dp2px returns for 50, subtracted from the width
                    // before it is split into four.
                    int unusedwidth = DensityUtil.dp2px(getContext(), 50);

                    // Integer division: if width is 1080 and unusedwidth is 150, the side is (1080
                    // - 150) / 4 = 232.
                    final int imgwidth = (width - (unusedwidth)) / 4;

                    // The new params give a square image with no alignment rules, so they replace
                    // any rules that item_img had in the XML layout.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imgwidth, imgwidth);
                    item_img.setLayoutParams(lp);

                }

            }


        }
    }

    /**
     * Every view is found in a field initializer, so the constructor body has nothing left to do.
     */
    public class MtHolder extends BaseViewHolder<XxdShopList> {
        RoundedImageView shop_img = $(R.id.shop_img);
        TextView shop_name = $(R.id.shop_name);
        RatingBar shop_star = $(R.id.shop_star);
        TextView shop_star_num = $(R.id.shop_star_num);
        SharpTextView coupon_most = $(R.id.coupon_most);
        TextView shop_type = $(R.id.shop_type);
        TextView distance = $(R.id.distance);
        RelativeLayout vTLayout = $(R.id.vTLayout);
        TextView tg_desc = $(R.id.tg_desc);
        TextView discount1 = $(R.id.discount1);
        TextView commPic1 = $(R.id.commPic1);
        RelativeLayout vQLayout = $(R.id.vQLayout);
        TextView yhq_desc = $(R.id.yhq_desc);
        TextView discount2 = $(R.id.discount2);
        TextView commPic2 = $(R.id.commPic2);

        public MtHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(XxdShopList data) {
            // Any exception, such as a null data2, is printed and stops the bind; views not yet
            // set keep the text of the item bound before.
            try {
                XIanxiaDian.DataBean.mtShopList shop = data.getData2();
                GlideUtils.getInstance().setImg(shop.getDefaultPic(), shop_img);

                shop_name.setText(shop.getShopName());
                float v = shop.getShopPower();
                shop_star.setRating(v);
                // Concatenation shows the float as Java prints it, so 4.5 becomes "4.5".
                shop_star_num.setText("" + v);
                coupon_most.setText("最高省¥" + shop.getDiminishedPic());
                shop_type.setText(shop.getCateName());
                distance.setText(shop.getDistanceToShow());

                int dealType = shop.getDealType();

                // dealType 1 shows vTLayout and hides vQLayout, and 2 does the reverse. Any other
                // value changes neither, so both keep the visibility from the last bound item.
                switch (dealType) {
                    case 1:
                        vQLayout.setVisibility(View.GONE);
                        vTLayout.setVisibility(View.VISIBLE);
                        // Builds text such as "¥9.9 X" from a real price of 9.9 and the
                        // description "X"; the discount below gets the suffix 折.
                        tg_desc.setText("¥" + shop.getRealPrice() + " " + shop.getDescription());
                        discount1.setText(shop.getDiscount() + "折");
                        commPic1.setText("返¥" + shop.getCommPic());
                        break;
                    case 2:
                        vTLayout.setVisibility(View.GONE);
                        vQLayout.setVisibility(View.VISIBLE);
                        yhq_desc.setText("¥" + shop.getRealPrice() + " " + shop.getDescription());
                        discount2.setText(shop.getDiscount() + "折");
                        commPic2.setText("返¥" + shop.getCommPic());
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
