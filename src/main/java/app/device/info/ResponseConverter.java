package app.device.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.browse.MediaBrowser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.media.MediaBrowserService;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Property;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import sdk.services.core.common.util.AppInfoUtils;
import sdk.services.core.common.util.CryptoUtils;
import sdk.services.core.common.util.DeviceInfoPayload;
import sdk.services.core.common.util.DeviceUtils;
import sdk.services.core.common.util.ErrorReporter;
import sdk.services.core.common.util.ExtrasSource;
import sdk.services.core.common.util.FeatureFlags;
import sdk.services.core.common.util.RsaUtils;
import sdk.services.core.common.util.SdkErrorLog;
import sdk.services.core.common.util.StatRecord;
import sdk.services.core.common.util.StatSender;

import sdk.payment.checkout.codec.TextCodec;
import sdk.payment.checkout.core.EnvConfig;
import sdk.payment.checkout.core.ResultStatus;
import sdk.payment.checkout.core.stats.BizRecord;
import sdk.payment.checkout.core.stats.BizStatistics;
import sdk.payment.checkout.core.stats.RecordUploadTask;
import sdk.payment.extras.base.debug.DebugLog;
import sdk.payment.extras.json.writer.JsonConverter;
import sdk.payment.foundation.utils.logging.log.SdkLog;
import sdk.payment.identity.api.TokenApi;
import sdk.payment.security.params.AppParams;
import sdk.payment.security.params.DeviceParams;
import sdk.payment.security.params.UserParams;
import startup.StartupSource;
import storage.SecureStorage;
import sdk.payment.security.store.ClientInfo;
import sdk.payment.security.store.DeviceFeature;
import sdk.payment.security.store.DeviceIdRecord;
import sdk.payment.security.store.DeviceIdRecordV4;
import sdk.payment.security.store.DeviceIdStore;
import sdk.payment.security.store.DeviceIdStoreV4;
import sdk.payment.security.store.OpenApiStore;
import sdk.payment.security.token.AppContext;
import sdk.payment.security.trace.LogGuard;
import sdk.payment.toolkit.common.base.crypto.cipher.StringCipher;
import sdk.payment.toolkit.common.base.info.AppInfo;
import sdk.payment.toolkit.common.base.info.DeviceInfo;
import sdk.payment.toolkit.common.base.info.EnvironmentChecks;
import sdk.payment.toolkit.common.base.log.LogRecord;
import sdk.payment.toolkit.common.base.log.LogWriter;
import sdk.payment.toolkit.common.base.net.RpcClients;
import sdk.payment.toolkit.common.base.net.rpc.RpcService;
import sdk.payment.toolkit.common.base.net.rpc.RpcServiceImpl;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResponseConverter {
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    public static boolean barrierMethodsFetched;
    public static String cachedText;
    public static BizRecord pendingRecord;
    public static StatRecord statRecord;

    public static RpcService getDeviceFeatureStore(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (RpcServiceImpl.instance == null) {
            RpcServiceImpl.client = RpcClients.create(context, str);
            RpcServiceImpl.instance = new RpcServiceImpl();
        }
        return RpcServiceImpl.instance;
    }

    public static Map<String, String> buildAppParams(Context context, Map<String, String> map) {
        Map<String, String> hashMap;
        synchronized (AppParams.class) {
            String orDefault = getOrDefault(map, "appchannel", "");
            hashMap = new HashMap<>();
            hashMap.put("AA1", context.getPackageName());
            AppInfo appInfo = AppInfo.instance;
            String versionName = "0.0.0";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16).versionName;
            } catch (Exception e) {
            }
            hashMap.put("AA2", versionName);
            hashMap.put("AA3", "APPSecuritySDK-ALIPAY");
            hashMap.put("AA4", "3.2.2-20180331");
            hashMap.put("AA6", orDefault);
        }
        return hashMap;
    }

    public static String toHexLower(byte[] bArr) {
        String str = "";
        for (int i2 = 0; i2 < bArr.length; i2++) {
            String hexString = Integer.toHexString(bArr[i2] & 255);
            if (hexString.length() == 1) {
                str = str + "0" + hexString;
            } else {
                str = str + hexString;
            }
        }
        return str.toLowerCase();
    }

    public static String clearSystemConfig(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable unused) {
        }
        String str2 = "";
        if (isBlankString("")) {
            String relativePath = ".SystemConfig" + File.separator + str;
            try {
                if (isExternalStorageReady()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), relativePath);
                    if (file.exists()) {
                        file.delete();
                        return str2;
                    }
                }
            } catch (Exception unused2) {
            }
            str2 = null;
        }
        return str2;
    }

    public static String md5Encoded(String str) {
        byte[] bArr;
        if (str == null) {
            return null;
        }
        try {
            bArr = md5Bytes(str);
        } catch (Throwable th) {
            ErrorReporter.report(th, "MD5", "gmb");
            bArr = new byte[0];
        }
        return CryptoUtils.bytesToString(bArr);
    }

    public static Map<String, String> parseResultMemo(String str) {
        String[] split = str.split(";");
        Map<String, String> hashMap = new HashMap<>();
        for (String str2 : split) {
            String substring = str2.substring(0, str2.indexOf("={"));
            String marker = substring + "={";
            int indexOf = str2.indexOf(marker);
            hashMap.put(substring, str2.substring(marker.length() + indexOf, str2.lastIndexOf("}")));
        }
        return hashMap;
    }

    public static int getScreenBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), "screen_brightness");
        } catch (Exception e2) {
            SdkLog.error(e2.toString());
            return 255;
        }
    }

    public static float getScreenAspectRatio(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int i2 = displayMetrics.widthPixels;
        int i3 = displayMetrics.heightPixels;
        DebugLog.log("Screen---Width = " + i2 + " Height = " + i3 + " densityDpi = " + displayMetrics.densityDpi);
        Point point = new Point(i2, i3);
        return ((float) point.y) / ((float) point.x);
    }

    public static boolean isDebuggable(Context context) {
        try {
            if ((context.getPackageManager().getApplicationInfo(context.getPackageName(), 16384).flags & 2) != 0) {
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getAllNetworkInfo();
        if (allNetworkInfo == null) {
            return false;
        }
        for (NetworkInfo networkInfo : allNetworkInfo) {
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmptyOrNull(String str) {
        return str == null || "".equals(str.trim());
    }

    public static String getOpenApiValue(Context context, String str) {
        synchronized (OpenApiStore.class) {
            String key = "openApi" + str;
            String string = context.getSharedPreferences("openapi_file_pri", 0).getString(key, "");
            if (!isBlankString(string)) {
                String decrypted = StringCipher.decrypt(StringCipher.defaultKey(), string);
                if (isBlankString(decrypted)) {
                    return "";
                }
                return decrypted;
            }
        }
        return "";
    }

    public static Map<String, String> buildDeviceParams(Context context) {
        Map<String, String> hashMap;
        synchronized (DeviceParams.class) {
            EnvironmentChecks checks = EnvironmentChecks.instance;
            DeviceInfo deviceInfo = DeviceInfo.instance;
            hashMap = new HashMap<>();
            hashMap.put("AE1", "android");
            hashMap.put("AE2", new StringBuilder().append(EnvironmentChecks.checkAe2() ? "1" : "0").toString());
            hashMap.put("AE3", new StringBuilder().append(EnvironmentChecks.checkAe3(context) ? "1" : "0").toString());
            hashMap.put("AE4", Build.BOARD);
            hashMap.put("AE5", Build.BRAND);
            hashMap.put("AE6", Build.DEVICE);
            hashMap.put("AE7", Build.DISPLAY);
            hashMap.put("AE8", Build.VERSION.INCREMENTAL);
            hashMap.put("AE9", Build.MANUFACTURER);
            hashMap.put("AE10", Build.MODEL);
            hashMap.put("AE11", Build.PRODUCT);
            hashMap.put("AE12", Build.VERSION.RELEASE);
            hashMap.put("AE13", Build.VERSION.SDK);
            hashMap.put("AE14", Build.TAGS);
            hashMap.put("AE15", EnvironmentChecks.getAe15());
            hashMap.put("AE21", DeviceInfo.getAe21());
        }
        return hashMap;
    }

    public static Map<String, String> buildDeviceInfoMap(Context context) {
        DeviceInfo deviceInfo = DeviceInfo.instance;
        Map<String, String> hashMap = new HashMap<>();
        DeviceFeature feature;
        if (context != null) {
            String stored = SecureStorage.getEncryptedPref(context, "device_feature_prefs_name", "device_feature_prefs_key");
            if (isBlankString(stored)) {
                stored = SecureStorage.readEncryptedFileValue("device_feature_file_name", "device_feature_file_key");
            }
            if (!isBlankString(stored)) {
                try {
                    JSONObject jSONObject = new JSONObject(stored);
                    feature = new DeviceFeature();
                    feature.imei = jSONObject.getString("imei");
                    feature.imsi = jSONObject.getString("imsi");
                    feature.mac = jSONObject.getString("mac");
                    feature.bluetoothMac = jSONObject.getString("bluetoothmac");
                    feature.gsi = jSONObject.getString("gsi");
                } catch (Exception e2) {
                    logException(e2);
                    feature = null;
                }
            } else {
                feature = null;
            }
        } else {
            feature = null;
        }
        String deviceId;
        if (!DeviceInfo.lacksPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    deviceId = telephonyManager.getDeviceId();
                } else {
                    deviceId = null;
                }
            } catch (Throwable th) {
                deviceId = null;
            }
            if (deviceId == null) {
                deviceId = "";
            }
        } else {
            deviceId = "";
        }
        String subscriberId;
        if (!DeviceInfo.lacksPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    subscriberId = telephonyManager.getSubscriberId();
                } else {
                    subscriberId = "";
                }
            } catch (Throwable th) {
                subscriberId = "";
            }
            if (subscriberId == null) {
                subscriberId = "";
            }
        } else {
            subscriberId = "";
        }
        String macAddress = null;
        if (DeviceInfo.lacksPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            macAddress = "";
        } else {
            try {
                macAddress = "";
                macAddress = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getMacAddress();
                if (macAddress == null || macAddress.length() == 0 || "02:00:00:00:00:00".equals(macAddress)) {
                    macAddress = DeviceInfo.fallbackMacAddress();
                }
            } catch (Throwable th) {
            }
        }
        String bluetoothMac = null;
        if (!DeviceInfo.lacksPermission(context, "android.permission.BLUETOOTH")) {
            String address = "";
            BluetoothAdapter defaultAdapter = null;
            boolean disabled = false;
            try {
                defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter != null && !defaultAdapter.isEnabled()) {
                    disabled = true;
                } else {
                    address = defaultAdapter.getAddress();
                }
            } catch (Throwable th) {
            }
            if (!disabled) {
                if (address != null && !address.endsWith("00:00:00:00:00")) {
                    bluetoothMac = address;
                } else {
                    // the adapter hides the address, ask its service directly
                    try {
                        Field declaredField = BluetoothAdapter.class.getDeclaredField("mService");
                        declaredField.setAccessible(true);
                        Object service = declaredField.get(defaultAdapter);
                        if (service != null) {
                            Method declaredMethod = service.getClass().getDeclaredMethod("getAddress");
                            declaredMethod.setAccessible(true);
                            Object invoke = declaredMethod.invoke(service);
                            if (invoke != null && invoke instanceof String) {
                                bluetoothMac = (String) invoke;
                            }
                        }
                    } catch (Throwable th) {
                        bluetoothMac = null;
                    }
                }
            }
            if (bluetoothMac == null) {
                bluetoothMac = "";
            }
            try {
                if (bluetoothMac.length() == 0 || "02:00:00:00:00:00".equals(bluetoothMac)) {
                    bluetoothMac = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
                }
                if (bluetoothMac == null) {
                    bluetoothMac = "";
                }
            } catch (Throwable th) {
            }
        } else {
            bluetoothMac = "";
        }
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable th) {
            androidId = "";
        }
        if (androidId == null) {
            androidId = "";
        }
        if (feature != null) {
            if (isBlankString(deviceId)) {
                if (feature.imei == null) {
                    deviceId = "";
                } else {
                    deviceId = feature.imei;
                }
            }
            if (isBlankString(subscriberId)) {
                subscriberId = feature.imsi;
                if (subscriberId == null) {
                    subscriberId = "";
                }
            }
            if (isBlankString(macAddress)) {
                macAddress = feature.mac;
                if (macAddress == null) {
                    macAddress = "";
                }
            }
            if (isBlankString(bluetoothMac)) {
                bluetoothMac = feature.bluetoothMac;
                if (bluetoothMac == null) {
                    bluetoothMac = "";
                }
            }
            if (isBlankString(androidId)) {
                androidId = feature.gsi;
                if (androidId == null) {
                    androidId = "";
                }
            }
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("imei", deviceId);
            jSONObject.put("imsi", subscriberId);
            jSONObject.put("mac", macAddress == null ? "" : macAddress);
            jSONObject.put("bluetoothmac", bluetoothMac);
            jSONObject.put("gsi", androidId);
            String jSONObject2 = jSONObject.toString();
            SecureStorage.writeEncryptedFileValue("device_feature_file_name", "device_feature_file_key", jSONObject2);
            SecureStorage.putEncryptedPref(context, "device_feature_prefs_name", "device_feature_prefs_key", jSONObject2);
        } catch (Exception e2) {
            logException(e2);
        }
        hashMap.put("AD1", deviceId);
        hashMap.put("AD2", subscriberId);
        String sensorDigest;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
            if (sensorManager != null) {
                List<Sensor> sensorList = sensorManager.getSensorList(-1);
                if (sensorList != null && sensorList.size() > 0) {
                    StringBuilder sensorBuilder = new StringBuilder();
                    for (Sensor sensor : sensorList) {
                        sensorBuilder.append(sensor.getName());
                        sensorBuilder.append(sensor.getVersion());
                        sensorBuilder.append(sensor.getVendor());
                    }
                    sensorDigest = sha1HexDigest(sensorBuilder.toString());
                } else {
                    sensorDigest = null;
                }
            } else {
                sensorDigest = null;
            }
        } catch (Throwable th) {
            sensorDigest = null;
        }
        hashMap.put("AD3", sensorDigest == null ? "" : sensorDigest);
        String screenSize = "";
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenSize = Integer.toString(displayMetrics.widthPixels) + "*" + Integer.toString(displayMetrics.heightPixels);
        } catch (Throwable th) {
        }
        hashMap.put("AD5", screenSize);
        String screenWidth = "";
        try {
            screenWidth = "" + context.getResources().getDisplayMetrics().widthPixels;
        } catch (Throwable th) {
        }
        hashMap.put("AD6", screenWidth);
        String screenHeight = "";
        try {
            screenHeight = "" + context.getResources().getDisplayMetrics().heightPixels;
        } catch (Throwable th) {
        }
        hashMap.put("AD7", screenHeight);
        hashMap.put("AD8", macAddress);
        String simSerial = null;
        if (!DeviceInfo.lacksPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                simSerial = "";
                simSerial = ((TelephonyManager) context.getSystemService("phone")).getSimSerialNumber();
                if (simSerial == null || simSerial.length() == 0) {
                    simSerial = "";
                }
            } catch (Throwable th) {
            }
        } else {
            simSerial = "";
        }
        hashMap.put("AD9", simSerial);
        hashMap.put("AD10", androidId);
        String cpuSerial = "0000000000000000";
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        LineNumberReader lineNumberReader = null;
        try {
            File file = new File("/proc/cpuinfo");
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream);
            lineNumberReader = new LineNumberReader(inputStreamReader);
            for (int i2 = 1; i2 < 100; i2++) {
                String readLine = lineNumberReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (readLine.indexOf("Serial") >= 0) {
                    cpuSerial = readLine.substring(readLine.indexOf(":") + 1, readLine.length()).trim();
                    break;
                }
            }
        } catch (Throwable th) {
        } finally {
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (Throwable th) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Throwable th) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable th) {
                }
            }
        }
        if (cpuSerial == null) {
            cpuSerial = "";
        }
        hashMap.put("AD11", cpuSerial);
        hashMap.put("AD12", deviceInfo.getAd12());
        String cpuFrequency = "";
        FileReader freqFileReader = null;
        BufferedReader freqReader = null;
        try {
            freqFileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            freqReader = new BufferedReader(freqFileReader, 8192);
            String readLine = freqReader.readLine();
            if (!isBlankString(readLine)) {
                cpuFrequency = readLine.trim();
            }
        } catch (Throwable th) {
        } finally {
            if (freqReader != null) {
                try {
                    freqReader.close();
                } catch (Throwable th) {
                }
            }
            if (freqFileReader != null) {
                try {
                    freqFileReader.close();
                } catch (Throwable th) {
                }
            }
        }
        if (isBlankString(cpuFrequency)) {
            // no max frequency available, fall back to BogoMIPS
            String bogoMips = "";
            FileReader cpuFileReader = null;
            BufferedReader cpuReader = null;
            try {
                cpuFileReader = new FileReader("/proc/cpuinfo");
                cpuReader = new BufferedReader(cpuFileReader, 8192);
                while (true) {
                    String readLine = cpuReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (!isBlankString(readLine)) {
                        String[] split = readLine.split(":");
                        if (split != null && split.length > 1 && split[0].contains("BogoMIPS")) {
                            bogoMips = split[1].trim();
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                bogoMips = "";
            } finally {
                if (cpuFileReader != null) {
                    try {
                        cpuFileReader.close();
                    } catch (Throwable th) {
                    }
                }
                if (cpuReader != null) {
                    try {
                        cpuReader.close();
                    } catch (Throwable th) {
                    }
                }
            }
            cpuFrequency = bogoMips;
        }
        hashMap.put("AD13", cpuFrequency);
        long memTotal = 0L;
        FileReader memFileReader = null;
        BufferedReader memReader = null;
        try {
            memFileReader = new FileReader("/proc/meminfo");
            memReader = new BufferedReader(memFileReader, 8192);
            String readLine = memReader.readLine();
            memTotal = readLine != null ? Integer.parseInt(readLine.split("\\s+")[1]) : 0L;
        } catch (Throwable th) {
        } finally {
            if (memFileReader != null) {
                try {
                    memFileReader.close();
                } catch (Throwable th) {
                }
            }
            if (memReader != null) {
                try {
                    memReader.close();
                } catch (Throwable th) {
                }
            }
        }
        hashMap.put("AD14", String.valueOf(memTotal));
        long dataSize = 0L;
        try {
            String path = Environment.getDataDirectory().getPath();
            StatFs statFs = new StatFs(path);
            dataSize = (long) statFs.getBlockSize() * statFs.getBlockCount();
        } catch (Throwable th) {
        }
        hashMap.put("AD15", String.valueOf(dataSize));
        long externalSize;
        try {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                String path = Environment.getExternalStorageDirectory().getPath();
                StatFs statFs = new StatFs(path);
                externalSize = (long) statFs.getBlockSize() * statFs.getBlockCount();
            } else {
                externalSize = 0L;
            }
        } catch (Throwable th) {
            externalSize = 0L;
        }
        hashMap.put("AD16", String.valueOf(externalSize));
        hashMap.put("AD17", "");
        hashMap.put("AD18", bluetoothMac);
        String networkType;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                networkType = String.valueOf(telephonyManager.getNetworkType());
            } else {
                networkType = "";
            }
        } catch (Throwable th) {
            networkType = "";
        }
        hashMap.put("AD19", networkType);
        String baseband = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object instance = cls.newInstance();
            baseband = (String) cls.getMethod("get", String.class, String.class)
                    .invoke(instance, "gsm.version.baseband", "no message");
        } catch (Throwable th) {
        }
        hashMap.put("AD20", baseband == null ? "" : baseband);
        hashMap.put("AD21", "");
        hashMap.put("AD22", "");
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Throwable th) {
        }
        hashMap.put("AD23", serial == null ? "" : serial);
        JSONArray jSONArray = new JSONArray();
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
            if (sensorManager != null) {
                List<Sensor> sensorList = sensorManager.getSensorList(-1);
                if (sensorList != null && sensorList.size() > 0) {
                    for (Sensor sensor : sensorList) {
                        if (sensor != null) {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("name", sensor.getName());
                            jSONObject.put("version", sensor.getVersion());
                            jSONObject.put("vendor", sensor.getVendor());
                            jSONArray.put(jSONObject);
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        String sensorJson = jSONArray.toString();
        String compressedSensors;
        if (!isBlankString(sensorJson)) {
            try {
                byte[] bytes = sensorJson.getBytes("utf-8");
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = byteArrayInputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    gZIPOutputStream.write(buffer, 0, read);
                }
                gZIPOutputStream.flush();
                gZIPOutputStream.close();
                byte[] compressed = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                byteArrayInputStream.close();
                byte[] encode = Base64.encode(compressed, 2);
                compressedSensors = new String(encode);
            } catch (Exception e2) {
                compressedSensors = "";
            }
        } else {
            compressedSensors = "";
        }
        hashMap.put("AD24", compressedSensors);
        String networkOperatorName;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                networkOperatorName = telephonyManager.getNetworkOperatorName();
            } else {
                networkOperatorName = null;
            }
        } catch (Throwable th) {
            networkOperatorName = null;
        }
        hashMap.put("AD26", (networkOperatorName == null || "null".equals(networkOperatorName)) ? "" : networkOperatorName);
        // emulator marker files
        String emulatorFiles = "";
        try {
            StringBuilder sb = new StringBuilder();
            String[] strArr = {"/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so",
                    "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};
            sb.append(new StringBuilder().append("00").append(":").toString());
            for (int i2 = 0; i2 < 7; i2++) {
                String path = strArr[i2];
                sb.append(new File(path).exists() ? "1" : "0");
            }
            emulatorFiles = sb.toString();
        } catch (Throwable th) {
        }
        hashMap.put("AD27", emulatorFiles);
        StringBuilder fileBuilder = new StringBuilder();
        Map<String, String> fileChecks = new LinkedHashMap<>();
        fileChecks.put("/system/build.prop", "ro.product.name=sdk");
        fileChecks.put("/proc/tty/drivers", "goldfish");
        fileChecks.put("/proc/cpuinfo", "goldfish");
        fileBuilder.append(new StringBuilder().append("00").append(":").toString());
        for (String path : fileChecks.keySet()) {
            LineNumberReader checkReader = null;
            try {
                FileInputStream checkStream = new FileInputStream(path);
                InputStreamReader checkStreamReader = new InputStreamReader(checkStream);
                checkReader = new LineNumberReader(checkStreamReader);
                boolean found = false;
                while (true) {
                    String readLine = checkReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.toLowerCase().contains(fileChecks.get(path))) {
                        found = true;
                        break;
                    }
                }
                fileBuilder.append(found ? '1' : '0');
            } catch (Throwable th) {
                fileBuilder.append('0');
            } finally {
                if (checkReader != null) {
                    try {
                        checkReader.close();
                    } catch (Throwable th) {
                    }
                }
            }
        }
        hashMap.put("AD28", fileBuilder.toString());
        StringBuilder propertyBuilder = new StringBuilder();
        propertyBuilder.append(new StringBuilder().append("00").append(":").toString());
        Map<String, String> propertyChecks = new LinkedHashMap<>();
        propertyChecks.put("ro.hardware", "goldfish");
        propertyChecks.put("ro.kernel.qemu", "1");
        propertyChecks.put("ro.product.device", "generic");
        propertyChecks.put("ro.product.model", "sdk");
        propertyChecks.put("ro.product.brand", "generic");
        propertyChecks.put("ro.product.name", "sdk");
        propertyChecks.put("ro.build.fingerprint", "test-keys");
        propertyChecks.put("ro.product.manufacturer", "unknow");
        for (String key : propertyChecks.keySet()) {
            String expected = propertyChecks.get(key);
            String value = "";
            try {
                value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                        .invoke(null, key, "");
            } catch (Exception e3) {
            }
            propertyBuilder.append((value != null && value.contains(expected)) ? '1' : '0');
        }
        hashMap.put("AD29", propertyBuilder.toString());
        String[] taintClasses = {"dalvik.system.Taint"};
        StringBuilder classBuilder = new StringBuilder().append("00").append(":");
        for (int i2 = 0; i2 < 1; i2++) {
            String className = taintClasses[i2];
            try {
                Class.forName(className);
                classBuilder.append("1");
            } catch (Throwable th) {
                classBuilder.append("0");
            }
        }
        hashMap.put("AD30", classBuilder.toString());
        StringBuilder buildBuilder = new StringBuilder();
        buildBuilder.append(new StringBuilder().append("00").append(":").toString());
        Map<String, String> buildChecks = new LinkedHashMap<>();
        buildChecks.put("BRAND", "generic");
        buildChecks.put("BOARD", "unknown");
        buildChecks.put("DEVICE", "generic");
        buildChecks.put("HARDWARE", "goldfish");
        buildChecks.put("PRODUCT", "sdk");
        buildChecks.put("MODEL", "sdk");
        for (String fieldName : buildChecks.keySet()) {
            char flag;
            try {
                Field field = Build.class.getField(fieldName);
                String lowerValue = null;
                String value = (String) field.get(null);
                String expected = buildChecks.get(fieldName);
                if (value != null) {
                    lowerValue = value.toLowerCase();
                }
                if (lowerValue != null && lowerValue.contains(expected)) {
                    flag = '1';
                } else {
                    flag = '0';
                }
            } catch (Throwable th) {
                flag = '0';
            }
            buildBuilder.append(flag);
        }
        hashMap.put("AD31", buildBuilder.toString());
        hashMap.put("AD32", DeviceInfo.getAd32());
        String uptime = "";
        try {
            uptime = "" + SystemClock.elapsedRealtime();
        } catch (Throwable th) {
        }
        hashMap.put("AD33", uptime);
        String lockInfo = "";
        try {
            if (!((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure()) {
                lockInfo = "0:0";
            } else {
                String[] keyFiles = {"/data/system/password.key", "/data/system/gesture.key",
                        "/data/system/gatekeeper.password.key", "/data/system/gatekeeper.gesture.key",
                        "/data/system/gatekeeper.pattern.key"};
                long lastModified = 0L;
                for (int i2 = 0; i2 < 5; i2++) {
                    String keyFile = keyFiles[i2];
                    long modified = -1L;
                    try {
                        modified = new File(keyFile).lastModified();
                    } catch (Throwable th) {
                    }
                    lastModified = Math.max(modified, lastModified);
                }
                lockInfo = "1:" + lastModified;
            }
        } catch (Throwable th) {
        }
        hashMap.put("AD34", lockInfo);
        hashMap.put("AD35", DeviceInfo.getAd35(context));
        hashMap.put("AD36", DeviceInfo.getAd36(context));
        hashMap.put("AD37", DeviceInfo.getAd37());
        hashMap.put("AD38", DeviceInfo.getAd38());
        hashMap.put("AD39", DeviceInfo.getAd39(context));
        hashMap.put("AD40", DeviceInfo.getAd40(context));
        hashMap.put("AD41", DeviceInfo.getAd41());
        hashMap.put("AD42", DeviceInfo.getAd42());
        hashMap.put("AL3", DeviceInfo.getAl3(context));
        return hashMap;
    }

    public static String parseQuotedValue(String str) {
        String[] split = str.split("=");
        String value;
        if (split.length > 1) {
            value = split[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        } else {
            value = null;
        }
        return value;
    }

    public static String getNetworkTypeName(Context context) {
        String str = "";
        if (context == null) {
            return str;
        }
        String str2 = "wifi";
        String str3 = "3g";
        String typeName = "";
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                return str;
            }
            typeName = activeNetworkInfo.getTypeName().toLowerCase();
            if (str2.equals(typeName)) {
                return str2;
            }
        } catch (Exception e) {
            SdkLog.error("NetworkTypeUtil" + e.toString());
            return typeName;
        }
        try {
            switch (activeNetworkInfo.getSubtype()) {
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return str3;
                case 13:
                    return "4g";
                default:
                    return "2g";
            }
        } catch (Exception e) {
            SdkLog.error("NetworkTypeUtil" + e.toString());
            return "2g";
        }
    }

    public static byte[] md5Bytes(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (str == null) {
            return null;
        }
        MessageDigest instance = MessageDigest.getInstance(CryptoUtils.decode("ETUQ1"));
        instance.update(CryptoUtils.stringToBytes(str));
        return instance.digest();
    }

    public static boolean isSimpleType(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static String desCrypt(int i, String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(i, secretKeySpec);
            byte[] doFinal = instance.doFinal(i == 2 ? TextCodec.decode(str) : str.getBytes("UTF-8"));
            if (i == 2) {
                return new String(doFinal);
            }
            return TextCodec.encode(doFinal);
        } catch (Exception e) {
            return null;
        }
    }

    public static String currentTimeStampWithFlag() {
        String str = null;
        try {
            str = String.valueOf(System.currentTimeMillis());
            String str2 = !DeviceUtils.isFlagSet() ? "0" : "1";
            int length = str.length();
            str = str.substring(0, length - 2) + str2 + str.substring(length - 1);
        } catch (Throwable th) {
            ErrorReporter.report(th, "CI", "TS");
        }
        return str;
    }

    public static byte[] gunzip(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr2 = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = gZIPInputStream.read(bArr2, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                }
            }
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (Exception e2) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e3) {
                }
            }
        }
    }

    public static Object getPreferenceValue(Context context, String str, String str2, Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        if ("String".equals(simpleName)) {
            return sharedPreferences.getString(str2, (String) obj);
        }
        if ("Integer".equals(simpleName)) {
            return Integer.valueOf(sharedPreferences.getInt(str2, ((Integer) obj).intValue()));
        }
        if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(sharedPreferences.getBoolean(str2, ((Boolean) obj).booleanValue()));
        }
        if ("Float".equals(simpleName)) {
            return Float.valueOf(sharedPreferences.getFloat(str2, ((Float) obj).floatValue()));
        }
        if ("Long".equals(simpleName)) {
            return Long.valueOf(sharedPreferences.getLong(str2, ((Long) obj).longValue()));
        }
        return null;
    }

    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        throw new IllegalArgumentException("TODO");
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (z) {
            return (int) ((((float) (helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view))) / ((float) (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) * ((float) state.getItemCount()));
        }
        return state.getItemCount();
    }

    public static void storeDeviceIdentity(Context context, DeviceIdRecord record) {
        synchronized (DeviceIdStore.class) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("apdid", record.apdid);
                jSONObject.put("deviceInfoHash", record.deviceInfoHash);
                jSONObject.put("timestamp", record.timestamp);
                String jSONObject2 = jSONObject.toString();
                SecureStorage.putEncryptedPref(context, "vkeyid_profiles_v3", "deviceid", jSONObject2);
                SecureStorage.writeEncryptedFileValue("wxcasxx_v3", "wxcasxx", jSONObject2);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public static void storeDeviceIdentityV4(Context context, DeviceIdRecordV4 record) {
        synchronized (DeviceIdStoreV4.class) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("apdid", record.apdid);
                jSONObject.put("deviceInfoHash", record.deviceInfoHash);
                jSONObject.put("timestamp", record.timestamp);
                jSONObject.put("tid", record.tid);
                jSONObject.put("utdid", record.utdid);
                String jSONObject2 = jSONObject.toString();
                SecureStorage.putEncryptedPref(context, "vkeyid_profiles_v4", "key_deviceid_v4", jSONObject2);
                SecureStorage.writeEncryptedFileValue("wxcasxx_v4", "key_wxcasxx_v4", jSONObject2);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public static byte[] readAssetBytes(Context context, String str) {
        byte[] bArr = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(str);
            bArr = readStreamBytes(inputStream);
        } catch (IOException e) {
            SdkLog.logException(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        return bArr;
    }

    public static String getCiToken(Context context) {
        try {
            return RsaUtils.encode(encodeDeviceInfo(collectDeviceInfo(context, false, false)));
        } catch (Throwable th) {
            ErrorReporter.report(th, "CI", "gCXi");
            return null;
        }
    }

    public static Bitmap decodeRawBitmap(Context context, int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeStream(context.getResources().openRawResource(i), null, options);
    }

    public static void writeLog(Context context, String str, String str2, String str3) {
        synchronized (LogGuard.class) {
            String packageName = "";
            try {
                packageName = context.getPackageName();
            } catch (Throwable th) {
            }
            LogRecord logRecord = new LogRecord(Build.MODEL, packageName, "APPSecuritySDK-ALIPAY", "3.2.2-20180331", str, str2, str3);
            String str4 = context.getFilesDir().getAbsolutePath() + "/log/ap";
            Date time = Calendar.getInstance().getTime();
            LogWriter.write(str4, new SimpleDateFormat("yyyyMMdd").format(time) + ".log", logRecord.toString());
        }
    }

    // stack blur over the RGB channels, alpha is kept
    public static Bitmap fastBlur(Bitmap bitmap, int radius, boolean reuseBitmap) {
        SdkLog.debug("radius:" + radius);
        Bitmap result;
        if (reuseBitmap) {
            result = bitmap;
        } else {
            result = bitmap.copy(bitmap.getConfig(), true);
        }
        if (radius < 1) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int div = radius + radius + 1;
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        int[] minIndex = new int[Math.max(width, height)];
        int divSum = div + 1 >> 1;
        SdkLog.debug("radius:" + radius + " div:" + div + " divsum:" + divSum);
        int divSumSquared = divSum * divSum;
        int tableSize = divSumSquared * 256;
        int[] divTable = new int[tableSize];
        for (int k = 0; k < tableSize; k++) {
            divTable[k] = k / divSumSquared;
        }
        int[] stackDims = {div, 3};
        int[][] stack = (int[][]) Array.newInstance(int.class, stackDims);
        int radiusPlusOne = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOut = 0;
            int greenOut = 0;
            int blueOut = 0;
            int redIn = 0;
            int greenIn = 0;
            int blueIn = 0;
            for (int k = -radius; k <= radius; k++) {
                int pixel = pixels[Math.min(widthMax, Math.max(k, 0)) + yi];
                int[] entry = stack[k + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(k);
                redSum = entry[0] * weight + redSum;
                greenSum = entry[1] * weight + greenSum;
                blueSum = entry[2] * weight + blueSum;
                if (k > 0) {
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                } else {
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[yi] = divTable[redSum];
                greens[yi] = divTable[greenSum];
                blues[yi] = divTable[blueSum];
                redSum -= redOut;
                greenSum -= greenOut;
                blueSum -= blueOut;
                int[] entry = stack[(stackPointer - radius + div) % div];
                redOut -= entry[0];
                greenOut -= entry[1];
                blueOut -= entry[2];
                if (y == 0) {
                    minIndex[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[yw + minIndex[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                redIn += entry[0];
                greenIn += entry[1];
                blueIn += entry[2];
                redSum += redIn;
                greenSum += greenIn;
                blueSum += blueIn;
                stackPointer++;
                stackPointer %= div;
                entry = stack[stackPointer % div];
                redOut += entry[0];
                greenOut += entry[1];
                blueOut += entry[2];
                redIn -= entry[0];
                greenIn -= entry[1];
                blueIn -= entry[2];
                yi++;
            }
            yw += width;
        }
        for (int x = 0; x < width; x++) {
            int k = -radius;
            int yp = k * width;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOut = 0;
            int greenOut = 0;
            int blueOut = 0;
            int redIn = 0;
            int greenIn = 0;
            int blueIn = 0;
            for (; k <= radius; k++) {
                int index = Math.max(0, yp) + x;
                int[] entry = stack[k + radius];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = radiusPlusOne - Math.abs(k);
                redSum = reds[index] * weight + redSum;
                greenSum = greens[index] * weight + greenSum;
                blueSum = blues[index] * weight + blueSum;
                if (k > 0) {
                    redIn += entry[0];
                    greenIn += entry[1];
                    blueIn += entry[2];
                } else {
                    redOut += entry[0];
                    greenOut += entry[1];
                    blueOut += entry[2];
                }
                if (k < heightMax) {
                    yp += width;
                }
            }
            int index = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                pixels[index] = pixels[index] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                redSum -= redOut;
                greenSum -= greenOut;
                blueSum -= blueOut;
                int[] entry = stack[(stackPointer - radius + div) % div];
                redOut -= entry[0];
                greenOut -= entry[1];
                blueOut -= entry[2];
                if (x == 0) {
                    minIndex[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int source = minIndex[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                redIn += entry[0];
                greenIn += entry[1];
                blueIn += entry[2];
                redSum += redIn;
                greenSum += greenIn;
                blueSum += blueIn;
                stackPointer++;
                stackPointer %= div;
                entry = stack[stackPointer];
                redOut += entry[0];
                greenOut += entry[1];
                blueOut += entry[2];
                redIn -= entry[0];
                greenIn -= entry[1];
                blueIn -= entry[2];
                index += width;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public static Map<String, String> parseResultMap(String str) {
        ResultStatus status = ResultStatus.fromCode(ResultStatus.CANCELED.code);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("resultStatus", Integer.toString(status.code));
        hashMap.put("memo", status.memo);
        hashMap.put("result", "");
        try {
            hashMap = parseResultMemo(str);
        } catch (Throwable th) {
            logError("biz", "FormatResultEx", th);
        }
        return hashMap;
    }

    public static void closeQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                SdkLog.error(e.toString());
            }
        }
    }

    public static String getGatewayUrl(Context context) {
        if (EnvConfig.isDebug()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return "https://mobilegw.alipay.com/mgw.htm";
        }
        TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm");
        return "https://mobilegw.alipay.com/mgw.htm";
    }

    public static byte[] gzip(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] bArr2 = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(bArr2, 0, read);
            }
            gZIPOutputStream.flush();
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e2) {
                }
            }
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e3) {
                }
            }
        }
    }

    public static final byte[] readStreamBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            try {
                int read = inputStream.read(bArr, 0, 100);
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byte[] toByteArray = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    return toByteArray;
                }
            } catch (OutOfMemoryError e) {
                SdkLog.warn(e.toString());
                return null;
            }
        }
    }

    public static String buildCancelledResult() {
        ResultStatus status = ResultStatus.fromCode(ResultStatus.CANCELED.code);
        return buildResultString(status.code, status.memo, "");
    }

    public static <T> ObjectAnimator createPathAnimator(T t, Property<T, PointF> property, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ObjectAnimator.ofObject(t, property, null, path);
    }

    public static void putPreferenceValue(Context context, String str, String str2, Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if ("String".equals(simpleName)) {
            edit.putString(str2, (String) obj);
        } else if ("Integer".equals(simpleName)) {
            edit.putInt(str2, ((Integer) obj).intValue());
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(str2, ((Boolean) obj).booleanValue());
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(str2, ((Float) obj).floatValue());
        } else if ("Long".equals(simpleName)) {
            edit.putLong(str2, ((Long) obj).longValue());
        }
        edit.commit();
    }

    public static boolean isEmptyText(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) {
            return true;
        }
        return false;
    }

    public static void addPauseListenerCompat(Animator animator, AnimatorListenerAdapter animatorListenerAdapter) {
        int sdkInt = Build.VERSION.SDK_INT;
        animator.addPauseListener(animatorListenerAdapter);
    }

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z, boolean z2) {
        int i;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        if (z2) {
            i = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            i = Math.max(0, min);
        }
        if (z) {
            return Math.round(((float) i) * (((float) Math.abs(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view))) / ((float) (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) + ((float) (helper.getStartAfterPadding() - helper.getDecoratedStart(view))));
        }
        return i;
    }

    public static String buildDeviceSign(Context context, String str, String str2) {
        String str3;
        try {
            str3 = md5Encoded(DeviceUtils.getSignKey(context) + ":" + str.substring(0, str.length() - 3) + ":" + str2);
        } catch (Throwable th) {
            ErrorReporter.report(th, "CI", "Sco");
            str3 = null;
        }
        return str3;
    }

    public static void recordNetworkResponse(Context context, String str, long j, boolean z) {
        try {
            String entity = buildResponseEntity(str, j, z);
            if (entity != null && entity.length() > 0) {
                if (statRecord == null) {
                    statRecord = new StatRecord(context, "sea", "7.9.0", "O002");
                }
                statRecord.setContent(entity);
                StatSender.send(statRecord, context);
            }
        } catch (Throwable th) {
            SdkErrorLog.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static PropertyValuesHolder createMorphHolder(Property<?, PointF> property, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        return PropertyValuesHolder.ofObject(property, null, path);
    }

    public static String buildResultString(int i, String str, String str2) {
        return new StringBuilder().append("resultStatus={").append(i).append("};memo={").append(str).append("};result={").append(str2).append("}").toString();
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public static void setCanvasReorderBarrier(Canvas canvas, boolean z) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (z) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else {
            if (sdkInt == 28) {
                throw new IllegalStateException("This method doesn't work on Pie!");
            }
            if (!barrierMethodsFetched) {
                try {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    reorderBarrierMethod.setAccessible(true);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    inorderBarrierMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                barrierMethodsFetched = true;
            }
            try {
                if (z && reorderBarrierMethod != null) {
                    reorderBarrierMethod.invoke(canvas);
                }
                if (!z && inorderBarrierMethod != null) {
                    inorderBarrierMethod.invoke(canvas);
                }
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
                throw new RuntimeException(e3.getCause());
            }
        }
    }

    public static String md5Hex(String str) {
        try {
            if (isEmptyOrNull(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                stringBuilder.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void flushPendingRecord(Context context, String str) {
        synchronized (BizStatistics.class) {
            if (pendingRecord != null) {
                BizRecord record = pendingRecord;
                String content;
                if (TextUtils.isEmpty(record.events)) {
                    content = "";
                } else {
                    String[] pairs = str.split("&");
                    String outTradeNo;
                    String tradeNo;
                    if (pairs != null) {
                        outTradeNo = null;
                        tradeNo = null;
                        for (String pair : pairs) {
                            String[] keyValue = pair.split("=");
                            if (keyValue != null && keyValue.length == 2) {
                                if (keyValue[0].equalsIgnoreCase("partner")) {
                                    keyValue[1].replace("\"", "");
                                } else if (keyValue[0].equalsIgnoreCase("out_trade_no")) {
                                    outTradeNo = keyValue[1].replace("\"", "");
                                } else if (keyValue[0].equalsIgnoreCase("trade_no")) {
                                    tradeNo = keyValue[1].replace("\"", "");
                                }
                            }
                        }
                    } else {
                        outTradeNo = null;
                        tradeNo = null;
                    }
                    String encodedTradeNo = BizRecord.encode(tradeNo);
                    String encodedOutTradeNo = BizRecord.encode(outTradeNo);
                    record.orderInfo = String.format("%s,%s,-,%s,-,-,-", encodedTradeNo, encodedOutTradeNo, BizRecord.encode(encodedOutTradeNo));
                    content = String.format("[(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s)]", record.header, record.orderInfo, record.clientInfo,
                            record.deviceInfo, record.errorInfo, record.failures, record.extraInfo, record.timingInfo, record.events, record.tail);
                }
                new Thread(new RecordUploadTask(context, content)).start();
                pendingRecord = null;
            }
        }
    }

    public static String buildResponseEntity(String str, long j, boolean z) {
        try {
            return "{\"RequestPath\":\"" + str + "\",\"ResponseTime\":" + j + ",\"Success\":" + z + "}";
        } catch (Throwable th) {
            SdkErrorLog.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view));
    }

    public static Interpolator loadInterpolator(Context context, int i) throws Resources.NotFoundException {
        int sdkInt = Build.VERSION.SDK_INT;
        return AnimationUtils.loadInterpolator(context, i);
    }

    // scans backwards for the End Of Central Directory record
    public static g.s.CentralDirectory findCentralDirectory(RandomAccessFile randomAccessFile) throws IOException, ZipException {
        long length = randomAccessFile.length() - 22;
        long min = 0L;
        if (length < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        long lowest = length - 65536;
        if (lowest >= 0) {
            min = lowest;
        }
        int reverseBytes = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(length);
            if (randomAccessFile.readInt() == reverseBytes) {
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                g.s.CentralDirectory directory = new g.s.CentralDirectory();
                directory.size = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                directory.offset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                return directory;
            }
            length--;
        } while (length >= min);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static String stackTraceToString(Throwable th) {
        if (th == null) {
            return "";
        }
        for (Throwable th2 = th; th2 != null; th2 = th2.getCause()) {
            if (th2 instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static String mapToJsonString(Object obj) throws Exception {
        return JsonConverter.toJson(obj);
    }

    public static byte[] digestBytes(byte[] bArr, String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(str);
            instance.update(bArr);
            return instance.digest();
        } catch (Throwable th) {
            ErrorReporter.report(th, "MD5", "gmb");
            return null;
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        BizRecord record = pendingRecord;
        if (record == null) {
            return;
        }
        record.addError(str, str2, th);
    }

    public static void logInfo(String str, String str2, String str3) {
        BizRecord record = pendingRecord;
        if (record == null) {
            return;
        }
        record.addEvent(str, str2, str3);
    }

    public static String getFilePathFromUri(Context context, Uri uri, String str, String[] strArr) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        String path = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    public static <K, V> String mapToString(Map<K, V> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        return collectionToString(map.entrySet());
    }

    public static <T> String collectionToString(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(new StringBuilder("[size=").append(collection.size()).append(": ").toString());
        for (T obj : collection) {
            if (obj != null) {
                stringBuilder.append(obj.toString());
                stringBuilder.append(",");
            }
        }
        int lastIndexOf = stringBuilder.lastIndexOf(",");
        if (-1 != lastIndexOf) {
            stringBuilder.deleteCharAt(lastIndexOf);
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static byte[] readResourceAssetBytes(Resources resources, String str) {
        byte[] bArr = null;
        InputStream inputStream = null;
        try {
            inputStream = resources.getAssets().open(str);
            bArr = readStreamBytes(inputStream);
        } catch (IOException e) {
            SdkLog.logException(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        return bArr;
    }

    public static void recordCacheAction(Context context, String str, boolean z) {
        try {
            String entity = buildCacheRequestEntity(str, z);
            if (entity != null && entity.length() > 0) {
                StatRecord record = new StatRecord(context, "sea", "7.9.0", "O006");
                record.setContent(entity);
                StatSender.send(record, context);
            }
        } catch (Throwable th) {
            SdkErrorLog.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static String buildCacheRequestEntity(String str, boolean z) {
        try {
            String params = "";
            int indexOf = str.indexOf("?");
            int length = str.length();
            String path;
            if (indexOf > 0) {
                path = str.substring(0, indexOf);
                if (++indexOf < length) {
                    params = str.substring(indexOf);
                }
            } else {
                path = str;
            }
            return "{\"RequestPath\":\"" + path + "\",\"RequestParm\":\"" + params + "\",\"IsCacheRequest\":" + z + "}";
        } catch (Throwable th) {
            SdkErrorLog.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    public static PropertyValuesHolder createValuesHolder(TypedArray typedArray, int valueType, int fromId, int toId, String propertyName) {
        TypedValue fromValue = typedArray.peekValue(fromId);
        boolean hasFrom = fromValue != null;
        int fromType = hasFrom ? fromValue.type : 0;
        TypedValue toValue = typedArray.peekValue(toId);
        boolean hasTo = toValue != null;
        int toType = hasTo ? toValue.type : 0;
        if (valueType == 4) {
            if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
                valueType = 3;
            } else {
                valueType = 0;
            }
        }
        boolean isFloat = valueType == 0;
        PropertyValuesHolder holder = null;
        if (valueType == 2) {
            String fromString = typedArray.getString(fromId);
            String toString = typedArray.getString(toId);
            androidx.core.graphics.PathParser.PathDataNode[] nodesFrom = PathParser.createNodesFromPathData(fromString);
            androidx.core.graphics.PathParser.PathDataNode[] nodesTo = PathParser.createNodesFromPathData(toString);
            if (nodesFrom != null || nodesTo != null) {
                if (nodesFrom != null) {
                    g.y.a.a.PathDataEvaluator evaluator = new g.y.a.a.PathDataEvaluator();
                    if (nodesTo != null) {
                        if (!PathParser.canMorph(nodesFrom, nodesTo)) {
                            throw new InflateException(" Can't morph from " + fromString + " to " + toString);
                        }
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, nodesFrom, nodesTo);
                    } else {
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, new Object[]{nodesFrom});
                    }
                } else if (nodesTo != null) {
                    holder = PropertyValuesHolder.ofObject(propertyName, new g.y.a.a.PathDataEvaluator(), new Object[]{nodesTo});
                }
            }
        } else {
            androidx.vectordrawable.graphics.drawable.ArgbEvaluator evaluator;
            if (valueType == 3) {
                evaluator = androidx.vectordrawable.graphics.drawable.ArgbEvaluator.getInstance();
            } else {
                evaluator = null;
            }
            if (isFloat) {
                if (hasFrom) {
                    float dimension;
                    if (fromType == 5) {
                        dimension = typedArray.getDimension(fromId, 0.0f);
                    } else {
                        dimension = typedArray.getFloat(fromId, 0.0f);
                    }
                    if (hasTo) {
                        holder = PropertyValuesHolder.ofFloat(propertyName, dimension,
                                toType == 5 ? typedArray.getDimension(toId, 0.0f) : typedArray.getFloat(toId, 0.0f));
                    } else {
                        holder = PropertyValuesHolder.ofFloat(propertyName, dimension);
                    }
                } else {
                    holder = PropertyValuesHolder.ofFloat(propertyName,
                            toType == 5 ? typedArray.getDimension(toId, 0.0f) : typedArray.getFloat(toId, 0.0f));
                }
            } else if (hasFrom) {
                int from;
                if (fromType == 5) {
                    from = (int) typedArray.getDimension(fromId, 0.0f);
                } else if (isColorType(fromType)) {
                    from = typedArray.getColor(fromId, 0);
                } else {
                    from = typedArray.getInt(fromId, 0);
                }
                if (hasTo) {
                    int to = toType == 5 ? (int) typedArray.getDimension(toId, 0.0f)
                            : isColorType(toType) ? typedArray.getColor(toId, 0) : typedArray.getInt(toId, 0);
                    holder = PropertyValuesHolder.ofInt(propertyName, from, to);
                } else {
                    holder = PropertyValuesHolder.ofInt(propertyName, from);
                }
            } else if (hasTo) {
                int to = toType == 5 ? (int) typedArray.getDimension(toId, 0.0f)
                        : isColorType(toType) ? typedArray.getColor(toId, 0) : typedArray.getInt(toId, 0);
                holder = PropertyValuesHolder.ofInt(propertyName, to);
            }
            if (holder != null && evaluator != null) {
                holder.setEvaluator(evaluator);
            }
        }
        return holder;
    }

    public static byte[] encodeDeviceInfo(DeviceInfoPayload payload) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] result;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            writeLengthPrefixed(byteArrayOutputStream, payload.appName);
            writeLengthPrefixed(byteArrayOutputStream, payload.appVersion);
            writeLengthPrefixed(byteArrayOutputStream, payload.packageName);
            writeLengthPrefixed(byteArrayOutputStream, payload.deviceId);
            writeLengthPrefixed(byteArrayOutputStream, payload.model);
            writeLengthPrefixed(byteArrayOutputStream, payload.manufacturer);
            writeLengthPrefixed(byteArrayOutputStream, payload.device);
            writeLengthPrefixed(byteArrayOutputStream, payload.mac);
            writeLengthPrefixed(byteArrayOutputStream, payload.imsi);
            writeLengthPrefixed(byteArrayOutputStream, payload.osVersion);
            writeLengthPrefixed(byteArrayOutputStream, payload.adiu);
            writeLengthPrefixed(byteArrayOutputStream, payload.resolution);
            writeLengthPrefixed(byteArrayOutputStream, payload.networkType);
            writeLengthPrefixed(byteArrayOutputStream, payload.networkSubtype);
            writeLengthPrefixed(byteArrayOutputStream, payload.carrierName);
            writeLengthPrefixed(byteArrayOutputStream, payload.mnc);
            writeLengthPrefixed(byteArrayOutputStream, payload.wifiList);
            writeLengthPrefixed(byteArrayOutputStream, payload.bssid);
            writeLengthPrefixed(byteArrayOutputStream, payload.cellInfo);
            writeLengthPrefixed(byteArrayOutputStream, payload.cellNeighbors);
            writeLengthPrefixed(byteArrayOutputStream, payload.locationInfo);
            writeLengthPrefixed(byteArrayOutputStream, payload.simInfo);
            writeLengthPrefixed(byteArrayOutputStream, payload.channel);
            writeLengthPrefixed(byteArrayOutputStream, payload.sdkExtra);
            writeLengthPrefixed(byteArrayOutputStream, payload.extras);
            byte[] encoded = CryptoUtils.encodeBytes(byteArrayOutputStream.toByteArray());
            PublicKey publicKey = CryptoUtils.getPublicKey();
            // only the first 117 bytes are RSA encrypted, the rest is appended as is
            if (encoded.length > 117) {
                byte[] head = new byte[117];
                System.arraycopy(encoded, 0, head, 0, 117);
                byte[] encryptedHead = RsaUtils.encrypt(head, publicKey);
                result = new byte[((encoded.length + 128) - 117)];
                System.arraycopy(encryptedHead, 0, result, 0, 128);
                System.arraycopy(encoded, 117, result, 128, encoded.length - 117);
            } else {
                result = RsaUtils.encrypt(encoded, publicKey);
            }
        } catch (Throwable th) {
            try {
                ErrorReporter.report(th, "CI", "gzx");
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return result;
    }

    public static void writeLengthPrefixed(ByteArrayOutputStream byteArrayOutputStream, String str) {
        if (!TextUtils.isEmpty(str)) {
            byte length;
            if (str.getBytes().length > 255) {
                length = (byte) -1;
            } else {
                length = (byte) str.getBytes().length;
            }
            CryptoUtils.writeField(byteArrayOutputStream, length, CryptoUtils.stringToBytes(str));
            return;
        }
        CryptoUtils.writeField(byteArrayOutputStream, (byte) 0, new byte[0]);
    }

    public static DeviceInfoPayload collectDeviceInfo(Context context, boolean skipWifi, boolean allowOaid) {
        int ramSize = 0;
        DeviceInfoPayload payload = new DeviceInfoPayload((byte) 0);
        payload.appName = AppInfoUtils.getAppName(context);
        payload.appVersion = AppInfoUtils.getAppVersion(context);
        String packageName = AppInfoUtils.getPackageName(context);
        String adiuExtras = "";
        payload.packageName = packageName == null ? "" : packageName;
        payload.deviceId = DeviceUtils.getDeviceId(context);
        payload.model = Build.MODEL;
        payload.manufacturer = Build.MANUFACTURER;
        payload.device = Build.DEVICE;
        payload.mac = DeviceUtils.getMac(context);
        payload.imsi = DeviceUtils.getImsi(context);
        payload.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        payload.adiu = AppInfoUtils.getAdiu(context);
        String resolution;
        if (AppInfoUtils.resolution != null && !"".equals(AppInfoUtils.resolution)) {
            resolution = AppInfoUtils.resolution;
        } else {
            boolean noWindowManager = false;
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager == null) {
                    noWindowManager = true;
                } else {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    int widthPixels = metrics.widthPixels;
                    int heightPixels = metrics.heightPixels;
                    StringBuilder builder;
                    if (heightPixels > widthPixels) {
                        builder = new StringBuilder();
                        builder.append(widthPixels);
                        builder.append("*");
                        builder.append(heightPixels);
                    } else {
                        builder = new StringBuilder();
                        builder.append(heightPixels);
                        builder.append("*");
                        builder.append(widthPixels);
                    }
                    AppInfoUtils.resolution = builder.toString();
                }
            } catch (Throwable th) {
            }
            resolution = noWindowManager ? "" : AppInfoUtils.resolution;
        }
        payload.resolution = resolution;
        payload.networkType = "" + AppInfoUtils.getNetworkType(context);
        StringBuilder subtypeBuilder = new StringBuilder();
        int networkSubtype = -1;
        try {
            networkSubtype = AppInfoUtils.getNetworkSubtype(context);
        } catch (Throwable th) {
        }
        payload.networkSubtype = subtypeBuilder.append(networkSubtype).toString();
        String carrierName = "";
        try {
            carrierName = AppInfoUtils.getCarrierName(context);
        } catch (Throwable th) {
        }
        payload.carrierName = carrierName;
        String mnc;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() >= 3) {
                    mnc = networkOperator.substring(3);
                } else {
                    mnc = "";
                }
            } else {
                mnc = "";
            }
        } catch (Throwable th) {
            mnc = "";
        }
        payload.mnc = mnc;
        if (skipWifi) {
            payload.wifiList = "";
        } else {
            StringBuilder wifiBuilder = new StringBuilder();
            if (context != null) {
                try {
                    if (AppInfoUtils.hasPermission(context, CryptoUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF"))) {
                        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                        if (wifiManager != null && wifiManager.isWifiEnabled()) {
                            List<ScanResult> scanResults = wifiManager.getScanResults();
                            if (scanResults != null && scanResults.size() != 0) {
                                int size = scanResults.size();
                                for (int i2 = 0; i2 < size - 1; i2++) {
                                    for (int i3 = 1; i3 < size - i2; i3++) {
                                        int i4 = i3 - 1;
                                        if (scanResults.get(i4).level > scanResults.get(i3).level) {
                                            ScanResult scanResult = scanResults.get(i4);
                                            scanResults.set(i4, scanResults.get(i3));
                                            scanResults.set(i3, scanResult);
                                        }
                                    }
                                }
                                boolean first = true;
                                for (int i3 = 0; i3 < scanResults.size() && i3 < 7; i3++) {
                                    ScanResult scanResult = scanResults.get(i3);
                                    if (first) {
                                        first = false;
                                    } else {
                                        wifiBuilder.append(";");
                                    }
                                    wifiBuilder.append(scanResult.BSSID);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                }
            }
            payload.wifiList = wifiBuilder.toString();
        }
        if (skipWifi) {
            payload.bssid = "";
        } else {
            String bssid;
            if (context != null) {
                try {
                    if (AppInfoUtils.hasPermission(context, CryptoUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF"))) {
                        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                        if (wifiManager != null && wifiManager.isWifiEnabled()) {
                            bssid = wifiManager.getConnectionInfo().getBSSID();
                        } else {
                            bssid = "";
                        }
                    } else {
                        bssid = "";
                    }
                } catch (Throwable th) {
                    bssid = "";
                }
            } else {
                bssid = "";
            }
            payload.bssid = bssid;
        }
        if (skipWifi) {
            payload.cellInfo = "";
            payload.cellNeighbors = "";
        } else {
            String[] cells = {"", ""};
            payload.cellInfo = cells[0];
            payload.cellNeighbors = cells[1];
        }
        payload.channel = AppInfoUtils.channel;
        String sdkExtra = AppInfoUtils.getSdkExtra(context);
        if (!TextUtils.isEmpty(sdkExtra)) {
            payload.sdkExtra = sdkExtra;
        } else {
            payload.sdkExtra = "";
        }
        payload.extras = "aid=" + AppInfoUtils.getAndroidId(context);
        if (allowOaid && FeatureFlags.collectOaid || FeatureFlags.forceOaid) {
            String oaid = AppInfoUtils.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                payload.extras = payload.extras + "|oaid=" + oaid;
            }
        }
        String multiImeis = "";
        if (Build.VERSION.SDK_INT < 29) {
            try {
                if (!TextUtils.isEmpty(AppInfoUtils.multiImeis)) {
                    multiImeis = AppInfoUtils.multiImeis;
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    if (AppInfoUtils.phoneCount == -1) {
                        Method countMethod = CryptoUtils.findMethod(TelephonyManager.class, "UZ2V0UGhvbmVDb3VudA=", new Class[0]);
                        if (countMethod == null) {
                            AppInfoUtils.phoneCount = 0;
                        } else {
                            try {
                                AppInfoUtils.phoneCount = (Integer) countMethod.invoke(telephonyManager);
                            } catch (Throwable th) {
                                AppInfoUtils.phoneCount = 0;
                            }
                        }
                    }
                    Method slotMethod = CryptoUtils.findMethod(TelephonyManager.class, "MZ2V0SW1laQ=", int.class);
                    if (slotMethod == null) {
                        AppInfoUtils.phoneCount = 0;
                    } else {
                        StringBuilder slotBuilder = new StringBuilder();
                        try {
                            for (int i2 = 0; i2 < AppInfoUtils.phoneCount; i2++) {
                                slotBuilder.append((String) slotMethod.invoke(telephonyManager, Integer.valueOf(i2)));
                                slotBuilder.append(",");
                            }
                        } catch (Throwable th) {
                        }
                        String joined = slotBuilder.toString();
                        if (joined.length() != 0) {
                            multiImeis = joined.substring(0, joined.length() - 1);
                            AppInfoUtils.multiImeis = multiImeis;
                        } else {
                            AppInfoUtils.phoneCount = 0;
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
        if (!TextUtils.isEmpty(multiImeis)) {
            payload.extras = payload.extras + "|multiImeis=" + multiImeis;
        }
        String meid = "";
        if (Build.VERSION.SDK_INT < 29) {
            boolean noTelephony = false;
            try {
                if (!(AppInfoUtils.meid != null && !"".equals(AppInfoUtils.meid))
                        && AppInfoUtils.hasPermission(context, CryptoUtils.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    if (telephonyManager == null) {
                        noTelephony = true;
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        Method meidMethod = CryptoUtils.findMethod(telephonyManager.getClass(), "QZ2V0TWVpZA==", new Class[0]);
                        if (meidMethod != null) {
                            AppInfoUtils.meid = (String) meidMethod.invoke(telephonyManager);
                        }
                        if (AppInfoUtils.meid == null) {
                            AppInfoUtils.meid = "";
                        }
                    }
                }
            } catch (Throwable th) {
            }
            meid = noTelephony ? "" : AppInfoUtils.meid;
        }
        if (!TextUtils.isEmpty(meid)) {
            payload.extras = payload.extras + "|meid=" + meid;
        }
        payload.extras = payload.extras + "|serial=" + AppInfoUtils.getSerial(context);
        if (TextUtils.isEmpty("") && AppInfoUtils.extrasCallback != null) {
            AppInfoUtils.ExtrasCallback callback = (ExtrasSource.Provider) AppInfoUtils.extrasCallback;
            try {
                adiuExtras = callback.getExtras();
            } catch (Throwable th) {
            }
        }
        if (!TextUtils.isEmpty(adiuExtras)) {
            payload.extras = payload.extras + "|adiuExtras=" + adiuExtras;
        }
        StringBuilder storageBuilder = new StringBuilder().append(payload.extras).append("|storage=");
        long storageSize = AppInfoUtils.storageSize;
        if (storageSize == 0L) {
            try {
                StatFs rootFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                StatFs externalFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                int sdkInt = Build.VERSION.SDK_INT;
                AppInfoUtils.storageSize = rootFs.getBlockCountLong() * rootFs.getBlockSizeLong() / 1048576L
                        + externalFs.getBlockCountLong() * externalFs.getBlockSizeLong() / 1048576L;
            } catch (Throwable th) {
            }
            storageSize = AppInfoUtils.storageSize;
        }
        StringBuilder ramBuilder = storageBuilder.append(storageSize).append("|ram=");
        int cachedRam = AppInfoUtils.ramSize;
        if (cachedRam != 0) {
            ramSize = cachedRam;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                ramSize = (int) (memoryInfo.totalMem / 1024L) / 1024;
                AppInfoUtils.ramSize = ramSize;
            }
        }
        StringBuilder archBuilder = ramBuilder.append(ramSize).append("|arch=");
        String arch;
        if (!TextUtils.isEmpty(AppInfoUtils.arch)) {
            arch = AppInfoUtils.arch;
        } else {
            arch = System.getProperty("os.arch");
            AppInfoUtils.arch = arch;
        }
        payload.extras = archBuilder.append(arch).toString();
        return payload;
    }

    public static Animator createAnimatorFromXml(Context context, Resources resources, Resources.Theme theme, XmlPullParser xmlPullParser,
            AttributeSet attributeSet, AnimatorSet parent, int sequenceOrdering, float pathErrorScale) throws XmlPullParserException, IOException {
        int depth = xmlPullParser.getDepth();
        Animator animator = null;
        ArrayList<Animator> childAnimators = null;
        while (true) {
            int next = xmlPullParser.next();
            boolean gotValues = false;
            if ((next == 3 && xmlPullParser.getDepth() <= depth) || next == 1) {
                if (parent != null && childAnimators != null) {
                    Animator[] animatorArr = new Animator[childAnimators.size()];
                    int index = 0;
                    Iterator<Animator> it = childAnimators.iterator();
                    while (it.hasNext()) {
                        animatorArr[index] = it.next();
                        index++;
                    }
                    if (sequenceOrdering == 0) {
                        parent.playTogether(animatorArr);
                    } else {
                        parent.playSequentially(animatorArr);
                    }
                }
                return animator;
            }
            if (next != 2) {
                continue;
            }
            String name = xmlPullParser.getName();
            if (name.equals("objectAnimator")) {
                ValueAnimator objectAnimator = new ObjectAnimator();
                parseValueAnimator(context, resources, theme, attributeSet, objectAnimator, pathErrorScale, xmlPullParser);
                animator = objectAnimator;
            } else if (name.equals("animator")) {
                animator = parseValueAnimator(context, resources, theme, attributeSet, null, pathErrorScale, xmlPullParser);
            } else if (name.equals("set")) {
                AnimatorSet animatorSet = new AnimatorSet();
                TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, g.y.a.a.AndroidResources.STYLEABLE_ANIMATOR_SET);
                createAnimatorFromXml(context, resources, theme, xmlPullParser, attributeSet, animatorSet,
                        TypedArrayUtils.getNamedInt(array, xmlPullParser, "ordering", 0, 0), pathErrorScale);
                array.recycle();
                animator = animatorSet;
            } else {
                if (!name.equals("propertyValuesHolder")) {
                    throw new RuntimeException("Unknown animator name: " + xmlPullParser.getName());
                }
                AttributeSet holderAttributes = Xml.asAttributeSet(xmlPullParser);
                ArrayList<PropertyValuesHolder> holderList = null;
                while (true) {
                    int eventType = xmlPullParser.getEventType();
                    if (eventType == 3 || eventType == 1) {
                        break;
                    }
                    if (eventType != 2) {
                        xmlPullParser.next();
                        continue;
                    }
                    if (xmlPullParser.getName().equals("propertyValuesHolder")) {
                        TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, holderAttributes, g.y.a.a.AndroidResources.STYLEABLE_PROPERTY_VALUES_HOLDER);
                        String propertyName = TypedArrayUtils.getNamedString(array, xmlPullParser, "propertyName", 3);
                        int valueType = TypedArrayUtils.getNamedInt(array, xmlPullParser, "valueType", 2, 4);
                        ArrayList<Keyframe> keyframeList = null;
                        int keyframeType = valueType;
                        while (true) {
                            int next2 = xmlPullParser.next();
                            if (next2 == 3 || next2 == 1) {
                                break;
                            }
                            if (xmlPullParser.getName().equals("keyframe")) {
                                if (keyframeType == 4) {
                                    TypedArray probeArray = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), g.y.a.a.AndroidResources.STYLEABLE_KEYFRAME);
                                    TypedValue probeValue = TypedArrayUtils.peekNamedValue(probeArray, xmlPullParser, "value", 0);
                                    if (probeValue != null && isColorType(probeValue.type)) {
                                        keyframeType = 3;
                                    } else {
                                        keyframeType = 0;
                                    }
                                    probeArray.recycle();
                                }
                                TypedArray keyframeArray = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), g.y.a.a.AndroidResources.STYLEABLE_KEYFRAME);
                                float fraction = TypedArrayUtils.getNamedFloat(keyframeArray, xmlPullParser, "fraction", 3, -1.0f);
                                TypedValue keyValue = TypedArrayUtils.peekNamedValue(keyframeArray, xmlPullParser, "value", 0);
                                boolean hasValue = keyValue != null;
                                int type;
                                if (keyframeType == 4) {
                                    if (hasValue && isColorType(keyValue.type)) {
                                        type = 3;
                                    } else {
                                        type = 0;
                                    }
                                } else {
                                    type = keyframeType;
                                }
                                Keyframe keyframe;
                                if (hasValue) {
                                    if (type != 0) {
                                        if (type != 1 && type != 3) {
                                            keyframe = null;
                                        } else {
                                            keyframe = Keyframe.ofInt(fraction, TypedArrayUtils.getNamedInt(keyframeArray, xmlPullParser, "value", 0, 0));
                                        }
                                    } else {
                                        keyframe = Keyframe.ofFloat(fraction, TypedArrayUtils.getNamedFloat(keyframeArray, xmlPullParser, "value", 0, 0.0f));
                                    }
                                } else {
                                    keyframe = type == 0 ? Keyframe.ofFloat(fraction) : Keyframe.ofInt(fraction);
                                }
                                int interpolatorId = TypedArrayUtils.getNamedResourceId(keyframeArray, xmlPullParser, "interpolator", 1, 0);
                                if (interpolatorId > 0) {
                                    keyframe.setInterpolator(loadInterpolator(context, interpolatorId));
                                }
                                keyframeArray.recycle();
                                if (keyframe != null) {
                                    if (keyframeList == null) {
                                        keyframeList = new ArrayList<>();
                                    }
                                    keyframeList.add(keyframe);
                                }
                                xmlPullParser.next();
                            }
                        }
                        int size;
                        PropertyValuesHolder holder;
                        if (keyframeList != null && (size = keyframeList.size()) > 0) {
                            Keyframe firstKeyframe = keyframeList.get(0);
                            Keyframe lastKeyframe = keyframeList.get(size - 1);
                            float lastFraction = lastKeyframe.getFraction();
                            if (lastFraction < 1.0f) {
                                if (lastFraction < 0.0f) {
                                    lastKeyframe.setFraction(1.0f);
                                } else {
                                    keyframeList.add(keyframeList.size(), createNewKeyframe(lastKeyframe, 1.0f));
                                    size++;
                                }
                            }
                            float firstFraction = firstKeyframe.getFraction();
                            if (firstFraction != 0.0f) {
                                if (firstFraction < 0.0f) {
                                    firstKeyframe.setFraction(0.0f);
                                } else {
                                    keyframeList.add(0, createNewKeyframe(firstKeyframe, 0.0f));
                                    size++;
                                }
                            }
                            Keyframe[] keyframes = new Keyframe[size];
                            keyframeList.toArray(keyframes);
                            // spread keyframes without a fraction evenly between their neighbours
                            for (int i3 = 0; i3 < size; i3++) {
                                Keyframe keyframe = keyframes[i3];
                                if (keyframe.getFraction() < 0.0f) {
                                    if (i3 == 0) {
                                        keyframe.setFraction(0.0f);
                                    } else {
                                        int lastIndex = size - 1;
                                        if (i3 == lastIndex) {
                                            keyframe.setFraction(1.0f);
                                        } else {
                                            int endIndex = i3;
                                            for (int i6 = i3 + 1; i6 < lastIndex && !(keyframes[i6].getFraction() >= 0.0f); i6++) {
                                                endIndex = i6;
                                            }
                                            float step = (keyframes[endIndex + 1].getFraction()
                                                    - keyframes[i3 - 1].getFraction()) / (endIndex - i3 + 2);
                                            for (int i6 = i3; i6 <= endIndex; i6++) {
                                                keyframes[i6].setFraction(keyframes[i6 - 1].getFraction() + step);
                                            }
                                        }
                                    }
                                }
                            }
                            holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframes);
                            if (keyframeType == 3) {
                                holder.setEvaluator(androidx.vectordrawable.graphics.drawable.ArgbEvaluator.getInstance());
                            }
                        } else {
                            holder = null;
                        }
                        if (holder == null) {
                            holder = createValuesHolder(array, valueType, 0, 1, propertyName);
                        }
                        if (holder != null) {
                            if (holderList == null) {
                                holderList = new ArrayList<>();
                            }
                            holderList.add(holder);
                        }
                        array.recycle();
                    }
                    xmlPullParser.next();
                }
                PropertyValuesHolder[] holders;
                if (holderList != null) {
                    int size = holderList.size();
                    holders = new PropertyValuesHolder[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        holders[i2] = holderList.get(i2);
                    }
                } else {
                    holders = null;
                }
                if (holders != null && animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setValues(holders);
                }
                gotValues = true;
            }
            if (parent != null && !gotValues) {
                if (childAnimators == null) {
                    childAnimators = new ArrayList<>();
                }
                childAnimators.add(animator);
            }
        }
    }

    public static Keyframe createNewKeyframe(Keyframe keyframe, float fraction) {
        return keyframe.getType() == float.class ? Keyframe.ofFloat(fraction)
                : keyframe.getType() == int.class ? Keyframe.ofInt(fraction) : Keyframe.ofObject(fraction);
    }

    public static ValueAnimator parseValueAnimator(Context context, Resources resources, Resources.Theme theme, AttributeSet attributeSet,
            ValueAnimator animator, float pathErrorScale, XmlPullParser xmlPullParser) throws Resources.NotFoundException {
        TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, g.y.a.a.AndroidResources.STYLEABLE_ANIMATOR);
        TypedArray pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, g.y.a.a.AndroidResources.STYLEABLE_PROPERTY_ANIMATOR);
        ValueAnimator result;
        if (animator == null) {
            result = new ValueAnimator();
        } else {
            result = animator;
        }
        long duration = TypedArrayUtils.getNamedInt(array, xmlPullParser, "duration", 1, 300);
        int contourIndex = 0;
        long startOffset = TypedArrayUtils.getNamedInt(array, xmlPullParser, "startOffset", 2, 0);
        int valueType = TypedArrayUtils.getNamedInt(array, xmlPullParser, "valueType", 7, 4);
        if (TypedArrayUtils.hasAttribute(xmlPullParser, "valueFrom") && TypedArrayUtils.hasAttribute(xmlPullParser, "valueTo")) {
            if (valueType == 4) {
                TypedValue fromValue = array.peekValue(5);
                boolean hasFrom = fromValue != null;
                int fromType = hasFrom ? fromValue.type : 0;
                TypedValue toValue = array.peekValue(6);
                boolean hasTo = toValue != null;
                int toType = hasTo ? toValue.type : 0;
                if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
                    valueType = 3;
                } else {
                    valueType = 0;
                }
            }
            PropertyValuesHolder holder = createValuesHolder(array, valueType, 5, 6, "");
            if (holder != null) {
                result.setValues(holder);
            }
        }
        result.setDuration(duration);
        result.setStartDelay(startOffset);
        result.setRepeatCount(TypedArrayUtils.getNamedInt(array, xmlPullParser, "repeatCount", 3, 0));
        result.setRepeatMode(TypedArrayUtils.getNamedInt(array, xmlPullParser, "repeatMode", 4, 1));
        int interpolatorId;
        if (pathArray != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) result;
            String pathData = TypedArrayUtils.getNamedString(pathArray, xmlPullParser, "pathData", 1);
            if (pathData != null) {
                String propertyXName = TypedArrayUtils.getNamedString(pathArray, xmlPullParser, "propertyXName", 2);
                String propertyYName = TypedArrayUtils.getNamedString(pathArray, xmlPullParser, "propertyYName", 3);
                if (propertyXName == null && propertyYName == null) {
                    throw new InflateException(pathArray.getPositionDescription()
                            + " propertyXName or propertyYName is needed for PathData");
                }
                Path path = PathParser.createPathFromPathData(pathData);
                float error = 0.5f * pathErrorScale;
                PathMeasure measure = new PathMeasure(path, false);
                ArrayList<Float> contourLengths = new ArrayList<>();
                contourLengths.add(Float.valueOf(0.0f));
                float totalLength = 0.0f;
                do {
                    totalLength += measure.getLength();
                    contourLengths.add(Float.valueOf(totalLength));
                } while (measure.nextContour());
                PathMeasure pointMeasure = new PathMeasure(path, false);
                int numPoints = Math.min(100, (int) (totalLength / error) + 1);
                float[] xValues = new float[numPoints];
                float[] yValues = new float[numPoints];
                float[] position = new float[2];
                float step = totalLength / (numPoints - 1);
                int i2 = 0;
                float distance = 0.0f;
                PropertyValuesHolder yHolder;
                while (true) {
                    yHolder = null;
                    if (i2 >= numPoints) {
                        break;
                    }
                    pointMeasure.getPosTan(distance - contourLengths.get(contourIndex), position, null);
                    xValues[i2] = position[0];
                    yValues[i2] = position[1];
                    distance += step;
                    int nextIndex = contourIndex + 1;
                    if (nextIndex < contourLengths.size() && distance > contourLengths.get(nextIndex)) {
                        pointMeasure.nextContour();
                        contourIndex = nextIndex;
                    }
                    i2++;
                }
                PropertyValuesHolder xHolder;
                if (propertyXName != null) {
                    xHolder = PropertyValuesHolder.ofFloat(propertyXName, xValues);
                } else {
                    xHolder = null;
                }
                if (propertyYName != null) {
                    yHolder = PropertyValuesHolder.ofFloat(propertyYName, yValues);
                }
                if (xHolder == null) {
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
                    interpolatorId = 0;
                    holders[0] = yHolder;
                    objectAnimator.setValues(holders);
                } else {
                    interpolatorId = 0;
                    if (yHolder == null) {
                        objectAnimator.setValues(xHolder);
                    } else {
                        objectAnimator.setValues(xHolder, yHolder);
                    }
                }
            } else {
                interpolatorId = 0;
                objectAnimator.setPropertyName(TypedArrayUtils.getNamedString(pathArray, xmlPullParser, "propertyName", 0));
            }
        } else {
            interpolatorId = 0;
        }
        if (TypedArrayUtils.hasAttribute(xmlPullParser, "interpolator")) {
            interpolatorId = array.getResourceId(0, 0);
        }
        if (interpolatorId > 0) {
            result.setInterpolator(loadInterpolator(context, interpolatorId));
        }
        array.recycle();
        if (pathArray != null) {
            pathArray.recycle();
        }
        return result;
    }

    public static Class<?> resolveRawClass(Type type) {
        while (!(type instanceof Class)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) type;
    }

    public static boolean isColorType(int i) {
        return i >= 28 && i <= 31;
    }

    public static String getSecurityToken(Context context, Map<String, String> map) {
        String token;
        synchronized (TokenApi.class) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("utdid", getOrDefault(map, "utdid", ""));
            hashMap.put("tid", getOrDefault(map, "tid", ""));
            hashMap.put("userId", getOrDefault(map, "userId", ""));
            StartupSource.get(context).run(0, hashMap, null);
            token = AppContext.getToken(context);
        }
        return token;
    }

    public static boolean isBoxedOrPrimitive(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static boolean equalsNullable(String str, String str2) {
        if (str == null) {
            return str2 == null;
        } else {
            return str.equals(str2);
        }
    }

    public static String readFileText(String str, String str2) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(str, str2);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } catch (IOException e) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String getOrDefault(Map<String, String> map, String str, String str2) {
        if (map == null) {
            return str2;
        }
        String str3 = map.get(str);
        if (str3 == null) {
            return str2;
        }
        return str3;
    }

    public static Map<String, String> buildEmptyDeviceParams() {
        Map<String, String> hashMap;
        synchronized (DeviceParams.class) {
            hashMap = new HashMap<>();
            try {
                hashMap.put("AE16", "");
            } catch (Throwable th) {
            }
        }
        return hashMap;
    }

    public static void lockDeviceStore() {
        synchronized (DeviceIdStore.class) {
        }
    }

    public static void clearDeviceIdentity(Context context) {
        synchronized (DeviceIdStore.class) {
            SecureStorage.putEncryptedPref(context, "vkeyid_profiles_v3", "deviceid", "");
            SecureStorage.writeEncryptedFileValue("wxcasxx_v3", "wxcasxx", "");
        }
    }

    public static void saveOpenApiValue(Context context, String str, String str2) {
        synchronized (OpenApiStore.class) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("openapi_file_pri", 0).edit();
                if (edit != null) {
                    edit.putString("openApi" + str, StringCipher.encrypt(StringCipher.defaultKey(), str2));
                    edit.commit();
                }
            } catch (Throwable th) {
            }
        }
    }

    public static void savePreferences(Context context, String str, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            for (String str2 : map.keySet()) {
                edit.putString(str2, map.get(str2));
            }
            edit.commit();
        }
    }

    public static void logException(Throwable th) {
        synchronized (LogGuard.class) {
            LogWriter.writeThrowable(th);
        }
    }

    public static boolean isExternalStorageReady() {
        String externalStorageState = Environment.getExternalStorageState();
        return externalStorageState != null && externalStorageState.length() > 0 && (externalStorageState.equals("mounted") || externalStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) && Environment.getExternalStorageDirectory() != null;
    }

    public static boolean isWithinDateRange(List<String> list) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setLenient(false);
        int random = (int) (Math.random() * 24.0 * 60.0 * 60.0) * 1;
        try {
            for (String entry : list) {
                String[] split2 = entry.split("&");
                if (split2 != null && split2.length == 2) {
                    Date date = new Date();
                    Date parse = simpleDateFormat.parse(split2[0] + " 00:00:00");
                    Date parse2 = simpleDateFormat.parse(split2[1] + " 23:59:59");
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(parse2);
                    instance.add(13, random);
                    Date time = instance.getTime();
                    if (date.after(parse) && date.before(time)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static DeviceIdRecord parseDeviceIdentity(String str) {
        try {
            if (!isBlankString(str)) {
                JSONObject jSONObject = new JSONObject(str);
                return new DeviceIdRecord(jSONObject.optString("apdid"), jSONObject.optString("deviceInfoHash"),
                        jSONObject.optString("timestamp"));
            }
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    public static DeviceIdRecordV4 parseDeviceIdentityV4(String str) {
        DeviceIdRecordV4 record = null;
        try {
            if (!isBlankString(str)) {
                JSONObject jSONObject = new JSONObject(str);
                record = new DeviceIdRecordV4(jSONObject.optString("apdid"), jSONObject.optString("deviceInfoHash"),
                        jSONObject.optString("timestamp"), jSONObject.optString("tid"), jSONObject.optString("utdid"));
            }
        } catch (Exception e) {
            logException(e);
        }
        return record;
    }

    public static void lockDeviceStoreV4() {
        synchronized (DeviceIdStoreV4.class) {
        }
    }

    public static void clearDeviceIdentityV4(Context context) {
        synchronized (DeviceIdStoreV4.class) {
            SecureStorage.putEncryptedPref(context, "vkeyid_profiles_v4", "key_deviceid_v4", "");
            SecureStorage.writeEncryptedFileValue("wxcasxx_v4", "key_wxcasxx_v4", "");
        }
    }

    public static void logMessage(String str) {
        synchronized (LogGuard.class) {
            LogWriter.writeMessage(str);
        }
    }

    public static boolean isBlankString(String str) {
        boolean z = true;
        if (!(str == null || str.length() == 0)) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    public static String sha1Hex(String str) {
        try {
            if (isBlankString(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                stringBuilder.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, String> buildUserParams(Context context, Map<String, String> map) {
        Map<String, String> hashMap;
        synchronized (UserParams.class) {
            hashMap = new HashMap<>();
            String tid = getOrDefault(map, "tid", "");
            String utdid = getOrDefault(map, "utdid", "");
            String userId = getOrDefault(map, "userId", "");
            String appName = getOrDefault(map, "appName", "");
            String appKeyClient = getOrDefault(map, "appKeyClient", "");
            String tmxSessionId = getOrDefault(map, "tmxSessionId", "");
            String clientInfo = ClientInfo.describe(context);
            String sessionId = getOrDefault(map, "sessionId", "");
            hashMap.put("AC1", tid);
            hashMap.put("AC2", utdid);
            hashMap.put("AC3", "");
            hashMap.put("AC4", clientInfo);
            hashMap.put("AC5", userId);
            hashMap.put("AC6", tmxSessionId);
            hashMap.put("AC7", "");
            hashMap.put("AC8", appName);
            hashMap.put("AC9", appKeyClient);
            if (isNotBlank(sessionId)) {
                hashMap.put("AC10", sessionId);
            }
        }
        return hashMap;
    }

    public static void lockOpenApiStore() {
        synchronized (OpenApiStore.class) {
        }
    }

    public static void clearOpenApiValues(Context context) {
        synchronized (OpenApiStore.class) {
            SharedPreferences.Editor edit = context.getSharedPreferences("openapi_file_pri", 0).edit();
            if (edit != null) {
                edit.clear();
                edit.commit();
            }
        }
    }

    public static DeviceIdRecord readDeviceIdentity() {
        synchronized (DeviceIdStore.class) {
            String stored = SecureStorage.readEncryptedFileValue("wxcasxx_v3", "wxcasxx");
            if (!isBlankString(stored)) {
                return parseDeviceIdentity(stored);
            }
        }
        return null;
    }

    public static DeviceIdRecord readDeviceIdentityFromPrefs(Context context) {
        DeviceIdRecord record;
        synchronized (DeviceIdStore.class) {
            String stored = SecureStorage.getEncryptedPref(context, "vkeyid_profiles_v3", "deviceid");
            record = parseDeviceIdentity(isBlankString(stored) ? SecureStorage.readEncryptedFileValue("wxcasxx_v3", "wxcasxx") : stored);
        }
        return record;
    }

    public static DeviceIdRecordV4 readDeviceIdentityV4() {
        synchronized (DeviceIdStoreV4.class) {
            String stored = SecureStorage.readEncryptedFileValue("wxcasxx_v4", "key_wxcasxx_v4");
            if (!isBlankString(stored)) {
                return parseDeviceIdentityV4(stored);
            }
        }
        return null;
    }

    public static DeviceIdRecordV4 readDeviceIdentityV4FromPrefs(Context context) {
        DeviceIdRecordV4 record;
        synchronized (DeviceIdStoreV4.class) {
            String stored = SecureStorage.getEncryptedPref(context, "vkeyid_profiles_v4", "key_deviceid_v4");
            record = parseDeviceIdentityV4(isBlankString(stored) ? SecureStorage.readEncryptedFileValue("wxcasxx_v4", "key_wxcasxx_v4") : stored);
        }
        return record;
    }

    public static DeviceIdRecord readStoredDeviceIdentity(Context context) {
        synchronized (DeviceIdStore.class) {
            String stored = SecureStorage.getEncryptedPref(context, "vkeyid_profiles_v3", "deviceid");
            if (!isBlankString(stored)) {
                return parseDeviceIdentity(stored);
            }
        }
        return null;
    }

    public static DeviceIdRecordV4 readStoredDeviceIdentityV4(Context context) {
        synchronized (DeviceIdStoreV4.class) {
            String stored = SecureStorage.getEncryptedPref(context, "vkeyid_profiles_v4", "key_deviceid_v4");
            if (!isBlankString(stored)) {
                return parseDeviceIdentityV4(stored);
            }
        }
        return null;
    }

    public static boolean isNotBlank(String str) {
        return !isBlankString(str);
    }

    public static boolean isPrintableAscii(String str) {
        for (byte b : str.getBytes()) {
            if ((b >= 0 && b <= 31) || b >= 127) {
                return false;
            }
        }
        return true;
    }

    public static String sha1HexDigest(String str) {
        try {
            if (isBlankString(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                stringBuilder.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // little-endian length prefix followed by the gzipped text, URL-safe Base64
    public static String gzipBase64(String str) {
        try {
            byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes("UTF-8"));
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            byte[] bArr = new byte[(byteArrayOutputStream.toByteArray().length + 4)];
            System.arraycopy(array, 0, bArr, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, bArr, 4, byteArrayOutputStream.toByteArray().length);
            return Base64.encodeToString(bArr, 8);
        } catch (Exception e) {
            return "";
        }
    }

    public static class BrowserServiceAdaptor extends MediaBrowserService {
        public final ServiceCompatProxy serviceProxy;

        public BrowserServiceAdaptor(Context context, ServiceCompatProxy serviceProxy) {
            attachBaseContext(context);
            this.serviceProxy = serviceProxy;
        }

        @Override
        public MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
            MediaSessionCompat.ensureClassLoader(rootHints);
            ServiceCompatProxy proxy = this.serviceProxy;
            Bundle hintsCopy = rootHints == null ? null : new Bundle(rootHints);
            MediaBrowserServiceCompat.BrowserRoot root = proxy.onGetRoot(clientPackageName, clientUid, hintsCopy);
            return root == null ? null : new MediaBrowserService.BrowserRoot(root.getRootId(), root.getExtras());
        }

        @Override
        public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
            ServiceCompatProxy proxy = this.serviceProxy;
            ResultWrapper<List<Parcel>> wrapper = new ResultWrapper<>(result);
            proxy.onLoadChildren(parentId, wrapper);
        }
    }

    public static class Placeholder {
    }

    public static class ResultWrapper<T> {
        public MediaBrowserService.Result resultObj;

        public ResultWrapper(MediaBrowserService.Result result) {
            resultObj = result;
        }

        public void sendResult(T result) {
            boolean isList = result instanceof List;
            List list = null;
            if (isList) {
                MediaBrowserService.Result target = resultObj;
                List parcels = (List) result;
                if (parcels != null) {
                    list = new ArrayList<>();
                    for (Parcel parcel : (List<Parcel>) parcels) {
                        parcel.setDataPosition(0);
                        list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                        parcel.recycle();
                    }
                }
                target.sendResult(list);
            } else if (result instanceof Parcel) {
                Parcel parcel = (Parcel) result;
                parcel.setDataPosition(0);
                resultObj.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            } else {
                resultObj.sendResult(null);
            }
        }
    }

    public interface ServiceCompatProxy {
        MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

        void onLoadChildren(String parentId, ResultWrapper<List<Parcel>> result);
    }
}
