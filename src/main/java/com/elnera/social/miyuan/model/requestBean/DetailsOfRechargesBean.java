/*
 * Carries a paged recharge-record query: device properties plus a part that holds the user id and
 * page number, both set through chained setters. The outer field that holds this part is named
 * userRechargeRecord, while its accessors are getUserMoment and setUserMoment. Code that reads the
 * field directly and code that calls the accessors therefore reach the same object under different
 * names.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DetailsOfRechargesBean {
    public DevicePropertiesBean deviceProperties;
    /**
     * Public, so callers may also read or assign it directly and bypass the accessors.
     */
    public UserMomentBean userRechargeRecord;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserMomentBean getUserMoment() {
        return userRechargeRecord;
    }

    public DetailsOfRechargesBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DetailsOfRechargesBean setUserMoment(UserMomentBean userRechargeRecord) {
        this.userRechargeRecord = userRechargeRecord;
        return this;
    }

    /**
     * Nested per outer bean and not interchangeable with the same-named types elsewhere in the
     * package.
     */
    public static class DevicePropertiesBean {
        public String deviceParams;
        public String appId;
        public String version;

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class UserMomentBean {
        public String userId;
        /**
         * Primitive, so an unset page stays 0.
         */
        public int currentPage;

        public String getUserId() {
            return userId;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public UserMomentBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserMomentBean setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }
    }
}
