/*
 * Wraps the Umeng analytics SDK. It has a singleton init that configures the SDK against
 * App.context with automatic page collection, and it reads the UMENG_CHANNEL manifest meta-data.
 * It also has two helpers that send an event, adding one attribute only when its value is
 * non-empty.
 */
package app.util.analytics;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.elnera.social.miyuan.App;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：友盟工具类
 */
public class Analytics {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile Analytics instance;

    public static Analytics getInstance(){
        if (instance == null){
            synchronized (Analytics.class){
                if (instance == null){
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }


    /**
     * 初始化
     */
    public void init(){
        UMConfigure.setLogEnabled(false);
        //应用信息统计所必须的最基本的SDK，业务组件库必须引入
        UMConfigure.init(App.context, UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置页面收集、统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //将MobclickAgent的调用限制在调用了UMConfigure.init()的进程内
        UMConfigure.setProcessEvent(true);
    }

    /**
     * 读取AndroidManifest.xml中名为UMENG_CHANNEL的meta-data作为渠道标识，读取不到时返回"Test"
     */
    public static String getChannel(Application app) {
        // A null application returns null, not the Test fallback.
        if (app == null){
            return null;
        }
        String channel = null;
        try {
            PackageManager pm = app.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    // Concatenating with an empty string turns any value into text; a missing key
                    // becomes the string null, which is not empty and so skips the Test fallback
                    // below.
                    channel = ai.metaData.get("UMENG_CHANNEL") + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Test is used when there is no meta-data bundle or when the package lookup throws.
        if (TextUtils.isEmpty(channel)){
            channel = "Test";
        }
        return channel;
    }


    public static void onEventWithGender(String id,String gender){
        Map<String,String> map = new HashMap<>();
        // The gender attribute is added only for non-empty values, so a null or empty gender
        // leaves the map empty.
        if (!StringUtils.isEmpty(gender)) {
            map.put("gender", gender);
        }
        // An empty map picks the onEvent overload without attributes, so the event is sent with no
        // attributes at all.
        if (map.size() == 0){
            MobclickAgent.onEvent(App.context,id);
        }else {
            MobclickAgent.onEvent(App.context,id,map);
        }
    }

    public static void onEventWithChannel(String id,String channel){
        Map<String,String> map = new HashMap<>();
        // The same rule applies to channel: a null or empty value sends the bare event through the
        // overload without a map.
        if (!StringUtils.isEmpty(channel)) {
            map.put("channel", channel);
        }
        if (map.size() == 0){
            MobclickAgent.onEvent(App.context,id);
        }else {
            MobclickAgent.onEvent(App.context,id,map);
        }
    }
}
