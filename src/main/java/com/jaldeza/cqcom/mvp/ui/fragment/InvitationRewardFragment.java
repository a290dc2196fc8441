/*
 * Shows the user's share bonus, fetched again with action my_bonus and type 1 on every onResume
 * behind a progress dialog. The last value received is kept in bonus and passed on when item1
 * opens Activity4 with index 22. item2 opens index 23 without it.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class InvitationRewardFragment extends BaseFragment2 {


    @BindView(R.id.yue)
    TextView yue;
    /**
     * Stays "0.00" until a response arrives, so an item1 tap before then passes that value on.
     */
    private String bonus="0.00";
    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_invitation_reward;
    }


    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        MProgressDialog.showProgress(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("action", "my_bonus");
        params.put("type", "1");

        getDataPost(params, "http://mall-api.example/open/api/my.php", true, str -> {
            // The dialog is dismissed on the UI thread whatever the result. A "0" response leaves
            // both the shown text and the kept bonus unchanged. requireNonNull throws if the
            // fragment was detached before the response.
            Objects.requireNonNull(getActivity()).runOnUiThread(()->{
                MProgressDialog.dismissProgress();
                if (!str.equals("0")) {
                    JSONObject data = ((JSONObject) str).optJSONObject("data");
                    bonus=data.optString("share_bonus");
                    yue.setText(data.optString("share_bonus"));
                }
            });

        });
    }

    @OnClick({R.id.back, R.id.item1, R.id.item2})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.item1:
                toNext(22);
                break;
            case R.id.item2:
                toNext(23);
                break;
        }
    }
    private void toNext(int index) {
        Intent intent = new Intent(mContext, Activity4.class)
                .putExtra("index",index);
        if (index==22) {
            intent.putExtra("bonus",bonus);
        }
        startActivity(intent);
    }
}
