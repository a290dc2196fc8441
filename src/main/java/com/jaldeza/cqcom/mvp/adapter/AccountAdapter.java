/*
 * Lists account entries held as JSONObjects. Each row shows a logo chosen by type, a selection
 * mark, the real_name text and the card_info text.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;

import java.util.List;

import org.json.JSONObject;

public class AccountAdapter extends RecyclerArrayAdapter<JSONObject> {

    public AccountAdapter(Context context, List<JSONObject> lists) {
        super(context,lists);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountAdapter.BanksHolder(parent);
    }

    public class BanksHolder extends BaseViewHolder<JSONObject> {


        ImageView iv_sel,account_logo;
        TextView title,account;

        public BanksHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_account);
            iv_sel=$(R.id.iv_sel);
            account_logo=$(R.id.account_logo);
            title=$(R.id.title);
            account = $(R.id.account);
        }

        @Override
        public void setData(final JSONObject _data) {
            // optInt yields 0 for a missing or non-numeric "type", so only an exact 3 gets
            // yinhangkalogo and every other value, absent keys included, falls back to
            // zhifubaologo.
            if (_data.optInt("type") == 3){
                account_logo.setImageResource(R.mipmap.yinhangkalogo);
            } else {
                account_logo.setImageResource(R.mipmap.zhifubaologo);
            }
            // Both branches set an image, so a recycled row never keeps the previous item's mark:
            // "select" equal to 1 shows tab_gou and anything else shows tab_gray.
            if (_data.optInt("select") == 1){
                iv_sel.setImageResource(R.mipmap.tab_gou);
            } else {
                iv_sel.setImageResource(R.mipmap.tab_gray);
            }
            // optString gives an empty string for absent keys, so missing fields blank the text
            // instead of throwing.
            title.setText(_data.optString("real_name"));
            account.setText(_data.optString("card_info"));
        }
    }
}
