package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Parcel tracking of a shipped order (LogisticsFragment: KdInfo). */
public class ParcelTest extends OfflineTest {

    @Test
    public void shippedParcelIsTrackedAndItsNumberCopied() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100003"); // the shop ships it (the merchant's side)
        o.put("status", 21);
        o.put("delivery_time", "2026-11-21 09:00:00");
        o.put("express_sn", "SF1234567");
        o.put("company_name", "顺丰速运");
        // as the online order list's 查看物流 starts it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 6).putExtra("order_id", "100003").putExtra("coid", 100003);
        Activity track = AppDriver.start(i);
        AppDriver.settle(800);
        assertEquals("顺丰速运\tSF1234567", ((TextView) track.findViewById(R.id.kd_name_number)).getText().toString());
        row(track, "商家已发货");

        tap(track.findViewById(R.id.copy));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
