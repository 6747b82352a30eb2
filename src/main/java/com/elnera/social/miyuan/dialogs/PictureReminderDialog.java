/*
 * A dialog that appears before a picture is chosen. Its button opens a one-picture album and then
 * dismisses the dialog. Its checkbox sets the static flag shouldRemind to the opposite of its
 * checked state.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.social.camera.CameraImageHelper;
import app.ui.base.BaseDialogFragment;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;

import com.huantansheng.easyphotos.EasyPhotos;

import com.elnera.social.miyuan.R;

public class PictureReminderDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so it is shared by every instance and outlives dismissal. Nothing here stores it, so
     * a new process starts again at true.
     */
    public static boolean shouldRemind = true;
    /**
     * Filled in by PictureReminderDialog_ViewBinding. initView dereferences neverRemindCb, so that
     * binding must have run before initView.
     */
    public TextView gotoChoosePictureBtn;
    public CheckBox neverRemindCb;

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_reminder;
    }

    @Override
    public void initView(View view) {
        neverRemindCb.setOnCheckedChangeListener(this);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Called from the binding's debounced click listener on gotoChoosePictureBtn.
     */
    public void onViewClicked() {
        // The selection settings are reset on every call because Setting is shared global
        // state.
        AlbumBuilder builder = EasyPhotos.createAlbum(getActivity(), true, CameraImageHelper.getInstance().getImageLoader());
        builder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
        Setting.count = 1;
        Setting.showPuzzleMenu = false;
        Setting.showCleanMenu = false;
        // This uses the same request code 514 as the album path in PhotoPicker_ViewBinding.
        builder.start(514);

        dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means never remind, so the flag is the inverse: checking stores false and
        // unchecking stores true again.
        PictureReminderDialog.shouldRemind = !isChecked;
    }
}
