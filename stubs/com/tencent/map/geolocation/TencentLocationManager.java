// Stand-in for Tencent location (a device): reports the position set in the system properties cqcom.location.lat / cqcom.location.lng, once per request, on the given looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Map<TencentLocationListener, Handler> requests = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** The device's position: latitude, longitude. */
    public static double[] position() {
        return new double[]{Double.parseDouble(System.getProperty("cqcom.location.lat", "29.5576")),
                Double.parseDouble(System.getProperty("cqcom.location.lng", "106.5772"))};
    }

    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper);
        requests.put(listener, handler);
        handler.post(() -> {
            synchronized (this) {
                if (requests.remove(listener) != handler) return;
            }
            double[] p = position();
            TencentLocation location = new TencentLocation(p[0], p[1]);
            // Without an address the fix is reported as failed, as a device without network lookup would.
            if (location.hasAddress()) {
                listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(location, 404, "no address for this position");
            }
        });
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        requests.remove(listener);
    }
}
