/*
 * Carries an evaluation or complaint about another user. One part holds a type, text, an isGood
 * flag, a room id and both users' ids; the other holds device properties with app id and version.
 * Setters return their own instance for chaining. The complaint part's accessors use readable
 * names in place of the short field names, so setOtherUserId fills uUserId and setUserId fills
 * iUserId.
 */
package com.elnera.social.miyuan.model.requestBean;

public class EvaluateBean {
    public ComplaintBean complaint;
    public DevicePropertiesBean deviceProperties;

    public ComplaintBean getComplaint() {
        return complaint;
    }

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public EvaluateBean setComplaint(ComplaintBean complaint) {
        this.complaint = complaint;
        return this;
    }

    public EvaluateBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public static class ComplaintBean {
        /**
         * Primitive, so it is 0 when the caller sets no complaint type.
         */
        public int complaintType;
        public String content;
        /**
         * An int rather than a boolean; this class does not fix its accepted values, and it is 0
         * if never set.
         */
        public int isGood;
        // The other user's id
        public String uUserId;
        public int roomId;
        // The current user's id
        public String iUserId;

        public int getComplaintType() {
            return complaintType;
        }

        public String getContent() {
            return content;
        }

        public int getIsGood() {
            return isGood;
        }

        public String getOtherUserId() {
            return uUserId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getUserId() {
            return iUserId;
        }

        public ComplaintBean setComplaintType(int complaintType) {
            this.complaintType = complaintType;
            return this;
        }

        public ComplaintBean setContent(String content) {
            this.content = content;
            return this;
        }

        public ComplaintBean setIsGood(int isGood) {
            this.isGood = isGood;
            return this;
        }

        /**
         * Writes uUserId, which getOtherUserId reads back.
         */
        public ComplaintBean setOtherUserId(String otherUserId) {
            this.uUserId = otherUserId;
            return this;
        }

        public ComplaintBean setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Writes iUserId, so setUserId("7") makes getUserId return "7" and leaves getOtherUserId
         * unchanged.
         */
        public ComplaintBean setUserId(String userId) {
            this.iUserId = userId;
            return this;
        }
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
}
