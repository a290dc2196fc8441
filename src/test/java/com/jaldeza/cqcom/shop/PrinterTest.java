package com.jaldeza.cqcom.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import com.example.bluetoothprint.PrinterSettingActivity;
import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Setting up a Bluetooth printer and printing a test receipt (a screen the manifest declares; nothing starts it). */
@Config(shadows = PrinterSocket.class)
public class PrinterTest extends AppTest {
    @Test
    public void foundPrinterPrintsTestReceipt() {
        BluetoothDevice printer = PrinterSocket.printer(false);
        Activity setting = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PrinterSettingActivity.class));
        setting.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        setting.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        AppDriver.settle(300);
        ListView devices = setting.findViewById(R.id.lv_paired_devices);
        assertEquals(1, devices.getAdapter().getCount());
        assertEquals("配对更多设备", Ui.text(setting, R.id.btn_goto_setting));

        setting.findViewById(R.id.btn_print).performClick();
        assertEquals("还未选择打印设备", ShadowToast.getTextOfLatestToast());
        devices.performItemClick(null, 0, 0);
        setting.findViewById(R.id.btn_print).performClick();
        byte[] receipt = PrinterSocket.receipt();
        assertArrayEquals(new byte[]{0x1B, '@', 0x1B, 'a', 1, 0x1B, 'E', 1, 0x09, 0x09, ' '}, Arrays.copyOf(receipt, 11));
        assertTrue(PrinterSocket.contains(receipt, "示例店铺\n"));
        assertArrayEquals(new byte[]{0x1D, 'V', 66, 0}, Arrays.copyOfRange(receipt, receipt.length - 4, receipt.length));
    }

    @Test
    public void bluetoothTurnedOnAtTheScreensRequestSearchesForPrinters() {
        BluetoothDevice printer = PrinterSocket.printer(false);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        Activity setting = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PrinterSettingActivity.class));
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(setting).getNextStartedActivity().getAction());
        assertFalse(adapter.isDiscovering());

        // the user turns Bluetooth on: the search for printers starts and its end fills the list
        shadowOf(adapter).setEnabled(true);
        setting.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        AppDriver.settle(300);
        assertTrue(adapter.isDiscovering());
        setting.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        setting.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        AppDriver.settle(300);
        assertEquals(1, ((ListView) setting.findViewById(R.id.lv_paired_devices)).getAdapter().getCount());
    }
}
