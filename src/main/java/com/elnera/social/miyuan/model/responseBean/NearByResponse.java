/*
 * Models the nearby-users payload: NearByResponse parses its inherited data value into a DataBean.
 * That DataBean holds a list of UserBasesBean entries and a flag read through getNeedPerfect. Each
 * UserBasesBean carries profile fields plus a list of DynamicBean moment previews, which is
 * declared at the top level of NearByResponse rather than inside DataBean. All mapping is done by
 * Gson through field reflection, so parsing depends on the JSON keys, not on the accessors.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearByResponse extends BaseResponse implements Serializable
{
    /**
     * Filled only by getDataBean and replaced on each call; toString prints it, so it is null
     * before the first parse.
     */
    public DataBean dataBean;

    /**
     * Parses data with a new Gson each time, so the result is a fresh object on every call rather
     * than a shared one.
     */
    public DataBean getDataBean()
    {
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString()
    {
        return "NearByResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    public static class DataBean implements Serializable
    {
        @SerializedName("userBases")
        public List<UserBasesBean> userBases;
        @SerializedName("needPerfect")
        public int needPerfect;

        /**
         * Returns true only when needPerfect is exactly 1. A missing key leaves 0 and gives false,
         * as do 2 or -1. The return type is a boxed Boolean, but it is never null.
         */
        public Boolean getNeedPerfect()
        {
            return needPerfect == 1 ? true : false;
        }

        public void setNeedPerfect(int needPerfect)
        {
            this.needPerfect = needPerfect;
        }

        public List<UserBasesBean> getUserBases()
        {
            return userBases;
        }

        public void setUserBases(List<UserBasesBean> userBases)
        {
            this.userBases = userBases;
        }

        @Override
        public String toString()
        {
            // Prints userBases only; the needPerfect value is not shown.
            return "DataBean{" +
                    "userBases=" + userBases +
                    '}';
        }

        /**
         * One nearby user. birthday is kept as the raw string sent by the server, and
         * lastUpdateDate and userId are long.
         */
        public static class UserBasesBean implements Serializable
        {
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("city")
            public String city;
            @SerializedName("declaration")
            public String declaration;
            /**
             * firstSendMsg and isLike are raw int codes returned unchanged by their getters. No
             * boolean conversion is done, unlike getNeedPerfect.
             */
            @SerializedName("firstSendMsg")
            public int firstSendMsg;
            @SerializedName("gender")
            public int gender;
            @SerializedName("headImgUrl")
            public String headImgUrl;
            @SerializedName("isLike")
            public int isLike;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("likeCount")
            public int likeCount;
            @SerializedName("nickName")
            public String nickName;
            @SerializedName("phone")
            public String phone;
            /**
             * A String, so a numeric JSON value is stored as its text; nothing here parses it.
             */
            @SerializedName("sinVal")
            public String sinVal;
            @SerializedName("userId")
            public long userId;
            /**
             * Stays null when the key is absent. Its elements are DynamicBean, which is read with
             * plain field names.
             */
            @SerializedName("userMomentList")
            public List<DynamicBean> userMomentList;

            public String getBirthday()
            {
                return birthday;
            }

            public String getCity()
            {
                return city;
            }

            public String getDeclaration()
            {
                return declaration;
            }

            public int getFirstSendMsg()
            {
                return firstSendMsg;
            }

            public int getGender()
            {
                return gender;
            }

            public String getHeadImgUrl()
            {
                return headImgUrl;
            }

            public int getIsLike()
            {
                return isLike;
            }

            public long getLastUpdateDate()
            {
                return lastUpdateDate;
            }

            public int getLikeCount()
            {
                return likeCount;
            }

            public String getNickName()
            {
                return nickName;
            }

            public String getPhone()
            {
                return phone;
            }

            public String getSinVal()
            {
                return sinVal;
            }

            public long getUserId()
            {
                return userId;
            }

            public List<DynamicBean> getUserMomentList()
            {
                return userMomentList;
            }

            public void setBirthday(String birthday)
            {
                this.birthday = birthday;
            }

            public void setCity(String city)
            {
                this.city = city;
            }

            public void setDeclaration(String declaration)
            {
                this.declaration = declaration;
            }

            public void setFirstSendMsg(int firstSendMsg)
            {
                this.firstSendMsg = firstSendMsg;
            }

            public void setGender(int gender)
            {
                this.gender = gender;
            }

            public void setHeadImgUrl(String headImgUrl)
            {
                this.headImgUrl = headImgUrl;
            }

            public void setIsLike(int isLike)
            {
                this.isLike = isLike;
            }

            public void setLastUpdateDate(long lastUpdateDate)
            {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setLikeCount(int likeCount)
            {
                this.likeCount = likeCount;
            }

            public void setNickName(String nickName)
            {
                this.nickName = nickName;
            }

            public void setPhone(String phone)
            {
                this.phone = phone;
            }

            public void setSinVal(String sinVal)
            {
                this.sinVal = sinVal;
            }

            public void setUserId(long userId)
            {
                this.userId = userId;
            }

            public void setUserMomentList(List<DynamicBean> userMomentList)
            {
                this.userMomentList = userMomentList;
            }

            @Override
            public String toString()
            {
                // Prints birthday, gender, headImgUrl, lastUpdateDate, nickName, phone, userId and
                // isLike. It leaves out city, declaration, firstSendMsg, likeCount, sinVal and
                // userMomentList.
                return "UserBasesBean{" +
                        "birthday='" + birthday + '\'' +
                        ", gender=" + gender +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", nickName='" + nickName + '\'' +
                        ", phone='" + phone + '\'' +
                        ", userId=" + userId +
                        ", isLike=" + isLike +
                        '}';
            }
        }
    }

    public static class DynamicBean implements Serializable
    {
        /**
         * Kept as sent; unlike MomentListBean, this class offers no method that splits it on
         * commas.
         */
        public String url;
        public int momentType;

        /**
         * Stays null when the key is absent.
         */
        public String videoCoverUrl;

        public int getMomentType()
        {
            return momentType;
        }

        public String getUrl()
        {
            return url;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public void setMomentType(int momentType)
        {
            this.momentType = momentType;
        }

        public String getVideoCoverUrl()
        {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl)
        {
            this.videoCoverUrl = videoCoverUrl;
        }
    }
}
