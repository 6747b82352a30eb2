package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stand-in for TUIKit's face group tab: an icon that shows whether its group is selected.
 */
public class FaceGroupIcon extends RelativeLayout {
    private final ImageView icon;

    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(icon, params);
    }

    public void setFaceTabIcon(Bitmap bitmap) {
        icon.setImageBitmap(bitmap);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.5f);
    }
}
