/*
 * Holds a DevicePropertiesBean and a UserResourceBean that pairs a user id with a resource type
 * code. Both nested objects are filled through chained setters that return their own instance,
 * then attached through the outer setters, which return the outer object. Getters hand back
 * exactly what was assigned.
 */
package com.elnera.social.miyuan.model.requestBean;

public class CheckUserSourceBean {
    public DevicePropertiesBean deviceProperties;
    public UserResourceBean userResource;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserResourceBean getUserResource() {
        return userResource;
    }

    public CheckUserSourceBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public CheckUserSourceBean setUserResource(UserResourceBean userResource) {
        this.userResource = userResource;
        return this;
    }

    /**
     * This class declares version before appId, unlike the sibling device types. The accessors
     * work the same regardless of field order.
     */
    public static class DevicePropertiesBean {
        public String version;
        public String appId;
        public String deviceParams;

        public String getVersion() {
            return version;
        }

        public String getAppId() {
            return appId;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }
    }

    /**
     * This is a separate nested type. setUserId and setResourceType may be called in any order,
     * since each only assigns its own field.
     */
    public static class UserResourceBean {
        public String userId;
        /**
         * This is an int code, so an unset resource type reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        public int resourceType;

        public String getUserId() {
            return userId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public UserResourceBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserResourceBean setResourceType(int resourceType) {
            this.resourceType = resourceType;
            return this;
        }
    }
}
