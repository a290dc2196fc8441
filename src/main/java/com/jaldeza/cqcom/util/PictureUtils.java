package com.jaldeza.cqcom.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.api.Api;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves picked images as JPEG files and uploads them through upload.php (action myupfile).
 */
public class PictureUtils {
    private static final PictureUtils INSTANCE = new PictureUtils();

    public static PictureUtils getInstance() {
        return INSTANCE;
    }

    /** Writes bitmap as name.jpg in the app's cache folder and returns the file (null when it can't be written). */
    public File saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Uploads file on a worker thread; urlBack gets data.url on the UI thread, a failure shows the message instead. */
    public void uploadFile(Activity activity, File file, CallBackObj urlBack) {
        new Thread(() -> {
            String msg = "图片上传失败";
            if (file != null) {
                Map<String, String> params = new HashMap<>();
                params.put("action", "myupfile");
                params.put("token", SpUtils.getToken(activity));
                String body = OkHttpClientUtils.postUploadFiles(activity, Api.upload, params, new File[]{file}, new String[]{"file"}, "upimg");
                try {
                    JSONObject json = new JSONObject(body);
                    JSONObject data = json.optJSONObject("data");
                    if (json.optInt("code") == 200 && data != null) {
                        String url = data.optString("url");
                        activity.runOnUiThread(() -> urlBack.callback(url));
                        return;
                    }
                    if (!TextUtils.isEmpty(json.optString("msg"))) {
                        msg = json.optString("msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RunUIWorkUtils.runLong(activity, msg);
        }).start();
    }
}
