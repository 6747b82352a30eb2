/*
 * Models the reply to a phone-number login. The result fields and the raw data string come from
 * BaseResponse, and getDataBean parses that string into the nested DataBean with Gson. The bean
 * reads the same JSON keys into the same fields as the one-key login bean.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumberLoginResponse extends BaseResponse implements Serializable {

    public DataBean dataBean;

    /**
     * Re-parses the inherited data string on each call and stores the result in dataBean; null
     * data gives null, and malformed JSON makes Gson throw.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data,DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        // Shows only the parsed bean, which is null until getDataBean has been called.
        return "PhoneNumberLoginResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    /**
     * Any key missing from the JSON leaves its field at false, 0 or null.
     */
    public static class DataBean implements Serializable{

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
            return "DataBean{" +
                    "sinVal='" + sinVal + '\'' +
                    ", newUserFlag=" + newUserFlag +
                    ", userId=" + userId +
                    '}';
        }
    }
}
