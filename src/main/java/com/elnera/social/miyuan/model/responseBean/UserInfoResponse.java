/*
 * Parses the inherited data payload of a user-info reply with Gson into a DataBean that holds only
 * the userBaseInfo object, reduced to birthday, headImgUrl, nickName and userId. Gson skips any
 * other keys in that object, and missing keys leave null strings and a userId of 0. getDataBean
 * parses again on each call and stores the result in dataBean. toString prints that field without
 * parsing, so it shows null before the first call.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfoResponse extends BaseResponse implements Serializable {
    public DataBean dataBean;

    /**
     * A malformed payload makes Gson throw JsonSyntaxException before dataBean is assigned, so the
     * previous value stays in place.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(this.data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    public static class DataBean {

        @SerializedName("userBaseInfo")
        public UserBaseInfoBean userBaseInfo;

        public UserBaseInfoBean getUserBaseInfo() {
            return userBaseInfo;
        }

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "userBaseInfo=" + userBaseInfo +
                    '}';
        }

        /**
         * A separate type from UserDetailResponse.DataBean.UserBaseInfoBean despite the same name,
         * with only four of its fields. Objects of one can't be passed where the other is
         * expected.
         */
        public static class UserBaseInfoBean {

            @SerializedName("birthday")
            public String birthday;
            @SerializedName("headImgUrl")
            public String headImgUrl;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("userId")
            public long userId;

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                return "UserBaseInfoBean{" +
                        "birthday='" + birthday + '\'' +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userId=" + userId +
                        '}';
            }
        }
    }
}
