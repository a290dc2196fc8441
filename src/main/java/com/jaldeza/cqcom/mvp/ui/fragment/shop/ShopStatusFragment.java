/*
 * Loads and saves a shop's open status and its morning and afternoon opening-time ranges through
 * one endpoint. Both calls use the action set_shop_open_status: is_update 0 reads the values and
 * is_update 1 writes them. onResume calls getData, which checks one of four radio buttons from
 * open_status and fills the four time labels. Tapping a label opens a time picker that writes the
 * chosen value back into that label. Confirm calls upData, which reads the buttons and labels back
 * into the same fields and finishes the host activity once the save succeeds.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopStatusFragment extends BaseFragment2 {

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.amTv1)
    SharpTextView amTv1;
    @BindView(R.id.amTv2)
    SharpTextView amTv2;
    @BindView(R.id.pmTv1)
    SharpTextView pmTv1;
    @BindView(R.id.pmTv2)
    SharpTextView pmTv2;


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_status;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Runs on every resume, so coming back to this screen re-reads the server state and overwrites
     * any unsaved edits in the widgets.
     */
    private void getData() {
        Map<String, String> prams = new HashMap<>();
        prams.put("action", "set_shop_open_status");
        prams.put("is_update", "0");
        getDataPost(prams, "http://shop-api.example/open/api/myshop.php", true, json -> {
            // A callback value equal to the string "0" means there is no data, and the widgets are
            // left as they are. Any other value is cast to a JSONObject below.
            if (json.equals("0")) {
                return;
            }
            FragmentActivity fragmentActivity = getActivity();
            // getActivity is null once the fragment is detached. Returning here skips touching
            // views after that point.
            if (fragmentActivity == null) {
                return;
            }
            fragmentActivity.runOnUiThread(() -> {
                JSONObject jo = ((JSONObject) json).optJSONObject("data");
                // open_status picks the button: -1 gives rb4, 0 gives rb3, 1 gives rb1 and 2 gives
                // rb2. Any other value leaves the current selection unchanged. upData applies the
                // inverse mapping, so the two must be changed together.
                switch (jo.optInt("open_status")) {
                    case -1:
                        rb4.setChecked(true);
                        break;
                    case 0:
                        rb3.setChecked(true);
                        break;
                    case 1:
                        rb1.setChecked(true);
                        break;
                    case 2:
                        rb2.setChecked(true);
                        break;
                }
                amTv1.setText(jo.optString("open_time"));
                amTv2.setText(jo.optString("close_time"));
                pmTv1.setText(jo.optString("noon_open_time"));
                pmTv2.setText(jo.optString("noon_close_time"));
            });
        });
    }

    /**
     * Inverse of the switch in getData. rb1 gives "1", rb2 gives "2" and rb4 gives "-1". Anything
     * else, whether rb3 or no selection at all, falls back to the default "0".
     */
    private void upData() {
        String open_status = "0";
        if (rb1.isChecked())
            open_status = "1";
        else if (rb2.isChecked())
            open_status = "2";
        else if (rb4.isChecked())
            open_status = "-1";
        String open_time = amTv1.getText().toString();
        String close_time = amTv2.getText().toString();
        String noon_open_time = pmTv1.getText().toString();
        String noon_close_time = pmTv2.getText().toString();
        // Only status "1" requires times. Both morning labels and then both afternoon labels must
        // be non-empty; if both ranges are missing, only the morning toast shows. Other statuses
        // send whatever the labels hold, including empty strings.
        if (open_status.equals("1")) {
            if (open_time.length() == 0 || close_time.length() == 0) {
                showToast("未设置上午营业时间段");
                return;
            }
            if (noon_open_time.length() == 0 || noon_close_time.length() == 0) {
                showToast("未设置下午营业时间段");
                return;
            }
        }
        Map<String, String> prams = new HashMap<>();
        prams.put("action", "set_shop_open_status");
        // Same action as getData, now with is_update 1 and all five values, so the server stores
        // exactly what the widgets show.
        prams.put("is_update", "1");
        prams.put("open_status", open_status);
        prams.put("open_time", open_time);
        prams.put("close_time", close_time);
        prams.put("noon_open_time", noon_open_time);
        prams.put("noon_close_time", noon_close_time);
        getDataPost(prams, "http://shop-api.example/open/api/myshop.php", true, json -> {
            // A "0" response keeps the user on this screen with no message. Only a successful save
            // shows the toast and finishes the activity.
            if (json.equals("0")) {
                return;
            }
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity == null) {
                return;
            }
            fragmentActivity.runOnUiThread(() -> {
                showToast("营业设置成功");
                getActivity().finish();
            });
        });
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.back, R.id.amTv1, R.id.amTv2, R.id.pmTv1, R.id.pmTv2, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.amTv1:
            case R.id.amTv2:
            case R.id.pmTv1:
            case R.id.pmTv2:
                // All four labels share one picker. The clicked view is cast back and receives
                // String.valueOf of the picked value, which is the text upData later reads.
                DialogUtils.showTimeSf(mContext, getActivity().getWindow(), value -> ((SharpTextView) view).setText(String.valueOf(value)));
                break;
            case R.id.confirm:
                upData();
                break;
        }
    }
}
