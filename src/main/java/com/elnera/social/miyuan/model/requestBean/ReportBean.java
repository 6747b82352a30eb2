/*
 * Builds a request reporting another user: device data plus a report block naming the reporter,
 * the target, a reason type, a description and image URLs. Setters on all three types return this
 * for chaining, and getters return what was stored without copying or checks.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class ReportBean {

    public DevicePropertiesBean deviceProperties;
    public UserReportBean userReport;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserReportBean getUserReport() {
        return userReport;
    }

    public ReportBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public ReportBean setUserReport(UserReportBean userReport) {
        this.userReport = userReport;
        return this;
    }

    /**
     * Separate nested type from the identically named device blocks elsewhere in this package.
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

    public static class UserReportBean {
        public String description;
        /**
         * Primitive int, so a report built without setReasonType carries reason 0.
         */
        public int reasonType;
        /**
         * Both ids are plain strings with no check that they differ or are non-null.
         */
        public String targetUserId;
        public String userId;
        public List<String> imageUrls;

        public String getDescription() {
            return description;
        }

        /**
         * Returns the list held by the bean, not a copy; edits through it change the report.
         */
        public List<String> getImageUrls() {
            return imageUrls;
        }

        public int getReasonType() {
            return reasonType;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public String getUserId() {
            return userId;
        }

        public UserReportBean setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Stores the list reference it is given, so later changes to the caller's list show up
         * here; passing null leaves imageUrls null.
         */
        public UserReportBean setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public UserReportBean setReasonType(int reasonType) {
            this.reasonType = reasonType;
            return this;
        }

        public UserReportBean setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
            return this;
        }

        public UserReportBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
