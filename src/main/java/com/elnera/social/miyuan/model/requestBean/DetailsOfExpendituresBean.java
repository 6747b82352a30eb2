/*
 * Carries a paged query for spending details: device properties plus a daily-income-detail part
 * that holds a user id, a page number and a search id. Both parts use setters that return their
 * own instance, so they can be chained. The detail part exposes its single id field under two
 * names, so the consumerId and userId accessors read and write the same value.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DetailsOfExpendituresBean {
    public DevicePropertiesBean deviceProperties;
    public UserDailyIncomeDetailBean userDailyIncomeDetail;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserDailyIncomeDetailBean getUserDailyIncomeDetail() {
        return userDailyIncomeDetail;
    }

    public DetailsOfExpendituresBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DetailsOfExpendituresBean setUserDailyIncomeDetail(UserDailyIncomeDetailBean userDailyIncomeDetail) {
        this.userDailyIncomeDetail = userDailyIncomeDetail;
        return this;
    }

    /**
     * Nested per outer bean, so it cannot be swapped with the DevicePropertiesBean of another
     * bean.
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

    public static class UserDailyIncomeDetailBean {
        public String consumerId;
        /**
         * Primitive, so a page that is never set stays 0.
         */
        public int currentPage;
        /**
         * Left null unless set, and no accessor derives it from the other fields.
         */
        public String searchId;

        public String getConsumerId() {
            return consumerId;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        // The user id is stored in consumerId
        public String getUserId() {
            return consumerId;
        }

        public UserDailyIncomeDetailBean setConsumerId(String consumerId) {
            this.consumerId = consumerId;
            return this;
        }

        public UserDailyIncomeDetailBean setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public String getSearchId() {
            return searchId;
        }

        public UserDailyIncomeDetailBean setSearchId(String searchId) {
            this.searchId = searchId;
            return this;
        }

        /**
         * Writes consumerId, the same field setConsumerId writes, so the later call wins:
         * setConsumerId("a").setUserId("b") leaves consumerId as "b", and both getters then return
         * "b".
         */
        public UserDailyIncomeDetailBean setUserId(String userId) {
            this.consumerId = userId;
            return this;
        }
    }
}
