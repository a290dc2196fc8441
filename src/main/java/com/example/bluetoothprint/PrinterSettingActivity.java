/*
 * Finds nearby Bluetooth devices whose major class is imaging, lists them for the user to pick
 * one, and then either bonds with or connects to the chosen device, or prints a fixed sample
 * receipt on it. onCreate gets the default adapter, shows a progress dialog, and starts discovery
 * or asks the system to turn Bluetooth on. The BluetoothReceive receiver collects found devices
 * into `devices` and, when discovery finishes, fillAdapter moves them into the list. A tap stores
 * the row index in mSelectedPosition, which connectDevice uses and which DeviceListAdapter shows
 * as a checked box. Printing opens an RFCOMM socket on one background thread and writes the
 * receipt on a second thread, which closes the socket.
 */
package com.example.bluetoothprint;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.jaldeza.cqcom.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PrinterSettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Discovery results, kept unique by hardware address and limited to the imaging class; they
     * are copied into mAdapter only when discovery finishes.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    ListView mLvPairedDevices;
    Button mBtnSetting;
    BluetoothAdapter adapter;
    DeviceListAdapter mAdapter;
    /**
     * The row index in mAdapter, or -1 when no row is selected; set by the item click listener and
     * read by connectDevice and getView.
     */
    int mSelectedPosition = -1;
    BluetoothReceive mReceiver;
    /**
     * True while the receiver is not registered. onStart registers it once and sets this false;
     * onDestroy unregisters it and sets this back to true.
     */
    boolean isFirst = true;
    /**
     * Only created when a Bluetooth adapter exists; fillAdapter dismisses it when discovery
     * finishes.
     */
    ProgressDialog dialog;

    /**
     * Task codes passed to connectDevice by the two action buttons.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    /**
     * Holds the printer writer only while pos() runs a job; it is cleared after feedAndCut.
     */
    private Pos pos;
    private Bitmap head_bitmap, code_bitmap;
    private String id_2;
    private LinearLayout back;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the front, so the flag stops the
        // receiver from being registered twice.
        if (isFirst) {
            isFirst = false;
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            mReceiver = new BluetoothReceive();
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 移除配对
     */
    private boolean removeBond(BluetoothDevice mDevice) {
        try {
            // removeBond is looked up by reflection, so any failure, such as a missing method or
            // an invocation error, is logged and returns false.
            Method m = BluetoothDevice.class.getMethod("removeBond");
            m.setAccessible(true);
            return (Boolean) m.invoke(mDevice);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if onStart registered it.
        if (!isFirst && mReceiver != null) {
            isFirst = true;
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_setting);

        // Null when the launching intent has no "id" extra.
        id_2 = getIntent().getStringExtra("id");

        initViews();
        adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, a toast is shown and setup stops before the dialog is created or
        // discovery begins, so dialog stays null.
        if (adapter == null) {
            Toast.makeText(this, "该设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new ProgressDialog(this);
        dialog.show();
        // When Bluetooth is off, discovery is not started here; the receiver starts it on
        // ACTION_STATE_CHANGED once the state reaches STATE_ON.
        if (!adapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivity(intent);
        } else {
            adapter.startDiscovery();
        }
    }

    private void initViews() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        mLvPairedDevices = findViewById(R.id.lv_paired_devices);
        mBtnSetting = findViewById(R.id.btn_goto_setting);
        mLvPairedDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the index and redraws the list so that getView checks the
                // matching box; nothing connects until a button is pressed.
                mSelectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        mBtnSetting.setOnClickListener(this);
        findViewById(R.id.btn_test_conntect).setOnClickListener(this);
        findViewById(R.id.btn_print).setOnClickListener(this);
        mAdapter = new DeviceListAdapter(this);
        mLvPairedDevices.setAdapter(mAdapter);
    }

    private void fillAdapter() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Appends every collected device to the list adapter; `devices` itself is not cleared.
        mAdapter.addAll(devices);
        // The text depends on how many devices were found, so an empty scan shows the "go to
        // settings" prompt.
        refreshButtonText(devices);
    }

    private void refreshButtonText(List<BluetoothDevice> pairedDevices) {
        if (pairedDevices.size() > 0) {
            mBtnSetting.setText("配对更多设备");
        } else {
            mBtnSetting.setText("还未配对打印机，去设置");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the four views that initViews registers with this listener.
        switch (v.getId()) {
            case R.id.btn_goto_setting: {
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
                break;
            }
            case R.id.btn_test_conntect: {
                connectDevice(TASK_TYPE_CONNECT);
                break;
            }
            case R.id.btn_print: {
                connectDevice(TASK_TYPE_PRINT);
                break;
            }
            case R.id.back: {
                finish();
                break;
            }
        }
    }

    /**
     * Shared by both buttons: with nothing selected it shows a toast and returns; otherwise `type`
     * decides whether to print right away or to bond or connect first.
     */
    private void connectDevice(int type) {
        if (mSelectedPosition < 0) {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
            return;
        }
        BluetoothDevice mSelectedDevice = mAdapter.getItem(mSelectedPosition);

        if (mSelectedDevice != null) {
            if (type == TASK_TYPE_PRINT) {
                print(mSelectedDevice);
            } else if (type == TASK_TYPE_CONNECT) {
                // On API 19 and later, when createBond returns true, printing waits for the
                // receiver to see BOND_BONDED. When it returns false, the device is printed to
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    boolean result = mSelectedDevice.createBond();
                    if (!result) {
                        print(mSelectedDevice);
                    }
                } else {
                    // Below API 19, a hidden connect method is called by reflection, and any
                    // exception is only logged.
                    try {
                        Method connectMethod = mSelectedDevice.getClass().getMethod("connect");
                        connectMethod.invoke(mSelectedDevice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void print(final BluetoothDevice device) {
        // socket.connect() blocks, so the connection is made off the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // An insecure RFCOMM socket to a fixed service UUID; an exception from
                    // creating or connecting it is only logged.
                    BluetoothSocket socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                    socket.connect();
                    // pos() takes over the connected socket and is responsible for closing it.
                    pos(socket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void pos(final BluetoothSocket socket) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Pos writes to the socket's output stream; the second argument names the GBK
                    // charset for the text below.
                    pos = new Pos(socket.getOutputStream(), "GBK");
                    pos.printLocation(1);
                    pos.bold(true);
                    pos.printTabSpace(2);
                    pos.printWordSpace(1);
                    pos.printTextNewLine("示例店铺");
                    pos.printLocation(0);
                    pos.printTextNewLine("-----------------\n");
                    pos.bold(false);
                    pos.printTextNewLine("订 单 号：11");
                    pos.printTextNewLine("用 户 名：22");
                    pos.printTextNewLine("订单日期：33");
                    pos.printTextNewLine("支付方式：44");
                    pos.printTextNewLine("订单折扣：55");
                    pos.printTextNewLine("订单备注：66");
                    pos.printLine(1);
                    pos.printTextNewLine("-----------------\n");
                    pos.printText("货号 尺码 颜色 数量  小计");
                    pos.printLocation(20, 1);
                    pos.printTextNewLine("77 88 99 111  222");
                    pos.printLocation(20, 1);
                    pos.printTextNewLine("-----------------\n");
                    pos.printLocation(0);
                    pos.printTextNewLine("订单总数：333");
                    pos.printTextNewLine("应收金额：444");
                    pos.printTextNewLine("优惠金额：555");
                    pos.printTextNewLine("实收金额：666");
                    pos.printLine(1);
                    pos.printLine(1);
                    pos.feedAndCut();
                    // Clears the field once the job has been written, so it does not keep the
                    // stream after this print.
                    pos = null;
                } catch (UnknownHostException e) {
                    Log.d("tag", "错误信息1：" + e.toString());
                } catch (IOException e2) {
                    Log.d("tag", "错误信息2：" + e2.toString());
                } finally {
                    try {
                        socket.close();
                    } catch (IOException e3) {
                        Log.d("tag", "错误信息3：" + e3.toString());
                    }
                }
            }
        }.start();
    }

    /**
     * Opens an HTTP connection to the URL, decodes the response stream into a Bitmap, and returns
     * null when decoding yields nothing or an IOException occurs. The network call runs on the
     * caller's thread.
     */
    public Bitmap returnBitMap(String urls) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(urls);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Maps Bluetooth broadcasts onto the activity's shared state: found devices go into `devices`,
     * a finished discovery fills the list, and a completed bond starts printing.
     */
    public class BluetoothReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Actions are first mapped to small codes. Connection state actions stay at -1 and
            // fall through both switches unhandled; adapter state starts discovery once it is on.
            int actionCode = -1;
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: {
                    actionCode = 0;
                    break;
                }
                case BluetoothDevice.ACTION_FOUND: {
                    actionCode = 1;
                    break;
                }
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: {
                    actionCode = 2;
                    break;
                }
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    actionCode = 3;
                    break;
                }
                case BluetoothAdapter.ACTION_STATE_CHANGED: {
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        // This is how discovery starts after the enable request sent from
                        // onCreate.
                        adapter.startDiscovery();
                    }
                    break;
                }
            }
            switch (actionCode) {
                case 1: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        // Duplicates are detected by address: if a device with the same address as
                        // an earlier one is found again, this returns before adding it.
                        for (BluetoothDevice savedDevice : devices) {
                            if (savedDevice.getAddress().equals(device.getAddress())) {
                                return;
                            }
                        }
                        // Only devices whose major class is IMAGING are kept; all others are
                        // dropped.
                        if (device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                            devices.add(device);
                        }
                    }
                    break;
                }
                case 2: {
                    // The list only fills once discovery has finished, so devices found during the
                    // scan stay hidden until then.
                    fillAdapter();
                    break;
                }
                case 3: {
                    BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondStatus = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    // Printing starts for any device whose bond reaches BOND_BONDED while the
                    // receiver is registered, not only the selected one.
                    if (remoteDevice != null && bondStatus == BluetoothDevice.BOND_BONDED) {
                        print(remoteDevice);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Rows show the device name and a checkbox that is checked only at mSelectedPosition.
     */
    public class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {
        public DeviceListAdapter(Context context) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses a recycled row when one is given, inflating a new one only when
                // convertView is null.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_bluetooth_device, parent, false);
            }
            final BluetoothDevice device = getItem(position);
            TextView deviceNameView = convertView.findViewById(R.id.tv_device_name);
            CheckBox cb = convertView.findViewById(R.id.cb_device);
            deviceNameView.setText(device.getName());
            // Set on every bind, because recycled rows would otherwise keep the check state from
            // the device they showed before.
            cb.setChecked(position == mSelectedPosition);
            return convertView;
        }
    }
}
