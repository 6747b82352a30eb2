/*
 * Carries a request for a page of daily income detail, with device data in one nested block and
 * paging plus provider in another. Both blocks and the outer bean use setters that return this, so
 * a block can be built in one chain such as new
 * UserDailyIncomeDetailBean().setCurrentPage(1).setProviderId(id). Unset references stay null, and
 * no value is validated.
 */
package com.elnera.social.miyuan.model.requestBean;

public class IncomeDetailBean {

    public DevicePropertiesBean deviceProperties;
    public UserDailyIncomeDetailBean userDailyIncomeDetail;

    public IncomeDetailBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public IncomeDetailBean setUserDailyIncomeDetail(UserDailyIncomeDetailBean userDailyIncomeDetail) {
        this.userDailyIncomeDetail = userDailyIncomeDetail;
        return this;
    }

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserDailyIncomeDetailBean getUserDailyIncomeDetail() {
        return userDailyIncomeDetail;
    }

    /**
     * A separate nested type from the device blocks in the other beans of this package, even with
     * the same fields, so an instance made for one bean cannot be passed to another bean's setter.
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

    public static class UserDailyIncomeDetailBean {
        /**
         * A primitive int, so a block built without setCurrentPage carries 0 rather than null.
         */
        public int currentPage;
        public String providerId;

        public int getCurrentPage() {
            return currentPage;
        }

        public String getProviderId() {
            return providerId;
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
