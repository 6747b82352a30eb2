/*
 * Holds a DevicePropertiesBean with an app id, version and deviceParams, and a UserMomentBean with
 * a user id and a current page. Callers fill each nested object through chained setters and attach
 * it to the outer object, whose setters also return itself. No method validates input.
 */
package com.elnera.social.miyuan.model.requestBean;

public class CheckDynamicBean {
    public DevicePropertiesBean deviceProperties;
    public UserMomentBean userMoment;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserMomentBean getUserMoment() {
        return userMoment;
    }

    public CheckDynamicBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public CheckDynamicBean setUserMoment(UserMomentBean userMoment) {
        this.userMoment = userMoment;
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
     * This type is separate from DeleteBean.UserMomentBean, which has momentId and gender instead
     * of currentPage.
     */
    public static class UserMomentBean {
        public String userId;
        /**
         * currentPage is a String here, whereas CrystalWaterBean keeps it as an int. A page number
         * must therefore be converted to text before calling setCurrentPage, and if unset it stays
         * null rather than 0.
         */
        public String currentPage;

        public String getUserId() {
            return userId;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public UserMomentBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserMomentBean setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
            return this;
        }
    }
}
