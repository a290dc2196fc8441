/*
 * Shows label entries as an icon next to a title, using layout i_label1. The title text is read
 * from key k0 of each JSONObject. That same text is then matched against six known label strings
 * to pick a local icon resource.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class Label1Adapter extends RecyclerArrayAdapter<JSONObject> {

    public Label1Adapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.i_label1);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        RoundedImageView img= (RoundedImageView) $(R.id.img);
        TextView title = (TextView) $(R.id.title);
        public Holder(ViewGroup itemView, int resId) {
            super(itemView, resId);
        }

        @Override
        public void setData(JSONObject data) {
            // The text is used twice, once as the title and once as the key for the icon lookup. A
            // label's wording therefore has to match one of the cases exactly.
            String str=data.optString("k0");
            title.setText(str);
            // Starts at -1, so any text not listed keeps -1 and falls to the default icon.
            int type=-1;
            // This first switch turns the label text into an index from 0 to 5. The second switch
            // turns that index into an image.
            switch (str){
                case "放心消费": type=0;break;
                case "诚信经营": type=1;break;
                case "可停车": type=2;break;
                case "免费停车": type=3;break;
                case "品质保证": type=4;break;
                case "优质服务": type=5;break;
            }
            switch (type){
                case 0: img.setImageResource(R.mipmap.icon_label1); break;
                case 1: img.setImageResource(R.mipmap.icon_label2); break;
                case 2: img.setImageResource(R.mipmap.icon_label3); break;
                // Index 2 and index 3 both use icon_label3, so the two parking labels look the
                // same.
                case 3: img.setImageResource(R.mipmap.icon_label3); break;
                case 4: img.setImageResource(R.mipmap.icon_label4); break;
                case 5: img.setImageResource(R.mipmap.icon_label5); break;
                // Used for unknown label text, for example a seventh label added on the server
                // without a matching case here.
                default: img.setImageResource(R.mipmap.app_icon); break;
            }
        }
    }
}
