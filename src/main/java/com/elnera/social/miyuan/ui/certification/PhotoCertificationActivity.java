/*
 * Keeps the chosen image in memory as a Bitmap from onActivityResult until submit. On submit it
 * writes the Bitmap to a JPEG in the cache directory and hands that file to the presenter.
 * PhotoPicker is given the target ImageView before it opens, and its results come back through
 * onActivityResult, keyed by request code. The submitted flag links the upload to hideLoading,
 * which closes the screen only after a submit has started.
 */
package com.elnera.social.miyuan.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.BasePhotoUploadBinding;
import app.util2.AppUtils;
import certification.presenter.CertificationPresenter;
import certification.presenter.CertificationView;
import timber.log.Timber;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PhotoPicker;
import com.elnera.social.miyuan.model.responseBean.UserAuthListResponse;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Real-person photo: a photo is taken or picked through PhotoPicker (camera 257, album 514), shown,
 * and on submit uploaded and sent for review (requestId 44, authType 3). The screen closes once the
 * server has answered; the certification hub shows the new state.
 */
public class PhotoCertificationActivity extends BaseActivity<BasePhotoUploadBinding, CertificationPresenter> implements CertificationView {

    public ImageView backBtn;
    public ImageView exampleImg;
    public LinearLayout addPhotoBtn;
    public ImageView photoImg;
    public TextView submitBtn;

    /**
     * Created in onCreate and reused for every add-photo click.
     */
    public PhotoPicker photoPicker;
    /**
     * Last image accepted by onActivityResult; while it is null, submit shows a toast and uploads
     * nothing.
     */
    public Bitmap photo;
    /**
     * Set just before the upload call; hideLoading reads it to decide whether to close the screen.
     */
    public boolean submitted;

    public static Intent createIntent(Context context) {
        return new Intent(context, PhotoCertificationActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new CertificationPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_certification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPicker = new PhotoPicker(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // Camera result: the Bitmap in the "data" extra is used when the intent carries one;
        // otherwise the image is decoded through AppUtils.decodeSampledBitmap with photoImg.
        if (resultCode == RESULT_OK && requestCode == 257) {
            if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                bitmap = AppUtils.decodeSampledBitmap(photoImg);
            }
        } else if (resultCode == RESULT_OK && requestCode == 514 && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null && !resultPhotos.isEmpty()) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultPhotos.get(0).uri);
                } catch (IOException e) {
                    Timber.e(e, "PhotoCertificationActivity read picked photo");
                }
            }
        }
        // Cancelled or failed results leave both the stored photo and the preview as they were.
        if (bitmap != null) {
            photo = bitmap;
            // Drawn with rounded corners of 10 dp, converted to whole pixels by dpToPxRound.
            AppUtils.loadRoundedBitmap(this, bitmap, photoImg, AppUtils.dpToPxRound(10.0F));
        }
    }

    public void onAddPhotoBtnClicked() {
        // The picker is told which view to fill before it is shown.
        photoPicker.targetImageView = photoImg;
        photoPicker.show();
    }

    public void onSubmitBtnClicked() {
        if (photo == null) {
            showToast("请先上传照片");
            return;
        }
        // The millisecond timestamp in the name gives each submit its own file, so a repeated
        // submit does not overwrite the last one.
        File file = new File(getCacheDir(), "certification_photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream before the upload reads the
            // file.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.e(e, "PhotoCertificationActivity save photo");
            showToast("图片保存失败");
            return;
        }
        // Set before the call so the hideLoading that follows this upload sees it.
        submitted = true;
        presenter.uploadCertificationPhoto(file);
    }

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * The presenter hides its loading once the server has answered the submit, whatever the answer;
     * the hub shows the state from then on.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // The isFinishing check keeps a second hideLoading from calling finish again; before any
        // submit the flag is false, and loading ends without leaving the screen.
        if (submitted && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void showUnverified() {
        // Shows an under-review toast.
        showToast("审核中");
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showAuthList(List<UserAuthListResponse.AuthInfo> authInfo) {
    }
}
