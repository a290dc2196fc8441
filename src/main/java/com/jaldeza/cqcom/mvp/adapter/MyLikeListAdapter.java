/*
 * Binds a list of liked items, each shown as a swipeable row built by MyLikeListHolder. The
 * adapter owns one list of currently open swipe layouts and passes it, together with the
 * child-click listener, to every holder it creates, so all rows share that one list.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.model.entry.Like;
import com.jaldeza.cqcom.recylistswipdelete.SwipeItemOnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyLikeListAdapter extends RecyclerArrayAdapter<Like.DataBean> {

    private Context mContext;


    public MyLikeListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener and the open-layout list are handed over when the holder is created. Call
        // setSwipeItemOnItemChildClickListener before rows are created, or those rows keep the
        // earlier value.
        return new MyLikeListHolder(order_status, mContext, parent, swipeItemOnItemChildClickListener, mOpenedSil);
    }

    SwipeItemOnItemChildClickListener swipeItemOnItemChildClickListener;

    public void setSwipeItemOnItemChildClickListener(SwipeItemOnItemChildClickListener listener) {
        swipeItemOnItemChildClickListener = listener;
    }

    /**
     * Shared with every holder. Holders add a layout when it opens and remove it when it closes.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<BGASwipeItemLayout>();

    /**
     * 关闭已经打开的SwipeItemLayout
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Closes every open row with animation, then empties the list so no stale layout stays in
        // it.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    private String order_status;

}
