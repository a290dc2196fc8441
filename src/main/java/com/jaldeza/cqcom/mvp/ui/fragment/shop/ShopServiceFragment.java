/*
 * Loads and saves a shop's opening status, business hours, delivery distance, order-receiving mode
 * and chosen service tags, all against one endpoint. Each request picks its data with an "action"
 * parameter, and "is_update" is 0 to read or 1 to write. On every resume, getData, getData2 and
 * getData3 run as a chain, each starting the next from its response callback and posting its view
 * updates to the UI thread. The confirm button writes in the reverse order (upDataShopService,
 * then upDataDelivery, then upDataShopStaus), and only the last step closes the screen. Tag picks
 * are kept both as each adapter object's "select" flag and in selectList, capped at four.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopServiceFragment extends BaseFragment2 {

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
    @BindView(R.id.et_distance)
    EditText etDistance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rb11)
    RadioButton rb11;
    @BindView(R.id.rb12)
    RadioButton rb12;

    /**
     * Re-reads all three settings every time the fragment resumes, so on-screen edits that were
     * not saved are replaced by the server values.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Holds the service tags as JSONObjects; getData3 fills it, and the "select" key on each
     * object marks whether that tag is picked.
     */
    private JSONObjectAdapter adapter;
    /**
     * The picked tag objects, the same instances the adapter holds, so remove finds them. Only its
     * size is used, to enforce the cap of four; upDataShopService reads the picks from the
     * adapter's flags instead.
     */
    private List<JSONObject> selectList = new ArrayList<>();

    @Override
    protected void init() {
        adapter = new JSONObjectAdapter(mContext, JSONObjectAdapter.vt999);
        recyclerView.setAdapter(adapter);
        // Tapping a tag flips its "select" flag and redraws just that row; selectList changes
        // along with it so its size keeps counting the picks.
        adapter.setOnItemClickListener(position -> {
            try {
                JSONObject obj = adapter.getAllData1().get(position);
                if (obj.optBoolean("select")) {
                    selectList.remove(obj);
                    obj.putOpt("select", false);
                    adapter.notifyItemChanged(position);
                } else {
                    int size = selectList.size();
                    // With four tags already picked, a fifth tap leaves that item unselected and
                    // shows a toast; deselecting one first frees a slot.
                    if (size < 4) {
                        obj.putOpt("select", true);
                        adapter.notifyItemChanged(position);
                        selectList.add(obj);
                    } else {
                        showToast("最多选择4项");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * First step of the load chain: shows the progress dialog, fetches the open status and the two
     * time ranges, then calls getData2.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_open_status");
        params.put("is_update", "0");
        // A response equal to "0" ends the chain here, so the distance and services are not loaded
        // either; any other response is cast to a JSONObject and its "data" member is read.
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            FragmentActivity activity = getActivity();
            // The fragment may have no activity by the time the response arrives; with no UI
            // thread to post to, the chain stops.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                JSONObject jso = ((JSONObject) o).optJSONObject("data");
                int open_status = jso.optInt("open_status");
                // Maps the server code onto the radio group: 1 to rb1, 2 to rb2, 0 to rb3 and -1
                // to rb4. upDataShopStaus reverses this mapping, and any other code leaves the
                // current check unchanged.
                switch (open_status) {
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
                    default:
                        break;
                }
                amTv1.setText(jso.optString("open_time"));
                amTv2.setText(jso.optString("close_time"));
                pmTv1.setText(jso.optString("noon_open_time"));
                pmTv2.setText(jso.optString("noon_close_time"));
                MProgressDialog.showProgress(getActivity());
            });

            // Runs on the callback's thread right after the UI work is posted, so the next request
            // does not wait for these views to be filled.
            getData2();
        });
    }

    /**
     * Second load step: reads the delivery distance into etDistance, then starts getData3.
     */
    private void getData2() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_dis");
        params.put("is_update", "0");
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                JSONObject jso = ((JSONObject) o).optJSONObject("data");
                etDistance.setText(jso.optString("distribution"));
                MProgressDialog.showProgress(getActivity());
            });

            getData3();
        });
    }


    /**
     * Last load step: sets the receiving mode and rebuilds the service tag list, marking each tag
     * the shop has already chosen.
     */
    private void getData3() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_service");
        params.put("is_update", "0");
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                JSONObject jso = ((JSONObject) o).optJSONObject("data");

                JSONArray all_business_service = jso.optJSONArray("all_business_service");
                // When no tags are offered, nothing below runs: the receiving mode is not set, and
                // the list and selectList keep what they held before.
                if (all_business_service.length()==0){
                    return;
                }

                JSONObject shop_info = jso.optJSONObject("shop_info");
                int receive_type = shop_info.optInt("receive_type");
                // receive_type 1 checks rb12 and 2 checks rb11. upDataShopService writes the same pairing
                // back.
                if (receive_type==1){
                    rb12.setChecked(true);
                }else if (receive_type==2){
                    rb11.setChecked(true);
                }

                String business_service = shop_info.optString("business_service");

                // Turns the shop's stored ids into an array; for example, "3,7" becomes {"3","7"}
                // and "3" becomes {"3"}.
                String[] strings = null;
                if (business_service.contains(",")) {
                    strings = business_service.split(",");
                } else {
                    strings = new String[]{business_service};
                }

                // Clears the list and selectList together, so reloading on each resume doesn't
                // duplicate rows or leave old picks counted toward the cap.
                adapter.clear();
                adapter.notifyDataSetChanged();
                selectList.clear();

                for (int i = 0; i < all_business_service.length(); i++) {
                    JSONObject obj = all_business_service.optJSONObject(i);
                    try {
                        boolean select=false;
                        // A tag counts as selected only when its businesstagsid exactly equals one
                        // of the stored ids: with ids {"3","7"}, a tag "7" is marked and a tag
                        // "37" is not.
                        for (String str : strings) {
                            if (str.equals(obj.optString("businesstagsid"))){
                                select=true;
                                break;
                            }
                        }
                        obj.putOpt("select",select);
                        adapter.add(obj);
                        if (select){
                            selectList.add(obj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            });
        });
    }

    /**
     * Routes every bound click: the four time fields share one branch, back closes the host
     * activity, and confirm starts the save chain.
     */
    @OnClick({R.id.back, R.id.confirm,R.id.amTv1, R.id.amTv2,R.id.pmTv1, R.id.pmTv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amTv1:
            case R.id.amTv2:
            case R.id.pmTv1:
            case R.id.pmTv2:
                // The picker callback casts the tapped view itself, so whichever of the four
                // fields was tapped receives the chosen value as its text.
                DialogUtils.showTimeSf(mContext, Objects.requireNonNull(getActivity()).getWindow(), s -> {
                    SharpTextView textView = (SharpTextView) view;
                    textView.setText(String.valueOf(s));
                });
                break;
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.confirm:
                upDataShopService();
                break;
        }
    }

    /**
     * Final save step: turns the status radio buttons into a code, checks the hours when needed,
     * and sends everything. On success it shows the server's "msg" and finishes the activity.
     */
    private void upDataShopStaus() {
        // Stays "0" when rb3 or no button is checked, matching the code that getData maps to rb3.
        String open_status = "0";
        if (rb1.isChecked()) {
            open_status = "1";
        } else if (rb2.isChecked()) {
            open_status = "2";
        } else if (rb4.isChecked()) {
            open_status = "-1";
        }


        String open_time = amTv1.getText().toString();
        String close_time = amTv2.getText().toString();
        String noon_open_time = pmTv1.getText().toString();
        String noon_close_time = pmTv2.getText().toString();

        // Both time ranges are required only for status "1"; for other statuses, empty times are
        // sent as they are. A failed check here leaves the service and distance saves, already
        // sent earlier in the chain, in place.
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

        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_open_status");
        params.put("is_update", "1");
        params.put("open_status", open_status);
        params.put("open_time", open_time);
        params.put("close_time", close_time);
        params.put("noon_open_time", noon_open_time);
        params.put("noon_close_time", noon_close_time);
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                showToast(((JSONObject) o).optString("msg"));
                Objects.requireNonNull(getActivity()).finish();
            });
        });

    }

    /**
     * Middle save step: validates and sends the delivery distance, then calls upDataShopStaus once
     * the server answers with something other than "0".
     */
    private void upDataDelivery() {
        String distribution = etDistance.getText().toString().trim();
        // An empty distance passes and is sent empty. Otherwise it must parse as a double, so
        // "3.5" is accepted, while "3km" shows a toast and stops the chain.
        if (distribution.length() > 0) {
            try {
                Double.parseDouble(distribution);
            } catch (Exception e) {
                showToast("距离格式不对->" + distribution);
                return;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_dis");
        params.put("is_update", "1");
        params.put("distribution", distribution);
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            upDataShopStaus();
        });

    }


    /**
     * First save step, run by the confirm button: requires a receiving mode and at least one
     * service tag, sends them, then calls upDataDelivery.
     */
    private void upDataShopService() {
        if (!rb11.isChecked()&&!rb12.isChecked()){
            showToast("请选接单方式");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Builds the id list from the adapter's "select" flags in list order; for example, picked
        // tags 3 and 7 give "3,7".
        for (JSONObject obj : adapter.getAllData1()) {
            if (obj.optBoolean("select")) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(obj.optString("businesstagsid"));
            }
        }
        String business_service = sb.toString();
        if (business_service.length()==0){
            showToast("请选择商家服务");
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("action", "set_shop_service");
        params.put("is_update", "1");
        params.put("receive_type", rb11.isChecked() ? "2" :"1" );
        params.put("business_service", business_service);
        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, o -> {
            if (o.equals("0")) {
                return;
            }
            // The distance save starts only after this response arrives, so the three writes reach
            // the server one after another.
            upDataDelivery();
        });
    }


    /**
     * Supplies the layout whose ids the binding class looks up.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_service;
    }
}
