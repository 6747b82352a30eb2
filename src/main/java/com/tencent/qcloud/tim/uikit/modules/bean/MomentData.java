/*
 * Holds one moment record mapped from JSON by Gson, with public fields and plain getters and
 * setters. The url field keeps a single comma-separated string, and getUrl builds a new list from
 * it on each call, so callers that edit that list do not change the stored value. Being
 * Serializable, a whole instance, including its UserBase, can be written out as one object.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable so it can be passed between components; fields marked @SerializedName carry the JSON key names.
 */
public class MomentData implements Serializable {

    /**
     * Kept as a String here while UserBase.createDate is a long, so the two same-named keys are
     * parsed differently.
     */
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("description")
    public String description;
    @SerializedName("latitude")
    public String latitude;
    /**
     * An int, so a missing likeCnt key in the JSON leaves 0 rather than null.
     */
    @SerializedName("likeCnt")
    public int likeCnt;
    @SerializedName("likeFlag")
    public int likeFlag;
    @SerializedName("location")
    public String location;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("momentId")
    public String momentId;
    @SerializedName("momentType")
    public String momentType;
    /**
     * Kept raw; setUrl stores a comma-separated string unchanged and only getUrl splits it.
     */
    @SerializedName("url")
    public String url;
    /**
     * Has no @SerializedName key, unlike the other fields.
     */
    public UserBase userBase;
    @SerializedName("userId")
    public String userId;
    @SerializedName("videoCoverUrl")
    public String videoCoverUrl;

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getMomentType() {
        return momentType;
    }

    public List<String> getUrl() {
        // Example: "a.jpg,b.jpg" gives [a.jpg, b.jpg], while "a.jpg" gives [a.jpg]. A null url
        // gives an empty list.
        List<String> list = new ArrayList<>();
        if (url == null) {
            return list;
        }
        // Splitting only runs when a comma is present; String.split drops trailing empty pieces,
        // so "a.jpg," gives [a.jpg] and ",a.jpg" gives an empty first entry, while an empty string
        // takes the else branch and gives [""].
        if (url.contains(",")) {
            String[] s = url.split(",");
            list.addAll(Arrays.asList(s));
        } else {
            list.add(url);
        }
        return list;
    }



    public UserBase getUserBase() {
        return userBase;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
