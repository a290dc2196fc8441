/*
 * Shows one shop's detail screen. init reads a shop id and coordinates from the hosting activity's
 * intent, wires two lists and posts a single request. Gson parses the reply into MtShopInfo: its
 * info part fills the header views, and its quan and tuan lists feed rv1Adapter and rv2Adapter,
 * each list's container showing only when it has items. The row holders of both adapters share the
 * same button logic, which opens the item's coupon page through a deep link in an external app or,
 * failing that, in WebViewMtActivity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.MtShopInfo;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewMtActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShopDetailMtFragment extends BaseFragment2 {


    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_star)
    RatingBar shopStar;
    @BindView(R.id.shop_star_num)
    TextView shopStarNum;
    @BindView(R.id.coupon_most)
    SharpTextView couponMost;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.shop_img)
    RoundedImageView shopImg;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.vLayout)
    LinearLayout vLayout;
    @BindView(R.id.vLayout1)
    LinearLayout vLayout1;
    @BindView(R.id.vLayout2)
    LinearLayout vLayout2;
    @BindView(R.id.progress_rl)
    RelativeLayout progress_rl;
    /**
     * Last parsed reply. It is set inside the request callback and read on the UI thread right
     * after.
     */
    private MtShopInfo shopInfo;
    /**
     * shop_id, lon and lat are copied from the activity intent in init and sent unchanged as
     * request fields; a missing extra leaves its field null, and that null goes into the map.
     */
    private String shop_id;

    private  String lon;
    private String lat;
    @Override
    protected void init() {
        // getActivity() is null once the fragment is detached; requireNonNull turns that into an
        // immediate exception rather than a later null dereference.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        shop_id = intent.getStringExtra("shop_id");
        lon = intent.getStringExtra("lon");
        lat = intent.getStringExtra("lat");
        recyclerView1.addItemDecoration(new SpaceVerticalDecoration(DensityUtil.dp2px(mContext, 5)));
        // Both adapters are created before getData runs, so the reply callback always finds them
        // set.
        adapter1 = new rv1Adapter(mContext);
        recyclerView1.setAdapter(adapter1);
        recyclerView2.addItemDecoration(new SpaceVerticalDecoration(DensityUtil.dp2px(mContext, 5)));
        adapter2 = new rv2Adapter(mContext);
        recyclerView2.setAdapter(adapter2);
        // This is the only call of getData, so each adapter starts empty and the callback's addAll
        // fills it once.
        getData();
    }

    /**
     * Posts the detail request with action, shopid, lon and lat as fields, then renders the reply.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "mt_shop_detail");
        map.put("shopid", shop_id);
        map.put("lon",lon);
        map.put("lat",lat);
        getDataPost(map, "http://shop-api.example/open/api/shop.php", true, response -> {
            // A reply of exactly "0" is taken as no data: nothing is parsed and no view is
            // touched.
            if (!response.equals("0")) {
                // Gson maps the JSON onto MtShopInfo; a body that does not fit that shape throws
                // here, before any view update is queued.
                shopInfo = new Gson().fromJson(response.toString(), MtShopInfo.class);
                // Views may only be changed on the UI thread. runOnUiThread runs the block at once
                // when already there and queues it otherwise.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    MtShopInfo.DataBean.InfoBean info = shopInfo.getData().getInfo();
                    GlideUtils.getInstance().setImg(info.getDefaultPic(), shopImg);
                    shopName.setText(info.getShopName());
                    shopStar.setRating(info.getShopPower());
                    // Appending an empty string turns the numeric score into text, so 4.5 becomes
                    // "4.5".
                    shopStarNum.setText(info.getShopPower() + "");
                    couponMost.setText("最高省¥" + info.getDiminishedPic());
                    shopAddress.setText(info.getAddress());
                    List<MtShopInfo.DataBean.QuanBean> quanAll = shopInfo.getData().getQuan();
                    // A section is hidden when its list is null or empty, so a section heading
                    // never shows with no rows under it.
                    if (quanAll != null && !quanAll.isEmpty()) {
                        adapter1.addAll(quanAll);
                        vLayout1.setVisibility(View.VISIBLE);
                    } else {
                        vLayout1.setVisibility(View.GONE);
                    }
                    List<MtShopInfo.DataBean.TuanBean> tuanAll = shopInfo.getData().getTuan();
                    if (tuanAll != null && !tuanAll.isEmpty()) {
                        adapter2.addAll(tuanAll);
                        vLayout2.setVisibility(View.VISIBLE);
                    } else {
                        vLayout2.setVisibility(View.GONE);
                    }
                    // The loading overlay is hidden last, once both sections are settled.
                    progress_rl.setVisibility(View.GONE);
                });


            }
        });
    }

    /**
     * Bound for both back and share; only back has an action here, which finishes the host
     * activity.
     */
    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            Objects.requireNonNull(getActivity()).finish();
        }

    }

    private ShopDetailMtFragment.rv1Adapter adapter1;
    private ShopDetailMtFragment.rv2Adapter adapter2;

    /**
     * Rows for the quan list, each inflated from i_mt_shop_quan and filled by Holder.setData.
     */
    public class rv1Adapter extends RecyclerArrayAdapter<MtShopInfo.DataBean.QuanBean> {

        public rv1Adapter(Context context) {
            super(context);
        }


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShopDetailMtFragment.rv1Adapter.Holder(parent, R.layout.i_mt_shop_quan);
        }

        public class Holder extends BaseViewHolder<MtShopInfo.DataBean.QuanBean> {

            /**
             * $() finds views in the row that the super constructor inflated; field initializers
             * run after super returns, so the row already exists when they run.
             */
            TextView name = $(R.id.name);
            TextView price_new = $(R.id.price_new);
            TextView price_old = $(R.id.price_old);
            SharpTextView discount1 = $(R.id.discount1);
            SharpTextView commPic1 = $(R.id.commPic1);
            SharpTextView to_mt_app = $(R.id.to_mt_app);

            public Holder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void setData(MtShopInfo.DataBean.QuanBean bean) {


                // %s prints the price in its plain string form, so 12.5 shows as "12.5" with no
                // rounding.
                price_new.setText(String.format("%s", bean.getFinalPrice()));
                // The old price gets a currency sign and a strikethrough over the whole text: a
                // market price of 38 gives "¥38", length 3, so the span covers 0 to 3.
                SpannableString spannableString = new SpannableString("¥" + bean.getMarketPrice());
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                price_old.setText(spannableString);
                name.setText(bean.getDescription());
                // Discount and commission are shown with their unit text, so a discount of 8.5
                // becomes "8.5折".
                discount1.setText(String.format("%s折", bean.getDiscount()));
                commPic1.setText(String.format("返¥%s", bean.getCommPic()));
                // Opens the coupon page in the Meituan app when installed, otherwise in the in-app web view
                to_mt_app.setOnClickListener(view -> {
                    try {
                        Intent intent;
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher entry; that null selects the web view branch.
                        Intent launchIntent = Objects.requireNonNull(getActivity()).getPackageManager().getLaunchIntentForPackage("com.sankuai.meituan");
                        if (launchIntent != null) {
                            String url = URLEncoder.encode(bean.getCouponPageUrl(), "UTF-8");
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("imeituan://www.meituan.com/web?url=" + url));
                            // NEW_TASK starts the external app in its own task rather than on top
                            // of this one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else {
                            showToast("未安装美团APP");
                            // The fallback passes the raw, unencoded URL and a fixed title to
                            // WebViewMtActivity as extras.
                            intent = new Intent(mContext, WebViewMtActivity.class);
                            intent.putExtra("url", bean.getCouponPageUrl());
                            intent.putExtra("title", "团购详情");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }


        }

    }

    /**
     * Same flow as rv1Adapter, applied to the tuan list with layout i_mt_shop_tuan; these rows
     * also load a picture.
     */
    public class rv2Adapter extends RecyclerArrayAdapter<MtShopInfo.DataBean.TuanBean> {

        public rv2Adapter(Context context) {
            super(context);
        }


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShopDetailMtFragment.rv2Adapter.Holder(parent, R.layout.i_mt_shop_tuan);
        }

        public class Holder extends BaseViewHolder<MtShopInfo.DataBean.TuanBean> {

            RoundedImageView img = $(R.id.img);
            TextView name = $(R.id.name);
            TextView price_new = $(R.id.price_new);
            TextView price_old = $(R.id.price_old);
            SharpTextView discount1 = $(R.id.discount1);
            SharpTextView commPic1 = $(R.id.commPic1);
            SharpTextView to_mt_app = $(R.id.to_mt_app);

            public Holder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void setData(MtShopInfo.DataBean.TuanBean bean) {
                // GlideUtils loads the item picture into img; the rest of the row mirrors the quan
                // row.
                GlideUtils.getInstance().setImg(bean.getDefaultPic(), img);
                name.setText(bean.getDescription());
                price_new.setText(String.format("%s", bean.getFinalPrice()));
                SpannableString spannableString = new SpannableString("¥" + bean.getMarketPrice());
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                price_old.setText(spannableString);
                discount1.setText(String.format("%s折", bean.getDiscount()));
                commPic1.setText(String.format("返¥%s", bean.getCommPic()));
                // Opens the coupon page in the Meituan app when installed, otherwise in the in-app web view
                to_mt_app.setOnClickListener(view -> {
                    try {
                        Intent intent;
                        // Same install check and branches as the quan row, so a change to one
                        // listener has to be made in both.
                        Intent launchIntent = Objects.requireNonNull(getActivity()).getPackageManager().getLaunchIntentForPackage("com.sankuai.meituan");
                        if (launchIntent != null) {
                            String url = URLEncoder.encode(bean.getCouponPageUrl(), "UTF-8");
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("imeituan://www.meituan.com/web?url=" + url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else {
                            showToast("未安装美团APP");
                            intent = new Intent(mContext, WebViewMtActivity.class);
                            intent.putExtra("url", bean.getCouponPageUrl());
                            intent.putExtra("title", "团购详情");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Supplies the layout resource that BaseFragment2 inflates for this fragment.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.f_mt_shop_detail;
    }
}
