/*
 * Holds a user's basic profile as mapped by Gson from JSON keys, and is Serializable so it can
 * travel inside a serialized MomentData.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBase implements Serializable {

    @SerializedName("birthday")
    public String birthday;
    /**
     * Numeric, unlike the String createDate in MomentData, so the JSON value must parse as a long.
     */
    @SerializedName("createDate")
    public long createDate;
    @SerializedName("gender")
    public int gender;
    @SerializedName("headImgUrl")
    public String headImgUrl;
    @SerializedName("nickName")
    public String nickName;
    /**
     * A long, while MomentData.userId is a String, so comparing the two needs a conversion.
     */
    @SerializedName("userId")
    public long userId;

    public String getBirthday() {
        return birthday;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
