package com.jaldeza.cqcom.shop;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.jaldeza.cqcom.AppDriver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

/** Stand-in for a receipt printer's Bluetooth socket (a device): keeps the bytes written to it. */
@Implements(BluetoothSocket.class)
public class PrinterSocket extends ShadowBluetoothSocket {
    static final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @Implementation
    @Override
    protected OutputStream getOutputStream() {
        return written;
    }

    /** Bluetooth on and a printer (major class imaging) in range; bonded when asked. */
    static BluetoothDevice printer(boolean bonded) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
        if (bonded) shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        written.reset();
        return printer;
    }

    /** The receipt once the printer has been sent the cut command (GS V 66 0). */
    static byte[] receipt() {
        for (int i = 0; i < 50; i++) {
            byte[] b = written.toByteArray();
            if (b.length > 4 && b[b.length - 4] == 0x1D) return b;
            AppDriver.settle(100);
        }
        return written.toByteArray();
    }

    static boolean contains(byte[] all, String text) {
        byte[] part = text.getBytes(Charset.forName("GBK"));
        for (int i = 0; i + part.length <= all.length; i++)
            if (Arrays.equals(Arrays.copyOfRange(all, i, i + part.length), part)) return true;
        return false;
    }
}
