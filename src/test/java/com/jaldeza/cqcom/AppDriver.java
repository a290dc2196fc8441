package com.jaldeza.cqcom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jaldeza.cqcom.mvp.ui.activity.LoginSdlActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

/** Starts the app as Android would (launcher intent from the manifest) against the replacement server. */
public final class AppDriver {
    public static ShopServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private AppDriver() {
    }

    /** A fresh server for each test class; the app reads its address from the cqcom.server setting. */
    public static ShopServer startServer() {
        if (server != null) {
            server.stop();
        }
        try {
            server = ShopServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("cqcom.server", server.url());
        return server;
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
            screens.add(screen);
            Activity activity = screen.setup().get();
            settle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen that {@code from} started last. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " started no screen");
        }
        return start(next);
    }

    /**
     * Logs in through the app's own screens: the login entry (LoginSdlActivity), the phone path
     * (LoginByPwdActivity), and the entry storing what the login answered.
     */
    public static void login(String phone, String password) {
        Activity entry = start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        entry.findViewById(R.id.login_by_tel).performClick();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity byPassword = start(request);
        ((EditText) byPassword.findViewById(R.id.number_PhoneNumber)).setText(phone);
        ((EditText) byPassword.findViewById(R.id.password_et)).setText(password);
        byPassword.findViewById(R.id.okBtn_checkCode).performClick(); // bound to login() by its _ViewBinding
        long end = System.currentTimeMillis() + 5000;
        while (!byPassword.isFinishing() && System.currentTimeMillis() < end) {
            settle(50);
        }
        shadowOf(entry).receiveResult(request, shadowOf(byPassword).getResultCode(), shadowOf(byPassword).getResultIntent());
        settle(100);
    }

    /**
     * Ends the screens a test opened, as Android would when the app goes away (their onDestroy
     * unregisters them from the event bus), and dismisses the dialogs left showing, whose dismiss
     * listeners reset the app's one-dialog-at-a-time guards.
     */
    public static void closeAll() {
        awaitAnswers();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already finished or destroyed by the test
            }
        }
        screens.clear();
        settle(200);
        // Robolectric keeps the sandbox's statics from test to test: the bus forgets screens a test
        // built by other means, so that no event reaches them from the next test.
        try {
            java.lang.reflect.Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's start: the launcher, its consent dialog agreed to; returns the main screen. */
    public static Activity startApp() {
        Activity index = launch();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.sure).performClick();
        }
        settle(1000);
        return follow(index);
    }

    /** Runs the main looper until the app's server requests (OkHttpClientUtils) have all been answered, 5 s at most. */
    public static void awaitAnswers() {
        try {
            java.lang.reflect.Field field = com.jaldeza.cqcom.network.OkHttpClientUtils.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            com.squareup.okhttp.Dispatcher calls = ((com.squareup.okhttp.OkHttpClient) field.get(null)).getDispatcher();
            long end = System.currentTimeMillis() + 5000;
            // quiet twice in a row: an answer's work on the main thread may send the next request
            for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
                settle(100);
                quiet = calls.getRunningCallCount() + calls.getQueuedCallCount() > 0 ? 0 : quiet + 1;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen while the server holds its answer and closes it as that answer reaches the main thread. */
    public static void leaveAsAnswerArrives(Class<? extends Activity> type, Intent open) throws InterruptedException {
        ActivityController<? extends Activity> screen;
        synchronized (server) { // the server holds its answer while the screen opens
            screen = Robolectric.buildActivity(type, open).setup();
        }
        for (long end = System.currentTimeMillis() + 5000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) Thread.sleep(10);
        screen.pause().stop().destroy(); // the user leaves as the answer reaches the screen
        settle(300);
    }

    /** Opens the screen against a server that takes the request and answers nothing, closes it, then lets that request fail. */
    public static void leaveWhileLoading(Class<? extends Activity> type, Intent open) throws IOException {
        String address = System.getProperty("cqcom.server");
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("cqcom.server", "http://127.0.0.1:" + silent.getLocalPort());
            Robolectric.buildActivity(type, open).setup().pause().stop().destroy(); // the user leaves while it loads
        } finally {
            System.setProperty("cqcom.server", address);
        }
        settle(1000); // the connection drops: the request fails after the screen has closed
    }

    /** Runs the main looper (and its delayed messages) while background requests come back. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }
}
