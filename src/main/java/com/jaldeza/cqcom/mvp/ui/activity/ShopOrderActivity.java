/*
 * Shows the shop's orders in five tabbed fragments and reacts to app-wide events posted on a
 * simple EventBus. init() registers the activity as a subscriber, sets the title and builds the
 * tabs, opening the tab given by the "index" intent extra; onDestroy() unregisters it. Order
 * events are forwarded to fragments by fixed list position. A new-order event also asks the first
 * fragment for receipt data and, when some is returned, prints it on a bonded Bluetooth device
 * over two background threads. Other events open an order's detail screen, place a phone call, or
 * offer a choice of map apps to navigate to the customer's address.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bluetoothprint.Pos;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.ListOrder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder0Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder2Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder4Fragment;
import com.jaldeza.cqcom.utils.MapUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled once in initTab. Positions 0 to 4 must keep the fragment types added there, because
     * the event handlers below cast by position and would fail on a reordered list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds one title per fragment, in the same order. Its length also sets the ViewPager's
     * offscreen limit.
     */
    private String[] titles = {"全部", "待接单", "待发货", "待核销", "售后"};

    @Override
    protected void init() {
        // Registration happens before the tabs are built and is undone in onDestroy.
        EventBus.getDefault().register(this);
        title.setText("店铺订单");
        // Defaults to the first tab when no extra is given. The value must be 0 to 4, because
        // initTab selects that tab.
        int index = getIntent().getIntExtra("index", 0);
        initTab(index);
    }

    private void initTab(int index) {
        fragmentList.add(new ShopOrder0Fragment());
        fragmentList.add(new ShopOrder1Fragment());
        fragmentList.add(new ShopOrder2Fragment());
        fragmentList.add(new ShopOrder3Fragment());
        fragmentList.add(new ShopOrder4Fragment());
        vPagerAdapter2 adapter = new vPagerAdapter2(getSupportFragmentManager());
        adapter.setFragmentList(fragmentList);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // With a limit of 5, every fragment stays alive, so the event handlers can call methods on
        // fragments that are not on screen.
        viewPager.setOffscreenPageLimit(titles.length);
        // Tabs take their labels from the adapter's titles. Passing false means the TabLayout does
        // not rebuild them on later adapter data changes.
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setCurrentItem(index);
        // getTabAt returns null for an index outside 0 to 4, and requireNonNull then throws. For
        // example, an "index" extra of 5 crashes init().
        Objects.requireNonNull(tabLayout.getTabAt(index)).select();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.a_order_list;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber(tag = "show_shop_order_detail")
    public void event5(JSONObject object) {
        String id = object.optString("order_id");
        // Opens the order detail screen with a fixed index of 999 and the event's order_id. A
        // missing order_id is passed as an empty string by optString.
        startActivity(new Intent(this, Activity3.class).putExtra("index", 999).putExtra("order_id", id));
    }

    // 全部fragment，待发货fragment
    @Subscriber(tag = "POSTORDER")
    public void event4(MessageWrap messageWrap) {
        ((ShopOrder0Fragment) fragmentList.get(0)).event2(messageWrap);
        ((ShopOrder2Fragment) fragmentList.get(2)).event(messageWrap);
    }

    //新订单：打印小票，通知全部fragment和待接单fragment
    @Subscriber(tag = "EXCEPT")
    public void event3(MessageWrap messageWrap) {
        // Printing is tried first, then the fragments are notified. When getPosData returns null,
        // nothing is printed, but both fragments still get the event.
        ShopOrder0Fragment frag1 = (ShopOrder0Fragment) fragmentList.get(0);
        JSONObject posData = frag1.getPosData(messageWrap);
        if (posData != null) {
            print(posData);
        }
        frag1.event1(messageWrap);

        ShopOrder1Fragment pendingFragment = (ShopOrder1Fragment) fragmentList.get(1);
        pendingFragment.event(messageWrap);
    }

    private void print(JSONObject object) {
        // 获取蓝牙适配器实例。
        BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returns silently when the device has no Bluetooth adapter or it is switched off, so no
        // print is attempted.
        if (bAdapter == null || !bAdapter.isEnabled())
            return;
        Set<BluetoothDevice> devices = bAdapter.getBondedDevices();// 已配对设备
        final List<BluetoothDevice> deviceList = new ArrayList<>();
        // Only already paired devices are considered; no discovery is started.
        for (BluetoothDevice d : devices) {
            if (d.getBluetoothClass().getMajorDeviceClass() == 1536) {//打印机是这个
                deviceList.add(d);
            }
        }
        // When no paired device matches, nothing is printed and the user sees no message.
        if (deviceList.isEmpty())
            return;
        // The connection runs off the main thread, because socket.connect() blocks.
        new Thread(() -> {
            try {
                // 创建一个Socket连接：使用串口服务的UUID
                UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
                // When several devices match, the first one in the bonded set's iteration order is
                // used.
                BluetoothSocket socket = deviceList.get(0).createInsecureRfcommSocketToServiceRecord(uuid);

                // 连接打印机
                try {
                    socket.connect();
                } catch (IOException e) {
                    // A failed connect closes the socket here and rethrows. The outer catch then
                    // only prints the stack trace.
                    socket.close();
                    throw e;
                }

                // pos() starts its own thread, which takes over the socket from this point and
                // closes it.
                pos(socket, object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void pos(BluetoothSocket socket, JSONObject object) {
        // Writing happens on a second thread. Its finally block closes the socket whether printing
        // succeeded or threw.
        new Thread(() -> {
            try {
                // Every text line is encoded as GBK before it is written to the socket's output
                // stream.
                Pos pos = new Pos(socket.getOutputStream(), "GBK");
                pos.printLocation(1);
                pos.bold(true);
                pos.printTabSpace(2);//Tab space
                pos.printWordSpace(1);//Word space
                pos.printTextNewLine("示例商城测试店铺"); //Text Print 字符串打印
                pos.printLocation(0);
                pos.printTextNewLine("-----------------" + "\n");
                pos.bold(false);
                // Each field is read with optString, so a missing key prints the label with an
                // empty value instead of failing.
                pos.printTextNewLine("订 单 号：" + object.optString(ListOrder.order_id));
                pos.printTextNewLine("订单日期：" + object.optString(ListOrder.create_time));
                pos.printTextNewLine("用 户 名：" + object.optString(ListOrder.user_name));
                String phone = object.optString(ListOrder.user_phone);
                // The phone number goes through phoneHide before printing rather than being
                // printed as stored.
                pos.printTextNewLine("联系方式：" + phoneHide(phone));
                String address = object.optString(ListOrder.user_address);
                pos.printTextNewLine("用户地址：" + address);
                pos.printTextNewLine("订单备注：" + object.optString(ListOrder.remarks));
                pos.printLine(1);
                pos.printTextNewLine("-----------------" + "\n");
                pos.printLocation(0);
                pos.printTextNewLine("应收金额：￥" + object.optString(ListOrder.money));
                pos.printTextNewLine("优惠金额：￥" + object.optString(ListOrder.coupon_money));
                pos.printTextNewLine("实收金额：￥" + object.optString("pay_money"));
                pos.printLine(1);
                pos.printTextNewLine("谢谢惠顾，欢迎再次光临!");
                pos.printLine(1);
                // feedAndCut ends the receipt; the socket is closed afterwards in the finally
                // block.
                pos.feedAndCut();
                pos = null;
            } catch (UnknownHostException e) {
                Log.d("tag", "错误信息1：" + e.toString());
            } catch (IOException e) {
                Log.d("tag", "错误信息2：" + e.toString());
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.d("tag", "错误信息3：" + e.toString());
                }
            }
        }).start();
    }

    //点击电话号码
    @Subscriber(tag = "phone_call")
    public void event1(JSONObject object) {
        // A missing user_phone becomes an empty string, which is passed to OrderUtils' call
        // unchanged.
        OrderUtils.getInstance().call(mActivity, object.optString("user_phone"));
    }

    //点击用户地址
    @Subscriber(tag = "nav_to_address")
    public void event2(JSONObject object) {
        navToAddress(object);
    }


    private void navToAddress(JSONObject object) {
        String user_address = object.optString("user_address");
        // An empty or missing address shows a toast, and no sheet is built.
        if (TextUtils.isEmpty(user_address)) {
            showToast("地址不存在");
            return;
        }
        // optDouble returns NaN when a key is missing or not numeric, and that NaN is passed to
        // the chosen map app unchanged.
        double address_latitude = object.optDouble("address_latitude");
        double address_longitude = object.optDouble("address_longitude");
        // Neither the back key nor a touch outside dismisses the sheet.
        ActionSheetDialog sheet = new ActionSheetDialog(mActivity).builder()
                .setTitle("请您选择导航地图")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        // Each item checks that its map app is installed before launching it, and shows a toast
        // otherwise. All three pass the same destination after the same 0, 0, null leading
        // arguments.
        sheet.addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(mActivity, 0,
                                        0, null, address_latitude,
                                        address_longitude, user_address);
                            } else {
                                Toast.makeText(mActivity, "未安装百度地图", Toast.LENGTH_SHORT).show();
                            }
                        })
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(mActivity, 0,
                                        0, null, address_latitude,
                                        address_longitude, user_address);
                            } else {
                                Toast.makeText(mActivity, "未安装高德地图", Toast.LENGTH_SHORT).show();
                            }
                        })
                .addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(mActivity, 0,
                                        0, null, address_latitude,
                                        address_longitude, user_address);
                            } else {
                                Toast.makeText(mActivity, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
                            }
                        });
        sheet.show();
    }



}
