package com.permissionx.guolindev.request;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the permission library's request (the library is not served by any registry). request() asks Android, through a window-less
 * fragment, for the permissions not yet granted (background location afterwards, on its own, when asked
 * for); permissions already granted are not asked again. The outcome is read from checkSelfPermission, so
 * under Robolectric ShadowApplication.grantPermissions decides it. The "won't request" permissions count as
 * granted. Denied permissions that Android would explain go to explainReasonCallback, the others (denied
 * for good) to forwardToSettingsCallback; then the request callback gets the result.
 */
public class PermissionBuilder {
    public ExplainReasonCallback explainReasonCallback;
    public ForwardToSettingsCallback forwardToSettingsCallback;

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Set<String> normalPermissions;
    private final boolean requireBackgroundLocationPermission;
    private final Set<String> permissionsWontRequest;
    private RequestCallback requestCallback;

    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> normalPermissions,
                             boolean requireBackgroundLocationPermission, Set<String> permissionsWontRequest) {
        this.activity = activity != null ? activity : fragment.requireActivity();
        this.fragment = fragment;
        this.normalPermissions = normalPermissions;
        this.requireBackgroundLocationPermission = requireBackgroundLocationPermission;
        this.permissionsWontRequest = permissionsWontRequest;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        List<String> toAsk = notGranted(normalPermissions);
        if (!toAsk.isEmpty()) {
            invisibleFragment().request(this, toAsk, InvisibleFragment.REQUEST_NORMAL);
        } else {
            onAnswered(false);
        }
    }

    /** Called when Android has answered (or nothing needed asking). */
    void onAnswered(boolean backgroundAnswered) {
        String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        if (requireBackgroundLocationPermission && !backgroundAnswered && !isGranted(background)) {
            List<String> toAsk = new ArrayList<>();
            toAsk.add(background);
            invisibleFragment().request(this, toAsk, InvisibleFragment.REQUEST_BACKGROUND_LOCATION);
            return;
        }
        Set<String> asked = new LinkedHashSet<>(normalPermissions);
        if (requireBackgroundLocationPermission) {
            asked.add(background);
        }
        List<String> granted = new ArrayList<>(permissionsWontRequest);
        List<String> denied = notGranted(asked);
        for (String permission : asked) {
            if (!denied.contains(permission)) {
                granted.add(permission);
            }
        }
        List<String> explainable = new ArrayList<>();
        List<String> deniedForGood = new ArrayList<>();
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                explainable.add(permission);
            } else {
                deniedForGood.add(permission);
            }
        }
        if (!explainable.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ExplainScope(this), explainable);
        } else if (!deniedForGood.isEmpty() && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), deniedForGood);
        }
        requestCallback.onResult(denied.isEmpty(), granted, denied);
    }

    private List<String> notGranted(Set<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private InvisibleFragment invisibleFragment() {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(InvisibleFragment.TAG);
        if (existing instanceof InvisibleFragment) {
            return (InvisibleFragment) existing;
        }
        InvisibleFragment invisibleFragment = new InvisibleFragment();
        manager.beginTransaction().add(invisibleFragment, InvisibleFragment.TAG).commitNowAllowingStateLoss();
        return invisibleFragment;
    }
}
