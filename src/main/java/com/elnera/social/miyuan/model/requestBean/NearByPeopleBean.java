/*
 * Asks for a page of nearby people, sending device data that here also carries area and
 * coordinates, along with a user id and page number. Setters chain by returning this, and the
 * outer bean takes the two finished blocks through its own chaining setters.
 */
package com.elnera.social.miyuan.model.requestBean;

public class NearByPeopleBean {

    public DevicePropertiesBean deviceProperties;
    public UserInfoBean userInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public NearByPeopleBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public NearByPeopleBean setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public static class DevicePropertiesBean {
        public String appId;
        /**
         * Has no getter or setter in this block, unlike the other device blocks, so it is set and
         * read through the public field.
         */
        public String deviceParams;
        public String version;
        public String area;
        /**
         * Primitive doubles, so a block whose setLatitude and setLongitude are never called holds
         * 0.0 for both; an unset position cannot be told apart from coordinates 0.0, 0.0.
         */
        public double latitude;
        public double longitude;

        public String getAppId() {
            return appId;
        }

        public String getArea() {
            return area;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setArea(String area) {
            this.area = area;
            return this;
        }

        public DevicePropertiesBean setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public DevicePropertiesBean setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class UserInfoBean {
        public String userId;
        /**
         * Primitive int, so it is 0 unless setPage is called.
         */
        public int page;

        public int getPage() {
            return page;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfoBean setPage(int page) {
            this.page = page;
            return this;
        }

        public UserInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
