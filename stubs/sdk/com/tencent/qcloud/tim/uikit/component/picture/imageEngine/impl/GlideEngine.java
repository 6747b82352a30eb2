package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for TUIKit's image loading helper, over Glide.
 */
public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadRoundImg(String url, ImageView imageView, int radius) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    public static void loadCornerImage(ImageView imageView, String url, RequestListener<Drawable> listener, float radius) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener).into(imageView);
    }
}
