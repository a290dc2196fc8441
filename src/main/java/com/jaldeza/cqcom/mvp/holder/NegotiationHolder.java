/*
 * Binds one negotiation-history entry to a row, reading only the first JSONObject in the bean:
 * avatar k0, name k1, time k2, status text k5, body k3 and an attachment array k4. The attachments
 * fill a new ImgAdapter in a thumbnail list. Tapping a video thumbnail opens VideoPlayActivity,
 * and tapping an image opens the full-screen viewer. toObj builds objects with the same kN keys
 * that the adapter items are read by.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ImgAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.VideoPlayActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.TimeUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NegotiationHolder extends BaseViewHolder<JSONBean> {
    RoundedImageView user_img = $(R.id.user_img);
    TextView user_name = $(R.id.user_name);
    TextView create_time = $(R.id.create_time);
    SharpTextView status_msg = $(R.id.status_msg);
    TextView content = $(R.id.content);
    RecyclerView rvImg = $(R.id.rvImg);
    View vLine = $(R.id.vLine);

    public NegotiationHolder(ViewGroup parent) {
        super(parent, R.layout.i_negotiation_type);
    }

    @Override
    public void setData(final JSONBean data) {
        JSONObject o = data.getData().get(0);
        GlideUtils.getInstance().setImg(o.opt("k0"), user_img);
        user_name.setText(o.optString("k1"));
        String time = o.optString("k2");
        // A 10-character k2 is treated as epoch seconds and multiplied by 1000 into the
        // milliseconds Date expects. Any other length, including the empty string from a missing
        // key, is shown as received.
        if (time.length() == 10) {
            Date date = new Date(o.optLong("k2") * 1000);
            String timeFromDate = TimeUtils.getInstance().getTimeFromDate(date, "yyyy-MM-dd HH:mm:ss");
            create_time.setText(timeFromDate);
        } else {
            create_time.setText(time);
        }
        status_msg.setText(StringFormat.notNull(o.optString("k5")));
        content.setText(StringFormat.notNull(o.optString("k3")));
        rvImg.setVisibility(View.VISIBLE);
        // A fresh adapter on every bind keeps a recycled row from showing the previous entry's
        // thumbnails.
        final ImgAdapter adapter = new ImgAdapter(getContext());
        adapter.setWidth(50);
        rvImg.setAdapter(adapter);
        // The listener looks items up by adapter position when tapped, so it sees the items added
        // further down even though it is registered first.
        adapter.setOnItemClickListener(position -> {
            JSONObject description = adapter.getAllData1().get(position);
            String s = description.optString("k0");
            // Files ending in .mp4, .m4v or .wmv count as video, and the whole item JSON travels
            // as the "data" extra.
            if (s.endsWith(".mp4") || s.endsWith(".m4v") || s.endsWith(".wmv")) {
                getContext().startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("data",
                        description.toString()));
            } else {
                // The viewer gets only non-video URLs, so the start index is found by URL rather
                // than taken from position. For items a.jpg, b.mp4, c.jpg, tapping c.jpg (position
                // 2) opens index 1. With duplicate URLs, indexOf picks the first one.
                List<String> list = new ArrayList<>();
                for (JSONObject json : adapter.getAllData1()) {
                    String url = json.optString("k0");
                    if (url.endsWith(".mp4") || url.endsWith(".m4v") || url.endsWith(".wmv")) {
                        continue;
                    }
                    list.add(url);
                }
                DialogUtils.showBigImg(getContext(), list, list.indexOf(s));
            }
        });
        JSONArray json4 = o.optJSONArray("k4");
        // A missing or empty k4 hides the thumbnail list entirely.
        if (json4 != null && json4.length() > 0) {
            for (int i = 0; i < json4.length(); i++) {
                adapter.add(json4.optJSONObject(i));
            }
            rvImg.setVisibility(View.VISIBLE);
        } else {
            rvImg.setVisibility(View.GONE);
        }
    }

    /**
     * Stores each argument under "k" plus its index, so toObj("x.jpg") gives {"k0":"x.jpg"}.
     * putOpt leaves out null values, and a value JSONObject rejects is only logged.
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
