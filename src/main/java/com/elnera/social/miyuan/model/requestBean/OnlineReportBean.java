/*
 * Flat record of an online-time report with the same user, action, version, model, channel and
 * gender fields as the login report, but no device number. Every setter here returns this, so a
 * whole report can be built in one chain.
 */
package com.elnera.social.miyuan.model.requestBean;

public class OnlineReportBean {

    public String userId;
    /**
     * Defaults to 0 when not set; userGender below behaves the same way.
     */
    public int actionType;
    public String actionDesc;
    public String regDate;
    public String sdkVer;
    public String sysVer;
    public String model;
    public String channelId;
    /**
     * Primitive int, unlike the Integer in the login report bean, so an unset value is 0 and
     * getOnlineTime never returns null.
     */
    public int onlineTime;
    public int userGender;

    public String getActionDesc() {
        return actionDesc;
    }

    public int getActionType() {
        return actionType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getModel() {
        return model;
    }

    public int getOnlineTime() {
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

    public OnlineReportBean setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
        return this;
    }

    public OnlineReportBean setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public OnlineReportBean setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public OnlineReportBean setModel(String model) {
        this.model = model;
        return this;
    }

    /**
     * Because this setter chains, a chain can end with .setOnlineTime(n) and still yield the bean,
     * which the login report bean's void setter does not allow.
     */
    public OnlineReportBean setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
        return this;
    }

    public OnlineReportBean setRegDate(String regDate) {
        this.regDate = regDate;
        return this;
    }

    public OnlineReportBean setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
        return this;
    }

    public OnlineReportBean setSysVer(String sysVer) {
        this.sysVer = sysVer;
        return this;
    }

    public OnlineReportBean setUserGender(int userGender) {
        this.userGender = userGender;
        return this;
    }

    public OnlineReportBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
