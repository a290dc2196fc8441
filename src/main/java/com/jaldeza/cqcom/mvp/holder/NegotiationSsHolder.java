/*
 * Binds a negotiation entry whose attachments arrive as one comma-separated string in k4 rather
 * than a JSON array. Avatar k0, name k1, time k2 and text k3 fill the header. toObj wraps each
 * non-blank URL into a {"k0": url} item for ImgAdapter, and tapping a thumbnail opens the
 * full-screen viewer over all of them.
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
import com.jaldeza.cqcom.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NegotiationSsHolder extends BaseViewHolder<JSONBean> {
    RoundedImageView user_img = $(R.id.user_img);
    TextView user_name = $(R.id.user_name);
    TextView create_time = $(R.id.create_time);
    TextView content = $(R.id.content);
    RecyclerView rvImg = $(R.id.rvImg);

    public NegotiationSsHolder(ViewGroup parent) {
        super(parent, R.layout.i_negotiation_type_ss);
    }

    @Override
    public void setData(final JSONBean data) {
        JSONObject o = data.getData().get(0);
        GlideUtils.getInstance().setImg(o.opt("k0"), user_img);
        user_name.setText(o.optString("k1"));
        String time = o.optString("k2");
        // Ten characters are read as epoch seconds and scaled to milliseconds, and any other value
        // is displayed unchanged.
        if (time.length() == 10) {
            Date date = new Date(o.optLong("k2") * 1000);
            String timeFromDate = TimeUtils.getInstance().getTimeFromDate(date, "yyyy-MM-dd HH:mm:ss");
            create_time.setText(timeFromDate);
        } else {
            create_time.setText(time);
        }
        content.setText(o.optString("k3"));
        final ImgAdapter adapter = new ImgAdapter(getContext());
        adapter.setWidth(50);
        rvImg.setAdapter(adapter);
        // No items are filtered out here, so the adapter position goes straight to the viewer as
        // its start index.
        adapter.setOnItemClickListener(position -> {
            List<String> list = new ArrayList<>();
            for (JSONObject object : adapter.getAllData1()) {
                list.add(object.optString("k0"));
            }
            DialogUtils.showBigImg(getContext(), list, position);
        });
        String aa = o.optString("k4");
        // split drops trailing empty strings and the blank check removes the rest, so
        // "a.jpg,,b.jpg," yields two thumbnails. Without a comma, the whole string is one URL, or
        // nothing when it is blank.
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
     * Keys follow argument order, so a single URL lands under k0, the key the click handler reads.
     * A null argument is omitted by putOpt.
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
