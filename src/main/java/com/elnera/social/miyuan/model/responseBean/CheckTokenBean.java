/*
 * Reads the reply to a token check. getDataBean parses data into a DataBean that carries the
 * token, its status, an update flag, an auth flag and two nested objects: BaseInfo with profile
 * fields and BannedRecord with ban details. None of these classes uses @SerializedName, so Gson
 * matches JSON keys to the Java field names exactly. Each getDataBean call builds a fresh tree and
 * replaces dataBean.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;

import java.io.Serializable;

public class CheckTokenBean extends BaseResponse {

    public DataBean dataBean;

    public DataBean getDataBean() {
        Gson gson = new Gson();
        // Reads the raw data field rather than getData(). Null data gives a null DataBean, and
        // malformed JSON throws.
        dataBean = gson.fromJson(this.data, DataBean.class);
        return dataBean;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the JSON has no bannedRecord object. The same holds for baseInfo.
         */
        public BannedRecord bannedRecord;
        public BaseInfo baseInfo;
        public int isUpdate;
        public String token;
        public int tokenStatus;
        /**
         * Gson fills this from a JSON key named isAuth, the field name, even though the accessors
         * are isAuth() and setAuth(). A missing key leaves it false.
         */
        public boolean isAuth;

        public BannedRecord getBannedRecord() {
            return bannedRecord;
        }

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public String getToken() {
            return token;
        }

        public int getTokenStatus() {
            return tokenStatus;
        }

        public boolean isAuth() {
            return isAuth;
        }

        public void setAuth(boolean auth) {
            isAuth = auth;
        }

        public void setBannedRecord(BannedRecord bannedRecord) {
            this.bannedRecord = bannedRecord;
        }

        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTokenStatus(int tokenStatus) {
            this.tokenStatus = tokenStatus;
        }

        public static class BaseInfo implements Serializable {
            public int gender;
            public String headImgUrl;
            public String nickName;
            /**
             * userId is a String here, so a JSON number or string both parse into it, unlike the
             * numeric user ids in the chat and recharge beans.
             */
            public String userId;

            public int getGender() {
                return gender;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        public static class BannedRecord implements Serializable {
            /**
             * Ban dates are kept as raw Strings with no date parsing, so their format is whatever
             * the server sends.
             */
            public String bannedEndDate;
            public String bannedStartDate;
            /**
             * punishType is a String, not a numeric code like the int fields of DataBean.
             */
            public String punishType;
            public String reasonDesc;
            public String userId;

            public String getBannedEndDate() {
                return bannedEndDate;
            }

            public String getBannedStartDate() {
                return bannedStartDate;
            }

            public String getPunishType() {
                return punishType;
            }

            public String getReasonDesc() {
                return reasonDesc;
            }

            public String getUserId() {
                return userId;
            }

            public void setBannedEndDate(String bannedEndDate) {
                this.bannedEndDate = bannedEndDate;
            }

            public void setBannedStartDate(String bannedStartDate) {
                this.bannedStartDate = bannedStartDate;
            }

            public void setPunishType(String punishType) {
                this.punishType = punishType;
            }

            public void setReasonDesc(String reasonDesc) {
                this.reasonDesc = reasonDesc;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
