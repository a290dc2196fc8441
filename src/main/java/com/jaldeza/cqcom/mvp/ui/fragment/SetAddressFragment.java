/*
 * Lets the user pick an address within an area and returns it to the hosting activity. The area
 * comes from the AreaUtils picker or from a device location fix, and the place text comes from
 * that fix or from typing. Each change of the search text runs a Tencent place search for the
 * current area text. Results fill the list with the first one highlighted and marked on the map,
 * and tapping another row moves the highlight and the marker. Only the highlighted row offers the
 * button that confirms and sets result 688. The fragment forwards its lifecycle callbacks to the
 * MapView.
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
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.Objects;

public class SetAddressFragment extends BaseFragment2 {

    @BindView(R.id.txMap)
    MapView txMap;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddressAdapter adapter;
    private TencentLocationManager mLocationManager;
    private TencentSearch tencentSearch;
    /**
     * Index of the highlighted row (type 1); each search resets it to 0 because the first result
     * is the one highlighted.
     */
    private int pos;
    /**
     * Province, city and district names joined together, used as a prefix when a chosen result's
     * address lacks the area name.
     */
    private String addWithArea = "";
    private String area_id;
    /**
     * Incremented for each search; a response whose captured number no longer matches is dropped,
     * so search 1 answering after search 2 has started is ignored.
     */
    private int searchSeq;

    @Override
    protected void init() {
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // The picker callback takes the first second-level and first third-level entries, so the
        // default area is the first district of the first city; empty lists throw and the
        // exception is only printed.
        AreaUtils.getInstance().type(3).initArea(getActivity(), (data) -> {
            try {
                City city = (City) data;
                ArrayList<City.Level2Bean> level2 = city.getLevel2();
                ArrayList<City.Level2Bean.Level3Bean> level3 = level2.get(0).getLevel3();
                addWithArea = city.getCityname() + level2.get(0).getCityname() + level3.get(0).getCityname();
                City.Level2Bean.Level3Bean level3Bean = city.getLevel2().get(0).getLevel3().get(0);
                tvArea.setText(level3Bean.getPickerViewText());
                // The search runs before area_id is assigned; it reads the area text that was just
                // set.
                SearchAddress(searchContent.getText().toString());
                area_id = level3Bean.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No search runs while the area still shows the placeholder text, so typing before
                // an area is chosen does nothing.
                if (tvArea.getText().toString().equals("请选择")) {
                    return;
                }
                SearchAddress(s.toString());
            }
        });
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(10));
        adapter = new AddressAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((i) -> {
            // Guards against a stale index, for example a tap arriving after a new search has
            // cleared the list.
            if (pos >= adapter.getAllData1().size()) {
                return;
            }
            // Tapping the highlighted row does nothing; otherwise the old row loses type 1, the
            // tapped row gains it, and the map marker moves to the tapped row.
            if (pos != i) {
                adapter.getAllData1().get(pos).setType(0);
                adapter.notifyItemChanged(pos);
                LocationMy data = adapter.getAllData1().get(i);
                data.setType(1);
                adapter.notifyItemChanged(i);
                addMarkers(data);
                pos = i;
            }
        });
        // Location starts 500 ms after setup and goes through the permission check first.
        recyclerView.postDelayed(this::canStartLoaction, 500);
    }

    @OnClick({R.id.back, R.id.search, R.id.tvArea, R.id.layoutClick})
    public void onViewClicked(View view) {
        // The keyboard is closed first for every handled view.
        KeyBoardUtil.closeKeybord(searchContent, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.search:
                // Searching needs an area; without one the user gets a hint and the area picker
                // opens.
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
            case R.id.layoutClick:
                canStartLoaction();
                break;
        }
    }

    //搜索
    private void SearchAddress(String text) {
        pos = 0;
        // Captured by the listener below so that only the newest request may fill the list.
        final int seq = ++searchSeq;
        // The list is emptied before the request goes out, so old results never mix with new ones.
        adapter.clear();
        adapter.notifyDataSetChanged();
        // The search client is created on the first search and reused afterwards.
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(mContext);
        }
        SearchParam.Region region = new SearchParam.Region(tvArea.getText().toString()).autoExtend(false);
        SearchParam searchParam = new SearchParam(text, region);
        HttpResponseListener httpResponseListener = new HttpResponseListener() {
            @Override
            public void onSuccess(int arg0, Object arg1) {
                if (seq != searchSeq) {
                    return;
                }
                SearchResultObject searchResultObject = (SearchResultObject) arg1;
                // The first result becomes the highlighted row and gets the map marker, which
                // matches pos being reset to 0; every result is tagged with the current area text.
                for (int i = 0; i < searchResultObject.data.size(); i++) {
                    LocationMy my = new LocationMy(searchResultObject.data.get(i));
                    if (i == 0) {
                        addMarkers(my);
                        my.setType(1);
                    }
                    my.setArea(tvArea.getText().toString());
                    adapter.add(my);
                }
            }

            @Override
            public void onFailure(final int arg0, final String arg1, final Throwable arg2) {
                // Failure handling is skipped when the fragment is detached, since the toast is
                // posted through the activity.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // Only these five codes show a message; any other failure code is silent.
                    if (arg0 == -1) {
                        ToastUtil.showShort(mContext, "未配置密钥");
                    } else if (arg0 == 110) {
                        ToastUtil.showShort(mContext, "请求来源未被授权");
                    } else if (arg0 == 306) {
                        ToastUtil.showShort(mContext, "请求有护持信息请检查字符串");
                    } else if (arg0 == 310) {
                        ToastUtil.showShort(mContext, "请求参数信息有误");
                    } else if (arg0 == 311) {
                        ToastUtil.showShort(mContext, "Key格式错误");
                    }
                });
            }
        };
        tencentSearch.search(searchParam, httpResponseListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 5558 is the same request code that canStartLoaction passes to the permission
            // request.
            case 5558: {
                boolean b = true;
                // Any denied permission fails the check; an empty result array leaves b true, so
                // location still starts.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        b = false;
                        break;
                    }
                }
                if (b) {
                    startLocation();
                } else {
                    showToast("自动获取失败,请输入搜索或开启定位权限");
                }
            }
            break;
        }
    }

    public void canStartLoaction() {
        PermissionUtils.getInstance().askLocation(getActivity(), 5558, o -> startLocation());
    }

    public void startLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1500);
        request.setAllowGPS(true);
        request.setIndoorLocationMode(true);
        request.setQQ("10001");
        request.setRequestLevel(3);
        // Updates arrive on the main looper, so the listener can touch views directly; they repeat
        // every 1500 ms until stopLocation removes the listener.
        mLocationManager.requestLocationUpdates(request, locationListener, getActivity().getMainLooper());
    }

    //注销监听
    public void stopLocation() {
        mLocationManager.removeUpdates(locationListener);
    }

    private TencentLocationListener locationListener = new TencentLocationListener() {

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            // A fix without a district requests location again and returns before stopLocation, so
            // updates continue until a district is known.
            if (i == 0) {
                String cityCode = tencentLocation.getDistrict();
                if (TextUtils.isEmpty(cityCode)) {
                    startLocation();
                    return;
                }
                tvArea.setText(cityCode);
                addWithArea = StringFormat.notNull(tencentLocation.getProvince())
                        + StringFormat.notNull(tencentLocation.getCity()) + cityCode;
                String addr = tencentLocation.getName();
                // Setting this text fires the text watcher, which searches for the place name
                // within the district just shown.
                searchContent.setText(addr);
                searchContent.setSelection(addr.length());
                searchContent.clearFocus();
                KeyBoardUtil.closeKeybord(searchContent, mContext);
                // On this path area_id is the location's city code, while the picker path stores
                // the picked district's id.
                area_id = tencentLocation.getCityCode();
            } else {
                showToast("自动获取失败,请输入搜索或开启定位权限");
            }
            // Reached after any fix that has a district and after any error, so one usable fix
            // ends the updates.
            stopLocation();
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
            // A status string ending in "off" shows the failure hint only when PermissionUtils'
            // Android9 check returns true.
            if (s1.endsWith("off")) {
                if (PermissionUtils.getInstance().Android9()) {
                    showToast("自动获取失败,请输入搜索或开启定位权限");
                }
            }
        }
    };


    public class AddressAdapter extends RecyclerArrayAdapter<LocationMy> {
        public AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<LocationMy> {

            /**
             * Holds the address built on the last button tap; the dialog's confirm handler reads
             * it.
             */
            String finalAddress = "";
            TextView name1 = $(R.id.name1);
            TextView name2 = $(R.id.name2);
            SharpTextView action1 = $(R.id.action1);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_address);
            }

            @Override
            public void setData(LocationMy data) {
                name1.setText(data.getTitle());
                name2.setText(data.getAddress());
                if (data.getType() == 1) {
                    action1.setText("设为地址");
                    action1.setVisibility(View.VISIBLE);
                    action1.setOnClickListener((v -> {
                        String area = tvArea.getText().toString().trim();
                        String address = StringFormat.notNull(data.getAddress());
                        // If the result's address does not contain the area text, addWithArea plus
                        // the place title is used; for example, area "A" with address "B road 1"
                        // yields addWithArea followed by the title.
                        if (!address.contains(area)) {
                            finalAddress = addWithArea + StringFormat.notNull(data.getTitle());
                        } else {
                            finalAddress = address;
                        }
                        new ActionTextDialog(mContext).builder().
                                setTitle("设置地址").setMsg(finalAddress).
                                setNegativeButton("取消", v1 -> {
                                }).setPositiveButton("确定", v2 -> {
                            // Coordinates are sent as strings; area_id is still null if neither
                            // the picker nor a location fix has set it.
                            Intent intent = new Intent();
                            intent.putExtra("address", finalAddress);
                            intent.putExtra("lat", String.valueOf(data.getLatitude()));
                            intent.putExtra("lng", String.valueOf(data.getLongitude()));
                            intent.putExtra("area_name", tvArea.getText().toString());
                            intent.putExtra("area_id", area_id);
                            // The calling activity receives result code 688 together with these
                            // extras.
                            Objects.requireNonNull(getActivity()).setResult(688, intent);
                            getActivity().finish();
                        }).show();
                    }));
                } else {
                    action1.setVisibility(View.INVISIBLE);
                    // The listener must be cleared because holders are reused; otherwise a
                    // listener from an earlier highlighted row would stay active.
                    action1.setOnClickListener(null);
                }
            }
        }
    }


    private void addMarkers(LocationMy data) {
        TencentMap tencentMap = txMap.getMap();
        // All overlays are cleared first, so this method leaves one marker on the map.
        tencentMap.clearAllOverlays();
        LatLng firstLocation = new LatLng(data.getLatitude(), data.getLongitude());
        Marker marker = tencentMap.addMarker(new MarkerOptions()
                .position(firstLocation)
                .title(data.getTitle()));
        marker.showInfoWindow();
        // Centres the camera on the marker at zoom level 15.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstLocation, 15));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback forwards to the MapView only when the view is bound.
        if (txMap != null) {
            txMap.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (txMap != null) {
            txMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (txMap != null) {
            txMap.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (txMap != null) {
            txMap.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates so the listener no longer writes to views that are being
        // destroyed.
        stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (txMap != null) {
            txMap.onDestroy();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_location;
    }


}
