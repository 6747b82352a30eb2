/*
 * Builds a verification request from device properties and a user auth part holding cardNo,
 * readName and userId. Every setter returns its own object, so each part can be built in one chain
 * and then attached to the outer bean. The field comments show the JSON layout, with every value
 * in the auth part as a string.
 */
package com.elnera.social.miyuan.model.requestBean;

public class VerifiedParamsBean {

    /**
     * deviceProperties : {"appId":"","deviceParams":"","version":""}
     * userAuthInfo : {"cardNo":"","readName":"","userId":""}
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
     * Returning this allows new VerifiedParamsBean().setDeviceProperties(d).setUserAuthInfo(a) as
     * a single expression.
     */
    public VerifiedParamsBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public VerifiedParamsBean setUserAuthInfo(UserAuthInfoBean userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
        return this;
    }

    /**
     * A nested type of this class, separate from the same-named device parts in other beans, so it
     * must be built specifically for this request.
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
     * Every field here is a String, so any field left unset is null rather than 0. This part
     * carries no auth type field.
     */
    public static class UserAuthInfoBean {
        /**
         * cardNo :
         * readName :
         * userId :
         */

        public String cardNo;
        public String readName;
        public String userId;

        public String getCardNo() {
            return cardNo;
        }

        public String getReadName() {
            return readName;
        }

        public String getUserId() {
            return userId;
        }

        public UserAuthInfoBean setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public UserAuthInfoBean setReadName(String readName) {
            this.readName = readName;
            return this;
        }

        /**
         * Takes the user id as text, so a numeric id must be converted by the caller before it is
         * set.
         */
        public UserAuthInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
