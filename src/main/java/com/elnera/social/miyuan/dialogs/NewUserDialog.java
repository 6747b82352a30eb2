package com.elnera.social.miyuan.dialogs;

import android.content.Context;

import com.lxj.xpopup.animator.PopupAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;

/**
 * Centered popup whose btn_get_now button calls dismiss(). The override of dismiss() shows a toast and sets
 * the new-user flag.
 */
public class NewUserDialog extends CenterPopupView {
    public NewUserDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.new_user_popup;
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

    /**
     * Any call to dismiss() shows the toast and sets the new-user flag to 2, not only the btn_get_now
     * click.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ToastUtils.showShort("领取成功");
        UserInfo.getInstance().setNewUserFlag(2);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // btn_get_now is the only control wired here.
        findViewById(R.id.btn_get_now).setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }
}
