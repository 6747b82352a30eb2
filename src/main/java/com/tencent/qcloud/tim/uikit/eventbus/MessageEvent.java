/*
 * Carries one event: an integer type from the constants below plus at most one payload, filled by
 * whichever constructor is chosen; the other payload fields stay 0 or null, so a receiver reads
 * getType first and then the one value that type is sent with.
 */
package com.tencent.qcloud.tim.uikit.eventbus;

public class MessageEvent {
    public static final int HOME_LIKE = 0; /*收到用户点赞*/
    public static final int RECHARGE = 1; /*充值*/
    public static final int REFRESH_CONVERSATION = 2;/*刷新聊天列表*/
    public static final int OPEN_REPORT = 3;/*打开举报*/
    public static final int OPEN_RECHARGE = 4;/*打开充值*/
    public static final int UPDATE_CLOSE = 5;/*更新亲密度*/
    public static final int UPDATE_CALL_NUM = 6;/*更新通话角标*/
    public static final int UPDATE_SYSTEM_NUM = 7;/*更新系统消息角标*/
    public static final int PHONE_BING_SUCCESS = 8;/*绑定手机号成功*/
    public static final int UPDATE_WHO_SEE_NUM = 9;/*更新看过我角标*/
    public static final int SHOW_NOTIFY_DIALOG = 10;/*弹出通知对话框*/
    public static final int CLOSE_CALL = 11;/*关闭通话*/


    /**
     * Public and mutable, so a receiver can read it directly or through getType; values outside 0
     * to 11 are not rejected.
     */
    public int type;
    public int intValue;
    public String stringValue;
    public Object objValue;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, int intValue) {
        this.type = type;
        this.intValue = intValue;
    }

    public MessageEvent(int type, String stringValue) {
        this.type = type;
        this.stringValue = stringValue;
    }

    /**
     * An Integer object binds here rather than to the int constructor, because Java prefers a
     * match that needs no unboxing, so its value lands in objValue.
     */
    public MessageEvent(int type, Object objValue) {
        this.type = type;
        this.objValue = objValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public Object getObjValue() {
        return objValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getType() {
        return type;
    }
}
