/*
 * Binds one article list item: it loads the first article picture into the image view and fills
 * title, time and description. The constructor casts the given context to Activity.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.Arti;
import com.jaldeza.cqcom.utils.GlideUtils;

public class ConsultListHolder extends BaseViewHolder<Arti.DataBean.ContentListBean> {
    ImageView left_img = $(R.id.img);
    TextView title = $(R.id.title);
    TextView time = $(R.id.time);
    TextView describle = $(R.id.describle);


    TextView price;
    TextView yongjin, butie, youhuiquan;

    ImageView pddimg;

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before the int cast.
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private int width;
    private float density;

    private Activity activittyDetailActivity;

    public ConsultListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_consult);
        activittyDetailActivity = (Activity) context;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }


    @Override
    public void setData(Arti.DataBean.ContentListBean dataBean) {
        // Clears any earlier Glide request on this recycled view first, so an article without
        // pictures does not keep showing a previous row's image.
        Glide.clear(left_img);
        // The picture list is compared by its toString form, so only a list that prints as "[]"
        // skips loading; otherwise element 0 is used.
        if (!"[]".equals(dataBean.getArticle_pic().toString()))
            GlideUtils.getInstance().setImg(dataBean.getArticle_pic().get(0), left_img);
        title.setText(dataBean.getArticle_title());
        time.setText(dataBean.getArticle_time());
        describle.setText(dataBean.getArticle_describe());

    }
}
