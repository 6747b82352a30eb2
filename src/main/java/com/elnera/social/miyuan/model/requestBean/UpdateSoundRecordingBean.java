/*
 * Describes a user resource update: device details plus a UserResourceBean with a name, an int
 * type, a URL and a user id. Both levels use public fields with getters and setters that return
 * this. A request can therefore be built in one chain, for example new
 * UpdateSoundRecordingBean().setDeviceProperties(d).setUserResource(r), with r itself built by
 * chained setUserId and setResourceUrl calls.
 */
package com.elnera.social.miyuan.model.requestBean;

public class UpdateSoundRecordingBean {

    public DevicePropertiesBean deviceProperties;
    /**
     * Null until setUserResource is called, since nothing here creates it.
     */
    public UserResourceBean userResource;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserResourceBean getUserResource() {
        return userResource;
    }

    public UpdateSoundRecordingBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public UpdateSoundRecordingBean setUserResource(UserResourceBean userResource) {
        this.userResource = userResource;
        return this;
    }

    /**
     * A nested type of its own, not interchangeable with the same-named classes in the other
     * request beans.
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

    public static class UserResourceBean {

        public String resourceName;
        /**
         * An int, so an unset type reads as 0, and which numbers are valid is not checked here.
         */
        public int resourceType;
        /**
         * The URL and resourceName are stored as given, with no check for null or empty text or
         * for whether they match each other.
         */
        public String resourceUrl;
        public String userId;

        public String getResourceName() {
            return resourceName;
        }

        public int getResourceType() {
            return resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getUserId() {
            return userId;
        }

        public UserResourceBean setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        public UserResourceBean setResourceType(int resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public UserResourceBean setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
            return this;
        }

        public UserResourceBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
