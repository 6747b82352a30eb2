/*
 * Models the reply to a one-key login call, holding the result code, the message and the payload
 * as a raw JSON string in data. getDataBean turns that string into the nested DataBean with Gson.
 * Login details such as the token, user id and new-user flag are read from that bean, and the
 * outer newUserFlag and userId are not filled from it.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneKeyLoginResponse implements Serializable {

    /**
     * Raw JSON text of the payload, kept as a string until getDataBean parses it.
     */
    public String data;
    public int resultCode;
    public String resultInfo;

    /**
     * Set only by getDataBean, so it stays null until that method has run, and toString prints
     * whatever it holds at that point.
     */
    public DataBean dataBean;
    public int newUserFlag;

    public long userId;

    public String getData() {
        return data;
    }

    /**
     * Parses data again on every call and overwrites dataBean, so a new data string is picked up
     * next time; Gson returns null for null data and throws JsonSyntaxException for text that is
     * not valid JSON for DataBean.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data,DataBean.class);
        return dataBean;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public String toString() {
        return "OneKeyLoginResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                ", dataBean=" + dataBean +
                ", newUserFlag=" + newUserFlag +
                ", userId=" + userId +
                '}';
    }

    /**
     * Target of the Gson parse: each field is matched to the JSON key in its SerializedName, and
     * any key missing from the JSON leaves the field at false, 0 or null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("isAuth")
        public boolean isAuth;
        @SerializedName("newUserFlag")
        public int newUserFlag;
        @SerializedName("regDate")
        public long regDate;
        @SerializedName("sinVal")
        public String sinVal;
        @SerializedName("token")
        public String token;
        @SerializedName("userGender")
        public int userGender;
        @SerializedName("userId")
        public long userId;

        public int getNewUserFlag() {
            return newUserFlag;
        }

        public long getRegDate() {
            return regDate;
        }

        public String getSinVal() {
            return sinVal;
        }

        public String getToken() {
            return token;
        }

        public int getUserGender() {
            return userGender;
        }

        public long getUserId() {
            return userId;
        }

        public boolean isAuth() {
            return isAuth;
        }

        public void setAuth(boolean auth) {
            isAuth = auth;
        }

        public void setNewUserFlag(int newUserFlag) {
            this.newUserFlag = newUserFlag;
        }

        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public void setSinVal(String sinVal) {
            this.sinVal = sinVal;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserGender(int userGender) {
            this.userGender = userGender;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints only sinVal, newUserFlag and userId; the token and the other fields are left
            // out.
            return "DataBean{" +
                    "sinVal='" + sinVal + '\'' +
                    ", newUserFlag=" + newUserFlag +
                    ", userId=" + userId +
                    '}';
        }
    }
}
