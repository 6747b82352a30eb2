/*
 * Forms a one-key login request from device data and a login block carrying an access token and
 * channel id. Each nested block is filled with setters that return this, then both are attached to
 * the outer bean. No value is checked, so a null or empty token is kept as given.
 */
package com.elnera.social.miyuan.model.requestBean;

public class OneKeyLoginBean {

    public DevicePropertiesBean deviceProperties;
    public UserLoginBean userLogin;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserLoginBean getUserLogin() {
        return userLogin;
    }

    public OneKeyLoginBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public OneKeyLoginBean setUserLogin(UserLoginBean userLogin) {
        this.userLogin = userLogin;
        return this;
    }

    /**
     * Its own nested type, not interchangeable with the device blocks declared in the other beans
     * of this package.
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

    public static class UserLoginBean {
        /**
         * Stored exactly as passed to setAccessToken; it is not trimmed or validated.
         */
        public String accessToken;
        public String channelId;

        public String getAccessToken() {
            return accessToken;
        }

        public String getChannelId() {
            return channelId;
        }

        public UserLoginBean setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public UserLoginBean setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }
    }
}
