/*
 * Parses the inherited data payload of a user-profile reply into a DataBean holding one
 * UserBaseBean and a list of UserAlbumBean entries, and turns the coded education and
 * marital-status fields into display labels. getDataBean parses once and keeps the result in
 * dataBean, so later calls return the same object and changes made to it persist. Every field in
 * the nested beans is a String, so Gson stores JSON text as given and also accepts JSON numbers as
 * their text. The label mapping happens only in two getters; the fields, setters and toString keep
 * the raw code.
 */
package com.elnera.social.miyuan.model.responseBean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetUserInfoResponse extends BaseResponse implements Serializable {

    /**
     * Cache for getDataBean; it stays null until the first call, and toString prints that null if
     * nothing has read the data yet.
     */
    public DataBean dataBean;

    public DataBean getDataBean() {
        // Parses only while the cache is empty; if the parse itself yields null, the check stays
        // true and the next call parses again.
        if(dataBean == null)
            dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        return "GetUserInfoResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    /**
     * Either field is null when its key is missing from the JSON.
     */
    public static class DataBean implements Serializable {

        @SerializedName(value = "userAlbum")
        public List<UserAlbumBean> userAlbum;
        @SerializedName(value = "userBase")
        public UserBaseBean userBase;

        public List<UserAlbumBean> getUserAlbum() {
            return userAlbum;
        }

        public UserBaseBean getUserBase() {
            return userBase;
        }

        public void setUserAlbum(List<UserAlbumBean> userAlbum) {
            this.userAlbum = userAlbum;
        }

        public void setUserBase(UserBaseBean userBase) {
            this.userBase = userBase;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "userBase=" + userBase +
                    ", userAlbum=" + userAlbum +
                    '}';
        }

        /**
         * Dates, ids and status are all kept as raw strings, with no parsing or validation here.
         */
        public static class UserAlbumBean implements Serializable {

            @SerializedName(value = "createDate")
            public String createDate;
            @SerializedName(value = "lastUpdateDate")
            public String lastUpdateDate;
            @SerializedName(value = "resourceId")
            public String resourceId;
            @SerializedName(value = "resourceType")
            public String resourceType;
            @SerializedName(value = "resourceUrl")
            public String resourceUrl;
            @SerializedName(value = "status")
            public String status;
            @SerializedName(value = "userId")
            public String userId;

            public String getCreateDate() {
                return createDate;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate;
            }

            public String getResourceId() {
                return resourceId;
            }

            public String getResourceType() {
                return resourceType;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public String getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setLastUpdateDate(String lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                return "UserAlbumBean{" +
                        "createDate='" + createDate + '\'' +
                        ", lastUpdateDate='" + lastUpdateDate + '\'' +
                        ", resourceId='" + resourceId + '\'' +
                        ", resourceType='" + resourceType + '\'' +
                        ", resourceUrl='" + resourceUrl + '\'' +
                        ", status='" + status + '\'' +
                        ", userId='" + userId + '\'' +
                        '}';
            }
        }

        /**
         * education and maritalStatus hold numeric codes as strings; the getters below translate
         * them, while the setters store whatever they are given.
         */
        public static class UserBaseBean implements Serializable {

            @SerializedName(value = "birthday")
            public String birthday;
            @SerializedName(value = "declaration")
            public String declaration;
            @SerializedName(value = "education")
            public String education;
            @SerializedName(value = "headImgUrl")
            public String headImgUrl;
            @SerializedName(value = "height")
            public String height;
            @SerializedName(value = "income")
            public String income;
            @SerializedName(value = "maritalStatus")
            public String maritalStatus;
            @SerializedName(value = "nickName")
            public String nickName;
            @SerializedName(value = "userId")
            public String userId;

            public String getBirthday() {
                return birthday;
            }

            public String getDeclaration() {
                return declaration;
            }

            public String getEducation() {
                // Checks null or empty first because switching on a null String throws
                // NullPointerException; both cases return null here.
                if(TextUtils.isEmpty(education))
                    return null;
                // Codes "1" to "7" map to school levels from primary school (小学) up to doctorate
                // (博士), e.g. "5" gives 本科 (bachelor's); the match is exact, so " 5" or "05" falls
                // through.
                switch (education){
                    case "1":
                        return "小学";
                    case "2":
                        return "初中";
                    case "3":
                        return "高中";
                    case "4":
                        return "大专";
                    case "5":
                        return "本科";
                    case "6":
                        return "硕士";
                    case "7":
                        return "博士";
                }
                // Any value outside the known codes, such as "8" or text already in label form, is
                // returned unchanged.
                return education;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getHeight() {
                return height;
            }

            public String getIncome() {
                return income;
            }

            public String getMaritalStatus() {
                // Unlike getEducation, an empty or null code yields an empty string rather than
                // null, so the result can be displayed without a null check; the check also keeps
                // the switch below from seeing null.
                if(TextUtils.isEmpty(maritalStatus))
                    return "";
                else{
                    // Codes "1" to "5" map to single, in a relationship, married, divorced and
                    // widowed; for example "3" gives 已婚 (married).
                    switch (maritalStatus){
                        case "1":
                            return "单身";
                        case "2":
                            return "恋爱中";
                        case "3":
                            return "已婚";
                        case "4":
                            return "离异";
                        case "5":
                            return "丧偶";
                    }
                }
                // Unknown codes come back exactly as stored.
                return maritalStatus;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setDeclaration(String declaration) {
                this.declaration = declaration;
            }

            /**
             * Stores the raw code; an already-translated label also works, since getEducation
             * returns unrecognised values unchanged.
             */
            public void setEducation(String education) {
                this.education = education;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public void setMaritalStatus(String maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                // Prints the raw education and maritalStatus codes, not the labels produced by the
                // getters.
                return "UserBaseBean{" +
                        "birthday='" + birthday + '\'' +
                        ", declaration='" + declaration + '\'' +
                        ", education='" + education + '\'' +
                        ", headImgUrl='" + headImgUrl + '\'' +
                        ", height='" + height + '\'' +
                        ", income='" + income + '\'' +
                        ", maritalStatus='" + maritalStatus + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userId='" + userId + '\'' +
                        '}';
            }
        }
    }
}
