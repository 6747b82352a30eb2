/*
 * Builds a paged withdrawal-details request from device properties and a record part holding
 * currentPage and userId. Setters return their own object so each part can be chained and then
 * attached to the outer bean.
 */
package com.elnera.social.miyuan.model.requestBean;

public class WithdrawalDetailsBean {
    public DevicePropertiesBean deviceProperties;

    public UserWithdrawalRecordBean userWithdrawalRecord;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserWithdrawalRecordBean getUserWithdrawalRecord() {
        return userWithdrawalRecord;
    }

    /**
     * Returning this permits new
     * WithdrawalDetailsBean().setDeviceProperties(d).setUserWithdrawalRecord(r) in one expression.
     */
    public WithdrawalDetailsBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public WithdrawalDetailsBean setUserWithdrawalRecord(UserWithdrawalRecordBean userWithdrawalRecord) {
        this.userWithdrawalRecord = userWithdrawalRecord;
        return this;
    }

    /**
     * Its own nested type, separate from the same-named classes in other beans, even though the
     * fields are the same.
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
     * Shares its simple name with the withdrawal request's nested record, but it is a distinct
     * type that holds a page number instead of an account type and amount. The two can't be
     * swapped.
     */
    public static class UserWithdrawalRecordBean {
        /**
         * A primitive int, so a record whose setter is never called asks for page 0.
         */
        public int currentPage;
        public String userId;

        public int getCurrentPage() {
            return currentPage;
        }

        public String getUserId() {
            return userId;
        }

        public UserWithdrawalRecordBean setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public UserWithdrawalRecordBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
