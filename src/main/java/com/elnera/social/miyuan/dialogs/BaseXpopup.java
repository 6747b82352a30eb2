/*
 * Centered confirm dialog with an optional title, HTML content, cancel and confirm buttons, and an
 * optional never-show-again checkbox. Callers set the texts, flags and listener before the popup
 * is created; onCreate then looks up the views and applies these values. Of the setters, only
 * setConfirmText also updates a view that already exists. Each button calls the listener if one is
 * set and then dismisses.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.PreferenceHelper;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.animator.PopupAnimator;

import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;

public class BaseXpopup extends CenterPopupView {

    public TextView cancelView, confirmView, contentView, titleView;
    public String content;
    public String title;
    public String confirmText;
    public String cancelText;
    public ButtonClickListener buttonClickListener;
    /**
     * When true, onCreate turns off fake bold on the title.
     */
    public boolean noFakeBold = false; //默认加粗
    public CheckBox neverTipCheckBox;
    /**
     * Only the value VIDEO_TIP shows the checkbox; any other tag has no effect.
     */
    public String neverTipTag; //设置不在提示的标签

    public BaseXpopup(Context context) {
        super(context);
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 设置按钮的文本 **/
    public void setConfirmText(String confirmText) {
        // Stored so that onCreate applies it, and also pushed straight to the view when the popup
        // already exists.
        this.confirmText = confirmText;
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
    }

    /** 设置取消按钮的文本 **/
    public void setCancelText(String cancelText) {
        // Only stored, so setting it after creation changes neither the button text nor its
        // visibility.
        this.cancelText = cancelText;
    }

    public void setOnBtnClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        neverTipCheckBox = findViewById(R.id.never_tip);
        // The listener runs before dismiss is called.
        cancelView.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.cancel();
            }
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.confirm();
            }
            dismiss();
        });

        if(contentView != null){
            // Content is parsed as HTML, so tags in it are rendered rather than shown as text.
            contentView.setText(Html.fromHtml(content));
        }

        if (titleView != null) {
            // An empty or null title hides the title view entirely.
            if (StringUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            } else
                titleView.setText(title);
        }
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
        // An empty or null cancel text hides the cancel button, leaving a single-button dialog.
        if (StringUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(GONE);
        }
        if (noFakeBold) {
            if (titleView != null) {
                titleView.getPaint().setFakeBoldText(false);
            }
        }
        // The checkbox is shown only for the VIDEO_TIP tag; for any other tag it keeps its layout
        // state.
        if (neverTipCheckBox != null && !StringUtils.isEmpty(neverTipTag)) {
            if(neverTipTag.equals("VIDEO_TIP")) {
                neverTipCheckBox.setVisibility(View.VISIBLE);
                neverTipCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Stores the inverse of the checked state under VIDEO_TIP, so checking the box
                    // saves false and unchecking it saves true.
                    PreferenceHelper.getInstance(getContext()).put("VIDEO_TIP", Boolean.valueOf(!isChecked));
                });
            }
        }

    }

    /** 设置不再提示的标签**/
    public void setOpenNeverTip (String tag) {
        neverTipTag = tag;
    }

    public interface ButtonClickListener {
        void cancel();
        void confirm();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_confim_popup;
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
}
