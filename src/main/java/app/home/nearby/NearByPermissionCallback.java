/*
 * Handles the location permission result for a NewNearByFragment. When every requested permission
 * is granted, it starts location on that fragment. When permissions are denied, it shows a
 * PermissionDialog that names location access. The partial-grant and some-denied callbacks do
 * nothing.
 */
package app.home.nearby;

import app.util.PermissionUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.ui.home.homefragment.NewNearByFragment;

import java.util.List;

public class NearByPermissionCallback implements PermissionUtils.PermissionDeniedListener {

    public final NewNearByFragment fragment;

    public NearByPermissionCallback(NewNearByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAllGranted() {
        // This is the only path here that starts location; a partial grant does not trigger it.
        fragment.startLocation();
    }

    @Override
    public void onPermissionsGranted(List<String> permissions) {

    }

    @Override
    public void onSomeDenied() {

    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        // The dialog is built from the fragment's context, so the fragment is expected to still be
        // attached when a denial arrives.
        PermissionDialog dialog = new PermissionDialog(fragment.getContext());
        dialog.setPermissionText("定位/位置信息");
        fragment.getContext();
        PopupInfo config = new PopupInfo();
        config.shadowBgColor = R.color.black;
        PopupType position = PopupType.Center;
        dialog.popupInfo = config;
        dialog.show();
    }
}
