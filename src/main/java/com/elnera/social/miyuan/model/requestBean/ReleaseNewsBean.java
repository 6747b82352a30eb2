/*
 * Describes a new moment to publish: a device block plus a moment block with text, location,
 * coordinates, type and a list of media URLs. Both nested types and the outer bean use setters
 * that return this. Getters hand back the stored references, so a list set here is shared with the
 * caller rather than copied.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class ReleaseNewsBean {

    public DevicePropertiesBean deviceProperties;
    public UserMomentBean userMoment;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserMomentBean getUserMoment() {
        return userMoment;
    }

    public ReleaseNewsBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public ReleaseNewsBean setUserMoment(UserMomentBean userMoment) {
        this.userMoment = userMoment;
        return this;
    }

    /**
     * A nested type of its own; device blocks from the other beans in this package are separate
     * classes and cannot be passed to setDeviceProperties here.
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

    public static class UserMomentBean {
        public String description;
        /**
         * Coordinates are Strings here, while the nearby-people request holds them as doubles, so
         * values must be turned into text before setLatitude and setLongitude.
         */
        public String longitude;
        public String userId;
        public String location;
        public String latitude;
        /**
         * Primitive int, so it is 0 unless setMomentType is called.
         */
        public int momentType;
        public List<String> urls;

        public String getDescription() {
            return description;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getMomentType() {
            return momentType;
        }

        /**
         * Returns the stored list itself; changes made through it alter this bean's contents.
         */
        public List<String> getUrls() {
            return urls;
        }

        public String getUserId() {
            return userId;
        }

        public UserMomentBean setDescription(String description) {
            this.description = description;
            return this;
        }

        public UserMomentBean setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public UserMomentBean setLocation(String location) {
            this.location = location;
            return this;
        }

        public UserMomentBean setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public UserMomentBean setMomentType(int momentType) {
            this.momentType = momentType;
            return this;
        }

        /**
         * Keeps the caller's list reference, so adding to that list after this call also changes
         * what the bean holds; a null list is stored as null.
         */
        public UserMomentBean setUrls(List<String> urls) {
            this.urls = urls;
            return this;
        }

        public UserMomentBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
