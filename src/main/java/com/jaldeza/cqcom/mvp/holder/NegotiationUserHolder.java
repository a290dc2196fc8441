/*
 * Binds a buyer's refund request entry. Avatar k0, name k1, time k2, amount k3, reason k4 and note
 * k5 are shown as received, and k6 holds a comma-separated list of attachment URLs. Each non-blank
 * URL becomes a {"k0": url} item in a new ImgAdapter. A thumbnail tap hands the full URL list and
 * the tapped position to the full-screen viewer.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ImgAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NegotiationUserHolder extends BaseViewHolder<JSONBean> {
    RoundedImageView user_img = $(R.id.user_img);
    TextView user_name = $(R.id.user_name);
    TextView create_time = $(R.id.create_time);
    TextView money = $(R.id.money);
    TextView why = $(R.id.why);
    TextView content = $(R.id.content);
    RecyclerView rvImg = $(R.id.rvImg);

    public NegotiationUserHolder(ViewGroup parent) {
        super(parent, R.layout.i_negotiation_type_user);
    }

    @Override
    public void setData(final JSONBean data) {
        JSONObject o = data.getData().get(0);
        GlideUtils.getInstance().setImg(o.opt("k0"), user_img);
        user_name.setText(o.optString("k1"));
        // Unlike NegotiationHolder and NegotiationSsHolder, the time is not converted from epoch
        // seconds.
        create_time.setText(o.optString("k2"));
        money.setText(o.optString("k3"));
        why.setText(o.optString("k4"));
        content.setText(o.optString("k5"));
        // A fresh adapter per bind keeps a recycled row from showing the previous entry's images.
        final ImgAdapter adapter = new ImgAdapter(getContext());
        adapter.setWidth(50);
        rvImg.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            List<String> list = new ArrayList<>();
            for (JSONObject object : adapter.getAllData1()) {
                list.add(object.optString("k0"));
            }
            DialogUtils.showBigImg(getContext(), list, position);
        });
        String aa = o.optString("k6");
        // Empty pieces, including inner ones like the middle of "a.png,,b.png", are skipped, so
        // adapter positions match positions in the viewer list.
        if (aa.contains(",")) {
            String temp2[] = aa.split(",");
            for (String bb : temp2) {
                if (StringFormat.notNull(bb).length() > 0) {
                    adapter.add(toObj(bb));
                }
            }
        } else {
            if (StringFormat.notNull(aa).length() > 0) {
                adapter.add(toObj(aa));
            }
        }
    }

    /**
     * Each argument is stored under "k" plus its index. putOpt omits null values, and a rejected
     * value is only logged.
     */
    protected JSONObject toObj(Object... objects) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < objects.length; i++) {
            try {
                json.putOpt("k" + i, objects[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
