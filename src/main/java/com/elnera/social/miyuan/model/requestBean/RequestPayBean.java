/*
 * Holds a payment request as two nested parts: device and app details in DevicePropertiesBean, and
 * the recharge choice in UserRechargeRecordBean. Every field is public and can also be read
 * through a getter. Each setter stores its argument and returns the same instance, so a request
 * can be filled in one chained expression such as new
 * RequestPayBean().setDeviceProperties(d).setUserRechargeRecord(r). No setter checks its input, so
 * an unset or null part stays null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class RequestPayBean {

    /**
     * Starts null, and nothing in this class creates the nested beans, so callers must build them
     * and attach them before the request is read.
     */
    public DevicePropertiesBean deviceProperties;
    public UserRechargeRecordBean userRechargeRecord;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserRechargeRecordBean getUserRechargeRecord() {
        return userRechargeRecord;
    }

    public RequestPayBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public RequestPayBean setUserRechargeRecord(UserRechargeRecordBean userRechargeRecord) {
        this.userRechargeRecord = userRechargeRecord;
        return this;
    }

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

    public static class UserRechargeRecordBean {

        /**
         * Both int fields default to 0 when never set, so an unset config id or recharge type
         * cannot be told apart from an explicit 0.
         */
        public int rechargeConfigId;
        public int rechargeType;
        public String userId;

        public int getRechargeConfigId() {
            return rechargeConfigId;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public String getUserId() {
            return userId;
        }

        public UserRechargeRecordBean setRechargeConfigId(int rechargeConfigId) {
            this.rechargeConfigId = rechargeConfigId;
            return this;
        }

        public UserRechargeRecordBean setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
            return this;
        }

        public UserRechargeRecordBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
