/*
 * Shows a two-pane category browser for online shops, with top-level categories in a vertical list
 * on the left and the selected category's subcategories in a two-column image grid on the right.
 * initData sizes the grid cells from the screen width, wires both lists and their click handlers,
 * and then calls the presenter. The category list arrives in showDataUI, which fills the left pane
 * and shows the first category's subcategories. Tapping a left item moves the highlight and swaps
 * the grid's contents, and tapping a grid cell opens a search screen for that subcategory. The
 * left adapter's mCheckedPosition is the shared selection state that its row holders read.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerGoodsClassiXianShangDianComponent;
import com.jaldeza.cqcom.di.module.GoodsClassiXianShangDianModule;
import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;
import com.jaldeza.cqcom.mvp.model.entry.XianshangDianTYpe;
import com.jaldeza.cqcom.mvp.presenter.GoodsClassiXianShangDianPresenter;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.List;

/**
 * Description：线上店分类
 */
public class GoodsClassiXianShangDianActivity extends BaseActivity2<GoodsClassiXianShangDianPresenter> implements GoodsClassiXianShangDianContract.View {

    @BindView(R.id.rv_rvliandong_Left)
    EasyRecyclerView mRvLeft;
    @BindView(R.id.rv_rvliandong_Right)
    EasyRecyclerView mRvRight;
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
    @BindView(R.id.titleLayout_checkPhoneNumber)
    RelativeLayout mTitleLayoutCheckPhoneNumber;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.line_ll)
    LinearLayout mLineLl;
    @BindView(R.id.reload_tv)
    TextView mReloadTv;
    @BindView(R.id.img_wifi)
    ImageView mImgWifi;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    @BindView(R.id.wifi_tv1)
    TextView mWifiTv1;
    @BindView(R.id.reload_rl)
    RelativeLayout mReloadRl;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.no_data_)
    LinearLayout mNoData;

    /**
     * The left pane holds DataBean categories; the right pane holds the Level2Bean children of
     * whichever category is selected.
     */
    private RvLeftAdapter mAdapterLeft;
    private GriviewAdapter mAdapterRight;

    private LinearLayoutManager mManagerRight;

    /**
     * Side length in pixels of each grid image; initData computes it once and every GridListHolder
     * reads it, so it must be set before the right adapter binds any row.
     */
    private int width;
    /**
     * The handler is created while the activity is constructed, so posted work runs on the main
     * thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * Builds the component from the app-wide dependencies plus a module holding this view, then
     * injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsClassiXianShangDianComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsClassiXianShangDianModule(new GoodsClassiXianShangDianModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_classi_xian_shang_dian;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int px;
        int mScreenWidth = outMetrics.widthPixels;
        // The right pane gets three quarters of the screen width minus 30dp of padding, and
        // integer division floors each step. For a 1080px screen where 30dp is 90px: 1080/4 = 270,
        // times 3 = 810, minus 90 = 720, so each of the two columns gets a width of 360.
        px = mScreenWidth / 4 * 3 - DensityUtil.dp2px(this, 30);
        //根据屏幕宽度计算右侧每格图片的边长
        width = px / 2;

        mThemeTitle.setText("线上店分类");
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        //分割线的颜色,分割线的高度,分割线左侧空白,分割线右侧空白
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.color_line), DensityUtil.dp2px(this, 1), 0, 0);
        mAdapterLeft = new RvLeftAdapter(this);
        mRvLeft.setAdapter(mAdapterLeft);
        mRvLeft.addItemDecoration(itemDecoration);
        mManagerRight = new LinearLayoutManager(this);
        mAdapterRight = new GriviewAdapter(this);
        // The span count of 2 matches the division by 2 above; changing one without the other
        // gives cells of the wrong size.
        mRvRight.setLayoutManager(new GridLayoutManager(this,2));
        //禁止右边嵌套滑动
        mRvRight.getRecyclerView().setNestedScrollingEnabled(false);
        mRvRight.setAdapter(mAdapterRight);
        // Grid clicks read the subcategory from the adapter's current data, so the extras reflect
        // whichever category is selected at the moment of the tap.
        mAdapterRight.setOnItemClickListener(position -> {
            Intent intent = new Intent(this,XianShangDianSearchActivity.class);
            intent.putExtra("goods_type_id",mAdapterRight.getAllData().get(position).getBusinesstypeid());
            intent.putExtra("sarchcontent",mAdapterRight.getAllData().get(position).getBusiness_type_name());
            startActivity(intent);
        });
        mRvRight.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            private void changePosition() {
                int firstVisibleItemPosition = mManagerRight.findFirstVisibleItemPosition();
                if (mAdapterLeft.mCheckedPosition != firstVisibleItemPosition) {
                    mAdapterLeft.mCheckedPosition = firstVisibleItemPosition;
                    mAdapterLeft.notifyDataSetChanged();
                    mRvLeft.scrollToPosition(mAdapterLeft.mCheckedPosition);
                }
            }
        });

        // The checked position is updated before notifyDataSetChanged, so every left row rebinds
        // against the new index and the highlight moves. The grid is then cleared and refilled
        // with that category's Level2 list, which replaces its contents rather than appending to
        // them.
        mAdapterLeft.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mAdapterLeft.mCheckedPosition = position;
                mAdapterLeft.notifyDataSetChanged();
                mAdapterRight.clear();
                mAdapterRight.addAll(mAdapterLeft.getAllData().get(position).getLevel2());
                mAdapterRight.notifyDataSetChanged();
            }
        });

        // The categories this screen shows come in through showDataUI, which also dismisses the
        // progress dialog that showLoading opens.
        mPresenter.getData("d4ee7cdcec8d2183702267e082a44236",this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the status container with its reload and empty-state children hidden, so only the
     * progress dialog is visible until data arrives.
     */
    @Override
    public void showLoading() {
        mNoDataLl.setVisibility(View.VISIBLE);
        mReloadRl.setVisibility(View.GONE);
        mNoData.setVisibility(View.GONE);
        MProgressDialog.showProgress(this);
    }

    /**
     * Left empty: the progress dialog is dismissed in showDataUI.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before the message reaches
        // RunUIWorkUtils.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDataUI(List<XianshangDianTYpe.DataBean> list) {
       // An empty list prints as "[]", so the first test catches the empty case; the handler post
       // performs the dismissal and shows the empty state on the main thread.
       if (list.toString().equals("[]") || list.toString() == null || "".equals(list.toString())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MProgressDialog.dismissProgress();
                    mNoData.setVisibility(View.VISIBLE);
                }
            });

        }else{
           // For a non-empty list, the left pane gets every category and the grid starts with the
           // first category's subcategories, which matches mCheckedPosition's starting value of 0;
           // list.get(0) is reached only when the list did not print as empty.
           mAdapterLeft.addAll(list);
           mAdapterRight.addAll(list.get(0).getLevel2());
           mAdapterLeft.notifyDataSetChanged();
           mAdapterRight.notifyDataSetChanged();
           MProgressDialog.dismissProgress();
           // Hiding the whole status container lets both lists show.
           mNoDataLl.setVisibility(View.GONE);
           mNoData.setVisibility(View.GONE);
       }
    }

    public void redback(View view) {
        finish();
    }

    /**
     * Adapter for the left category list; mCheckedPosition is the selected index, written by the
     * activity's click handler and read by each row as it binds.
     */
    public class RvLeftAdapter extends RecyclerArrayAdapter<XianshangDianTYpe.DataBean> {
        private GoodsClassiXianShangDianActivity activity;
        public int mCheckedPosition = 0;

        public RvLeftAdapter(GoodsClassiXianShangDianActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent, activity);
        }

        public class RvLeftListHolder extends BaseViewHolder<XianshangDianTYpe.DataBean> {

            private TextView tv_1;
            private TextView inid_tv;

            private GoodsClassiXianShangDianActivity activity;

            public RvLeftListHolder(ViewGroup parent, Context context) {
                super(parent, R.layout.item_tv);

                this.activity = (GoodsClassiXianShangDianActivity) context;

                tv_1 = (TextView) $(R.id.tv_1);
                inid_tv = (TextView) $(R.id.inid_tv);

            }

            @Override
            public void setData(XianshangDianTYpe.DataBean data) {
                tv_1.setText(data.getBusiness_type_name());
                // Layout position is compared with the selection, so the highlight follows the
                // index rather than the data object. The selected row shows its indicator on a
                // white background, and every other row hides the indicator and uses the type
                // background.
                if (getLayoutPosition() == mCheckedPosition) {
                    inid_tv.setVisibility(View.VISIBLE);
                    tv_1.setTextColor(activity.getResources().getColor(R.color.color_rb_select));
                    tv_1.setBackgroundColor(activity.getResources().getColor(R.color.white));
                } else {
                    inid_tv.setVisibility(View.GONE);
                    tv_1.setTextColor(activity.getResources().getColor(R.color.black));
                    tv_1.setBackgroundColor(activity.getResources().getColor(R.color.type_bg));
                }
            }
        }
    }

    /**
     * Per-category section made of a title and its own nested two-column grid; each bind creates a
     * new GriviewAdapter and layout manager for the row's inner list.
     */
    public class RvRightAdapter extends RecyclerArrayAdapter<XianshangDianTYpe.DataBean.Level2Bean> {
        private GoodsClassiXianShangDianActivity activity;
        public int mCheckedPosition = 0;

        public RvRightAdapter(GoodsClassiXianShangDianActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent, activity);
        }

        public class RvLeftListHolder extends BaseViewHolder<XianshangDianTYpe.DataBean.Level2Bean> {

            TextView mTvBiaoTi;
            EasyRecyclerView mRv;
            private GoodsClassiXianShangDianActivity activity;

            public RvLeftListHolder(ViewGroup parent, Context context) {
                super(parent, R.layout.adapter_liandong_right);

                this.activity = (GoodsClassiXianShangDianActivity) context;

                mTvBiaoTi = (TextView) $(R.id.tv_liandongrightada_BiaoTi);
                mRv = (EasyRecyclerView) $(R.id.rv_liandongrightada);

            }

            @Override
            public void setData(XianshangDianTYpe.DataBean.Level2Bean data) {
                mTvBiaoTi.setText(data.getBusiness_type_name());

                GriviewAdapter adapter = new GriviewAdapter(activity);
                mRv.setLayoutManager(new GridLayoutManager(GoodsClassiXianShangDianActivity.this,2));
                mRv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                mRv.getRecyclerView().setNestedScrollingEnabled(false);
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
            }
        }
    }

    /**
     * Adapter for the right-hand grid; each cell shows a subcategory picture and its name.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<XianshangDianTYpe.DataBean.Level2Bean> {
        private GoodsClassiXianShangDianActivity activity;
        public int mCheckedPosition = 0;

        public GriviewAdapter(GoodsClassiXianShangDianActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<XianshangDianTYpe.DataBean.Level2Bean> {
            ImageView imgView;
            TextView tv1;
            private GoodsClassiXianShangDianActivity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                // Inflating with a null parent means the item root gets no layout params from the
                // RecyclerView at this point, but the image's own params from item_img remain for
                // setData to adjust.
                super(GoodsClassiXianShangDianActivity.this.getLayoutInflater().inflate(R.layout.item_img, null));
                this.activity = (GoodsClassiXianShangDianActivity) context;
                imgView = (ImageView) $(R.id.imgView);
                tv1 = (TextView) $(R.id.tv1);
            }

            @Override
            public void setData(XianshangDianTYpe.DataBean.Level2Bean itemBin) {

                // The cast requires imgView's parent in item_img to be a LinearLayout, otherwise a
                // ClassCastException is thrown. Width and height both take the shared width, so
                // every image is a square half the right pane wide.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                //在代码里面设置imageview的尺寸
                params.width = width;
                params.height = width;
                //换成代码设置的params
                imgView.setLayoutParams(params);
                // Picture and name are set on every bind because holders are reused for different
                // items.
                GlideUtils.getInstance().setImg(itemBin.getPic(), imgView);
                tv1.setText(itemBin.getBusiness_type_name());
            }
        }

    }

}
