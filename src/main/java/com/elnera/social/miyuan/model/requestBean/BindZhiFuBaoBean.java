/*
 * Holds a DevicePropertiesBean and a UserAuthInfoBean carrying a user id, a pay account, an
 * account type and a bank account. Callers fill each nested object with chained setters, each
 * returning its own instance, then attach both to the outer object. Only the inner
 * UserAuthInfoBean overrides toString; the outer class and its device type keep Object's default.
 */
package com.elnera.social.miyuan.model.requestBean;

public class BindZhiFuBaoBean {
    public DevicePropertiesBean deviceProperties;
    public UserAuthInfoBean userAuthInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserAuthInfoBean getUserAuthInfo() {
        return userAuthInfo;
    }

    public BindZhiFuBaoBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public BindZhiFuBaoBean setUserAuthInfo(UserAuthInfoBean userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
        return this;
    }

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
     * This is its own nested type. Its getters and setters only read and assign, with no checks on
     * the account strings.
     */
    public static class UserAuthInfoBean {
        public String userId;
        public String payAccount;
        /**
         * This is an int code, so an unset account type reads as 0.
         */
        public int accountType;
        public String bankAccount;

        public String getUserId() {
            return userId;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public UserAuthInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserAuthInfoBean setPayAccount(String payAccount) {
            this.payAccount = payAccount;
            return this;
        }

        public UserAuthInfoBean setAccountType(int accountType) {
            this.accountType = accountType;
            return this;
        }

        public UserAuthInfoBean setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
            return this;
        }

        /**
         * Builds a one-line text of all four fields by string concatenation, with string fields
         * wrapped in single quotes and a null field printed as 'null'. For example, with userId
         * "7", accountType 2 and the rest unset, it returns UserAuthInfoBean{userId='7',
         * payAccount='null', accountType=2, bankAccount='null'}.
         */
        @Override
        public String toString() {
            return "UserAuthInfoBean{" +
                    "userId='" + userId + '\'' +
                    ", payAccount='" + payAccount + '\'' +
                    ", accountType=" + accountType +
                    ", bankAccount='" + bankAccount + '\'' +
                    '}';
        }
    }
}
