/*
 * Shows JSON image entries, with the image source under k1, as logos sized to a quarter of the
 * stored screen width minus a margin, at a 2:3 width-to-height ratio.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import org.json.JSONObject;

public class TopAdapter extends RecyclerArrayAdapter<JSONObject> {

    /**
     * This is initialized after super(context), so getContext() works here; parseInt throws if the
     * stored value is not an integer, and construction then fails.
     */
    private int width= Integer.parseInt(SpUtils.getInfo(getContext(),"screen_width"));

    public TopAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.i_shop_mt_top);
    }

    public class Holder extends BaseViewHolder<JSONObject>{
        ImageView logo=$(R.id.logo);
        public Holder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(JSONObject data) {

            GlideUtils.getInstance().setImg(data.opt("k1"),logo);
            // With width 1080 and dp2px returning 75, W is (1080-75)/4 = 251, and the height is
            // 376 because the cast truncates 376.5.
            int W=(width- DensityUtil.dp2px(getContext(),25))/4;
            logo.setLayoutParams(new LinearLayout.LayoutParams(W,(int)(W*1.5)));
        }
    }
}
