/*
 * Lists the user's saved addresses from the server and returns the tapped one to the caller. init
 * maps the "address_type" extra to "1" or "2", sets up the list, and calls onRefresh. onRefresh
 * calls loadData, which posts the my_address_list action. dealData parses the response on the UI
 * thread and keeps only entries whose shop_type equals address_type. A tap ends the screen with
 * result code 789, passing either the item itself or its JSON. Adding or editing opens
 * ShoppingAddressDetailActivity, and a result code of 123 from it triggers a reload.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.interfaces.ShoppingAddressInterface;
import com.jaldeza.cqcom.mvp.adapter.AddressListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ShoppingAddressActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        ShoppingAddressInterface {
    private EasyRecyclerView recyclerView;
    /**
     * Created with the activity, so it posts to the main thread. dealData's empty-result path uses
     * it, and getHandler exposes it.
     */
    private Handler handler = new Handler();
    private AddressListAdapter adapter;
    /**
     * Reset to 1 before every load. loadData shows the error view on failure only when it is 1.
     */
    private int page = 1;
    private HashMap<String, String> map2;
    private RadioGroup rg;
    /**
     * True whenever the launching intent has a "hide" extra, whatever its value.
     */
    public boolean hide;
    /**
     * Replaced in init by "1" or "2". That value decides the title, the list filter and the result
     * format.
     */
    private String address_type="0";

    @Override
    protected int setLayoutId() {
        requestWindowFeature(1);
        return R.layout.activity_shopping_address;
    }

    @Override
    protected void init() {

        rg = findViewById(R.id.rg);
        hide = getIntent().hasExtra("hide");
        TextView viewById = findViewById(R.id.title);
        // A missing extra becomes a non-null string, so the switch falls to default instead of
        // failing.
        address_type = StringFormat.notNull(getIntent().getStringExtra("address_type"));
        // "1" and "2" keep their value; anything else becomes "2" with the title 地址管理. For
        // example, no extra gives "" and then type "2". In every branch the radio group is hidden.
        switch (address_type){
            case "1":
                viewById.setText("选择地址");
                rg.setVisibility(View.GONE);
                break;
            case "2":
                viewById.setText("选择地址");
                rg.setVisibility(View.GONE);
                break;
            default:
                viewById.setText("地址管理");
                rg.setVisibility(View.GONE);
                address_type="2";
                break;
        }

        recyclerView = findViewById(R.id.my_publish_authentication_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dividerColor = getResources().getColor(R.color.backound_color);
        DividerDecoration dividerDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new AddressListAdapter(this);
        // The progress view shows until the first load ends.
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setError(R.layout.view_error);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.empty_tv);
        emptyText.setText("您还没有收货地址，无法送到家中");
        recyclerView.setEmptyView(emptyView);
        // For type "2", an item is accepted only with delivery coordinates, and the item object
        // itself goes under "address". Otherwise its Gson JSON goes under "addAddress". Both paths
        // return result code 789.
        adapter.setOnItemClickListener(position -> {
            Address.DataBean item = adapter.getItem(position);
            Intent intent = new Intent();
            if(address_type.equals("2")){
                //校验配送地址
                String  longitude = StringFormat.notNull(item.getLongitude());
                String  latitude = StringFormat.notNull(item.getLatitude());
                // Rejected only when both values are "0". For example, longitude "0" with latitude
                // "29.5" still passes.
                if(longitude.equals("0")&&latitude.equals("0")){
                    showToast("该地址没有配送位置");
                    return;
                }else {
                    intent.setClass(ShoppingAddressActivity.this, OrderSureActivity.class);
                    intent.putExtra("address", item);
                }

            }else {
                intent.putExtra("addAddress",new Gson().toJson(item));
            }
            setResult(789,intent);
            finish();

        });
        recyclerView.setRefreshListener(this);
        // Loads the list once as soon as the screen is built.
        onRefresh();
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on result code 123 whatever the request code, so either the add request (1) or
        // the edit request (123) can trigger it.
        if (resultCode == 123) {
            recyclerView.getProgressView().setVisibility(View.VISIBLE);
            recyclerView.getSwipeToRefresh().setRefreshing(true);
            page = 1;
            loadData();
        }
    }

    @OnClick(R.id.add)
    public void addAddress(Button button) {
        Intent intent = new Intent(this, ShoppingAddressDetailActivity.class);
        intent.putExtra("address_type", address_type);
        // Passes the current address_type so the new address belongs to the list being shown.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.back)
    public void back(ImageView img) {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    /**
     * A fresh parameter map is built for each request. The callback receives the string
     * "onFailure" or a JSONObject.
     */
    private void loadData() {
        map2 = new HashMap<>();
        map2.put("action", "my_address_list");
        getDataFromService(map2, "http://api.shop.example/open/api/my.php", true, obj -> {
            if (obj.equals("onFailure")) {
                if (page == 1) {
                    recyclerView.showError();
                }
            } else {
                // The callback may not run on the main thread, so parsing and adapter updates are
                // moved there.
                runOnUiThread(() -> dealData((JSONObject) obj));
            }
        });
    }

    private void dealData(JSONObject obj) {
        try {
            String data = obj.optString("data");
            // Both a missing "data" key (optString yields "") and an empty JSON array show the
            // empty view and stop the spinners.
            if (data.equals("[]") || "".equals(data)) {
                handler.post(() -> {
                    adapter.stopMore();
                    recyclerView.getSwipeToRefresh().setRefreshing(false);
                    recyclerView.getProgressView().setVisibility(View.GONE);
                    recyclerView.showEmpty();
                });
            } else {
                List<Address.DataBean> list = new Gson().fromJson(data, new TypeToken<ArrayList<Address.DataBean>>() {
                }.getType());
                runOnUiThread(() -> {
                            // Clears first, so each load replaces the list instead of appending to
                            // it.
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            for (Address.DataBean bean : list) {
                                String shop_type = StringFormat.notNull(bean.getShop_type());
                                // Keeps an entry only when its shop_type matches address_type. For
                                // example, with type "2" and entries of types "1", "2" and "2",
                                // two rows are shown.
                                if(shop_type.equals("1")&&"1".equals(address_type)){
                                    adapter.add(bean);
                                }else if (shop_type.equals("2")&&"2".equals(address_type)){
                                    adapter.add(bean);
                                }
                            }
                            recyclerView.getProgressView().setVisibility(View.GONE);
                            recyclerView.setRefreshing(false);
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void edit(int position) {
        Intent intent = new Intent(this, ShoppingAddressDetailActivity.class);
        intent.putExtra("shopp", adapter.getItem(position));
        intent.putExtra("address_type", address_type);
        // Sends the chosen item under "shopp" with request code 123, so a 123 result reloads the
        // list in onActivityResult.
        startActivityForResult(intent, 123);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void delete(int position) {

    }

    @Override
    public void defoult(int position) {

    }
}
