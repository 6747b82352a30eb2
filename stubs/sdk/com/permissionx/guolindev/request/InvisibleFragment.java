package com.permissionx.guolindev.request;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Collection;

/**
 * Stand-in for the permission library's window-less fragment (the library is not served by any registry): it asks Android for permissions and
 * hands the answer back to the request. Whatever the answer says, the request reads the outcome from
 * checkSelfPermission. Under Robolectric nothing answers by itself: a test finds the fragment by TAG and
 * calls onRequestPermissionsResult.
 */
public class InvisibleFragment extends Fragment {
    public static final String TAG = "InvisibleFragment";
    static final int REQUEST_NORMAL = 1;
    static final int REQUEST_BACKGROUND_LOCATION = 2;

    private PermissionBuilder permissionBuilder;

    void request(PermissionBuilder permissionBuilder, Collection<String> permissions, int requestCode) {
        this.permissionBuilder = permissionBuilder;
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionBuilder != null) {
            PermissionBuilder builder = permissionBuilder;
            permissionBuilder = null;
            builder.onAnswered(requestCode == REQUEST_BACKGROUND_LOCATION);
        }
    }
}
