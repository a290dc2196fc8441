// Stand-in for ImageSelector's picker screen: asks the system gallery or camera for images and returns their file paths under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        int max = getIntent().getIntExtra(ImageSelector.EXTRA_MAX, 0);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max != 1);
        Intent chooser = Intent.createChooser(gallery, null);
        if (getIntent().getBooleanExtra(ImageSelector.EXTRA_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(ImageSelector.EXTRA_MAX, 0);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) add(paths, clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                add(paths, data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                paths.add(savePhoto((Bitmap) data.getExtras().get("data")));
            }
            while (max > 0 && paths.size() > max) paths.remove(paths.size() - 1);
        }
        paths.remove(null);
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private void add(ArrayList<String> paths, Uri uri) {
        if (uri != null) paths.add(UriUtils.getPathForUri(this, uri));
    }

    private String savePhoto(Bitmap photo) {
        File file = new File(ImageSelector.cacheDir(this), "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
