/*
 * Permission listener for UpdateAppDialog. Once every requested permission is granted, it opens
 * the system package installer on the dialog's downloaded APK through a FileProvider content URI.
 * Partial grants and denials are ignored, so the update does not start in those cases.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.util.PermissionUtils;

import com.elnera.social.miyuan.dialogs.UpdateAppDialog;

import java.util.List;

public class UpdateAppListener implements PermissionUtils.PermissionDeniedListener {

    public final UpdateAppDialog dialog;

    public UpdateAppListener(UpdateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAllGranted() {
        // With no downloaded file, granting permissions does nothing.
        if (dialog.apkFile != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starting a new task lets the installer open even when the dialog's context is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for the app, and the file must sit
            // in a path it exposes.
            Uri apkUri = FileProvider.getUriForFile(dialog.getContext(), "com.elnera.social.miyuan.fileprovider", dialog.apkFile);
            // Gives the installer temporary read access to the content URI; without it, the
            // installer cannot open the APK.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            dialog.getContext().startActivity(intent);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> permissionsGranted) {
    }

    @Override
    public void onPermissionsDenied(List<String> permissionsDenied) {
    }

    @Override
    public void onSomeDenied() {
    }
}
