/*
 * Binds one ShopCar.DataBean.ListBean, a product spec with its quantity, into the item_shop_spec
 * row layout. The hosting context must be a GoodsDetailTwoActivity, because the plus and minus
 * buttons pass the spec id, the new quantity as a string and the adapter position to its addCar.
 * The holder never changes shop_num itself; the shown count changes only when the item is bound
 * again.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailTwoActivity;

public class SpecDetailListHolderTwo extends BaseViewHolder<ShopCar.DataBean.ListBean> {

    private int width;

    RoundedImageView left_img;
    TextView price;
    TextView price_num;
    TextView youhuiquan;
    GoodsDetailTwoActivity mActivity;

    TextView shop_name,shop_spec,shop_price, shop_num;
    ImageView item_img,shop_add,shop_reduce;


    private float density;

    private Activity activittyDetailActivity;

    public SpecDetailListHolderTwo(ViewGroup parent, Context context) {


        super(parent, R.layout.item_shop_spec);
        // Both casts require the passed context to be a GoodsDetailTwoActivity, otherwise
        // construction throws ClassCastException.
        activittyDetailActivity = (Activity) context;

        mActivity= (GoodsDetailTwoActivity) context;
        shop_name=$(R.id.shop_name);
        item_img=$(R.id.item_img);
        shop_spec=$(R.id.shop_spec);
        shop_price=$(R.id.shop_price);
        shop_add=$(R.id.shop_add);
        shop_reduce=$(R.id.shop_reduce);
        shop_num=$(R.id.shop_num);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Screen width in pixels, taken once from the default display.
        width = wm.getDefaultDisplay().getWidth();

    }

    /**
     * Converts dp to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(final ShopCar.DataBean.ListBean retDataBean) {






        // The shown quantity is also the value both click handlers parse.
        shop_num.setText(retDataBean.getGoods_num());

        // With an empty picture URL no load is made, so item_img keeps whatever it last showed.
        if (!TextUtils.isEmpty(retDataBean.getGoods_pic())){
            Glide.clear(item_img);
            Glide.with(getContext()).load(retDataBean.getGoods_pic())
                    .dontAnimate()
                    .placeholder(R.mipmap.gray_ic)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.gray_ic).into(item_img);
        }


        shop_name.setText(retDataBean.getGoods_name());
        shop_spec.setText(retDataBean.getGoods_spec_name());
        shop_price.setText("¥"+retDataBean.getGoods_price());

        // Listeners are set again on every bind so they capture the item currently bound to this
        // reused holder.
        shop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the count from the displayed text, so it throws NumberFormatException if
                // shop_num does not hold an integer.
                int num= Integer.valueOf(shop_num.getText().toString())+1;

                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item is no
                // longer in the adapter.
                mActivity.addCar(retDataBean.getSpecid(),""+num,getAdapterPosition());

            }
        });
        shop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num= Integer.valueOf(shop_num.getText().toString())-1;
                // Stops at zero: a shown "1" sends 0, while a shown "0" would give -1 and no
                // addCar call is made.
                if (num>=0){
                    mActivity.addCar(retDataBean.getSpecid(),""+num,getAdapterPosition());
                }

            }
        });



    }

}
