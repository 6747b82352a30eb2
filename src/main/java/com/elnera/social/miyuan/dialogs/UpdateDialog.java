/*
 * A centered XPopup dialog that presents a version name and its update notes with cancel and
 * update buttons. The text setters store their value and write it only if the view already exists.
 * onCreate writes the stored values after looking up the views, so the setters work whether they
 * are called before or after the dialog is shown. OnButtonClickListener declares no methods. Both
 * click handlers cast the stored listener to HomeActivity.UpdateClickListener and act through its
 * homeActivity, so a listener set here must be of that type.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.session.SessionPresenter;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity.UpdateClickListener;

public class UpdateDialog extends CenterPopupView {

    public TextView versionTv;
    public TextView contentTv;
    public Button cancelBtn;
    public Button updateBtn;

    public String versionName;
    public String updateContent;

    /**
     * When this is null, both buttons only dismiss the dialog.
     */
    public OnButtonClickListener listener;

    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }


    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Calls made before the views exist only store the value, and onCreate() applies it later.
     */
    public void setVersionName(String versionName){
        this.versionName = versionName;
        if (versionTv != null)
            versionTv.setText(versionName);
    }

    /**
     * Like setVersionName, this can be called before onCreate. A null value shows empty text once
     * it is applied.
     */
    public void setUpdateContent(String updateContent){
        this.updateContent = updateContent;
        if (contentTv != null)
            contentTv.setText(updateContent);
    }

    @Override
    public void onCreate() {
        versionTv = findViewById(R.id.tv_update_version);
        contentTv = findViewById(R.id.tv_update_content);
        cancelBtn = findViewById(R.id.btn_cancel);
        updateBtn = findViewById(R.id.btn_update);

        // Cancel with a listener set closes every activity in the task with finishAffinity and
        // then ends the process with System.exit(0), so declining the update quits the app. With
        // no listener, it only dismisses.
        cancelBtn.setOnClickListener(view -> {
            dismiss();
            if (null != listener){
                ((UpdateClickListener)listener).homeActivity.finishAffinity();
                System.exit(0);
            }
        });
        // Update dismisses first and then starts the download through the home activity's
        // presenter, using the download URL from the listener's updateInfo.
        updateBtn.setOnClickListener(view -> {
            dismiss();
            if (null != listener) {
                UpdateClickListener listenerWrapper = (UpdateClickListener) listener;
                listenerWrapper.homeActivity.presenter.download(listenerWrapper.updateInfo.getDownloadUrl());
            }
        });

        // The views were looked up just above, so these checks only guard against a layout that
        // lacks the ids.
        if (versionTv != null){
            versionTv.setText(versionName);
        }
        if (contentTv != null){
            contentTv.setText(updateContent);
        }
    }

    /**
     * Has no methods. The click handlers above cast it to HomeActivity.UpdateClickListener to
     * reach the home activity and the update info.
     */
    public interface OnButtonClickListener{

    }
}
