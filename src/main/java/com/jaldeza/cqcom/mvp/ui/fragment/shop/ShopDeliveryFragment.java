/*
 * Reads and saves the shop's delivery distance through set_shop_dis on the shop endpoint, using
 * is_update "0" to fetch and "1" to save. The fetch runs on every onResume and fills et_distance
 * from data.distribution. Confirm checks the text, posts it, shows the server's msg and finishes
 * the activity. Replies of "0", or replies that arrive after the fragment is detached, are
 * dropped.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopDeliveryFragment extends BaseFragment2 {
    @BindView(R.id.et_distance)
    EditText etDistance;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_delivery;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_dis");
        params.put("is_update", "0");
        getDataPost(params, "https://api.shop.example/open/api/myshop.php", true, result -> {
            if (!result.equals("0")) {
                FragmentActivity activity = getActivity();
                // getActivity is null once the fragment is detached, so a late reply is dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    JSONObject object = ((JSONObject) result).optJSONObject("data");
                    etDistance.setText(object.optString("distribution"));


                });
            }
        });
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;

            case R.id.confirm:
                upData();
                break;
        }
    }

    private void upData() {
        String content = etDistance.getText().toString().trim();
        // Empty input is sent as an empty distribution without a check. Non-empty text must parse
        // as a double, so "3.5" passes while "3km" shows a toast and stops. The parsed value is
        // discarded and the raw string is sent.
        if (content.length() > 0) {
            try {
                Double.parseDouble(content);
            } catch (Exception e) {
                showToast("距离格式不对->" + content);
                return;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_dis");
        params.put("is_update", "1");
        params.put("distribution", content);
        getDataPost(params, "https://api.shop.example/open/api/myshop.php", true, result -> {
            if (!result.equals("0")) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    showToast(((JSONObject) result).optString("msg"));
                    // Uses the activity captured above instead of calling getActivity again.
                    activity.finish();
                });
            }
        });
    }
}
