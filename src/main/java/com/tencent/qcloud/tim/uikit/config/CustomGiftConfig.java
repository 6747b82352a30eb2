/*
 * Collects gift groups into a list created on the first add; addGiftGroup returns this so calls
 * can be chained, and getGiftGroups returns null until a group has been added.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tim.uikit.component.gift.CustomGiftGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomGiftConfig {

    public List<CustomGiftGroup> mGiftConfigs;

    public CustomGiftConfig addGiftGroup(CustomGiftGroup group) {
        if (mGiftConfigs == null) {
            mGiftConfigs = new ArrayList<>();
        }
        mGiftConfigs.add(group);
        return this;
    }

    public List<CustomGiftGroup> getGiftGroups() {
        return mGiftConfigs;
    }
}
