package com.jaldeza.cqcom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the replacement server, then the app from its launcher activity
 * under Robolectric, and leaves a picture of the screen in front. With "agree" it accepts the consent
 * dialog and goes on to the main screen.
 */
public class AppStart {
    public static void main(String[] args) {
        // Robolectric loads the test class anew in its sandbox, so the choice goes through a property.
        System.setProperty("cqcom.start.agree", String.valueOf(args.length > 0 && args[0].equals("agree")));
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch extends AppTest {
        @Test
        public void start() throws Exception {
            Activity activity = AppDriver.launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (Boolean.getBoolean("cqcom.start.agree") && dialog != null && dialog.isShowing()) {
                dialog.findViewById(R.id.sure).performClick();
                AppDriver.settle(1000);
                activity = AppDriver.follow(activity);
                AppDriver.settle(3000);
                dialog = ShadowDialog.getLatestDialog();
            }
            File png = new File("target/screen.png").getAbsoluteFile();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Activity in front: " + activity.getClass().getName());
            System.out.println("Screen: " + png);
        }
    }
}
