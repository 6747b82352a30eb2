/*
 * Builds the chat UI kit's configuration on the shared TUIKit configs object and returns it. First
 * it installs general settings: log level, a cache directory under the app's files dir, read
 * receipts, and a test-environment switch. Then it replaces face config with null. Last it adds
 * one gift group whose gifts all come from the emoji_filter string array, and returns the same
 * object.
 */
package app.im.config;

import android.os.Environment;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.gift.CustomGift;
import com.tencent.qcloud.tim.uikit.component.gift.CustomGiftGroup;
import com.tencent.qcloud.tim.uikit.config.CustomGiftConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;

import java.io.File;

public class ChatSetup {
    public static TUIKitConfigs initConfigs() {
        // 添加额外的配置项，以下配置均可不添加:
        GeneralConfig generalConfig = new GeneralConfig();
        // 指定日志打印级别
        generalConfig.setLogLevel( 3 );
        // 指定应用存储路径
        generalConfig.setAppCacheDir( App.context.getFilesDir().getPath() );
        // 设置是否展示已读回执
        generalConfig.setShowRead(true);
        // 设置是否使用测试环境
        if(new File(Environment.getExternalStorageDirectory() + "/gam").exists()){
            // Test mode is switched on only when a folder named gam exists at the external storage
            // root; otherwise setTestEnv is never called.
            generalConfig.setTestEnv( true );
        }


        // The general config is attached before the gift config is built, and both land on the
        // object that is returned at the end.
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        // 不使用自定义表情配置项
        TUIKit.getConfigs().setCustomFaceConfig(null);

        // 添加自定义礼物配置项，以下配置均可不添加:
        CustomGiftConfig customGiftConfig = new CustomGiftConfig();
        CustomGiftGroup giftGroup1 = new CustomGiftGroup();
        // 礼物面板设置4列2行
        giftGroup1.setPageColumnCount(4);
        giftGroup1.setPageRowCount(2);
        giftGroup1.setGiftGroupId(1);
        // The group icon reuses the first emoji asset, so emojiFilters needs at least one entry.
        giftGroup1.setGiftIconPath("emoji/"+emojiFilters[0]+"@2x.png");
        giftGroup1.setGiftIconName("gift");

        // The bound is inclusive, so i runs 0 to 16 and adds 17 gifts; emoji_filter must hold at
        // least 17 entries or emojiFilters[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i <= 16; i++) {
            CustomGift customGift = new CustomGift();
            String index = "" + i;
            if (i < 10) {
                index = "0" + i;
            }
            customGift.setAssetPath("emoji/"+emojiFilters[i]+"@2x.png");
            customGift.setGiftName(emojiFilters[i]+"@2x");
            customGift.setGiftWidth(170);
            customGift.setGiftHeight(170);
            giftGroup1.addCustomGift(customGift);
        }

        customGiftConfig.addGiftGroup(giftGroup1);

        TUIKit.getConfigs().setCustomGiftConfig(customGiftConfig);

        return TUIKit.getConfigs();
    }


    /**
     * Read once when the class loads, so App.context must already be set before ChatSetup is
     * first touched.
     */
    public static String[] emojiFilters = App.context.getResources().getStringArray(R.array.emoji_filter);
}
