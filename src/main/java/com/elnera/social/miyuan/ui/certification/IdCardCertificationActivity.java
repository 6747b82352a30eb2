/*
 * Collects a front and a back ID image and submits them through IdCardCertificationPresenter. Each
 * add button stores its ImageView as the PhotoPicker's target and opens the picker.
 * onActivityResult then loads the returned bitmap into that target with rounded corners and passes
 * it to the presenter, marked as the front image when the target is positiveImg. onIdCardSubmitted
 * shows a toast and closes the screen.
 */
package com.elnera.social.miyuan.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.BaseImageGridBinding;
import app.client.main.core.ui.certification.IdCardCertificationPresenter;
import app.client.main.core.ui.certification.IdCardCertificationView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PhotoPicker;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.IOException;
import java.util.ArrayList;
import app.util2.AppUtils;

/**
 * Lets the user pick front and back ID images through PhotoPicker; submit sends both for
 * review.
 */
public class IdCardCertificationActivity extends BaseActivity<BaseImageGridBinding, IdCardCertificationPresenter> implements IdCardCertificationView {

    public ImageView backBtn;
    public ImageView addPositiveBtn;
    public ImageView addNegativeBtn;
    public TextView submitBtn;
    public ImageView positiveImg;
    public ImageView negativeImg;

    public static Intent createIntent(Context context) {
        return new Intent(context, IdCardCertificationActivity.class);
    }

    /**
     * Shared with onActivityResult: its targetImageView decides which slot a returned image fills,
     * so it must be set before show.
     */
    public PhotoPicker photoPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_certification;
    }

    /**
     * Attaches the view on every call but creates the presenter only the first time.
     */
    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new IdCardCertificationPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPicker = new PhotoPicker(this);
    }

    /**
     * Released before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        photoPicker = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // In both branches of request 257 the corners are rounded by 10 dp converted to pixels.
        // The comparison targetImageView == positiveImg is true for the front slot and false for
        // the back.
        if (resultCode == RESULT_OK && requestCode == 257) {
            // With extras the thumbnail bitmap comes from the "data" extra; without them the image is
            // rebuilt through the AppUtils helpers.
            if (data != null && data.getExtras() != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                AppUtils.loadRoundedBitmap(this, bitmap, photoPicker.targetImageView, AppUtils.dpToPxRound(10.0F));
                presenter.keepImage(photoPicker.targetImageView == positiveImg, bitmap);
            } else {
                AppUtils.notifyMediaScanner();
                Bitmap bitmap = AppUtils.decodeSampledBitmap(photoPicker.targetImageView);
                AppUtils.loadRoundedBitmap(this, bitmap, photoPicker.targetImageView, AppUtils.dpToPxRound(10.0F));
                presenter.keepImage(photoPicker.targetImageView == positiveImg, bitmap);
            }
        } else if (resultCode == RESULT_OK && requestCode == 514 && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultPhotos.get(0).uri);
                    AppUtils.loadRoundedBitmap(this, bitmap, photoPicker.targetImageView, AppUtils.dpToPxRound(10.0F));
                    presenter.keepImage(photoPicker.targetImageView == positiveImg, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Submission state lives in the presenter; this screen closes only through onIdCardSubmitted
     * or the back button.
     */
    public void onSubmitBtnClicked() {
        presenter.submitIdCard();
    }

    @Override
    public void onIdCardSubmitted() {
        showToast("提交成功，等待审核");
        finish();
    }

    /**
     * The target must be set before show so the later result lands in the back slot.
     */
    public void onAddNegativeBtnClicked() {
        photoPicker.targetImageView = negativeImg;
        photoPicker.show();
    }

    public void onAddPositiveBtnClicked() {
        photoPicker.targetImageView = positiveImg;
        photoPicker.show();
    }

    public void onBackBtnClicked() {
        finish();
    }
}
