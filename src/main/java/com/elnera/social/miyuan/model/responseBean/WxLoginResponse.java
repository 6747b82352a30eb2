/*
 * Holds a login reply as its raw fields data, resultCode and resultInfo, and turns data into a
 * DataBean with Gson on demand. Unlike the other responses, it declares these fields itself
 * instead of extending BaseResponse. getDataBean parses data on every call and caches the result
 * in dataBean. toString prints that cache as it stands, so it shows dataBean=null until the first
 * call.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class WxLoginResponse implements Serializable {

    public String data;
    public int resultCode;
    public String resultInfo;
    public DataBean dataBean;

    public String getData() {
        return data;
    }

    /**
     * When data is null or empty, Gson returns null here, so callers must check the result before
     * reading token or userId. Malformed JSON throws JsonSyntaxException instead.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(this.data, DataBean.class);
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
        return "WxLoginResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                ", dataBean=" + dataBean +
                '}';
    }

    public static class DataBean implements Serializable {

        @SerializedName("newUserFlag")
        public int newUserFlag;
        @SerializedName("regDate")
        public long regDate;
        @SerializedName("sinVal")
        public String sinVal;
        @SerializedName("userId")
        public long userId;
        @SerializedName("token")
        public String token;
        @SerializedName("userGender")
        public int userGender;
        /**
         * wechatSex is a String while userGender is an int. They come from different keys, and
         * nothing here converts one into the other.
         */
        @SerializedName("wechatSex")
        public String wechatSex;
        @SerializedName("wechatNickName")
        public String wechatNickName;
        @SerializedName("isAuth")
        public boolean isAuth;

        public boolean isAuth() {
            return isAuth;
        }

        public void setAuth(boolean auth) {
            isAuth = auth;
        }

        public int getNewUserFlag() {
            return newUserFlag;
        }

        public void setNewUserFlag(int newUserFlag) {
            this.newUserFlag = newUserFlag;
        }

        public int getUserGender() {
            return userGender;
        }

        public void setUserGender(int userGender) {
            this.userGender = userGender;
        }

        public String getWechatSex() {
            return wechatSex;
        }

        public void setWechatSex(String wechatSex) {
            this.wechatSex = wechatSex;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getRegDate() {
            return regDate;
        }

        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public String getSinVal() {
            return sinVal;
        }

        public void setSinVal(String sinVal) {
            this.sinVal = sinVal;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Prints only newUserFlag, userId and sinVal. token, regDate, isAuth and the remaining
         * fields stay out of the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "newUserFlag=" + newUserFlag +
                    ", userId=" + userId +
                    ", sinVal='" + sinVal + '\'' +
                    '}';
        }
    }
}
