/*
 * Holds a DevicePropertiesBean and a UserDailyIncomeDetailBean that carries a search id, a page
 * number and a provider id. Each nested object is filled by chained setters and attached to the
 * outer object, whose setters also return it, so a whole instance can be built in one expression.
 * No method checks its input.
 */
package com.elnera.social.miyuan.model.requestBean;

public class CrystalWaterBean {
    public DevicePropertiesBean deviceProperties;
    public UserDailyIncomeDetailBean userDailyIncomeDetail;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserDailyIncomeDetailBean getUserDailyIncomeDetail() {
        return userDailyIncomeDetail;
    }

    public CrystalWaterBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public CrystalWaterBean setUserDailyIncomeDetail(UserDailyIncomeDetailBean userDailyIncomeDetail) {
        this.userDailyIncomeDetail = userDailyIncomeDetail;
        return this;
    }

    /**
     * This type has the same fields as the device types in several sibling beans but is a distinct
     * class, so instances cannot be shared across them.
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
     * This is a separate nested type. searchId and providerId are Strings, while currentPage is an
     * int.
     */
    public static class UserDailyIncomeDetailBean {
        public String searchId;
        /**
         * This is an int, so an unset page reads as 0, and nothing here rejects negative values.
         */
        public int currentPage;
        public String providerId;

        public String getSearchId() {
            return searchId;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public String getProviderId() {
            return providerId;
        }

        public UserDailyIncomeDetailBean setSearchId(String searchId) {
            this.searchId = searchId;
            return this;
        }

        public UserDailyIncomeDetailBean setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public UserDailyIncomeDetailBean setProviderId(String providerId) {
            this.providerId = providerId;
            return this;
        }
    }
}
