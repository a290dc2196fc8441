package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpecDialogTwo;
import com.jaldeza.cqcom.di.component.DaggerGoodsDetailTwoComponent;
import com.jaldeza.cqcom.di.module.GoodsDetailTwoModule;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapterTwo;
import com.jaldeza.cqcom.mvp.adapter.SpecListAdapter;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailTwoPresenter;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实体店商品详情 ("id" extra): the goods' specs and detail, the shop cart of its shop (badge, sum,
 * list dialog whose rows change counts through addCar) and "order now" to OrderSureActivity.
 */
public class GoodsDetailTwoActivity extends ArmBaseActivity<GoodsDetailTwoPresenter> implements GoodsDetailTwoContract.View {
    private static final String CART = "http://api.shop.example/open/api/shoppingcart.php";

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.rl_redbag)
    LinearLayout mRlRedbag;
    @BindView(R.id.my_publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.progress_rl)
    RelativeLayout mProgressRl;
    @BindView(R.id.progress_rlaa)
    LinearLayout mProgressRlaa;
    @BindView(R.id.buy_tv)
    TextView mBuyTv;
    @BindView(R.id.buy_car_img)
    ImageView mBuyCarImg;
    @BindView(R.id.production_publish_price2)
    TextView mProductionPublishPrice2;
    @BindView(R.id.production_publish_price_other2)
    TextView mProductionPublishPriceOther2;
    @BindView(R.id.shop_zs2)
    TextView mShopZs2;
    @BindView(R.id.imm_order)
    SharpTextView mImmOrder;
    @BindView(R.id.itv)
    TextView mItv;
    @BindView(R.id.img_rl)
    RelativeLayout mImgRl;

    private String id;
    private GoodsDetailTwo.DataBean mDataBean;
    private SpecListAdapter adapter;
    private SpecDatailListAdapterTwo adaptertw;
    private Dialog bottomDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsDetailTwoModule(new GoodsDetailTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mThemeTitle.setText("商品详情");
        mShare.setVisibility(View.GONE);
        mRlRedbag.setVisibility(View.GONE);
        mItv.setVisibility(View.GONE);
        mBackIndexNewHouse.setOnClickListener(v -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter = new SpecListAdapter(this));
        mPresenter.getData(id);
    }

    @Override
    public void showData(GoodsDetailTwo.DataBean dataBean) {
        boolean first = mDataBean == null;
        mDataBean = dataBean;
        GoodsDetailTwo.DataBean.GoodsInfoBean info = dataBean.getGoods_info();
        mThemeTitle.setText(info.getGoods_name());
        GoodsDetailTwo.DataBean.ShopInfoBean shop = dataBean.getShop_info();
        mShopZs2.setText(String.format("起送 ¥%s  配送¥%s", shop.getDistribution_need_money(), shop.getUnchange_distribution_money()));
        if (first) {
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    WebView wv = new WebView(GoodsDetailTwoActivity.this);
                    wv.loadDataWithBaseURL(null, "<html><head><meta name='viewport' content='initial-scale=1.0, user-scalable=no'/>"
                            + "<style>body{margin:10px;}img{max-width:100%;height:auto;}</style></head><body>"
                            + StringFormat.notNull(mDataBean.getGoods_info().getDetail()) + "</body></html>", "text/html", "UTF-8", null);
                    return wv;
                }

                @Override
                public void onBindView(View headerView) {
                }
            });
        }
        adapter.clear();
        if (info.getGoods_spec() != null) adapter.addAll(info.getGoods_spec());
        getCar(0);
    }

    @OnClick(R.id.buy_car_img)
    public void buy_car_img(ImageView view) {
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(mActivity);
        } else if (mDataBean != null) {
            getCar(1);
        }
    }

    @OnClick(R.id.imm_order)
    public void immOrder(View view) {
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(mActivity);
        } else if (mDataBean != null) {
            getCar(2);
        }
    }

    /**
     * Sets spec cid to num pieces in the cart (0 removes it); vvv is its row in the cart dialog.
     */
    public void addCar(String cid, String num, int vvv) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "add_shopping_cart");
        params.put("specid", cid);
        params.put("goodsnum", num);
        getDataFromService(params, CART, true, result -> {
            if (result instanceof JSONObject) runOnUiThread(() -> {
                if (adaptertw != null && vvv >= 0 && vvv < adaptertw.getCount()) {
                    if ("0".equals(num)) {
                        adaptertw.remove(vvv);
                    } else {
                        adaptertw.getAllData().get(vvv).setGoods_num(num);
                        adaptertw.notifyDataSetChanged();
                    }
                }
                getCar(0);
            });
        });
    }

    /**
     * Reads the cart of this goods' shop: mode 0 refreshes the bar, 1 also shows the cart list,
     * 2 orders what is in the cart (or opens the spec picker when the cart is empty).
     */
    private void getCar(int mode) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "my_shopping_cart");
        params.put("shopid", mDataBean.getShop_info().getShopid());
        getDataFromService(params, CART, true, result -> {
            if (!(result instanceof JSONObject)) return;
            String data = ((JSONObject) result).optString("data");
            ShopCar.DataBean car = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, ShopCar.DataBean.class);
            runOnUiThread(() -> showCar(car, mode));
        });
    }

    private void showCar(ShopCar.DataBean car, int mode) {
        String num = car == null ? "0" : StringFormat.notNull(car.getShopping_cart_goods_num());
        mItv.setVisibility(num.isEmpty() || "0".equals(num) ? View.GONE : View.VISIBLE);
        mItv.setText(num);
        mProductionPublishPrice2.setText(String.format("¥%s", car == null ? "0" : car.getShopping_cart_money()));
        if (bottomDialog != null && bottomDialog.isShowing()) {
            ((TextView) bottomDialog.findViewById(R.id.itv)).setText(mItv.getText());
            ((TextView) bottomDialog.findViewById(R.id.production_publish_price2)).setText(mProductionPublishPrice2.getText());
        }
        List<ShopCar.DataBean.ListBean> list = car == null ? null : car.getList();
        boolean empty = list == null || list.isEmpty();
        if (empty && bottomDialog != null && bottomDialog.isShowing()) bottomDialog.dismiss();
        if (mode == 1 && !empty) {
            showCarDialog(list);
        } else if (mode == 2 && empty) {
            List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> spec = mDataBean.getGoods_info().getGoods_spec();
            if (spec == null || spec.isEmpty()) {
                showMessage("该商品未设置规格");
            } else {
                new SpecDialogTwo(mActivity).builder().setData(spec, mDataBean)
                        .setTitle(mDataBean.getGoods_info().getGoods_name()).show();
            }
        } else if (mode == 2) {
            JSONArray specNum = new JSONArray();
            for (ShopCar.DataBean.ListBean item : list) {
                JSONObject o = new JSONObject();
                try {
                    o.put("specid", item.getSpecid());
                    o.put("num", item.getGoods_num());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                specNum.put(o);
            }
            if (bottomDialog != null) bottomDialog.dismiss();
            startActivity(new Intent(mActivity, OrderSureActivity.class)
                    .putExtra("shopid", String.valueOf(mDataBean.getGoods_info().getShop_id()))
                    .putExtra("specid_num", specNum.toString()));
        }
    }

    private void showCarDialog(List<ShopCar.DataBean.ListBean> list) {
        if (bottomDialog != null && bottomDialog.isShowing()) bottomDialog.dismiss();
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail2, null);
        ((TextView) view.findViewById(R.id.itv)).setText(mItv.getText());
        ((TextView) view.findViewById(R.id.production_publish_price2)).setText(mProductionPublishPrice2.getText());
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        view.findViewById(R.id.imm_order).setOnClickListener(v -> immOrder(v));
        view.findViewById(R.id.close_img).setOnClickListener(v -> bottomDialog.dismiss());
        view.findViewById(R.id.clear_ll).setOnClickListener(v -> clearCar());
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adaptertw = new SpecDatailListAdapterTwo(this));
        adaptertw.addAll(list);
        bottomDialog.show();
    }

    private void clearCar() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "del_shopping_cart");
        params.put("type", "1");
        getDataFromService(params, CART, true, result -> {
            if (result instanceof JSONObject) runOnUiThread(() -> {
                bottomDialog.dismiss();
                getCar(0);
            });
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
