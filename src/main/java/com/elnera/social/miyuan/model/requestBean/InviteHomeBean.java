/*
 * Describes a request for one page of a referrer's invite records, split into a device block and a
 * record block. Each block is filled through setters that return this and then attached to the
 * outer bean, whose own setters also chain. Getters return what was stored, with no copying or
 * checks.
 */
package com.elnera.social.miyuan.model.requestBean;

public class InviteHomeBean {

    public DevicePropertiesBean deviceProperties;
    public UserInviteRecordBean userInviteRecord;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserInviteRecordBean getUserInviteRecord() {
        return userInviteRecord;
    }

    public InviteHomeBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public InviteHomeBean setUserInviteRecord(UserInviteRecordBean userInviteRecord) {
        this.userInviteRecord = userInviteRecord;
        return this;
    }

    /**
     * Each bean in this package declares its own block of this name; the classes share fields but
     * are distinct types.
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

    public static class UserInviteRecordBean {
        /**
         * Defaults to 0 when setCurrentPage is never called, since the field is a primitive int.
         */
        public int currentPage;
        public String referrerId;

        public int getCurrentPage() {
            return currentPage;
        }

        public String getReferrerId() {
            return referrerId;
        }

        public UserInviteRecordBean setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        /**
         * Keeps the given reference as is; a null referrer id is stored without complaint.
         */
        public UserInviteRecordBean setReferrerId(String referrerId) {
            this.referrerId = referrerId;
            return this;
        }
    }
}
