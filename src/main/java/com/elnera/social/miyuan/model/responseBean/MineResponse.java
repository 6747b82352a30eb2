/*
 * Models the profile ("mine") payload: MineResponse parses its inherited data value with Gson into
 * a DataBean. That DataBean groups four counters, a UserInfoBean of level and balance figures, a
 * UserBaseInfoBean of profile details and a list of AlbumListBean entries. Each nested bean is a
 * plain holder whose @SerializedName keys must match the server's JSON, while the getters and
 * setters only copy fields. Reading always starts at getDataBean, which re-parses data on every
 * call and stores the newest result in the public dataBean field used by toString.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MineResponse extends BaseResponse implements Serializable
{
    /**
     * Null until getDataBean runs, and replaced on each call; toString prints this field, so it
     * reflects only the last parse.
     */
    public DataBean dataBean;

    /**
     * Builds a new Gson and parses data each time, so repeated calls return separate DataBean
     * instances rather than the same cached one. If data cannot be parsed as this shape, Gson
     * throws instead of returning a partial object.
     */
    public DataBean getDataBean()
    {
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString()
    {
        return "MineResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    /**
     * Root of the profile payload; userInfo, userBaseInfo and albumList stay null when their keys
     * are absent, while the four counters fall back to 0.
     */
    public static class DataBean implements Serializable
    {
        @SerializedName("userInfo")
        public UserInfoBean userInfo;
        @SerializedName("viewMeCount")
        public int viewMeCount;
        @SerializedName("userBaseInfo")
        public UserBaseInfoBean userBaseInfo;
        @SerializedName("audioCount")
        public int audioCount;
        @SerializedName("likeMeCount")
        public int likeMeCount;
        /**
         * The key is "iLikeCount", and the getter and setter are spelled getILikeCount and
         * setILikeCount. Gson reads the field through the annotation, so the getter spelling does
         * not affect parsing.
         */
        @SerializedName("iLikeCount")
        public int iLikeCount;
        /**
         * Keeps the server's order; no sorting or filtering happens here.
         */
        @SerializedName("albumList")
        public List<AlbumListBean> albumList;

        public UserInfoBean getUserInfo()
        {
            return userInfo;
        }

        public int getViewMeCount()
        {
            return viewMeCount;
        }

        public UserBaseInfoBean getUserBaseInfo()
        {
            return userBaseInfo;
        }

        public int getAudioCount()
        {
            return audioCount;
        }

        public int getLikeMeCount()
        {
            return likeMeCount;
        }

        public int getILikeCount()
        {
            return iLikeCount;
        }

        public List<AlbumListBean> getAlbumList()
        {
            return albumList;
        }

        public void setUserInfo(UserInfoBean userInfo)
        {
            this.userInfo = userInfo;
        }

        public void setViewMeCount(int viewMeCount)
        {
            this.viewMeCount = viewMeCount;
        }

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo)
        {
            this.userBaseInfo = userBaseInfo;
        }

        public void setAudioCount(int audioCount)
        {
            this.audioCount = audioCount;
        }

        public void setLikeMeCount(int likeMeCount)
        {
            this.likeMeCount = likeMeCount;
        }

        public void setILikeCount(int iLikeCount)
        {
            this.iLikeCount = iLikeCount;
        }

        public void setAlbumList(List<AlbumListBean> albumList)
        {
            this.albumList = albumList;
        }

        @Override
        public String toString()
        {
            // Includes every DataBean field, and it calls toString on the nested beans, so one
            // call prints the whole tree.
            return "DataBean{" +
                    "userInfo=" + userInfo +
                    ", viewMeCount=" + viewMeCount +
                    ", userBaseInfo=" + userBaseInfo +
                    ", audioCount=" + audioCount +
                    ", likeMeCount=" + likeMeCount +
                    ", iLikeCount=" + iLikeCount +
                    ", albumList=" + albumList +
                    '}';
        }

        /**
         * Level and balance figures for the user. createTime, userId and lastUpdateDate are long,
         * and every other value is int, so any of those int values beyond int range makes Gson
         * fail the whole parse.
         */
        public static class UserInfoBean implements Serializable
        {
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("richLevel")
            public int richLevel;
            @SerializedName("userId")
            public long userId;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("charmLevel")
            public int charmLevel;
            @SerializedName("charmValue")
            public int charmValue;
            @SerializedName("richValue")
            public int richValue;
            @SerializedName("totalQuartz")
            public int totalQuartz;
            /**
             * quartz and totalQuartz are separate keys, and nothing here checks how they relate to
             * each other.
             */
            @SerializedName("quartz")
            public int quartz;
            @SerializedName("freeNum")
            public int freeNum;
            /**
             * Like the other int fields, a missing key leaves 0, so a zero balance cannot be told
             * apart from an absent one.
             */
            @SerializedName("diamond")
            public int diamond;

            public long getCreateTime()
            {
                return createTime;
            }

            public int getRichLevel()
            {
                return richLevel;
            }

            public long getUserId()
            {
                return userId;
            }

            public long getLastUpdateDate()
            {
                return lastUpdateDate;
            }

            public int getCharmLevel()
            {
                return charmLevel;
            }

            public int getCharmValue()
            {
                return charmValue;
            }

            public int getRichValue()
            {
                return richValue;
            }

            public int getTotalQuartz()
            {
                return totalQuartz;
            }

            public int getQuartz()
            {
                return quartz;
            }

            public int getFreeNum()
            {
                return freeNum;
            }

            public int getDiamond()
            {
                return diamond;
            }

            public void setCreateTime(long createTime)
            {
                this.createTime = createTime;
            }

            public void setRichLevel(int richLevel)
            {
                this.richLevel = richLevel;
            }

            public void setUserId(long userId)
            {
                this.userId = userId;
            }

            public void setLastUpdateDate(long lastUpdateDate)
            {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setCharmLevel(int charmLevel)
            {
                this.charmLevel = charmLevel;
            }

            public void setCharmValue(int charmValue)
            {
                this.charmValue = charmValue;
            }

            public void setRichValue(int richValue)
            {
                this.richValue = richValue;
            }

            public void setTotalQuartz(int totalQuartz)
            {
                this.totalQuartz = totalQuartz;
            }

            public void setQuartz(int quartz)
            {
                this.quartz = quartz;
            }

            public void setFreeNum(int freeNum)
            {
                this.freeNum = freeNum;
            }

            public void setDiamond(int diamond)
            {
                this.diamond = diamond;
            }

            @Override
            public String toString()
            {
                // Lists the fields in alphabetical order rather than declaration order, so
                // scanning a log against the field list takes care.
                return "UserInfoBean{" +
                        "charmLevel=" + charmLevel +
                        ", charmValue=" + charmValue +
                        ", createTime=" + createTime +
                        ", diamond=" + diamond +
                        ", freeNum=" + freeNum +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", quartz=" + quartz +
                        ", richLevel=" + richLevel +
                        ", richValue=" + richValue +
                        ", totalQuartz=" + totalQuartz +
                        ", userId=" + userId +
                        '}';
            }
        }

        /**
         * Profile details for the user. userId is declared here as well as in UserInfoBean, and
         * the two are parsed independently, so nothing forces them to match.
         */
        public static class UserBaseInfoBean implements Serializable
        {
            @SerializedName("declaration")
            public String declaration;
            /**
             * gender is a raw int code; no mapping to labels happens in this class.
             */
            @SerializedName("gender")
            public int gender;
            @SerializedName("headImgUrl")
            public String headImgUrl;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("userId")
            public long userId;
            /**
             * Parsed like the other fields, but toString leaves it out.
             */
            @SerializedName("phone")
            public String phone;

            public String getDeclaration()
            {
                return declaration;
            }

            public int getGender()
            {
                return gender;
            }

            public String getHeadImgUrl()
            {
                return headImgUrl;
            }

            public String getNickName()
            {
                return nickName;
            }

            public long getUserId()
            {
                return userId;
            }

            public String getPhone()
            {
                return phone;
            }

            public void setDeclaration(String declaration)
            {
                this.declaration = declaration;
            }

            public void setGender(int gender)
            {
                this.gender = gender;
            }

            public void setHeadImgUrl(String headImgUrl)
            {
                this.headImgUrl = headImgUrl;
            }

            public void setNickName(String nickName)
            {
                this.nickName = nickName;
            }

            public void setUserId(long userId)
            {
                this.userId = userId;
            }

            public void setPhone(String phone)
            {
                this.phone = phone;
            }

            @Override
            public String toString()
            {
                // Prints declaration, gender, headImgUrl, nickName and userId, but not phone.
                return "UserBaseInfoBean{" +
                        "declaration='" + declaration + '\'' +
                        ", gender=" + gender +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userId=" + userId +
                        '}';
            }
        }

        /**
         * One element of albumList. resourceType and status are raw int codes, and resourceUrl is
         * kept exactly as sent, with no splitting or checking.
         */
        public static class AlbumListBean implements Serializable
        {
            /**
             * createDate and lastUpdateDate are long, so any numeric timestamp the server sends
             * fits. Their unit is not converted here.
             */
            @SerializedName("createDate")
            public long createDate;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("resourceId")
            public long resourceId;
            @SerializedName("resourceType")
            public int resourceType;
            @SerializedName("resourceUrl")
            public String resourceUrl;
            @SerializedName("status")
            public int status;
            @SerializedName("userId")
            public long userId;

            public long getCreateDate()
            {
                return createDate;
            }

            public long getLastUpdateDate()
            {
                return lastUpdateDate;
            }

            public long getResourceId()
            {
                return resourceId;
            }

            public int getResourceType()
            {
                return resourceType;
            }

            public String getResourceUrl()
            {
                return resourceUrl;
            }

            public int getStatus()
            {
                return status;
            }

            public long getUserId()
            {
                return userId;
            }

            public void setCreateDate(long createDate)
            {
                this.createDate = createDate;
            }

            public void setLastUpdateDate(long lastUpdateDate)
            {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setResourceId(long resourceId)
            {
                this.resourceId = resourceId;
            }

            public void setResourceType(int resourceType)
            {
                this.resourceType = resourceType;
            }

            public void setResourceUrl(String resourceUrl)
            {
                this.resourceUrl = resourceUrl;
            }

            public void setStatus(int status)
            {
                this.status = status;
            }

            public void setUserId(long userId)
            {
                this.userId = userId;
            }

            @Override
            public String toString()
            {
                // Prints every field of the album entry.
                return "AlbumListBean{" +
                        "createDate=" + createDate +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", resourceId=" + resourceId +
                        ", resourceType=" + resourceType +
                        ", resourceUrl='" + resourceUrl + '\'' +
                        ", status=" + status +
                        ", userId=" + userId +
                        '}';
            }
        }
    }
}
