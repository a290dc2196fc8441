/*
 * Shows a shop's certificate pictures in a two-column grid under the title 诚信档案. initData reads a
 * ShopDetail.DataBean.FilesBean from the "retdata" extra. For each of its four picture URLs that
 * is non-empty, it adds a name and icon item to RecommendGriviewAdapter. Each grid cell loads its
 * image, and a tap opens that one image enlarged through DialogUtils. Dagger supplies the
 * presenter in setupActivityComponent. The View contract methods only handle messages, launching
 * and finishing, and the loading methods do nothing.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerShopShowImageComponent;
import com.jaldeza.cqcom.di.module.ShopShowImageModule;
import com.jaldeza.cqcom.mvp.contract.ShopShowImageContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.presenter.ShopShowImagePresenter;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.List;

public class ShopShowImageActivity extends BaseActivity2<ShopShowImagePresenter> implements ShopShowImageContract.View {

    /**
     * The grid of certificate cells; its layout manager and adapter are set in initData.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView headRecyclerView2;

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
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.share)
    LinearLayout mShare;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view. inject then stores a presenter
        // through ShopShowImageActivity_MembersInjector.
        DaggerShopShowImageComponent
                .builder()
                .appComponent(appComponent)
                .shopShowImageModule(new ShopShowImageModule(this))
                .build()
                .inject(this);
    }
    /**
     * Closes the screen; the View parameter is not read.
     */
    public void redback(View view) {
        finish();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_show_image; //这个页面展示的时多图片的形式
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("诚信档案");
       // The result is null when the extra is absent. The cast fails if the extra holds another
       // type.
       ShopDetail.DataBean.FilesBean retDataBean= (ShopDetail.DataBean.FilesBean)getIntent().getSerializableExtra("retdata");

        // The layout manager and adapter are attached before the null check, so a missing extra
        // still leaves an empty two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        headRecyclerView2.setLayoutManager(gridLayoutManager);
        final RecommendGriviewAdapter adapter1 = new RecommendGriviewAdapter(this);
        headRecyclerView2.setAdapter(adapter1);
        if (retDataBean==null){
            return;
        }

        // Items are added in a fixed order: licence, permit, brand, other, and only for URLs that
        // are not empty. For example, if only the licence and other URLs are set, the grid shows
        // one row of two cells.
        if(!TextUtils.isEmpty(retDataBean.getLicense_pic())){
            // ListBeanX is used here only to carry a display name and an icon URL.
            GoodsCategory.RetDataBean.ListBeanX listBean = new  GoodsCategory.RetDataBean.ListBeanX();
            listBean.setName("营业执照");
            listBean.setIcon(retDataBean.getLicense_pic());
            adapter1.add(listBean);
        }

        if(!TextUtils.isEmpty(retDataBean.getPermit_pic())){
            GoodsCategory.RetDataBean.ListBeanX listBean = new  GoodsCategory.RetDataBean.ListBeanX();
            listBean.setName("经营许可证");
            listBean.setIcon(retDataBean.getPermit_pic());
            adapter1.add(listBean);
        }

        if(!TextUtils.isEmpty(retDataBean.getMake_pic())){
            GoodsCategory.RetDataBean.ListBeanX listBean = new  GoodsCategory.RetDataBean.ListBeanX();
            listBean.setName("品牌证书");
            listBean.setIcon(retDataBean.getMake_pic());
            adapter1.add(listBean);
        }

        if(!TextUtils.isEmpty(retDataBean.getOther_pic())){
            GoodsCategory.RetDataBean.ListBeanX listBean = new  GoodsCategory.RetDataBean.ListBeanX();
            listBean.setName("其他证件");
            listBean.setIcon(retDataBean.getOther_pic());
            adapter1.add(listBean);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws instead of being passed on.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inner (non-static) adapter, so each holder can reach the activity's mContext for the
     * enlarged-image dialog.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX> {

        public int mCheckedPosition = 0;

        public RecommendGriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // All positions use the same holder and the item_zs layout, whatever the viewType.
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX> {

            /**
             * These initializers run after the super constructor has inflated item_zs, so the
             * lookups find the item's children.
             */
            ImageView item_img = $(R.id.item_img);
            TextView item_tv = $(R.id.item_tv);

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.item_zs);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX data) {
                GlideUtils.getInstance().setImg(data.getIcon(),item_img);
                item_tv.setText(data.getName());
                // The listener is replaced on every bind, so a recycled cell always opens the
                // image of the item it currently shows.
                item_img.setOnClickListener((view)->{
                    List<String> strings = new ArrayList<>();
                    // The dialog gets a one-element list and starts at index 0, so only this
                    // cell's picture can be viewed.
                    strings.add(StringFormat.notNull(data.getIcon()));
                    DialogUtils.showBigImg(ShopShowImageActivity.this.mContext, strings, 0);
                });
            }

        }
    }


}
