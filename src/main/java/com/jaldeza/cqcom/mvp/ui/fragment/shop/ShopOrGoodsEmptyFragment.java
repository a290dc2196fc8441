/*
 * Shows a placeholder page whose message comes from the hosting activity's "type" intent extra,
 * and closes that activity from either of two back controls.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

public class ShopOrGoodsEmptyFragment extends BaseFragment2 {

    @BindView(R.id.msg)
    TextView msg;

    @Override
    protected int setLayoutId() {
        return R.layout.f_sog_empty;
    }

    @Override
    protected void init() {
        // Only "0", "2" and "-1" set a message; any other value leaves the text as the layout
        // defines it.
        switch (requireActivity().getIntent().getStringExtra("type")) {
            case "0":
                msg.setText("装修中");
                break;
            case "2":
                msg.setText("休息中");
                break;
            case "-1":
                msg.setText("暂停营业");
                break;
        }
    }

    @OnClick({R.id.back, R.id.back_tv})
    public void onViewClicked(View view) {
        requireActivity().finish();
    }
}
