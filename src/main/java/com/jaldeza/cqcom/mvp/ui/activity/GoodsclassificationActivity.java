/*
 * Shows a two-pane goods category browser: a left list of top-level categories and a right
 * two-column grid of the sub-level entries of whichever category is selected. initData sizes the
 * grid images from the screen width, wires both adapters and their click handlers, then asks the
 * presenter for data. The presenter answers through showLoading and showDataUI, which fills both
 * panes or shows the no-data panel. Two fields are shared with the nested holders: width, read by
 * each grid cell, and the left adapter's mCheckedPosition, which decides which left row is
 * highlighted. A tap on a grid cell opens GoodsLevel3Activity for that entry.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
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
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerGoodsclassificationComponent;
import com.jaldeza.cqcom.di.module.GoodsclassificationModule;
import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.presenter.GoodsclassificationPresenter;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.List;

public class GoodsclassificationActivity extends ArmBaseActivity<GoodsclassificationPresenter> implements GoodsclassificationContract.View {

    @BindView(R.id.rv_rvliandong_Left)
    EasyRecyclerView mRvLeft;
    @BindView(R.id.rv_rvliandong_Right)
    EasyRecyclerView mRvRight;
    private Activity mActivity;
    private LinearLayoutManager mManagerRight;
    private RvLeftAdapter mAdapterLeft;
    private GriviewAdapter mAdapterRight;

    @BindView(R.id.img_wifi)
    ImageView mImgWifi;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    @BindView(R.id.wifi_tv1)
    TextView mWifiTv1;
    @BindView(R.id.reload_tv)
    TextView mReloadTv;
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
    @BindView(R.id.titleLayout_checkPhoneNumber)
    RelativeLayout mTitleLayoutCheckPhoneNumber;
    /**
     * Side length in pixels of every grid image, computed once in initData and applied in
     * GridListHolder.setData; it stays 0 until initData has run.
     */
    private int width;
    /**
     * Created on the thread that builds the activity, normally the main thread, so runnables
     * posted from showDataUI touch views on that thread.
     */
    private Handler handler = new Handler();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Wires the app-wide component and a module holding this view into the screen's component,
        // then injects mPresenter; initData calls mPresenter.getData, so this injection must
        // already have happened.
        DaggerGoodsclassificationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsclassificationModule(new GoodsclassificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the current window; each id must exist in the inflated
        // layout, since required bindings throw when a view is missing.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsclassification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        //根据屏幕宽度计算右侧网格图片的边长
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Three quarters of the screen width, minus DensityUtil.dp2px(this, 30), split over two
        // columns with integer division; e.g. widthPixels 1080 gives 1080 / 4 = 270, times 3 =
        // 810, and if dp2px returns 90 the result is (810 - 90) / 2 = 360.
        int dp2px = (outMetrics.widthPixels / 4 * 3 - DensityUtil.dp2px(this, 30)) / 2;
        width = dp2px;

        mThemeTitle.setText("超级分类");

        //左侧
        {

            mRvLeft.setLayoutManager(new LinearLayoutManager(this));
            int color = getResources().getColor(R.color.color_line);
            int h = DensityUtil.dp2px(this, 1);
            int paddingLeft = 0;
            // Divider one dp2px(1) high in the line color, with no left or right inset.
            DividerDecoration mLeftDecoration = new DividerDecoration(color, h, paddingLeft, 0);


            mAdapterLeft = new RvLeftAdapter(this);
            mRvLeft.setAdapter(mAdapterLeft);
            mRvLeft.addItemDecoration(mLeftDecoration);
        }


        //右侧
        {
            mManagerRight = new LinearLayoutManager(this);
            mAdapterRight = new GriviewAdapter(this);

            // Two spans so sub-level entries sit two per row; nested scrolling is turned off on
            // the inner RecyclerView.
            mRvRight.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mRvRight.getRecyclerView().setNestedScrollingEnabled(false);
            mRvRight.setAdapter(mAdapterRight);
            mAdapterRight.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Position indexes the right adapter's current data, which holds only the
                    // level list of the selected left category.
                    GoodsCategoryT.DataBean.LevelBean levelBean = mAdapterRight.getAllData().get(position);

                    // GoodsLevel3Activity receives one extra named "bundle" carrying the entry id,
                    // shop_type fixed to "1", and the whole LevelBean serialized under
                    // "intent_data".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", levelBean.getId());
                    bundle.putString("shop_type", "1");
                    bundle.putSerializable("intent_data", levelBean);
                    Intent intent = new Intent(GoodsclassificationActivity.this, GoodsLevel3Activity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);


                }
            });

            mRvRight.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                private void changePosition() {
                    int postion = mManagerRight.findFirstVisibleItemPosition();

                    if (mAdapterLeft.mCheckedPosition != postion) {
                        mAdapterLeft.mCheckedPosition = postion;
                        mAdapterLeft.notifyDataSetChanged();
                        mRvLeft.scrollToPosition(mAdapterLeft.mCheckedPosition);

                    }
                }
            });

            mAdapterLeft.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    int movePosition = position;
                    // Selection is tracked only by index: storing it and redrawing every row moves
                    // the highlight, e.g. tapping row 2 while row 0 is checked repaints row 0
                    // plain and row 2 highlighted.
                    mAdapterLeft.mCheckedPosition = movePosition;
                    mAdapterLeft.notifyDataSetChanged();
                    // The right grid is cleared before the new level list is added, so it never
                    // mixes entries from two categories.
                    mAdapterRight.clear();
                    List<GoodsCategoryT.DataBean.LevelBean> level = mAdapterLeft.getAllData().get(movePosition).getLevel();
                    mAdapterRight.addAll(level);
                    mAdapterRight.notifyDataSetChanged();
                }
            });


        }

        // Starts the load; the result arrives in showDataUI, with showLoading shown meanwhile.
        mPresenter.getData("", this);

    }


    public void redback(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        // The progress dialog shown here is dismissed in showDataUI.
        mNoDataLl.setVisibility(View.VISIBLE);
        mReloadRl.setVisibility(View.GONE);
        mNoData.setVisibility(View.GONE);
        MProgressDialog.showProgress(mActivity);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching RunUIWorkUtils.runShort.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before ArmsUtils.startActivity is called.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDataUI(List<GoodsCategoryT.DataBean> list) {
        // With an empty list the dialog is closed and the no-data panel is shown through the
        // handler, and the early return keeps list.get(0) below from being reached.
        if (list.toString().equals("[]") || list.toString() == null || "".equals(list.toString())) {
            MProgressDialog.dismissProgress();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mNoData.setVisibility(View.VISIBLE);
                }
            });
            return;
        }

        // Adds to whatever rows the adapters already hold; the right pane starts with category 0's
        // level list, which matches mCheckedPosition's initial value of 0.
        mAdapterLeft.addAll(list);
        mAdapterRight.addAll(list.get(0).getLevel());//展示第0个
        mAdapterLeft.notifyDataSetChanged();
        mAdapterRight.notifyDataSetChanged();

        MProgressDialog.dismissProgress();
        // Hiding the placeholder container and the no-data panel reveals the two loaded panes.
        mNoDataLl.setVisibility(View.GONE);
        mNoData.setVisibility(View.GONE);


    }


    /**
     * Left pane adapter over top-level categories; it creates holders that read the selection
     * stored here.
     */
    public class RvLeftAdapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean> {
        /**
         * Index of the highlighted left row; written by the left click handler and compared
         * against each holder's layout position when it binds.
         */
        public int mCheckedPosition = 0;
        private GoodsclassificationActivity activity;

        public RvLeftAdapter(GoodsclassificationActivity context) {
            super(context);
            this.activity = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent, activity);
        }

        public class RvLeftListHolder extends BaseViewHolder<GoodsCategoryT.DataBean> {
            private TextView tv_1;
            private TextView inid_tv;
            private GoodsclassificationActivity activity;


            public RvLeftListHolder(ViewGroup parent, Context context) {
                super(parent, R.layout.item_tv);
                this.activity = (GoodsclassificationActivity) context;
                tv_1 = $(R.id.tv_1);
                inid_tv = $(R.id.inid_tv);


            }

            @Override
            public void setData(GoodsCategoryT.DataBean data) {
                String cname = data.getCname();
                tv_1.setText(cname);

                // The checked row shows the inid_tv marker and selected text on white; every other
                // row hides the marker and uses black text on the type_bg color. Because the whole
                // list is redrawn after a click, only one row matches at a time.
                if (getLayoutPosition() == RvLeftAdapter.this.mCheckedPosition) {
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


    public class RvRightAdapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean.LevelBean> {
        public int mCheckedPosition = 0;
        private GoodsclassificationActivity activity;

        public RvRightAdapter(GoodsclassificationActivity context) {
            super(context);
            this.activity = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RvLeftListHolder(parent, activity);
        }

        public class RvLeftListHolder extends BaseViewHolder<GoodsCategoryT.DataBean.LevelBean> {


            TextView mTvBiaoTi;
            EasyRecyclerView mRv;
            private GoodsclassificationActivity activity;


            public RvLeftListHolder(ViewGroup parent, Context context) {
                super(parent, R.layout.adapter_liandong_right);
                this.activity = (GoodsclassificationActivity) context;
                mTvBiaoTi = $(R.id.tv_liandongrightada_BiaoTi);
                mRv = $(R.id.rv_liandongrightada);

            }

            @Override
            public void setData(GoodsCategoryT.DataBean.LevelBean data) {
                mTvBiaoTi.setText(data.getCname());
                GriviewAdapter griviewAdapter = new GriviewAdapter(activity);

                mRv.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mRv.setAdapter(griviewAdapter);
                griviewAdapter.notifyDataSetChanged();
                mRv.getRecyclerView().setNestedScrollingEnabled(false);


                griviewAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
            }
        }
    }

    /**
     * Adapter for the right grid; each cell is an image with a caption for one sub-level entry.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean.LevelBean> {

        public int mCheckedPosition = 0;
        private GoodsclassificationActivity activity;

        public GriviewAdapter(GoodsclassificationActivity context) {
            super(context);
            this.activity = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategoryT.DataBean.LevelBean> {


            ImageView imgView;
            TextView tv1;
            private GoodsclassificationActivity activity;


            public GridListHolder(ViewGroup parent, Context context) {
                // item_img is inflated without a parent, so its root gets no layout params from
                // the RecyclerView at this point.
                super(getLayoutInflater().inflate(R.layout.item_img, null));
                this.activity = (GoodsclassificationActivity) context;
                imgView = $(R.id.imgView);
                tv1 = $(R.id.tv1);

            }

            @Override
            public void setData(GoodsCategoryT.DataBean.LevelBean data) {
                // The cast requires imgView's parent in item_img to be a LinearLayout; any other
                // parent type makes it throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                // Width and height are both set to the shared width field, giving square images
                // that fill half of the grid's share of the screen.
                layoutParams.width = width;
                layoutParams.height = width;
                imgView.setLayoutParams(layoutParams);

                // Loads the entry's picture from getCpic into the cell through GlideUtils.
                GlideUtils.getInstance().setImg(data.getCpic(), imgView);

                tv1.setText(data.getCname());
            }
        }

    }

}
