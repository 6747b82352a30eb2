/*
 * Custom RelativeLayout that inflates the face_group_icon layout into itself and keeps a reference
 * to its tab ImageView. Each of the three constructors calls init after super, so giftTabIcon is
 * always looked up before setGiftTabIcon can run.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.R;

public class GiftGroupIcon extends RelativeLayout {
    public ImageView giftTabIcon;

    public GiftGroupIcon(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children here, which is why
        // findViewById on the next line can find the icon.
        LayoutInflater.from(getContext()).inflate(R.layout.face_group_icon, this);
        this.giftTabIcon = (ImageView) findViewById(R.id.face_group_tab_icon);
    }

    public void setGiftTabIcon(Bitmap bitmap) {
        this.giftTabIcon.setImageBitmap(bitmap);
    }

    public GiftGroupIcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public GiftGroupIcon(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }
}
