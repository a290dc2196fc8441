/*
 * Loads and edits the shop notice through set_shop_notice on the shop endpoint, using is_update
 * "0" to read and "1" to save. getData runs on every onResume, so the text reloads whenever the
 * screen comes to the front. Confirm calls upData, which saves the trimmed text and closes the
 * activity on success. Replies of "0", or replies that arrive after the fragment has left its
 * activity, are ignored. Views are touched only inside runOnUiThread.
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

public class ShopAnnouncementFragment extends BaseFragment2 {

    @BindView(R.id.etAnnouncement)
    EditText etAnnouncement;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_announce;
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
        params.put("action", "set_shop_notice");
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
                    String notice = object.optString("notice");
                    etAnnouncement.setText(notice);
                    // Moves the cursor to the end, for example to 12 for a 12-character notice;
                    // skipped for an empty notice.
                    if (notice.length() != 0) {
                        etAnnouncement.setSelection(notice.length());
                    }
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
        String content = etAnnouncement.getText().toString().trim();
        // Trimming first means text of only spaces counts as empty, and nothing is sent.
        if (content.length() == 0) {
            showToast("请输入店铺公告");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_notice");
        params.put("is_update", "1");
        params.put("notice", content);
        getDataPost(params, "https://api.shop.example/open/api/myshop.php", true, result -> {
            if (!result.equals("0")) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    showToast("公告修改成功");
                    getActivity().finish();
                });
            }
        });
    }
}
