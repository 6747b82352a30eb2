package com.amap.api.location;

/**
 * Stand-in for the map vendor's location callback (the location SDK is not served by any registry).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
