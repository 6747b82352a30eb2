/*
 * Decides whether a payment request may go ahead and prepares it for the payment screen.
 * checkEnvironment runs its gates in a fixed order: initialization, main thread, manifest
 * permissions, request conversion, channel sub-packages, installed clients and the native library.
 * It returns false at the first gate that fails, usually after a toast, a log line or an error
 * report. The results go into the shared PluginState from PluginStateHolder and into the global
 * AppContext, so gates already passed can be skipped on later calls. startPayActivity reads the
 * requestParams and preSignStr fields that a successful check leaves behind.
 */
package app.pay.env;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import app.pay.plugin.common.AppContext;
import app.pay.request.PayChannel;
import app.pay.result.ErrorCode;
import app.pay.plugin.core.loader.SoLoaderHolder;
import app.pay.plugin.core.loader.SoLoaderState;
import app.pay.plugin.core.report.EventReporter;
import app.pay.plugin.core.state.PluginState;
import app.pay.plugin.core.state.PluginStateHolder;
import app.pay.plugin.device.constants.MobileOperator;
import app.pay.plugin.device.constants.Platform;
import app.pay.plugin.device.constants.RootStatus;
import app.pay.plugin.device.util.DeviceInfo;
import app.callback.PayCallback;
import app.log.Logger;

