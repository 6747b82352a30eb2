/*
 * Runs paged asynchronous AMap POI searches and forwards the found items to a single callback. A
 * keyword search is limited only by cityCode. A search without a keyword passes defaultCityCode as
 * the query's second argument and is bounded to 1000 m around latitude and longitude. Callers set
 * listener, cityCode and the coordinates on the fields before calling searchPoi.
 */
package app.map.location;

import android.content.Context;
import android.text.TextUtils;

import timber.log.Timber;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

/**
 * poi 搜索
 */
public class PoiSearcher implements PoiSearch.OnPoiSearchListener{

    public interface PoiResultCallback{
        void onPoisFound(ArrayList<PoiItem> pois);
    }

    public PoiResultCallback listener;

    /**
     * Used only for searches without a keyword, as the second argument of PoiSearch.Query.
     */
    public String defaultCityCode = "120000";

    public String cityCode;

    /**
     * Must be set before a search without a keyword; both default to 0.0.
     */
    public double latitude;
    public double longitude;

    public Context context;
    public PoiSearcher(Context context){
        this.context = context;
    }

    /**
     * num is the page index and pageSize the results per page; results arrive later through
     * onPoiSearched, not as a return value.
     */
    public void searchPoi(int num,int pageSize,String keyWord){
        Timber.d("搜索num："+num+"keyWord:"+keyWord +"cityCode:"+cityCode);
        PoiSearch.Query query;
        if (!TextUtils.isEmpty(keyWord)){
            query = new PoiSearch.Query(keyWord, "", cityCode);
        }else {
            // 未输入关键字，则按照当前经纬度搜索
            query = new PoiSearch.Query("", defaultCityCode, cityCode);
        }
        query.setPageSize(pageSize);
        query.setPageNum(num);
        PoiSearch poiSearch = new PoiSearch(context, query);

        // Only a keyword-less search gets the circular bound, with a 1000 m radius around the
        // stored coordinates.
        if (TextUtils.isEmpty(keyWord)){
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude),1000);
            poiSearch.setBound(searchBound);
        }

        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();


    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        // Only error code 1000 forwards results; any other code drops them without calling the
        // listener.
        if (errorCode == 1000) {
            if (null != listener) {
                listener.onPoisFound(result.getPois());
            }
        }
    }



    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
