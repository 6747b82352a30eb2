/*
 * Hands the third-party push token stored on the singleton to the Tencent IM offline push manager.
 * The device is classified by Build.BRAND and Build.MANUFACTURER, plus AppUtils.isHuawei. Each
 * vendor branch pairs the token with its own business id in a V2TIMOfflinePushConfig. Outside code
 * must set token on the singleton before calling setPushToken. The result of the request is only
 * logged.
 */
package app.im.push;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import app.util2.AppUtils;

public class OfflinePushHelper {
    public static OfflinePushHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder creates INSTANCE when it is first loaded, which is the first getInstance call; the
     * JVM's class initialization makes that creation happen once across threads.
     */
    public static class Holder {
        public static final OfflinePushHelper INSTANCE = new OfflinePushHelper();
    }

    /**
     * Empty until outside code stores the vendor token here; setPushToken returns early while it
     * is null or empty.
     */
    public String token;

    /**
     * 注册第三方厂商成功之后，调用此方法将token设置给腾讯云
     */
    public void setPushToken() {

        // Reads the singleton's field rather than this one, so calling the method on any other
        // instance still uses the singleton's token.
        final String token = Holder.INSTANCE.token;
        if (TextUtils.isEmpty(token)) {
            Log.i(getTag(), "setPushTokenToTIM third token is empty");
            return;
        }
        // Branches are tried in order and the first match wins, so a device that is both a Xiaomi
        // brand and passes isHuawei takes the Xiaomi id.
        if ("xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(14656L, token);
            // Each callback only logs; on failure the error code is logged and desc is dropped.
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(getTag(), "setOfflinePushToken success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(getTag(), "setOfflinePushToken err code = " + code);
                }
            });
        } else if (AppUtils.isHuawei()) {
            //华为离线推送
            V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(14663L, token);
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(getTag(), "setOfflinePushToken success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(getTag(), "setOfflinePushToken err code = " + code);
                }
            });
        } else if ("meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER)|| "22c4185e".equalsIgnoreCase(Build.BRAND)) {
            // This branch also matches one extra literal brand string, and it passes business id 0
            // rather than a vendor-specific id.
            V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(0L, token);
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(getTag(), "setOfflinePushToken success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(getTag(), "setOfflinePushToken err code = " + code);
                }
            });
        } else if ("oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(14658L, token);
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(getTag(), "setOfflinePushToken success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(getTag(), "setOfflinePushToken err code = " + code);
                }
            });
        } else if ("vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            // A device matching none of the branches gets no push config and no log line.
            V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(14649L, token);
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(getTag(), "setOfflinePushToken success");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e(getTag(), "setOfflinePushToken err code = " + code);
                }
            });
        }
    }

    /**
     * Every log line in this class uses this constant tag.
     */
    public static String getTag() {
        return "a";
    }
}
