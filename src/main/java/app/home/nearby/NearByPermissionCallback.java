package app.home.nearby;

import app.util.permission.PermissionCallback;

import c.q.b.g.c_2;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.ui.home.homefragment.NewNearByFragment;

import java.util.List;

/**
 * Handles the location permission request for the nearby list. Location is requested only once
 * every permission has been granted.
 */
public class NearByPermissionCallback implements PermissionCallback {

    public final NewNearByFragment fragment;

    public NearByPermissionCallback(NewNearByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAllGranted() {
        // Location is fetched through a static helper on the fragment, which is handed the
        // fragment it acts on.
        NewNearByFragment.requestLocation(fragment);
    }

    @Override
    public void onPermissionsGranted(List<String> permissions) {

    }

    @Override
    public void onSomeDenied() {

    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        // When permissions are denied, a dialog names the location permission so the user knows
        // what to allow.
        PermissionDialog dialog = new PermissionDialog(fragment.getContext());
        dialog.setPermissionText("定位/位置信息");
        fragment.getContext();
        c_2 config = new c_2();
        config.x = R.color.black;
        c.q.b.h.f_2 position = c.q.b.h.f_2.Center;
        dialog.a_4 = config;
        dialog.x();
    }
}
