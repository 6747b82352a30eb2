/*
 * Carries a gift request: device properties with app id and version, plus a gift part with a user
 * id and an isAddFriend flag. Both parts are set through chained setters that return their own
 * instance.
 */
package com.elnera.social.miyuan.model.requestBean;

public class GetGiftBean {
    public DevicePropertiesBean deviceProperties;
    public GiftBean gift;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public GiftBean getGift() {
        return gift;
    }

    public GetGiftBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public GetGiftBean setGift(GiftBean gift) {
        this.gift = gift;
        return this;
    }

    public static class DevicePropertiesBean {
        public String appId;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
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

    public static class GiftBean {
        /**
         * An int flag, not a boolean; its accepted values are not defined here, and it is 0 when
         * never set.
         */
        public int isAddFriend;
        public String userId;

        public int getIsAddFriend() {
            return isAddFriend;
        }

        public String getUserId() {
            return userId;
        }

        public GiftBean setIsAddFriend(int isAddFriend) {
            this.isAddFriend = isAddFriend;
            return this;
        }

        /**
         * Returns this GiftBean, so pass the finished chain to setGift on the outer bean.
         */
        public GiftBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
