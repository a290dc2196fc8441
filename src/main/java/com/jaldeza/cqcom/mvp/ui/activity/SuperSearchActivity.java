/*
 * Shows the product search screen: a keyword box and a four-column grid of category tiles, whose
 * first row is a header holding two tag clouds. Dagger injects the presenter in
 * setupActivityComponent. initData wires the keyword box and the grid, then calls getData2.
 * showDataUI2 adds the header with the given tags and calls getData. showDataUI fills the grid
 * with categories, and showDataUI3 fills the header's second cloud, which is requested when the
 * header view is built, when its clear label is tapped, and again in onResume. Typing Enter,
 * tapping search or tapping a tag opens SearchTagActivity with a keyword, and tapping a tile opens
 * SearchTypeActivity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerSuperSearchComponent;
import com.jaldeza.cqcom.di.module.SuperSearchModule;
import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.presenter.SuperSearchPresenter;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.zhaoxing.view.sharpview.SharpTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SuperSearchActivity extends BaseActivity2<SuperSearchPresenter>
        implements SuperSearchContract.View {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.edit_tv)
    EditText mEditTv;
    @BindView(R.id.search_ll)
    LinearLayout mSearchLl;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.share_tv)
    SharpTextView mShareTv;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.more_img)
    ImageView mMoreImg;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    @BindView(R.id.indicator)
    TextView mIndicator;
    @BindView(R.id.radioGroup)
    LinearLayout mRadioGroup;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRvRight;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.hScrollView)
    HorizontalScrollView mHScrollView;
    /**
     * Created with the activity, so its posts run on the main thread.
     */
    private Handler mHandler = new Handler();
    private GriviewAdapter mAdapterRight;

    /**
     * Side length in pixels for each square tile image, computed in initData and used by
     * GridListHolder.
     */
    private int width;

    /**
     * Stays null until the header view is built, so onResume refreshes the second tag cloud only
     * after that.
     */
    private TagFlowLayout mId_flowlayouttop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuperSearchComponent.builder()
                .appComponent(appComponent)
                .superSearchModule(new SuperSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_super_search;
    }

    /**
     * Set in initData and used inside listeners and anonymous classes that need the activity as a
     * Context.
     */
    private SuperSearchActivity mActivity;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        // Only the ACTION_DOWN of Enter starts a search, so one key press opens one screen.
        // Returning false leaves the key to the EditText as well.
        mEditTv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Intent intent = new Intent(mActivity, SearchTagActivity.class);
                    intent.putExtra("keyword", mEditTv.getText().toString().trim());
                    startActivity(intent);
                }
            }
            return false;
        });

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Subtracts 30dp of spacing for each of the 4 columns, then divides by 4. For example, a
        // 1080px screen at density 3 gives (1080 − 360) / 4 = 180px per tile.
        width = (outMetrics.widthPixels - DensityUtil.dp2px(this, 30 * 4)) / 4;
        mRvRight.showProgress();
        mAdapterRight = new GriviewAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 fills all 4 columns so the header added in showDataUI2 spans the row;
                // every other position takes one cell.
                if (position == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        mRvRight.setLayoutManager(manager);
        mRvRight.getRecyclerView().setNestedScrollingEnabled(false);
        mRvRight.setAdapter(mAdapterRight);
        mSearchLl.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SearchTagActivity.class);
            // This path sends the text untrimmed, unlike the Enter key and the search label.
            intent.putExtra("keyword", mEditTv.getText().toString());
            startActivity(intent);
        });
        // Passes the tapped category as "retdata" and its name as the title.
        mAdapterRight.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, SearchTypeActivity.class);
            intent.putExtra("retdata", mAdapterRight.getAllData().get(position));
            intent.putExtra("title", mAdapterRight.getAllData().get(position).getCname());
            startActivity(intent);
        });
        mSearchTv.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, SearchTagActivity.class);
            intent.putExtra("keyword", mEditTv.getText().toString().trim());
            startActivity(intent);
        });
        // Starts the load chain with an empty argument; the header and the grid follow from the
        // presenter's callbacks.
        Objects.requireNonNull(mPresenter).getData2("", this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDataUI(List<GoodsCategoryT.DataBean> listData) {
        // A null or empty list (whose toString is "[]") leaves the grid unchanged, and the posted
        // task does nothing.
        if (listData == null || listData.toString().equals("[]") || "".equals(listData.toString())) {
            mHandler.post(() -> {
            });
        } else {
            // addAll appends to whatever the adapter already holds.
            mAdapterRight.addAll(listData);
            mAdapterRight.notifyDataSetChanged();
            MProgressDialog.dismissProgress();
        }
    }


    @Override
    public void showDataUI2(List<String> category) {
        // 添加头部
        mAdapterRight.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // 给头部填充数据
                View header = getLayoutInflater().inflate(R.layout.head_super_search, null);
                TagFlowLayout mIdFlowlayout = header.findViewById(R.id.id_flowlayout);
                TextView mCleartv = header.findViewById(R.id.cleartv);
                mCleartv.setOnClickListener(v -> {
                    // The clear label requests the second list with "1", where the ordinary loads
                    // pass "".
                    mPresenter.getData3(SpUtils.getToken(mActivity), mActivity, "1");
                });
                mId_flowlayouttop = header.findViewById(R.id.id_flowlayouttop);

                mIdFlowlayout.setOnTagClickListener((view, position, layout) -> {
                    Intent intent = new Intent(mActivity, SearchTagActivity.class);
                    // The tag's text from the delivered list becomes the search keyword; returning
                    // false leaves the click unconsumed.
                    intent.putExtra("keyword", category.get(position));
                    startActivity(intent);
                    return false;
                });
                mIdFlowlayout.setAdapter(new TagAdapter<String>(category) {

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        View view = getLayoutInflater().inflate(R.layout.item_head_super, mIdFlowlayout, false);
                        TextView textView = view.findViewById(R.id.tab);
                        textView.setText(o);
                        return view;
                    }
                });
                mPresenter.getData3(SpUtils.getToken(mActivity), mActivity, "");
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // The grid's categories are requested only after the header has been added, so the header
        // sits at position 0.
        mPresenter.getData("", this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //------------------------------------------------榜单
        if (mId_flowlayouttop != null) {
            mPresenter.getData3(SpUtils.getToken(mActivity), mActivity, "");
        }

    }

    @Override
    public void showDataUI3(List<String> category) {
        //-----------------------------榜单
        // Only tags are taken until their combined text reaches 200 characters
        List<String> newList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (String aCategory : category) {
            // For example, tags of 150, 60 and 40 characters: 150 is taken, the length is still
            // under 200 so 60 is taken (210), and then the loop stops, so 2 tags are shown. The
            // tag that crosses 200 is kept.
            if (sb.length() >= 200) {
                break;
            }
            sb.append(aCategory);
            newList.add(aCategory);
        }
        mId_flowlayouttop.setAdapter(new TagAdapter<String>(newList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = getLayoutInflater().inflate(R.layout.item_head_super, mId_flowlayouttop, false);
                TextView textView = view.findViewById(R.id.tab);
                textView.setText(o);
                return view;
            }
        });
        mId_flowlayouttop.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent(mActivity, SearchTagActivity.class);
            // newList is a prefix of category, so a position in the displayed cloud picks the same
            // tag from the full list.
            intent.putExtra("keyword", category.get(position));
            startActivity(intent);
            return false;
        });
    }

    public void redback(View v) {
        finish();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it is shown as a short message.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before ArmsUtils starts it.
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
     * Grid adapter whose holders size each tile image to the activity's computed width.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean> {
        public GriviewAdapter(Context context) {
            super(context);
        }

        public int mCheckedPosition = 0;

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategoryT.DataBean> {

            /**
             * These lookups run as field initialisers after the super constructor, so the inflated
             * item view already exists.
             */
            ImageView imgView = $(R.id.imgView);
            TextView tv1 = $(R.id.tv1);

            public GridListHolder(ViewGroup parent) {
                super(getLayoutInflater().inflate(R.layout.item_img, null));
            }

            @Override
            public void setData(final GoodsCategoryT.DataBean bean) {
                // The cast requires that the image's parent in item_img be a LinearLayout. Width
                // and height are set to the same value so every tile is square.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                imgView.setLayoutParams(layoutParams);
                // The image is loaded from the category's cpic value and the label shows cname.
                GlideUtils.getInstance().setImg(bean.getCpic(), imgView);
                tv1.setText(bean.getCname());
            }

        }
    }
}
