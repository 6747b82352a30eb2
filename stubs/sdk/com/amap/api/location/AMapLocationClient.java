package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map vendor's location client (the location SDK is not served by any registry). It has no GPS or network fix: the position is the
 * setting, the system properties app.latitude and app.longitude (and app.city for the address), which a
 * test may set too. startLocation delivers it on the main thread after the call returns, once with
 * setOnceLocation(true), else every 2 s until stopLocation. Without the setting the fix is 0, 0 and no
 * city, as a failed fix.
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option.isNeedAddress()));
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    /**
     * The context is ignored here, unlike the SDK's client, which uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    private static AMapLocation currentLocation(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("app.latitude", "0")));
        location.setLongitude(Double.parseDouble(System.getProperty("app.longitude", "0")));
        if (needAddress) {
            location.setCity(System.getProperty("app.city"));
        }
        return location;
    }
}
