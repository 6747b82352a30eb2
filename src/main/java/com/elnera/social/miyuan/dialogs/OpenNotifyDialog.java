package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.widget.ImageView;

import app.util2.AppUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lxj.xpopup.animator.PopupAnimator;

import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;

/**
 * Centered popup with an open button and a close button. Both end in dismiss(), which passes the current
 * time to SPUtils under sp_close_home_notify_time.
 */
public class OpenNotifyDialog extends CenterPopupView {
    public OpenNotifyDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.open_notify_popup;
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
     * The time in milliseconds goes to SPUtils.getInstance().put(...) on every call, whether settings were opened
     * or close was pressed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SPUtils.getInstance().put("sp_close_home_notify_time",System.currentTimeMillis());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        // Opening settings also calls dismiss(), so the timestamp is written on this path too.
        findViewById(R.id.open).setOnClickListener(view -> {
            AppUtils.openNotificationSettings();
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        // Loads R.mipmap.open_notify into imageView3. The cross-fade transition is
        // applied before the target view is set.
        ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
        RequestBuilder<GifDrawable> gifRequest =
                Glide.with(getContext())
                        .asGif()
                        .load(Integer.valueOf(R.mipmap.open_notify));
        gifRequest.transition(DrawableTransitionOptions.withCrossFade());
        gifRequest.into(imageView3);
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
