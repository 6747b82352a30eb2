/*
 * Builds a login request from device data and a block holding phone, verify code and channel id.
 * Setters on every level return the same instance, so a caller can write new
 * UserBaseBean().setPhone(p).setVerifyCode(c).setChannelId(ch) and pass the result to setUserBase.
 * No field is checked or defaulted.
 */
package com.elnera.social.miyuan.model.requestBean;

public class LoginBean {

    public DevicePropertiesBean deviceProperties;
    /**
     * Reached through getUserBase and setUserBase even though the field is named userLogin; direct
     * field access must use userLogin.
     */
    public UserBaseBean userLogin;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userLogin;
    }

    public LoginBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public LoginBean setUserBase(UserBaseBean userBase) {
        this.userLogin = userBase;
        return this;
    }

    /**
     * Its own nested type; a device block built for another bean in this package does not fit
     * setDeviceProperties here.
     */
    public static class DevicePropertiesBean {
        public String appId;
        public String version;
        public String deviceParams;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }
    }

    /**
     * All three strings start as null and stay null unless set, so a partly built block still
     * passes through setUserBase unchanged.
     */
    public static class UserBaseBean {
        public String phone;
        public String verifyCode;
        public String channelId;

        public String getPhone() {
            return phone;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public UserBaseBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public UserBaseBean setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
            return this;
        }

        public UserBaseBean setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }
    }
}
