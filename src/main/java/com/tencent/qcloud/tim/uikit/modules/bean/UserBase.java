package com.tencent.qcloud.tim.uikit.modules.bean;

import c.l.c.v.c_2;

import java.io.Serializable;

/**
 * Profile summary nested in MomentData; userId and createDate are numeric here, while MomentData
 * keeps its userId as a String.
 */
public class UserBase implements Serializable {

    @c_2("birthday")
    public String birthday;
    /**
     * A long value, unlike the String createDate in MomentData.
     */
    @c_2("createDate")
    public long createDate;
    @c_2("gender")
    public int gender;
    @c_2("headImgUrl")
    public String headImgUrl;
    @c_2("nickName")
    public String nickName;
    @c_2("userId")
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
