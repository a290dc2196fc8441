/*
 * Lets the user pick an area from three linked lists built from the bundled city.txt JSON, or take
 * it from the device's current location, and on save posts the chosen Level3Bean through EventBus
 * under the tag "addrInfo" before finishing. init shows a progress dialog, may start location,
 * builds three RecyclerViews over shared backing lists, and starts a background thread that parses
 * the asset into the top-level list and signals the handler to refresh and dismiss the dialog.
 * Selection state lives in the lastPos fields and each bean's select flag; picking an entry at one
 * level refills the level below and resets every deeper level. level3Bean is shared by the third
 * list and the location listener, so whichever sets it last decides what is saved.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.utils.LogUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectAddrActvity extends BaseActivity {
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.rvLeven1)
    RecyclerView rvLeven1;
    @BindView(R.id.rvLeven2)
    RecyclerView rvLeven2;
    @BindView(R.id.rvLeven3)
    RecyclerView rvLeven3;
    private TencentLocationManager mLocationManager;
    /**
     * Backing lists for the three adapters; the click handlers clear and refill them and then
     * notify the matching adapter.
     */
    private ArrayList<City> options1Items = new ArrayList<>();
    private ArrayList<City.Level2Bean> options2Items = new ArrayList<>();
    private ArrayList<City.Level2Bean.Level3Bean> options3Items = new ArrayList<>();
    private Rv1Adapter rv1Adapter;
    private Rv2Adapter rv2Adapter;
    private Rv3Adapter rv3Adapter;
    /**
     * Index of the highlighted row at each level, with -1 meaning nothing is selected there.
     */
    private int lastPos1 = -1;
    private int lastPos2 = -1;
    private int lastPos3 = -1;
    /**
     * The value that save posts; null means there is nothing to save yet.
     */
    private City.Level2Bean.Level3Bean level3Bean;
    // Message 1: the city list has been loaded from assets
    private Handler handler = new Handler(message -> {
        // The Handler is built while the activity is constructed on the main thread, so this
        // refresh runs on the UI thread even though the loader thread sends the message.
        switch (message.what) {
            case 1:
                rv1Adapter.notifyDataSetChanged();
                MProgressDialog.dismissProgress();
                break;
        }
        return true;
    });

    @Override
    protected int setLayoutId() {
        return R.layout.activity_addr_area;
    }

    @Override
    protected void init() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only message 1 dismisses this dialog.
        MProgressDialog.showProgress(this);
        mLocationManager = TencentLocationManager.getInstance(this);
        // Location starts only when canStartLoaction allows it; its callback may fill level3Bean
        // before the lists have loaded.
        if (canStartLoaction()) {
            startLocation(mLocationManager, locationListener);
        }
        themeTitle.setText("选择所在区域");
        shareTv.setText("保存");
        rvLeven1.setLayoutManager(new LinearLayoutManager(this));
        rvLeven2.setLayoutManager(new LinearLayoutManager(this));
        rvLeven3.setLayoutManager(new LinearLayoutManager(this));
        rv1Adapter = new Rv1Adapter(this, options1Items);
        rvLeven1.setAdapter(rv1Adapter);
        rv2Adapter = new Rv2Adapter(this, options2Items);
        rvLeven2.setAdapter(rv2Adapter);
        rv3Adapter = new Rv3Adapter(this, options3Items);
        rvLeven3.setAdapter(rv3Adapter);
        // Example: with lastPos1 = 2, tapping row 5 unhighlights row 2, highlights row 5, refills
        // the second list from row 5's level2 entries, empties the third list and clears
        // level3Bean. Tapping the already selected row does nothing.
        rv1Adapter.setOnItemClickListener(position -> {
            if (position != lastPos1) {
                if (lastPos1 != -1) {
                    options1Items.get(lastPos1).setSelect(false);
                    rv1Adapter.notifyItemChanged(lastPos1);
                }
                options1Items.get(position).setSelect(true);
                rv1Adapter.notifyItemChanged(position);
                lastPos1 = position;
                level3Bean = null;
                lastPos2 = -1;
                options2Items.clear();
                for (City.Level2Bean level2Bean : options1Items.get(position).getLevel2()) {
                    // Beans keep their select flag from an earlier visit, so it is cleared before
                    // they are shown again.
                    level2Bean.setSelect(false);
                    options2Items.add(level2Bean);
                }
                rv2Adapter.notifyDataSetChanged();
                lastPos3 = -1;
                // The third list held children of the previous second-level entry, so it is
                // emptied until a new second-level row is chosen.
                options3Items.clear();
                rv3Adapter.notifyDataSetChanged();
            }
        });
        // Same pattern one level down: a new second-level choice refills the third list and clears
        // any saved district.
        rv2Adapter.setOnItemClickListener(position -> {
            if (position != lastPos2) {
                if (lastPos2 != -1) {
                    options2Items.get(lastPos2).setSelect(false);
                    rv2Adapter.notifyItemChanged(lastPos2);
                }
                options2Items.get(position).setSelect(true);
                rv2Adapter.notifyItemChanged(position);
                lastPos2 = position;
                lastPos3 = -1;
                level3Bean = null;
                options3Items.clear();
                for (City.Level2Bean.Level3Bean level3Bean : options2Items.get(position).getLevel3()) {
                    level3Bean.setSelect(false);
                    options3Items.add(level3Bean);
                }
                rv3Adapter.notifyDataSetChanged();
            }
        });
        // The only list handler that sets level3Bean, taking the tapped bean itself, so save posts
        // the instance held in the list.
        rv3Adapter.setOnItemClickListener(position -> {
            if (position != lastPos3) {
                if (lastPos3 != -1) {
                    options3Items.get(lastPos3).setSelect(false);
                    rv3Adapter.notifyItemChanged(lastPos3);
                }
                options3Items.get(position).setSelect(true);
                rv3Adapter.notifyItemChanged(position);
                lastPos3 = position;
                level3Bean = options3Items.get(position);
                LogUtil.e(level3Bean.getCityname());
            }
        });
        initData();
    }

    private void initData() {
        new Thread(() -> {
            String JsonData = "";
            try {
                InputStream is = getAssets().open("city.txt");
                // The buffer is sized from available() and filled with a single read before the
                // stream is closed.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                JsonData = new String(buffer, "UTF-8");
                // The TypeToken subclass keeps the generic element type, so Gson builds City
                // objects with their nested levels rather than generic maps.
                Type listType = new TypeToken<ArrayList<City>>() {
                }.getType();
                ArrayList<City> itemss = new Gson().fromJson(JsonData, listType);
                options1Items.addAll(itemss);
                // Signals the handler after a 300 ms delay; the refresh and the dialog dismissal
                // happen there, not on this thread.
                handler.sendEmptyMessageDelayed(1, 300);
            } catch (Exception e) {
                // On any failure in reading or parsing, the trace is printed and no message is
                // sent, so the list stays empty and the dialog is not dismissed by this path.
                e.printStackTrace();
            }
        }).start();
    }

    @OnClick({R.id.back_img, R.id.llayout1, R.id.share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                this.finish();
                break;
            case R.id.share_tv:
                // Saving requires a third-level choice or a location result; otherwise a toast
                // asks the user to choose first.
                if (null != level3Bean) {
                    EventBus.getDefault().post(level3Bean, "addrInfo");
                    this.finish();
                } else {
                    showToast("请先选择所在区域");
                }
                break;
            case R.id.llayout1:
                // Tapping llayout1 requests location again under the same permission check as
                // init.
                if (canStartLoaction()) {
                    startLocation(mLocationManager, locationListener);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener is not called after the activity is destroyed.
        stopLocation(mLocationManager, locationListener);
    }

    private TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            // Every callback first discards the current choice, including one made in the lists;
            // the highlight flags in the lists are left as they are.
            level3Bean = null;
            if (i == TencentLocation.ERROR_OK) {
                String district = tencentLocation.getDistrict();
                if (TextUtils.isEmpty(district)) {
                    // A result without a district asks for location again instead of saving a
                    // partial address.
                    startLocation(mLocationManager, this);
                } else {
                    // City and district are joined with no separator, for example "A" and "B" give
                    // "AB".
                    addrName.setText(String.format("%s%s", tencentLocation.getCity(), district));
                    // This bean is built from the location and is never added to any list; it
                    // carries only the district name and the coordinates as strings.
                    level3Bean = new City.Level2Bean.Level3Bean();
                    level3Bean.setCityname(tencentLocation.getDistrict());
                    level3Bean.setLatitude(tencentLocation.getLatitude() + "");
                    level3Bean.setLongitude(tencentLocation.getLongitude() + "");
                }
            } else {
                showToast("定位失败，请开启定位相关权限");
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * The three adapters differ only in item type; each row shows the name, with the
     * color_rb_select background and white text when the item is selected.
     */
    private class Rv1Adapter extends RecyclerArrayAdapter<City> {

        public Rv1Adapter(Context context, List<City> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<City> {
            /**
             * $ resolves the name view inside item_addr_name, which the constructor inflates.
             */
            TextView name = $(R.id.name);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.item_addr_name);
            }

            @Override
            public void setData(City city) {
                name.setText(city.getCityname());
                name.setBackgroundColor(getResources().getColor(city.isSelect() ? R.color.color_rb_select : R.color.white));
                name.setTextColor(getResources().getColor(city.isSelect() ? R.color.white : R.color.contents_text));
            }
        }
    }

    private class Rv2Adapter extends RecyclerArrayAdapter<City.Level2Bean> {

        public Rv2Adapter(Context context, List<City.Level2Bean> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<City.Level2Bean> {
            TextView name = $(R.id.name);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.item_addr_name);
            }

            @Override
            public void setData(City.Level2Bean level2Bean) {
                name.setText(level2Bean.getCityname());
                name.setBackgroundColor(getResources().getColor(level2Bean.isSelect() ? R.color.color_rb_select : R.color.white));
                name.setTextColor(getResources().getColor(level2Bean.isSelect() ? R.color.white : R.color.contents_text));
            }
        }
    }

    private class Rv3Adapter extends RecyclerArrayAdapter<City.Level2Bean.Level3Bean> {

        public Rv3Adapter(Context context, List<City.Level2Bean.Level3Bean> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<City.Level2Bean.Level3Bean> {
            TextView name = $(R.id.name);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.item_addr_name);
            }

            @Override
            public void setData(City.Level2Bean.Level3Bean level3Bean) {
                name.setText(level3Bean.getCityname());
                name.setBackgroundColor(getResources().getColor(level3Bean.isSelect() ? R.color.color_rb_select : R.color.white));
                name.setTextColor(getResources().getColor(level3Bean.isSelect() ? R.color.white : R.color.contents_text));
            }
        }
    }

}
