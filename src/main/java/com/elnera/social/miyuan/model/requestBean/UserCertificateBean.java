/*
 * Builds a certificate request from two nested parts: device properties (appId, deviceParams,
 * version) and user auth info (authType, cardNo, readName, userId). Every setter assigns one field
 * and returns its own object. A caller can fill each part in one chained expression and then
 * attach both parts to the outer bean in any order. The field comments sketch the JSON layout the
 * request takes.
 */
package com.elnera.social.miyuan.model.requestBean;

public class UserCertificateBean {

    /**
     * deviceProperties : {"appId":"","deviceParams":"","version":""}
     * userAuthInfo : {"authType":0,"cardNo":"","readName":"","userId":0}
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
     * Returning this lets a caller build the whole request in one expression, as in new
     * UserCertificateBean().setDeviceProperties(d).setUserAuthInfo(a).
     */
    public UserCertificateBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public UserCertificateBean setUserAuthInfo(UserAuthInfoBean userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
        return this;
    }

    /**
     * Nested inside this class, so it is a separate type from any other class named
     * DevicePropertiesBean. A DevicePropertiesBean built for another request bean can't be passed
     * to setDeviceProperties here.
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
     * authType and userId are primitive ints, so an unset part carries 0 for both rather than
     * null. cardNo and readName stay null until their setters run.
     */
    public static class UserAuthInfoBean {
        /**
         * authType : 0
         * cardNo :
         * readName :
         * userId : 0
         */

        public int authType;
        public String cardNo;
        public String readName;
        public int userId;

        public int getAuthType() {
            return authType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getReadName() {
            return readName;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Like every setter in this part, this assigns one field and returns this, so
         * setAuthType(1).setUserId(7) leaves authType 1 and userId 7.
         */
        public UserAuthInfoBean setAuthType(int authType) {
            this.authType = authType;
            return this;
        }

        public UserAuthInfoBean setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public UserAuthInfoBean setReadName(String readName) {
            this.readName = readName;
            return this;
        }

        public UserAuthInfoBean setUserId(int userId) {
            this.userId = userId;
            return this;
        }
    }
}
