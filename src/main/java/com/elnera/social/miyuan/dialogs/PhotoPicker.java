/*
 * Bottom dialog built from dialog_photo_picker. It exposes three text buttons, an icon, a
 * PhotoPickListener and targetImageView as public fields for callers to set.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseBottomDialog;

import com.elnera.social.miyuan.R;

public class PhotoPicker extends BaseBottomDialog {

    public TextView cancelBtn;
    public TextView photoPictureBtn;
    public TextView shootBtn;
    public ImageView pictureIcon;

    public PhotoPickListener listener;

    /**
     * The image view the caller shows the picked or shot image in; set before show().
     */
    public ImageView targetImageView;

    public PhotoPicker(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_photo_picker;
    }

    /**
     * Callback with one method per choice, and each method receives an int position from whoever
     * invokes it.
     */
    public interface PhotoPickListener {

        void onShootSelected(int position);

        void onPictureSelected(int position);
    }
}
