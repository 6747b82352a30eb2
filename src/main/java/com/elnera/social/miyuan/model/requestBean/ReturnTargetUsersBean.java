/*
 * Bundles device details with a paged user query made of a page number, a like type and a user id.
 * Getters read the public fields, and every setter on the outer and nested classes returns this,
 * so a request can be built by chaining calls.
 */
package com.elnera.social.miyuan.model.requestBean;

public class ReturnTargetUsersBean {

    public DevicePropertiesBean deviceProperties;
    /**
     * getUserList and setUserList read and write this field, userLike, so code or tools that go by
     * field name see userLike rather than userList.
     */
    public UserListBean userLike;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserListBean getUserList() {
        return userLike;
    }

    public ReturnTargetUsersBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public ReturnTargetUsersBean setUserList(UserListBean userList) {
        this.userLike = userList;
        return this;
    }

    /**
     * A nested type of its own, separate from the same-named nested classes in the other request
     * beans, so an instance from one cannot be passed to another.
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

    public static class UserListBean {

        /**
         * If never set, curPage and likeType stay 0 and userId stays null.
         */
        public int curPage;
        public int likeType;
        public String userId;

        public int getCurPage() {
            return curPage;
        }

        public int getLikeType() {
            return likeType;
        }

        public String getUserId() {
            return userId;
        }

        public UserListBean setCurPage(int curPage) {
            this.curPage = curPage;
            return this;
        }

        public UserListBean setLikeType(int likeType) {
            this.likeType = likeType;
            return this;
        }

        public UserListBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
