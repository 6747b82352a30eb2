/*
 * Gathers a full profile update: device details plus a UserBaseBean of profile text fields and an
 * album list. Every scalar profile value is a String, including height and income, so the caller
 * must format any number before storing it. The nested setters and setUserBase return the instance
 * for chaining, but setDeviceProperties returns nothing.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class StorePersonalInfoBean {

    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    /**
     * Returns void, unlike every other setter in this file, so it cannot be chained after. new
     * StorePersonalInfoBean().setDeviceProperties(d).setUserBase(u) does not compile, while
     * b.setDeviceProperties(d); b.setUserBase(u); does.
     */
    public void setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    /**
     * Because it returns this, b.setUserBase(u).setDeviceProperties(d) compiles as one statement,
     * so setDeviceProperties can only come last in a chain.
     */
    public StorePersonalInfoBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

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

    public static class UserBaseBean {

        public String birthday;
        public String declaration;
        public String education;
        public String headImgUrl;
        /**
         * Height and income are Strings, so whatever format or units the caller supplies are kept
         * as given, with no parsing or checks.
         */
        public String height;
        public String income;
        public String maritalStatus;
        public String nickName;
        public String userId;
        /**
         * setUserAlbum stores the caller's list by reference, not as a copy, so later changes to
         * that list show up here. It stays null until set.
         */
        public List<String> userAlbum;

        public String getBirthday() {
            return birthday;
        }

        public String getDeclaration() {
            return declaration;
        }

        public String getEducation() {
            return education;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getHeight() {
            return height;
        }

        public String getIncome() {
            return income;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public List<String> getUserAlbum() {
            return userAlbum;
        }

        public String getUserId() {
            return userId;
        }

        public UserBaseBean setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public UserBaseBean setDeclaration(String declaration) {
            this.declaration = declaration;
            return this;
        }

        public UserBaseBean setEducation(String education) {
            this.education = education;
            return this;
        }

        public UserBaseBean setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
            return this;
        }

        public UserBaseBean setHeight(String height) {
            this.height = height;
            return this;
        }

        public UserBaseBean setIncome(String income) {
            this.income = income;
            return this;
        }

        public UserBaseBean setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
            return this;
        }

        public UserBaseBean setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public UserBaseBean setUserAlbum(List<String> userAlbum) {
            this.userAlbum = userAlbum;
            return this;
        }

        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
