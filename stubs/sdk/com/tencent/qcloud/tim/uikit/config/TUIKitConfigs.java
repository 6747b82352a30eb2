package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for TUIKit's configuration holder (one for the app).
 */
public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private GeneralConfig generalConfig = new GeneralConfig();
    private CustomFaceConfig customFaceConfig;
    private CustomGiftConfig customGiftConfig;

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public CustomGiftConfig getCustomGiftConfig() {
        return customGiftConfig;
    }

    public TUIKitConfigs setCustomGiftConfig(CustomGiftConfig customGiftConfig) {
        this.customGiftConfig = customGiftConfig;
        return this;
    }
}
