/*
 * Builds a delete request in which an outer holder pairs a device-properties part with a
 * user-resource part. Each part is a nested static type with public fields and setters that return
 * the instance, so calls can be chained. A caller fills each part, attaches both to the outer
 * object and passes it on whole. Nothing here checks that either part was set, so an unset part
 * stays null.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class DeleteSourceBean {
    public DevicePropertiesBean deviceProperties;
    public UserResourceBean userResource;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserResourceBean getUserResource() {
        return userResource;
    }

    public DeleteSourceBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DeleteSourceBean setUserResource(UserResourceBean userResource) {
        this.userResource = userResource;
        return this;
    }

    /**
     * Distinct from the same-named nested types in sibling beans, so only an instance of this type
     * fits setDeviceProperties above.
     */
    public static class DevicePropertiesBean {
        public String deviceParams;
        public String appId;
        public String version;

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class UserResourceBean {
        public String userId;
        public List<Long> resourceIds;

        public String getUserId() {
            return userId;
        }

        public List<Long> getResourceIds() {
            return resourceIds;
        }

        public UserResourceBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Keeps the caller's list by reference with no copy, so later changes to that list show up
         * in this request.
         */
        public UserResourceBean setResourceIds(List<Long> resourceIds) {
            this.resourceIds = resourceIds;
            return this;
        }
    }
}
