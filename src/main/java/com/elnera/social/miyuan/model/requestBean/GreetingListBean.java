package com.elnera.social.miyuan.model.requestBean;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the user's greeting list (requestId 52): device properties and the user's id.
 */
public class GreetingListBean extends BaseBean {
    @SerializedName("userBase")
    public UserBaseBean userBaseBean;

    public UserBaseBean getUserBaseBean() {
        return userBaseBean;
    }

    public void setUserBaseBean(UserBaseBean userBaseBean) {
        this.userBaseBean = userBaseBean;
    }

    public static class UserBaseBean {
        @SerializedName("userId")
        public String userId;

        public UserBaseBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
