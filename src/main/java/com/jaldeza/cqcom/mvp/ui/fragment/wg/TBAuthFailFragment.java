/*
 * Tells the user that the Taobao account they tried to bind is already bound to another account,
 * and closes the host activity when either back control is tapped.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import java.util.Objects;

import org.json.JSONObject;

public class TBAuthFailFragment extends BaseFragment2 {


    @BindView(R.id.msg)
    TextView msg;


    @Override
    protected void init() {
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        // The message is filled in only when the activity was started with type extra 1. Otherwise
        // the text set by the layout stays.
        if (intent.getIntExtra("type", -1) == 1) {
            try {
                String data = intent.getStringExtra("data");
                JSONObject jsonObject = new JSONObject(data);
                // Fills account_name and uname from the data extra's JSON into the message;
                // optString gives an empty string for a missing key. If parsing fails, the
                // exception is printed and the text is left as it was.
                msg.setText(String.format("该淘宝账户【%s】已授权绑定省点乐账号【%s】，请更换其它淘宝账户绑定。", jsonObject.optString("account_name"), jsonObject.optString("uname")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_auth_fail_tb;
    }


    @OnClick({R.id.back, R.id.back_tv})
    public void onViewClicked(View view) {
        Objects.requireNonNull(getActivity()).finish();
    }
}
