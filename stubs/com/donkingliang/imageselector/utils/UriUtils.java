// Stand-in for ImageSelector's UriUtils: turns a content or file Uri into a readable file path.
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * The file path of uri: its own path for file Uris, the media store's path where it has one,
     * else the path of a copy in the picker's cache. Null when the content can't be read.
     */
    public static String getPathForUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (RuntimeException ignored) {
            // the provider has no such column
        }
        File copy = new File(ImageSelector.cacheDir(context), "pick_" + System.nanoTime());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
