/*
 * Turns the inherited data payload of a user-detail reply into a typed DataBean tree with Gson,
 * and caches the result on the response. getDataBean parses data into DataBean, whose nested beans
 * mirror the JSON objects userInfo, userBaseInfo and audioResource and the arrays albumList and
 * momentList. Gson fills every bean field by field through the @SerializedName keys and never
 * calls the accessors. The dataBean field stays null until getDataBean has run, and each later
 * call parses again and replaces it. Every bean declared here implements Serializable, and
 * dataBean is not transient, so a parsed tree travels with the response when it is
 * Java-serialized.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class UserDetailResponse extends BaseResponse implements Serializable {

    /**
     * Set by getDataBean and read by toString. It is null until the first getDataBean call and
     * points to a new object after each later call.
     */
    public DataBean dataBean;

    /**
     * Parses on every call instead of returning the cache, so two calls give two distinct DataBean
     * objects. Changes made through setters on the first object are not seen in the second. On
     * malformed JSON, Gson throws JsonSyntaxException before the assignment runs, so dataBean
     * keeps whatever value it had before.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        // A fresh Gson per call; the field names come from the @SerializedName annotations on DataBean, so
        // renaming a Java field is harmless but changing an annotation value changes which JSON
        // key is read.
        dataBean = gson.fromJson(this.data, DataBean.class);
        return dataBean;
    }

    /**
     * Prints only the cached dataBean and never triggers a parse, so the output reads
     * dataBean=null until getDataBean has been called.
     */
    @Override
    public String toString() {
        return "UserDetailResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    /**
     * Root of the parsed payload. Any key missing from the JSON leaves its field at the Java
     * default. For example, {"isMyLike":true} yields isMyLike true, isOnline and isBlackList
     * false, fansNum 0, and userInfo, userBaseInfo, audioResource and both lists null, so callers
     * have to null-check before drilling in.
     */
    public static class DataBean implements Serializable {

        /**
         * These booleans can't tell an absent key from an explicit false, because both read as
         * false after parsing.
         */
        @SerializedName("isOnline")
        public boolean isOnline;
        @SerializedName("userInfo")
        public UserInfoBean userInfo;
        @SerializedName("userBaseInfo")
        public UserBaseInfoBean userBaseInfo;
        @SerializedName("isMyLike")
        public boolean isMyLike;
        @SerializedName("isBlackList")
        public boolean isBlackList;
        @SerializedName("audioResource")
        public AudioResourceBean audioResource;
        /**
         * albumList and momentList are null, not empty, when the key is absent or JSON null, and
         * an empty list for []. Gson creates one element per array entry and keeps the array
         * order.
         */
        @SerializedName("albumList")
        public List<AlbumListBean> albumList;
        @SerializedName("momentList")
        public List<MomentListBean> momentList;
        // 粉丝数
        @SerializedName("fansNum")
        public int fansNum;

        public boolean isOnline() {
            return isOnline;
        }

        public void setOnline(boolean online) {
            isOnline = online;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public UserBaseInfoBean getUserBaseInfo() {
            return userBaseInfo;
        }

        public void setUserBaseInfo(UserBaseInfoBean userBaseInfo) {
            this.userBaseInfo = userBaseInfo;
        }

        /**
         * isIsMyLike and isMyLike return the same field, and setIsMyLike and setMyLike both write
         * it. Gson reads and writes the field directly, so these accessor pairs matter only to
         * code that calls them.
         */
        public boolean isIsMyLike() {
            return isMyLike;
        }

        public boolean isMyLike() {
            return isMyLike;
        }

        public void setIsMyLike(boolean isMyLike) {
            this.isMyLike = isMyLike;
        }

        public void setMyLike(boolean isMyLike) {
            this.isMyLike = isMyLike;
        }

        public boolean isBlackList() {
            return isBlackList;
        }

        public void setBlackList(boolean blackList) {
            isBlackList = blackList;
        }

        public AudioResourceBean getAudioResource() {
            return audioResource;
        }

        public void setAudioResource(AudioResourceBean audioResource) {
            this.audioResource = audioResource;
        }

        public List<AlbumListBean> getAlbumList() {
            return albumList;
        }

        public void setAlbumList(List<AlbumListBean> albumList) {
            this.albumList = albumList;
        }

        public List<MomentListBean> getMomentList() {
            return momentList;
        }

        public void setMomentList(List<MomentListBean> momentList) {
            this.momentList = momentList;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        /**
         * Leaves out isOnline, isBlackList and fansNum, so a logged DataBean shows none of those
         * three values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userInfo=" + userInfo +
                    ", userBaseInfo=" + userBaseInfo +
                    ", isMyLike=" + isMyLike +
                    ", audioResource=" + audioResource +
                    ", albumList=" + albumList +
                    ", momentList=" + momentList +
                    '}';
        }

        /**
         * Counters and levels from the userInfo object. The int fields accept JSON numbers only
         * within int range. A value such as 3000000000 for richValue makes Gson throw inside
         * getDataBean, which fails the whole parse and not just this bean. createTime,
         * lastUpdateDate and userId are long and take larger values.
         */
        public static class UserInfoBean implements Serializable {

            @SerializedName("charmLevel")
            public int charmLevel;
            @SerializedName("charmValue")
            public int charmValue;
            /**
             * Stored exactly as the number sent; no unit conversion happens here.
             */
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("diamond")
            public int diamond;
            @SerializedName("freeNum")
            public int freeNum;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("quartz")
            public int quartz;
            @SerializedName("richLevel")
            public int richLevel;
            @SerializedName("richValue")
            public int richValue;
            @SerializedName("totalQuartz")
            public int totalQuartz;
            /**
             * Parsed from userInfo only. userBaseInfo carries its own userId from a sibling
             * object, and nothing compares the two.
             */
            @SerializedName("userId")
            public long userId;

            /**
             * Getters and setters only read and write the public fields. Gson bypasses them, so
             * logic added to a setter would not run during parsing.
             */
            public int getCharmLevel() {
                return charmLevel;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public int getCharmValue() {
                return charmValue;
            }

            public void setCharmValue(int charmValue) {
                this.charmValue = charmValue;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getDiamond() {
                return diamond;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }

            public int getFreeNum() {
                return freeNum;
            }

            public void setFreeNum(int freeNum) {
                this.freeNum = freeNum;
            }

            public long getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(long lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public int getQuartz() {
                return quartz;
            }

            public void setQuartz(int quartz) {
                this.quartz = quartz;
            }

            public int getRichLevel() {
                return richLevel;
            }

            public void setRichLevel(int richLevel) {
                this.richLevel = richLevel;
            }

            public int getRichValue() {
                return richValue;
            }

            public void setRichValue(int richValue) {
                this.richValue = richValue;
            }

            public int getTotalQuartz() {
                return totalQuartz;
            }

            public void setTotalQuartz(int totalQuartz) {
                this.totalQuartz = totalQuartz;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Lists all eleven fields in declaration order.
             */
            @Override
            public String toString() {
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
         * Profile fields from the userBaseInfo object. birthday is kept as the raw JSON string
         * with no date parsing. education, gender, income and maritalStatus are plain ints with no
         * mapping in this class, so an absent key reads as 0 exactly like a sent 0. String fields
         * are null when their key is missing.
         */
        public static class UserBaseInfoBean implements Serializable {

            @SerializedName("birthday")
            public String birthday;
            @SerializedName("city")
            public String city;
            @SerializedName("declaration")
            public String declaration;
            @SerializedName("education")
            public int education;
            @SerializedName("gender")
            public int gender;
            @SerializedName("headImgUrl")
            public String headImgUrl;
            @SerializedName("height")
            public int height;
            @SerializedName("income")
            public int income;
            @SerializedName("maritalStatus")
            public int maritalStatus;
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

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDeclaration() {
                return declaration;
            }

            public void setDeclaration(String declaration) {
                this.declaration = declaration;
            }

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getIncome() {
                return income;
            }

            public void setIncome(int income) {
                this.income = income;
            }

            public int getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(int maritalStatus) {
                this.maritalStatus = maritalStatus;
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

            /**
             * Prints every field except city, which is parsed and has accessors but never appears
             * in the output.
             */
            @Override
            public String toString() {
                return "UserBaseInfoBean{" +
                        "birthday='" + birthday + '\'' +
                        ", declaration='" + declaration + '\'' +
                        ", education=" + education +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        ", height=" + height +
                        ", income=" + income +
                        ", maritalStatus=" + maritalStatus +
                        ", nickName='" + nickName + '\'' +
                        ", userId=" + userId +
                        ", gender=" + gender +
                        '}';
            }
        }

        /**
         * The single object under audioResource, null when that key is absent. It uses the same
         * keys as AlbumListBean plus resourceName. The two are separate classes, so changing a
         * shared key means editing both.
         */
        public static class AudioResourceBean implements Serializable {

            @SerializedName("createDate")
            public long createDate;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("resourceId")
            public long resourceId;
            @SerializedName("resourceName")
            public String resourceName;
            @SerializedName("resourceType")
            public int resourceType;
            @SerializedName("resourceUrl")
            public String resourceUrl;
            @SerializedName("status")
            public int status;
            @SerializedName("userId")
            public long userId;

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(long lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public long getResourceId() {
                return resourceId;
            }

            public void setResourceId(long resourceId) {
                this.resourceId = resourceId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Includes all eight fields, so a logged resource shows its URL, status and owning
             * userId.
             */
            @Override
            public String toString() {
                return "AudioResourceBean{" +
                        "createDate=" + createDate +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", resourceId=" + resourceId +
                        ", resourceName='" + resourceName + '\'' +
                        ", resourceType=" + resourceType +
                        ", resourceUrl='" + resourceUrl + '\'' +
                        ", status=" + status +
                        ", userId=" + userId +
                        '}';
            }
        }

        /**
         * One element of albumList. Gson builds one instance per array entry, so index i of the
         * list matches entry i of the JSON array.
         */
        public static class AlbumListBean implements Serializable {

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

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(long lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public long getResourceId() {
                return resourceId;
            }

            public void setResourceId(long resourceId) {
                this.resourceId = resourceId;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Includes all seven fields in declaration order.
             */
            @Override
            public String toString() {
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
