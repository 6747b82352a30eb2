package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stand-in for the tip payload of TUIKit's tip messages, sent as JSON (content, dataType,
 * tipGiftIndex).
 */
public class TipMessage {
    private String content;
    private int dataType;
    private int tipGiftIndex;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setTipGiftIndex(int tipGiftIndex) {
        this.tipGiftIndex = tipGiftIndex;
    }
}
