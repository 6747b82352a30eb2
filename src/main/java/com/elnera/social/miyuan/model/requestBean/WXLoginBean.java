/*
 * Builds a login request whose only part is device properties, extended here with channelId and
 * code alongside appId, deviceParams and version. Each setter assigns one field and returns this,
 * so the whole body can be built in one chain.
 */
package com.elnera.social.miyuan.model.requestBean;

public class WXLoginBean {

    /**
     * deviceProperties : {"appId":"","channelId":"","code":"","deviceParams":"","version":""}
     */

    public DevicePropertiesBean deviceProperties;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public WXLoginBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    /**
     * Holds five fields, channelId and code beyond the three that the device parts of the other
     * beans carry. All are Strings that stay null until their setters run.
     */
    public static class DevicePropertiesBean {
        /**
         * appId :
         * channelId :
         * code :
         * deviceParams :
         * version :
         */

        public String appId;
        public String channelId;
        public String code;
        public String deviceParams;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getCode() {
            return code;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Like the other setters, this only stores the value given. Nothing here checks or
         * transforms code before it is sent.
         */
        public DevicePropertiesBean setCode(String code) {
            this.code = code;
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

        /**
         * Listed last but chains like the rest. Because each setter only assigns its own field,
         * the order of calls in a chain does not change the result.
         */
        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }
    }
}
