/*
 * Connects the shoot, album and cancel text buttons of a PhotoPicker dialog to click handlers,
 * storing each button in the dialog's public field. The shoot and album buttons first hand the
 * choice to the dialog's listener. Only when no listener is set do they open the camera or the
 * album themselves and then dismiss. Cancel only dismisses.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import app.social.camera.CameraImageHelper;
import app.util2.AppUtils;

import com.huantansheng.easyphotos.EasyPhotos;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoPicker_ViewBinding implements Unbinder {
  /**
   * findRequiredView and castView throw rather than return null, so a layout missing any of the
   * three ids, or holding a non-TextView under one, fails here at bind time.
   */
  public PhotoPicker_ViewBinding(final PhotoPicker d, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.shoot_btn, "field 'shootBtn' and method 'onShootBtnClicked'");
    d.shootBtn = Utils.castView(view, R.id.shoot_btn, "field 'shootBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PhotoPicker.PhotoPickListener listener = d.listener;
        // With a listener set, only the code 257 is passed on and this handler leaves the dialog
        // open.
        if (listener != null) {
          listener.onShootSelected(257);
        } else {
          AppUtils.dispatchTakePictureIntent(d.activity);
          d.dismiss();
        }
      }
    });

    view = Utils.findRequiredView(source, R.id.photo_picture_btn, "field 'photoPictureBtn' and method 'onPhotoPictureBtnClicked'");
    d.photoPictureBtn = Utils.castView(view, R.id.photo_picture_btn, "field 'photoPictureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PhotoPicker.PhotoPickListener listener = d.listener;
        if (listener != null) {
          listener.onPictureSelected(514);
        } else {
          // Unlike PictureReminderDialog, which passes true, this passes false as createAlbum's
          // second argument.
          AlbumBuilder builder = EasyPhotos.createAlbum(d.activity, false, CameraImageHelper.getInstance().getImageLoader());
          builder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
          // Setting holds static fields, so each click sets them again: a single pick with the
          // puzzle and clean menus hidden. start(514) uses the same 514 that the listener branch
          // gives to onPictureSelected.
          Setting.count = 1;
          Setting.showPuzzleMenu = false;
          Setting.showCleanMenu = false;
          builder.start(514);

          d.dismiss();
        }
      }
    });

    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    d.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
