/*
 * Shows the shop settings menu as a three-row list and opens a different screen for each row. init
 * fills a ShopSetAdapter with JSONObjects built by toObj. The click listener dispatches on the
 * number each object carries under "k1", while the row holder displays its "k0" text.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.ShopSettingActivity;

import org.json.JSONObject;

public class ShopSettingFragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void init() {

        recyclerView.addItemDecoration(new SpaceVerticalDecoration(1));
        ShopSetAdapter adapter = new ShopSetAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.add(toObj("公告设置", 1));
        adapter.add(toObj("店铺资料设置", 2));
        adapter.add(toObj("服务设置", 3));

        // Rows 1 and 3 open Activity4 with index 1 or 2, and row 2 opens ShopSettingActivity; a
        // code outside 1 to 3 does nothing.
        adapter.setOnItemClickListener(position -> {
            JSONObject obj = adapter.getAllData1().get(position);
            switch (obj.optInt("k1")) {
                case 1:
                    startActivity(new Intent(mContext, Activity4.class).putExtra("index", 1));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), ShopSettingActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(mContext, Activity4.class).putExtra("index", 2));
                    break;
            }
        });

    }

    /**
     * Only back is bound, so the switch has one case; requireActivity throws if the fragment is no
     * longer attached.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_setting;
    }

    /**
     * Plain list adapter in which every row uses the i_tv_next layout, whatever the viewType.
     */
    public class ShopSetAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ShopSetAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_tv_next);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            TextView title;

            public Holder(ViewGroup itemView, int vt) {
                super(itemView, vt);
                title = $(R.id.title);
            }

            @Override
            public void setData(JSONObject data) {

                // Shows the row label stored under "k0"; a missing key gives an empty label.
                title.setText(data.optString("k0"));

            }
        }
    }

}
