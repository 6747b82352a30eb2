/*
 * Holds a user's userHeadIrl, nickname and liked flag. Gson's SerializedName binds each field to a
 * JSON key spelled exactly like the field name.
 */
package com.elnera.social.miyuan.model.requestBean;

import com.google.gson.annotations.SerializedName;

public class UserBasicInformationBean {
    @SerializedName("userHeadIrl")
    public String userHeadIrl;
    @SerializedName("userNickname")
    public String userNickname;
    @SerializedName("isLiked")
    public boolean isLiked;

    /**
     * Gives Gson a no-argument constructor for deserializing. isLiked has no getter or setter, so
     * code sets it only through the three-argument constructor or by direct field access.
     */
    public UserBasicInformationBean() {
    }

    public String getUserHeadIrl() {
        return userHeadIrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserHeadIrl(String userHeadIrl) {
        this.userHeadIrl = userHeadIrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public UserBasicInformationBean(String userHeadIrl, String userNickname, boolean isLiked) {
        this.userHeadIrl = userHeadIrl;
        this.userNickname = userNickname;
        this.isLiked = isLiked;
    }
}
