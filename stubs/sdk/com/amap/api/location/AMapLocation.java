package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the map vendor's location fix (the location SDK is not served by any registry): a Location with the city it lies in.
 */
public class AMapLocation extends Location {
    /**
     * Only the city is kept, while the SDK's fix also carries address fields and an error code.
     */
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
