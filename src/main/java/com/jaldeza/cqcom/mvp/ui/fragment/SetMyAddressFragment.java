/*
 * Lets the user set their own location by choosing an area, searching a place name inside it, or
 * taking a device fix; the chosen place is stored, announced and the host activity closes. init
 * wires the area picker, the search box and two lists: results from the Tencent place search
 * limited to the current area, and a stored history of earlier picks. Picking a result puts it at
 * the front of the history, which keeps at most five entries with no repeated address. Either
 * list's pick then goes through saveMyLocation. The location path runs canStartLoaction, the
 * permission result, startLocation and the listener, which fills the area and search text and so
 * triggers a new search.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.LocationMy;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class SetMyAddressFragment extends BaseFragment2 {
    /**
     * Two ids joined by a comma, set by the area picker or the location fix, and stored as
     * AREA_CODE when a search result is picked.
     */
    private String code12;
    /**
     * Serves both as the tvArea label and as the region that SearchAddress restricts results to.
     */
    private String areaName;
    private TencentLocationManager mLocationManager;
    private AddressAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TencentSearch tencentSearch;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.result_count)
    TextView result_count;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.title)
    TextView title;
    private List<LocationMy> listHistory;
    /**
     * Counts searches so that SearchAddress can tell whether a reply belongs to the latest
     * request.
     */
    private int searchSeq;

    @Override
    protected int setLayoutId() {
        return R.layout.f_my_location;
    }

    @Override
    protected void init() {
        title.setText("设置我的位置");
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // The fragment must be attached to its activity here; the area label is filled from the
        // launching intent only when it carries AREA_NAME.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        if (intent.hasExtra("AREA_NAME")) {
            areaName = intent.getStringExtra("AREA_NAME");
            tvArea.setText(areaName);
        }
        // The picker callback takes the city's first level-2 entry and that entry's first level-3
        // entry, so with city id 50 and level-2 id 5001 code12 becomes "50,5001"; it then reruns
        // the search for the current text in the new area.
        AreaUtils.getInstance().type(1).initArea(getActivity(), o -> {
            City city = (City) o;
            code12 = city.getId() + "," + city.getLevel2().get(0).getId();
            areaName = city.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            tvArea.setText(areaName);
            SearchAddress(searchContent.getText().toString());
        });
        rvHistory.addItemDecoration(new SpaceVerticalDecoration(10));
        AddressAdapter adapter1 = new AddressAdapter(mContext);
        rvHistory.setAdapter(adapter1);
        adapter1.setOnItemClickListener(position -> {
            LocationMy my = adapter1.getAllData1().get(position);
            saveMyLocation(my);
        });
        // Saved history is parsed from JSON; an empty stored string starts an empty list that
        // later picks add to.
        String info = SpUtils.getInfo(mContext, "ADDRESS_HISTORY");
        if (info.length() > 0) {
            listHistory = new Gson().fromJson(info, new TypeToken<List<LocationMy>>() {
            }.getType());
        } else {
            listHistory = new ArrayList<>();
        }
        adapter1.addAll(listHistory);
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a new search, except while the area label still shows the 请选择
                // placeholder, because there is no region to search in yet.
                if (tvArea.getText().toString().equals("请选择")) return;
                SearchAddress(editable.toString());
            }
        });
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(10));
        adapter = new AddressAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            LocationMy my = adapter.getAllData1().get(position);
            // Type 1 marks an entry as history, which makes Holder.setData show its delete button
            // when the history list is shown again.
            my.setType(1);
            boolean isNewAdd = true;
            if (listHistory.isEmpty()) {
                listHistory.add(my);
                setHistoryData(listHistory);
            } else {
                // Addresses are compared as strings; a pick whose address is already in the
                // history leaves the stored history unchanged and in its old order.
                for (LocationMy location : listHistory) {
                    if (location.getAddress().equals(my.getAddress())) {
                        isNewAdd = false;
                        break;
                    }
                }
                if (isNewAdd) {
                    // With five saved entries h0 to h4, a new pick saves [new, h0, h1, h2, h3] and
                    // drops h4; with four or fewer, the new entry is inserted at the front.
                    if (listHistory.size() > 4) {
                        List<LocationMy> list = new ArrayList<>();
                        list.add(my);
                        for (int i = 0; i < 4; i++) {
                            list.add(listHistory.get(i));
                        }
                        setHistoryData(list);
                    } else {
                        listHistory.add(0, my);
                        setHistoryData(listHistory);
                    }
                }
            }
            // The area code is saved only when the picker or a location fix has set it.
            if (!TextUtils.isEmpty(code12)) {
                SpUtils.putInfo(mContext, "AREA_CODE", code12);
            }
            saveMyLocation(my);
        });
    }

    /**
     * Replaces the whole stored history with the given list as JSON.
     */
    private void setHistoryData(List<LocationMy> list) {
        SpUtils.putInfo(mContext, "ADDRESS_HISTORY", new Gson().toJson(list));
    }

    // 保存我的位置
    private void saveMyLocation(LocationMy my) {
        // The stored copy and the event tagged MY_ADDRESS carry the same place; the activity then
        // finishes, so every pick ends this screen.
        SpUtils.putInfo(mContext, "MY_ADDRESS", new Gson().toJson(my));
        EventBus.getDefault().post(my, "MY_ADDRESS");
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick({R.id.back, R.id.layoutClick, R.id.search, R.id.tvArea})
    public void onViewClicked(View view) {
        // The keyboard is closed before any handled click, including the back button.
        KeyBoardUtil.closeKeybord(searchContent, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.layoutClick:
                canStartLoaction();
                break;
            case R.id.search:
                // Searching needs a region, so without a chosen area the user is prompted and the
                // picker opens instead.
                if (tvArea.getText().toString().equals("请选择")) {
                    showToast("请选择区域");
                    AreaUtils.getInstance().show();
                    return;
                }
                SearchAddress(searchContent.getText().toString());
                break;
            case R.id.tvArea:
                AreaUtils.getInstance().show();
                break;
            default:
                break;
        }
    }

    private void SearchAddress(String content) {
        // Old results are cleared before the request, and replies to earlier requests are dropped,
        // so they never mix with new ones.
        final int seq = ++searchSeq;
        adapter.clear();
        adapter.notifyDataSetChanged();
        // The search client is created on first use and reused for every later query.
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(mContext);
        }
        // autoExtend(false) keeps results inside the named area instead of letting the search
        // widen beyond it.
        SearchParam.Region region = new SearchParam.Region(areaName).autoExtend(false);
        SearchParam searchParam = new SearchParam(content, region);
        tencentSearch.search(searchParam, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object o) {
                SearchResultObject searchResultObject = (SearchResultObject) o;
                // result_count is null once the binding's unbind has run, so a reply arriving
                // after the views are released is ignored.
                if (result_count == null) return;
                if (seq != searchSeq) return;
                if (searchResultObject.data == null) return;
                result_count.setText(String.format("搜索结果(%s)", searchResultObject.data.size()));
                // Each result is wrapped in a LocationMy and tagged with the area label shown at
                // the moment the reply arrives.
                for (SearchResultObject.SearchResultData data : searchResultObject.data) {
                    LocationMy my = new LocationMy(data);
                    my.setArea(tvArea.getText().toString());
                    adapter.add(my);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

                // A detached fragment has no activity, so the failure is dropped; otherwise the
                // toast is moved to the UI thread.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    String text = "";
                    // Only the listed codes show a toast; any other code shows nothing.
                    switch (i) {
                        case 110:
                            text = "请求来源未被授权";
                            ToastUtil.showShort(mContext, text);
                            break;
                        case 306:
                            text = "请求有护持信息请检查字符串";
                            ToastUtil.showShort(mContext, text);
                            break;
                        case 310:
                            text = "请求参数信息有误";
                            ToastUtil.showShort(mContext, text);
                            break;
                        case 311:
                            text = "Key格式错误";
                            ToastUtil.showShort(mContext, text);
                            break;
                        case -1:
                            text = "未配置密钥";
                            ToastUtil.showShort(mContext, text);
                            break;
                    }
                });
            }
        });
    }


    /**
     * Backs both the search results list and the history list; which rows show a delete button
     * depends on each item's type.
     */
    public class AddressAdapter extends RecyclerArrayAdapter<LocationMy> {

        public AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<LocationMy> {
            TextView name1 = $(R.id.name1);
            TextView name2 = $(R.id.name2);
            SharpTextView del = $(R.id.del);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_address_my);
            }

            @Override
            public void setData(LocationMy bean) {
                name1.setText(bean.getTitle());
                name2.setText(bean.getAddress());
                // Only type 1 items, that is history entries, can be deleted; the dialog removes
                // the row at its current layout position, then removes bean from listHistory and
                // rewrites the stored history.
                if (bean.getType() == 1) {
                    del.setVisibility(View.VISIBLE);
                    del.setOnClickListener(v -> {
                        new ActionTextDialog(SetMyAddressFragment.this.mContext).builder()
                                .setTitle("删除历史记录")
                                .setMsg(bean.getTitle())
                                .setOutCancelable(false)
                                .setNegativeButton("取消", v1 -> {

                                })
                                .setPositiveButton("删除", v1 -> {
                                    remove(getLayoutPosition());
                                    notifyDataSetChanged();
                                    listHistory.remove(bean);
                                    setHistoryData(listHistory);
                                }).show();


                    });
                } else {
                    // Holders are recycled, so the button is hidden and its listener cleared when
                    // a non-history item reuses a holder.
                    del.setVisibility(View.GONE);
                    del.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 5558 must match the code passed to askLocation in canStartLoaction; location starts
            // only when no entry in grantResults is a denial, so an empty array also counts as
            // granted.
            case 5558: {
                boolean bool = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        bool = false;
                        break;
                    }
                }
                if (bool) {
                    startLocation();
                } else {
                    showToast("该功能需打开APP权限设置页面，授予定位权限");
                }
            }
        }
    }

    /**
     * 腾讯地图定位
     */
    private TencentLocationListener locationListener = new TencentLocationListener() {

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // A fix with no district name is retried by requesting updates again; returning early
            // skips stopLocation, so updates continue until a usable fix or an error arrives.
            if (error == TencentLocation.ERROR_OK) {
                String district = location.getDistrict();//获取区
                if (TextUtils.isEmpty(district)) {
                    startLocation();
                    return;
                }
                areaName = district;
                tvArea.setText(areaName);
                // The city code is passed through StringFormat.notNull before the lookup that
                // gives code12.
                code12 = AreaUtils.getInstance().getCode12(StringFormat.notNull(location.getCityCode()));

                String name = location.getName();
                // Setting the place name fires the text watcher, and because tvArea now holds the
                // district instead of the placeholder, this starts a search near the fix.
                searchContent.setText(name);
                searchContent.setSelection(name.length());
                searchContent.clearFocus();
                KeyBoardUtil.closeKeybord(searchContent, mContext);

                SpUtils.clearInfo(mContext, "ADDRESS_POS");
            } else {
                String result = "获取定位失败,请手动设置位置";
                showToast(result);
            }
            // After one usable fix or any error, updates stop, so each button press yields a
            // single result.
            stopLocation();
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
            // A status message ending in "off" gives a hint, but only when
            // PermissionUtils.Android9() is true.
            if (s1.endsWith("off")) {
                if (PermissionUtils.getInstance().Android9()) {
                    showToast("获取定位失败,请手动打开权限并开启GPS");
                }
            }
        }
    };

    public void canStartLoaction() {
        // After the permission request reports back, location starts through this callback and
        // through onRequestPermissionsResult.
        PermissionUtils.getInstance().askLocation(getActivity(), 5558, result -> startLocation());
    }

    public void startLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // 1000 * 60 * 2 gives a 120000 ms interval between updates.
        request.setInterval(1000 * 60 * 2);
        request.setAllowGPS(true);
        request.setIndoorLocationMode(true);
        request.setQQ("10001");
        request.setRequestLevel(3);
        // Passing the main looper delivers listener calls on the UI thread, where they change the
        // views.
        mLocationManager.requestLocationUpdates(request, locationListener, Objects.requireNonNull(getActivity()).getMainLooper());
    }

    public void stopLocation() {
        mLocationManager.removeUpdates(locationListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here keeps a late fix from reaching the listener after the views are gone.
        stopLocation();
    }
}
