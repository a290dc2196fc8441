package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;

import camera.Camera;

/**
 * 扫一扫: decodes a QR or bar code (zxing) and returns resultCode 888 with the text in "result".
 * The camera is a device: its preview frames come from the camera stand-in ({@link Camera#nextFrame()}).
 */
public class TestScanActivity extends BaseActivity {
    private final Handler handler = new Handler();
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            Bitmap b = Camera.nextFrame();
            String text = b == null ? null : decode(b);
            if (text != null) {
                setResult(888, new Intent().putExtra("result", text));
                finish();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    static String decode(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_test_scan;
    }

    @Override
    protected void init() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(scan);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(scan);
    }
}
