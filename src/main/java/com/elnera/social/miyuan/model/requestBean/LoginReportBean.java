/*
 * Flat record of one login event report: user, action, registration date, client versions, device
 * model and number, channel, gender and online time. Most setters return this for chaining, but
 * setDeviceNo and setOnlineTime return void, so those two must be called as separate statements
 * after a chain ends.
 */
package com.elnera.social.miyuan.model.requestBean;

public class LoginReportBean {

    public String userId;
    /**
     * Primitive ints, so actionType and userGender read 0 when never set; an unset value cannot be
     * told apart from a real 0.
     */
    public int actionType;
    public String actionDesc;
    public String regDate;
    public String sdkVer;
    public String sysVer;
    public String model;
    public String channelId;
    public int userGender;
    /**
     * Boxed Integer, unlike the int in the online report bean, so it stays null until set and
     * getOnlineTime can return null; unboxing that null into an int throws NullPointerException.
     */
    public Integer onlineTime;
    public String deviceNo;

    public String getActionDesc() {
        return actionDesc;
    }

    public int getActionType() {
        return actionType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getModel() {
        return model;
    }

    public Integer getOnlineTime() {
        return onlineTime;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getSdkVer() {
        return sdkVer;
    }

    public String getSysVer() {
        return sysVer;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserId() {
        return userId;
    }

    public LoginReportBean setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
        return this;
    }

    public LoginReportBean setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public LoginReportBean setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * Returns void, so it cannot sit inside a chain: b = new
     * LoginReportBean().setUserId(id).setDeviceNo(no) does not compile.
     */
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public LoginReportBean setModel(String model) {
        this.model = model;
        return this;
    }

    public void setOnlineTime(Integer onlineTime) {
        this.onlineTime = onlineTime;
    }

    public LoginReportBean setRegDate(String regDate) {
        this.regDate = regDate;
        return this;
    }

    public LoginReportBean setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
        return this;
    }

    public LoginReportBean setSysVer(String sysVer) {
        this.sysVer = sysVer;
        return this;
    }

    public LoginReportBean setUserGender(int userGender) {
        this.userGender = userGender;
        return this;
    }

    public LoginReportBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
