/*
 * Builds a withdrawal request from device properties and a withdrawal record holding accountType,
 * userId and withdrawalAmount. Every setter returns its own object, so both parts can be built in
 * single chains and attached to the outer bean in either order.
 */
package com.elnera.social.miyuan.model.requestBean;

/**
 * 用户提现
 */
public class WithdrawalBean {

    /**
     * Not serialized-name annotated. Its JSON key, if any, depends on whatever serializer the
     * caller uses, which reads the field name as written.
     */
    public DevicePropertiesBean deviceProperties;

    public UserWithdrawalRecordBean userWithdrawalRecord;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserWithdrawalRecordBean getUserWithdrawalRecord() {
        return userWithdrawalRecord;
    }

    public WithdrawalBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public WithdrawalBean setUserWithdrawalRecord(UserWithdrawalRecordBean userWithdrawalRecord) {
        this.userWithdrawalRecord = userWithdrawalRecord;
        return this;
    }

    /**
     * A nested type of this class, not shared with the other request beans, so each must be built
     * for this request specifically.
     */
    public static class DevicePropertiesBean {
        /**
         * appId :
         * deviceParams :
         * version :
         */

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

    /**
     * accountType is a primitive int, so an unset record carries 0. userId and withdrawalAmount
     * are Strings and carry null.
     */
    public static class UserWithdrawalRecordBean {
        public int accountType;
        public String userId;
        /**
         * The amount is a String, so it is stored and sent in whatever text form the caller gives,
         * with no parsing or range check in this class.
         */
        public String withdrawalAmount;

        public int getAccountType() {
            return accountType;
        }

        public String getUserId() {
            return userId;
        }

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public UserWithdrawalRecordBean setAccountType(int accountType) {
            this.accountType = accountType;
            return this;
        }

        public UserWithdrawalRecordBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Returns this, so setAccountType(1).setUserId("u").setWithdrawalAmount("10.00") fills the
         * record in one expression with those three values.
         */
        public UserWithdrawalRecordBean setWithdrawalAmount(String withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
            return this;
        }
    }
}
