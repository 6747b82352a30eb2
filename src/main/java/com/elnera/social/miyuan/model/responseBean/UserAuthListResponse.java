/*
 * Models a reply that lists a user's authentication entries. getDataBean parses the inherited data
 * string with Gson into a DataBean whose userAuthList holds AuthInfo items. AuthInfo is nested
 * directly in the outer class beside DataBean rather than inside it.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserAuthListResponse extends BaseResponse {
    public DataBean dataBean;

    /**
     * Parses data again on each call and stores the result in dataBean; null data gives null, and
     * malformed JSON makes Gson throw.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data,DataBean.class);
        return dataBean;
    }

    public static class DataBean implements Serializable {

        /**
         * With no SerializedName, Gson fills this from the userAuthList key. The accessors are
         * named setAuthInfo and getAuthInfo, so tools that match on property names see it as
         * authInfo.
         */
        public List<AuthInfo> userAuthList;

        public void setAuthInfo(List<AuthInfo> userAuthList) {
            this.userAuthList = userAuthList;
        }

        public List<AuthInfo> getAuthInfo() {
            return userAuthList;
        }

    }

    /**
     * One entry of userAuthList; missing keys leave authContent null and the ints at 0. userId
     * here is an int, while the login beans hold it as a long.
     */
    public static class AuthInfo implements Serializable {
        @SerializedName("authContent")
        public String authContent;
        @SerializedName("authStatus")
        public int authStatus;
        @SerializedName("authType")
        public int authType;
        @SerializedName("userId")
        public int userId;

        public String getAuthContent() {
            return authContent;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getAuthType() {
            return authType;
        }

        public int getUserId() {
            return userId;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
