/*
 * Binds one liked item into a row of R.layout.item_my_like that can be swiped open to show delete
 * and detail buttons. The constructor looks up the row's views and takes a click listener and a
 * list of open swipe layouts from the adapter; that list is shared by all rows. setData fills in
 * the image, name, prices, commission and shop name, then installs the click handlers and a swipe
 * delegate. The delegate closes the other open rows before one opens, so the shared list ends up
 * holding only the row opened last. Clicks on the two buttons are passed to the listener along
 * with the row's layout position.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.Like;
import com.jaldeza.cqcom.mvp.ui.activity.LikeActivity;
import com.jaldeza.cqcom.recylistswipdelete.SwipeItemOnItemChildClickListener;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.List;

public class MyLikeListHolder extends BaseViewHolder<Like.DataBean> implements View.OnClickListener, View.OnLongClickListener {

    private BGASwipeItemLayout itemLayout;
    private TextView tv_item_swipe_delete;
    private TextView tv_item_swipe_detial;

    TextView mItemCollectTitle;
    TextView mItemCollectContent;
    TextView item_collect_intro;

    LinearLayout line_ll;
    LinearLayout invaild_ll;

    RoundedImageView item_index_shopping_src;
    TextView item_index_shopping_title3;
    TextView item_index_shopping_title;
    TextView item_index_shopping_title6;
    TextView item_index_shopping_title2;
    SharpTextView item_index_shopping_content;
    TextView item_index_shopping_content2;
    TextView item_index_shopping_content22;
    LinearLayout content_ll;
    TextView item_index_shopping_sq;
    TextView item_index_shopping_content_s;
    TextView item_index_shopping_number;
    ImageView mItemCollectSrc;
    RelativeLayout mItemCollectRl;
    private ImageView presell_img;
    /**
     * Final and set once in the constructor. When it is null, clicks are ignored and long clicks
     * return false.
     */
    private final SwipeItemOnItemChildClickListener swipeItemOnItemChildClickListener;
    private LikeActivity activittyDetailActivity;

    /**
     * This is the same list instance the adapter holds. A row opened here can therefore be closed
     * by the adapter's closeOpenedSwipeItemLayoutWithAnim, and the other way round.
     */
    private List<BGASwipeItemLayout> mOpenedSil;


    public MyLikeListHolder(String order_status, Context context, ViewGroup parent, SwipeItemOnItemChildClickListener swipeItemOnItemChildClickListener, List<BGASwipeItemLayout> mOpenedSil) {
        super(parent, R.layout.item_my_like);
        this.swipeItemOnItemChildClickListener = swipeItemOnItemChildClickListener;
        this.mOpenedSil = mOpenedSil;
        // The cast requires the context to be a LikeActivity; any other context throws
        // ClassCastException here.
        activittyDetailActivity = (LikeActivity) context;
        // $ finds a view by id inside this row's inflated layout.
        itemLayout = $(R.id.sil_item_swipe_root);
        tv_item_swipe_delete = $(R.id.tv_item_swipe_delete);
        tv_item_swipe_detial = $(R.id.tv_item_swipe_detial);
        line_ll = $(R.id.line_ll);
        invaild_ll = $(R.id.invaild_ll);
        item_index_shopping_src = $(R.id.item_index_shopping_src);
        item_index_shopping_title3 = $(R.id.item_index_shopping_title3);
        item_index_shopping_title = $(R.id.item_index_shopping_title);
        item_index_shopping_title6 = $(R.id.item_index_shopping_title6);
        item_index_shopping_title2 = $(R.id.item_index_shopping_title2);
        item_index_shopping_content = $(R.id.item_index_shopping_content);
        item_index_shopping_content2 = $(R.id.item_index_shopping_content2);
        item_index_shopping_content22 = $(R.id.item_index_shopping_content22);

        content_ll = $(R.id.content_ll);
        item_index_shopping_sq = $(R.id.item_index_shopping_sq);
        item_index_shopping_content_s = $(R.id.item_index_shopping_content_s);
        presell_img = $(R.id.presell_img);
        // The two final discount views are assigned here because Java requires each final field to
        // be set in the constructor.
        mTv_discount_use = $(R.id.tv_discount_use);
        mLl_bangu_discount_tag = $(R.id.ll_bangu_discount_tag);
    }

    private final TextView mTv_discount_use;
    private final LinearLayout mLl_bangu_discount_tag;

    @Override
    public void setData(Like.DataBean data) {

        GlideUtils.getInstance().setImg(data.getGoods_pic(), item_index_shopping_src);
        item_index_shopping_title.setText(StringFormat.notNull(data.getGoods_name()));
        // The deal price and the original price each get a "¥" prefix, and the original price is
        // then drawn struck through.
        item_index_shopping_title2.setText("¥" + StringFormat.notNull((data.getQuanhoujia())));
        item_index_shopping_title6.setText("¥" + StringFormat.notNull(data.getPrice()));
        // setFlags replaces all paint flags, so anti-aliasing is included in the same mask to keep
        // the text smooth. The next line sets it once more.
        item_index_shopping_title6.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        item_index_shopping_title6.getPaint().setAntiAlias(true);
        item_index_shopping_title3.setText(StringFormat.notNull(data.getCommission()));
        item_index_shopping_sq.setText(StringFormat.notNull(data.getShop_name()));
        // Listeners are set again on each bind. The holder itself handles both buttons, and the
        // listener receives the clicked View, which is how delete and detail are told apart.
        tv_item_swipe_delete.setOnClickListener(this);
        tv_item_swipe_delete.setOnLongClickListener(this);
        tv_item_swipe_detial.setOnClickListener(this);
        tv_item_swipe_detial.setOnLongClickListener(this);
        // A new delegate is set on each bind and replaces the one left by the previous item this
        // row showed.
        itemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Other rows are closed first and this one is added after, so once a row opens the
                // shared list holds only that layout.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);


            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Removing a layout on close keeps the list in step with what is actually open, so
                // a later close-all does not animate a row that is already shut.
                mOpenedSil.remove(swipeItemLayout);

            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Other open rows start collapsing as soon as a swipe begins, while this row is
                // still moving.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

    }

    @Override
    public void onClick(View view) {

        // With no listener set, the click does nothing.
        if (swipeItemOnItemChildClickListener == null) {
            return;
        }

        // getLayoutPosition gives the row's position as currently laid out, and the listener
        // receives it to identify the row.
        swipeItemOnItemChildClickListener.onItemChildClick(null, view, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false when no listener is set, so the long click is not consumed. Otherwise the
        // listener's result decides.
        return swipeItemOnItemChildClickListener != null&&swipeItemOnItemChildClickListener.onItemChildLongClick(null, view, getLayoutPosition());
    }

    /**
     * 关闭已经打开的SwipeItemLayout
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Closes every open layout in the shared list, including those in other rows, then empties
        // the list.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
