/*
 * Carries device properties and a user auth part holding a certifyId and a userId, both strings.
 * Setters return their own object, so each part can be built in one chained call before both are
 * attached to the outer bean.
 */
package com.elnera.social.miyuan.model.requestBean;

public class VerifiedResultBean {
    /**
     * deviceProperties : {"appId":"","deviceParams":"","version":""}
     * userAuthInfo : {"certifyId":"","userId":""}
     */

    public DevicePropertiesBean deviceProperties;
    public UserAuthInfoBean userAuthInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserAuthInfoBean getUserAuthInfo() {
        return userAuthInfo;
    }

    /**
     * Returning this supports new VerifiedResultBean().setDeviceProperties(d).setUserAuthInfo(a).
     * Setting a part again replaces the earlier one.
     */
    public VerifiedResultBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public VerifiedResultBean setUserAuthInfo(UserAuthInfoBean userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
        return this;
    }

    /**
     * Distinct from the other beans' device parts despite identical fields, so it is accepted only
     * by this class's setDeviceProperties.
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
     * Holds only certifyId and userId, both Strings that are null until set. No card number or
     * name is carried in this part.
     */
    public static class UserAuthInfoBean {
        /**
         * certifyId :
         * userId :
         */

        public String certifyId;
        public String userId;

        public String getCertifyId() {
            return certifyId;
        }

        public String getUserId() {
            return userId;
        }

        public UserAuthInfoBean setCertifyId(String certifyId) {
            this.certifyId = certifyId;
            return this;
        }

        public UserAuthInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