import app.permission.PermissionChecker;
import app.permission.PermissionCheckerHolder;
import app.request.result.PayResult;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.PayMethodActivity;
import com.ipaynow.plugin.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayEnvChecker implements
        PayCallback {
    /**
     * Set by checkEnvironment, either by converting a string request or by taking a RequestParams
     * object as is. startPayActivity reads it.
     */
    public RequestParams requestParams;
    /**
     * Holds the raw request string, and is set only when the request arrives as a String. It is
     * not cleared when a RequestParams object is passed, so it keeps any value from an earlier
     * call.
     */
    public String preSignStr;


    /**
     * 执行环境检查
     *
     * @param context Android应用上下文环境
     * @param object  需要进行转换的请求信息,可以是键值对字符串,也可以为RequestParams类型
     * @return <code>true</code>表示通过,可以执行后续步骤,<code>false</code>表示未通过,不能执行后续步骤
     */
    public final boolean checkEnvironment(Context context, Object object) {
        // Both objects come from static holders and are shared with the rest of the plugin.
        PermissionChecker checker = PermissionCheckerHolder.checker;
        PluginState pluginState = PluginStateHolder.state;
        pluginState.reset();

        // Stored globally before any gate runs, because get(), the client check and
        // startPayActivity all read the context from AppContext.
        AppContext.context = context;

        // This failure writes to Log directly and shows no toast, because it happens before the
        // plugin is usable.
        if (!pluginState.initialized) {
            Log.e("ipaynow", "未进行插件初始化");
            return false;
        }
        Logger.info("SDK开始进行环境检查");
        // 主线程验证
        if (!pluginState.mainThreadChecked) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Toast.makeText(get(), "请传入请在主线程调用插件", Toast.LENGTH_LONG).show();
                Logger.error("主线程调用验证失败");
                pluginState.mainThreadChecked = false;
                return false;
            } else {
                Logger.info("主线程调用验证成功");
                pluginState.mainThreadChecked = true;
            }
        }
        // 校验权限
        if (!pluginState.permissionChecked) {
            if (!checker.hasRequiredPermissions(context)) {
                Toast.makeText(get(), "请传入请在AndroidManifest中添加所需权限", Toast.LENGTH_LONG).show();
                Logger.error("权限验证校验失败");
                pluginState.permissionChecked = false;
                return false;

            } else {
                Logger.info("权限验证校验成功");
                pluginState.permissionChecked = true;
            }
        }
        // 解析键值对请求串
        if (object instanceof String) {
            String requestString = (String) object;

            RequestParams rp = new RequestParams();
            try {
                HashMap<String, String> map = StringUtils.parseFormString(requestString, true);
                for (Field field : rp.getClass().getDeclaredFields()) {
                    String name = field.getName();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (StringUtils.isEquals(name, entry.getKey())) {
                            field.set(rp, entry.getValue());
                        }
                    }
                }
            } catch (Throwable e) {
                rp = null;
            }
            this.requestParams = rp;
            // A missing or blank mhtOrderAmt counts as a conversion failure, even when the other
            // fields were filled.
            if (requestParams == null || StringUtils.isBlank(requestParams.mhtOrderAmt)) {
                Toast.makeText(get(), "支付信息解析失败", Toast.LENGTH_LONG).show();
                Logger.error("请求串转换失败");
                return false;
            }
            this.preSignStr = requestString;
            Logger.info("请求串转换成功");
        }
        // 验证RequestParams类型
        if (object instanceof RequestParams) {
            this.requestParams = (RequestParams) object;
        }
        pluginState.requestParams = this.requestParams;
        PluginStateHolder.state.setVersion(this.requestParams.version);
        if ("13".equals(this.requestParams.payChannelType)) {
            context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        }
        // 构建设备信息
        if (pluginState.deviceInfoJson == null) {
            RequestParams param = this.requestParams;
            String appId = param.appId;
            String channelType = param.payChannelType;
            String systemType = Platform.ANDROID.value;
            String tMSI = "";
            String wifiMAC = "";
            String deviceInfoInner = "";
            String version = "";
            String resolution = "";
            String density = "";
            String networkType = "";
            String carrier = "";
            String rootStatus = "";
            String appName = "";
            String appVersion = "";
            String signature = "";
            String ip = "";
            String packageName = "";
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                tMSI = manager.getDeviceId();
            } catch (Exception e) {
            }
            try {
                WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifi = manager.getConnectionInfo();
                wifiMAC = wifi.getMacAddress();
            } catch (Exception e) {
            }
            try {
                deviceInfoInner = Build.MANUFACTURER + "|" + Build.MODEL;
            } catch (Exception e) {
            }
            try {
                version = Build.VERSION.RELEASE;
            } catch (Exception e) {
            }
            try {
                resolution = DeviceInfo.screenResolution(context);
            } catch (Exception e) {
            }
            try {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(dm);
                density = String.valueOf(dm.density);
            } catch (Exception e) {
            }
            try {
                networkType = DeviceInfo.networkType(context);
            } catch (Exception e) {
            }
            try {
                carrier = DeviceInfo.mobileOperator(context).value;
            } catch (Exception e) {
                // If the operator lookup throws, carrier falls back to a fixed constant instead of
                // staying empty.
                carrier = MobileOperator.LIANTONG.value;
            }
            try {
                rootStatus = DeviceInfo.rootStatus().value;
            } catch (Exception e) {
                // If root detection throws, the device is reported with the fixed unrooted value.
                rootStatus = RootStatus.UNROOT.value;
            }
            try {
                appName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).applicationInfo
                        .loadLabel(context.getPackageManager()).toString();
            } catch (Exception e) {
            }
            try {
                appVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            try {
                signature = DeviceInfo.appSignature(context);
            } catch (Exception e) {
            }
            try {
                ip = DeviceInfo.appIp(context);
            } catch (Exception e) {
            }
            try {
                packageName = context.getPackageName();
            } catch (Exception e) {
            }
            // If any put throws, deviceInfo2 stays an empty string. That value is still non-null,
            // so later calls do not rebuild it.
            String deviceInfo2 = "";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appId", appId);
                jsonObject.put("appIp", ip);
                jsonObject.put("appName", appName);
                jsonObject.put("appPackage", packageName);
                jsonObject.put("appSignature", signature);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("channelType", channelType);
                jsonObject.put("mobileType", carrier);
                jsonObject.put("networkType", networkType);
                jsonObject.put("phoneDeviceinfo", deviceInfoInner);
                jsonObject.put("phoneMacaddr", wifiMAC);
                jsonObject.put("phoneOsVersion", version);
                jsonObject.put("phoneSystem", systemType);
                jsonObject.put("phoneUniquekey", tMSI);
                jsonObject.put("pluginType", channelType);
                // The plugin version is fixed here and is not read from the request.
                jsonObject.put("pluginVersion", "2.0.0");
                jsonObject.put("rootFlag", rootStatus);
                jsonObject.put("screenDensity", density);
                jsonObject.put("screenResolution", resolution);
                deviceInfo2 = jsonObject.toString();
            } catch (JSONException e) {
            }
            pluginState.deviceInfoJson = deviceInfo2;
        }
        // 校验支付通道相关类库
        String payChannelType = this.requestParams.payChannelType;

        PluginState info = PluginStateHolder.state;
        boolean emptyChannelType = StringUtils.isBlank(payChannelType);
        boolean checkResult = true;
        try {
            Class.forName("com.baidu.paysdk.api.BaiduPay");
        } catch (ClassNotFoundException e) {
            info.setBaiduPayEnabled(false);
            if (StringUtils.isEquals(PayChannel.BAIDU_PAY.code, payChannelType)) {
                checkResult = false;
            }
        }
        try {
            Class.forName("com.ipaynow.plugin.inner_plugin.qqwp.activity.QQWapPayActivity");
        } catch (ClassNotFoundException e) {
            info.setQqPayEnabled(false);
            if (StringUtils.isEquals(PayChannel.QQ_PAY.code, payChannelType)) {
                checkResult = false;
            }
        }
        try {
            Class.forName("com.unionpay.UPPayAssistEx");
        } catch (ClassNotFoundException e) {
            info.setUnionPayEnabled(false);
            if (StringUtils.isEquals(PayChannel.UPMP.code, payChannelType)) {
                checkResult = false;
            }
        }
        // Both conditions must hold: a channel was named, and one of the probes above failed for
        // that same channel.
        if (!emptyChannelType && !checkResult) {
            Toast.makeText(get(), "未添加该支付渠道子包", Toast.LENGTH_LONG).show();
            EventReporter.instance.reportError(ErrorCode.PE012.name(), ErrorCode.PE012.code);
            Logger.info("未添加" + requestParams.payChannelType + "渠道子包");
            return false;
        }
        // 校验微信客户端
        Context context_ = AppContext.context;
        boolean wxIsInstalled;
        // Presence is shown by getPackageInfo returning. A missing package throws
        // NameNotFoundException, which is mapped to false.
        try {
            wxIsInstalled = context_.getPackageManager()
                    .getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES) != null;
        } catch (PackageManager.NameNotFoundException e) {
            wxIsInstalled = false;
        }

        // The client requirement applies only when checkClientInstalled is set. Only the two
        // channel codes below fail; every other channel continues.
        if (!wxIsInstalled && pluginState.checkClientInstalled) {
            if (PayChannel.WECHAT_WAPORBANK_PAY.code.equals(requestParams.payChannelType)
                    || PayChannel.WECHAT_PLUGIN_PAY.code.equals(requestParams.payChannelType)) {
                EventReporter.instance.reportError(ErrorCode.PE007.name(), ErrorCode.PE007.code);
                Logger.info("微信客户端未安装");
                return false;
            }
            StringUtils.isBlank(requestParams.payChannelType);
        } else {
            Logger.info("微信客户端已安装");
        }
        // 校验QQ客户端
        List<PackageInfo> infoList = context.getPackageManager().getInstalledPackages(0);
        boolean qqIsInstalled = false;
        for (int i = 0; i < infoList.size(); i++) {
            PackageInfo info2 = infoList.get(i);
            if (info2.packageName.equalsIgnoreCase("com.tencent.mobileqq")) {
                qqIsInstalled = true;
                Logger.error("已安装QQ客户端");
                break;
            }
        }
        // Like the gate above, this one applies only when checkClientInstalled is set, and only
        // the one channel code fails.
        if (!qqIsInstalled && pluginState.checkClientInstalled) {
            if (PayChannel.QQ_PAY.code.equals(requestParams.payChannelType)) {
                Toast.makeText(get(), "QQ客户端未安装", Toast.LENGTH_LONG).show();
                EventReporter.instance.reportError(ErrorCode.PE007.name(), ErrorCode.PE007.code);
                Logger.info("QQ客户端未安装");
                return false;
            }
            StringUtils.isBlank(requestParams.payChannelType);
        }
        // 加载动态库
        if (!pluginState.soLoaded) {
            SoLoaderState state = SoLoaderHolder.state;
            boolean success = false;
            try {
                System.loadLibrary("plugin_phone");
                success = true;
            } catch (Throwable throwable) {
                String error = throwable.getMessage();
                Log.e("so_error", error);
                success = false;
            }
            if (!success) {
                Toast.makeText(get(), "加载动态库失败", Toast.LENGTH_LONG).show();
                pluginState.soLoaded = false;
                Logger.info("SDK加载动态库失败");
                return false;
            }
        }
        // Reaching this point means the library was loaded in this call or in an earlier one.
        pluginState.soLoaded = true;
        // 校验成功
        pluginState.requestParams = requestParams;
        Logger.info("SDK环境检查完毕");
        return true;
    }

    /**
     * 启动PayMethodActivity并传入请求参数
     */
    public final void startPayActivity() {
        // This should follow a checkEnvironment call that returned true, since it reads
        // requestParams and preSignStr as that call left them. When the request came as an object,
        // preSignStr may be null.
        Logger.info("SDK准备启动PayMethodActivity");
        RequestParams requestParams = this.requestParams;
        String preSignStr = this.preSignStr;

        // The activity receives both values through the extras keys REQUEST_PARAMS and
        // PRE_SIGN_STR. It is started from the global context, not from a caller-supplied one.
        Intent intent = new Intent(AppContext.context, PayMethodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_PARAMS", requestParams);
        bundle.putString("PRE_SIGN_STR", preSignStr);
        intent.putExtras(bundle);
        AppContext.context.startActivity(intent);
    }

    @Override
    public final void onResult(PayResult result) {

    }

    // 取全局上下文,为空时记录日志
    private static Context get() {
        // A null context is logged and then returned as is, so callers get null.
        Context context = AppContext.context;
        if (context == null) {
            Logger.error("Context为空");
        }
        return context;
    }


}
