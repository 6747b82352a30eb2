/*
 * Wraps PermissionX's PermissionBuilder to request runtime permissions from a Fragment or a
 * FragmentActivity and report the outcome through a listener. Both entry points share one flow.
 * The requested names are deduplicated, and ACCESS_BACKGROUND_LOCATION is split out or treated as
 * already granted depending on the device and target SDK. The builder is then created with the
 * resulting sets, and its callbacks are mapped onto the listener. The string arrays are ready-made
 * permission groups that callers pass as the varargs.
 */
package app.util;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.request.PermissionBuilder;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {

    /**
     * 权限回调接口
     */
    public interface PermissionResultListener {
        /**
         * Called when every requested permission is granted, and also when background location is
         * the only denial.
         */
        void onAllGranted();
        /**
         * Called when the final denial covers anything other than background location alone.
         */
        void onSomeDenied();
    }

    /**
     * 权限授予成功回调接口
     */
    public interface PermissionGrantedListener extends PermissionResultListener{
        /**
         * The request methods here never call this method, yet implementers of
         * PermissionDeniedListener must still provide it.
         */
        void onPermissionsGranted(List<String> granted);
    }

    /**
     * 权限授予失败回调接口
     */
    public interface PermissionDeniedListener extends PermissionGrantedListener {
        /**
         * Receives the denied list from both the explain-reason and the forward-to-settings
         * callbacks, so the two cases cannot be told apart here.
         */
        void onPermissionsDenied(List<String> denied);
    }

	/**
	 * Groups meant for the varargs argument; overlaps between groups are harmless because each
	 * request deduplicates names into a set.
	 */
	public static final String[] allPermissions = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.RECORD_AUDIO
	};

    public static final String[] cameraPermissions = new String[]{
           Manifest.permission.CAMERA
    };

    public static final String[] cameraAudioPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] storageAudioPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Includes ACCESS_BACKGROUND_LOCATION, which the request methods treat specially depending on
     * the SDK level.
     */
    public static final String[] backgroundLocationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Holds the same two entries as storagePermissions.
     */
    public static final String[] externalStoragePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] phoneAndStoragePermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * When background location is requested, the fragment must be attached, because its context
     * supplies the target SDK and getContext() returns null otherwise.
     */
    public static void requestPermissions(final Fragment fragment, final PermissionDeniedListener listener, String... permissions) {
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // Converting to a set drops duplicate names before they reach PermissionBuilder.
        Set<String> rawPermissions = new HashSet<>(permissionList);
        Set<String> legacyPermissions = new HashSet<>();
        boolean needsSequencePermissionRequest = false;

        // On SDK 30 or higher with a target of 30 or higher, background location leaves the main
        // set and the flag asks the builder for a separate step. Below SDK 29 it moves to the
        // legacy set and counts as granted. On exactly SDK 29, or on SDK 30+ with an older target,
        // it stays in the main set and is requested with the rest.
        if (rawPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int currentSdkVersion = Build.VERSION.SDK_INT;
            int currentAppTargetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
            // 如果当前系统版本是Android 11及以上，且应用的target SDK版本也是Android 11及以上，则需要分开申请权限。
            if (currentSdkVersion >= Build.VERSION_CODES.R && currentAppTargetSdkVersion >= Build.VERSION_CODES.R) {
                rawPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needsSequencePermissionRequest = true;
            } else if (currentSdkVersion < Build.VERSION_CODES.Q) {
                // Android 10以下版本，不需要动态申请ACCESS_BACKGROUND_LOCATION权限，直接算作已允许
                rawPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                legacyPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
		// 创建权限请求对象并设置权限列表
        PermissionBuilder request = new PermissionBuilder(null,
                fragment,
                rawPermissions,
                needsSequencePermissionRequest,
                legacyPermissions);
        // Both the settings prompt and the explain-reason prompt hand their denied list to the
        // same listener method.
        request.forwardToSettingsCallback = (invoker, denied) -> listener.onPermissionsDenied(denied);
        request.explainReasonCallback = (invoker, denied) -> listener.onPermissionsDenied(denied);
        request.request((allGranted, grantedPermissions, deniedPermissions) -> {
            // Example: a denied list of [ACCESS_BACKGROUND_LOCATION] yields onAllGranted, while
            // [ACCESS_BACKGROUND_LOCATION, CAMERA] yields onSomeDenied.
            if (allGranted) {
                listener.onAllGranted();
            } else {
                // 检查被拒绝的权限是否只有后台定位
                if (deniedPermissions.size() == 1 && deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // 特殊处理，忽略后台定位权限被拒绝的情况，修改最终的结果为允许
                    listener.onAllGranted();  // 這裡將結果改為回調 onAllGranted
                } else {
                    // 其他权限被拒绝，按原逻辑回调 onSomeDenied
                    listener.onSomeDenied();
                }
            }
        });
    }

    /**
     * Same flow as the Fragment overload. The activity is the builder's first argument and the
     * target SDK is read from the activity directly, so no attached-state requirement applies.
     */
    public static void requestPermissions(final FragmentActivity activity,final PermissionDeniedListener listener, String... permissions) {
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        Set<String> rawPermissions = new HashSet<>(permissionList);
        Set<String> legacyPermissions = new HashSet<>();
        boolean needsSequencePermissionRequest = false;

        if (rawPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int currentSdkVersion = Build.VERSION.SDK_INT;
			int currentAppTargetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
			// 如果当前系统版本是Android 11及以上，且应用的target SDK版本也是Android 11及以上，则需要分开申请权限。
            if (currentSdkVersion >= Build.VERSION_CODES.R && currentAppTargetSdkVersion >= Build.VERSION_CODES.R) {
                rawPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needsSequencePermissionRequest = true;
            } else if (currentSdkVersion < Build.VERSION_CODES.Q) {
                // Android 10以下版本，不需要动态申请ACCESS_BACKGROUND_LOCATION权限，直接算作已允许
                rawPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                legacyPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
		// 创建权限请求对象并设置权限列表
        PermissionBuilder request = new PermissionBuilder(activity,
                null,
                rawPermissions,
                needsSequencePermissionRequest,
                legacyPermissions);
        request.forwardToSettingsCallback = (invoker, denied) -> listener.onPermissionsDenied(denied);
        request.explainReasonCallback = (invoker, denied) -> listener.onPermissionsDenied(denied);
        request.request((allGranted, grantedPermissions, deniedPermissions) -> {
            if (allGranted) {
                listener.onAllGranted();
            } else {
                // 检查被拒绝的权限是否只有后台定位
                if (deniedPermissions.size() == 1 && deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // 特殊处理，忽略后台定位权限被拒绝的情况，修改最终的结果为允许
                    listener.onAllGranted();  // 這裡將結果改為回調 onAllGranted
                } else {
                    // 其他权限被拒绝，按原逻辑回调 onSomeDenied
                    listener.onSomeDenied();
                }
            }
        });
    }
}
