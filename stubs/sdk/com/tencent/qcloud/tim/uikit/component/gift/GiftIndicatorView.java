package com.tencent.qcloud.tim.uikit.component.gift;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;

/**
 * Stand-in for TUIKit's page indicator of the gift panel (the same dots as the emoji panel's).
 */
public class GiftIndicatorView extends EmojiIndicatorView {
    public GiftIndicatorView(Context context) {
        super(context);
    }

    public GiftIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
