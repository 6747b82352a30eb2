/*
 * Holds only device details for a version request, an app id, a version and a version code, each
 * with a chaining setter.
 */
package com.elnera.social.miyuan.model.requestBean;

public class UpdateVersionBean {

    /**
     * Null until set, and it is the only field of this class.
     */
    public DevicePropertiesBean deviceProperties;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UpdateVersionBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public static class DevicePropertiesBean {

        public String appId;
        public String version;
        /**
         * Read and written only through getVersionName and setVersionName, so code that goes by
         * field name sees versionCode while calls go by versionName.
         */
        public String versionCode;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionCode;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setVersionName(String versionName) {
            this.versionCode = versionName;
            return this;
        }
    }
}
