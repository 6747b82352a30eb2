/*
 * A centred XPopup popup with a single OK button that closes it, sized to 80% of the screen width.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;

public class RecorderVideoDialog extends CenterPopupView {

    public RecorderVideoDialog(Context context) {
        super(context);
    }

    /**
     * Both the width and its cap are 80% of the screen width, truncated to int, so a
     * 1080-pixel-wide screen gives 864.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public int getPopupWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void onCreate() {
        // The views from getImplLayoutId are looked up here, in onCreate, where the listener is
        // attached.
        findViewById(R.id.ok_btn).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recorder_video;
    }

}
