/*
 * Small menu dialog with two items, set up through chained setters before it is shown. Each item
 * calls a caller-supplied listener when there is one. Without one, the first item opens a
 * PullBlackDialog with pullBlackCallback and the second starts ReportActivity. Both branches then
 * dismiss the menu. A custom item text replaces the layout's default only when it is non-empty.
 */
package com.elnera.social.miyuan.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.report.ReportActivity;

public class MenuPopupWindow extends BaseDialogFragment {

    public TextView pullBlackBtn;
    public TextView reportBtn;

    public String pullBlackText;
    public String reportText;
    public View.OnClickListener pullBlackListener;
    public View.OnClickListener reportListener;
    public PullBlackDialog.SureListener pullBlackCallback;

    @Override
    public void initView(View rootView) {
        if (!TextUtils.isEmpty(pullBlackText)) {
            pullBlackBtn.setText(pullBlackText);
        }
        if (!TextUtils.isEmpty(reportText)) {
            reportBtn.setText(reportText);
        }
        // 点击监听
        if (null != pullBlackListener) {
            // Either this plain listener or the binding's debounced one ends up on the button,
            // because a view keeps only the last listener set. Both call onPullBlackBtnClicked, so
            // only the debouncing differs.
            pullBlackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPullBlackBtnClicked();
                }
            });
        }
        if (null != reportListener) {
            reportBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReportBtnClicked();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.popupwindow_menu;
    }

    @Override
    public int getTheme() {
        return R.style.MenuPopup;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * These setters store values that initView reads, so they take effect only when called before
     * the view is built. Each returns this for chaining.
     */
    public MenuPopupWindow setFirstItemText(String text) {
        pullBlackText = text;
        return this;
    }

    public MenuPopupWindow setSecondItemText(String text) {
        reportText = text;
        return this;
    }

    public MenuPopupWindow setOnFirstItemClickListener(View.OnClickListener listener) {
        pullBlackListener = listener;
        return this;
    }

    public MenuPopupWindow setOnSecondItemClickListener(View.OnClickListener listener) {
        reportListener = listener;
        return this;
    }


    /**
     * The listener receives pullBlackBtn as its view. With no listener, getActivity() must be
     * non-null to reach the fragment manager.
     */
    public void onPullBlackBtnClicked() {
        if (null != pullBlackListener) {
            pullBlackListener.onClick(pullBlackBtn);
        } else {
            new PullBlackDialog()
                    .setListener(pullBlackCallback)
                    .show(getActivity().getSupportFragmentManager(), "PullBlackDialog");
        }

        // dismiss runs after the listener has been called or the new dialog shown, on both
        // branches.
        dismiss();
    }

    public void onReportBtnClicked() {
        if (null != reportListener) {
            reportListener.onClick(reportBtn);
        }else{
            // This fallback passes empty strings as both ReportActivity.newIntent arguments.
            getActivity().startActivity(ReportActivity.newIntent(getContext(),"",""));
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 自定义要显示的位置
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Because the gravity is TOP | RIGHT, these offsets count from the top-right corner, so
        // the menu sits 50 px in from the right edge and 200 px down.
        attributes.x = 50;
        attributes.y = 200;
        attributes.gravity = Gravity.TOP | Gravity.RIGHT;
        attributes.windowAnimations = R.style.MenuPopup;
        window.setAttributes(attributes);
        // -2 is WRAP_CONTENT for both width and height, so the window sizes itself to the two
        // items.
        window.setLayout(-2,-2);
    }
}
