/*
 * Carries basic user data in a UserBaseBean of identity fields, next to device details. Setters at
 * both levels return the instance, so a request can be put together as one chained expression.
 */
package com.elnera.social.miyuan.model.requestBean;

public class StoreUserInfoBean {

    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public StoreUserInfoBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public StoreUserInfoBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

    /**
     * A nested type of its own, not interchangeable with the same-named classes in the other
     * request beans.
     */
    public static class DevicePropertiesBean {

        public String appId;
        public String deviceParams;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class UserBaseBean {

        /**
         * birthday is a String, so its date format is whatever the caller supplies, and nothing
         * here parses or checks it.
         */
        public String birthday;
        /**
         * If setGender is never called, gender reads as 0, so an unset gender cannot be told apart
         * from an explicit 0.
         */
        public int gender;
        /**
         * Stays null unless setInviteCode is called, and the setter accepts null or empty text
         * without checks.
         */
        public String inviteCode;
        public String nickName;
        public String userId;

        public String getBirthday() {
            return birthday;
        }

        public int getGender() {
            return gender;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public UserBaseBean setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public UserBaseBean setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public UserBaseBean setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public UserBaseBean setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
