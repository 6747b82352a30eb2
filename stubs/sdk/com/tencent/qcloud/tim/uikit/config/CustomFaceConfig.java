package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for TUIKit's custom face (sticker) configuration; the app configures none.
 */
public class CustomFaceConfig {
}
