/*
 * Process-wide wrapper around one AMap location client set for a single high-accuracy fix that
 * includes address data. init must run before startLocation, which fills the client field.
 * startLocation then registers a listener and starts the request.
 */
package app.map.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位
 */
public class LocationHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile LocationHelper instance;

    public static LocationHelper getInstance(){
        if (instance == null){
            synchronized (LocationHelper.class){
                if (instance == null){
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }
    public AMapLocationClient client = null;
    //声明定位回调监听器
    public AMapLocationListener listener;
    /**
     * Replaces client on each call; calling startLocation before any init hits a null client and
     * throws NullPointerException.
     */
    public void init(Context context){
        //初始化定位
        client = new AMapLocationClient(context);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // A once-only option yields one fix per startLocation call, with address fields filled in.
        mOption.setOnceLocation(true);
        mOption.setNeedAddress(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        if (null != client) {
            client.setLocationOption(mOption);
            // Leaves the client idle after configuration; locating begins only in startLocation.
            client.stopLocation();
        }
    }


    /**
     * Each call overwrites the stored listener and starts a new single fix, so only the latest
     * listener gets results.
     */
    public void startLocation(AMapLocationListener listener){
        this.listener = listener;
        //设置定位回调监听
        client.setLocationListener(this.listener);
        //启动定位
        client.startLocation();
    }




}
