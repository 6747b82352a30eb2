package com.tencent.qcloud.tim.uikit.component.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.config.CustomGiftConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stand-in for TUIKit's gift manager: the custom gift groups of the configured CustomGiftConfig
 * (TUIKit.getConfigs().setCustomGiftConfig), with their pictures read from the app's assets.
 */
public class GiftManager {
    public static ArrayList<GiftGroup> getCustomGiftList() {
        ArrayList<GiftGroup> groups = new ArrayList<>();
        CustomGiftConfig config = TUIKitConfigs.getConfigs().getCustomGiftConfig();
        if (config == null || config.getGiftGroups() == null) return groups;
        Context context = V2TIMManager.getAppContext();
        for (CustomGiftGroup custom : config.getGiftGroups()) {
            GiftGroup group = new GiftGroup();
            group.setGroupId(custom.getGiftGroupId());
            group.setDesc(custom.getGiftIconName());
            group.setGroupIcon(asset(context, custom.getGiftIconPath()));
            group.setPageColumnCount(custom.getPageColumnCount());
            group.setPageRowCount(custom.getPageRowCount());
            ArrayList<Gift> gifts = new ArrayList<>();
            for (CustomGift c : custom.getCustomGiftList()) {
                Gift gift = new Gift();
                gift.setName(c.getGiftName());
                gift.setFilter(c.getGiftName());
                gift.setWidth(c.getGiftWidth());
                gift.setHeight(c.getGiftHeight());
                gift.setIcon(asset(context, c.getAssetPath()));
                gifts.add(gift);
            }
            group.setGifts(gifts);
            groups.add(group);
        }
        return groups;
    }

    private static Bitmap asset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
