package com.jaldeza.cqcom.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jaldeza.cqcom.interfaces.CallBackObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: runs the action at once when granted, else asks with the caller's request
 * code (the caller's onRequestPermissionsResult handles the answer).
 */
public class PermissionUtils {
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    /** True on Android 9 (API 28) and later. */
    public boolean Android9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public void askLocation(Activity activity, int requestCode, CallBackObj granted) {
        ask(activity, requestCode, granted, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void askCamera(Activity activity, int requestCode, CallBackObj granted) {
        ask(activity, requestCode, granted, Manifest.permission.CAMERA);
    }

    public void askReadAndWrite(Activity activity, int requestCode, CallBackObj granted) {
        ask(activity, requestCode, granted, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void ask(Activity activity, int requestCode, CallBackObj granted, String... permissions) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            granted.callback(true);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
