/*
 * Turns the inherited data payload of a server reply into a list of user entries by parsing it
 * with Gson into DataBean, whose userList holds one UserListBean per entry. getDataBean runs a
 * fresh parse on each call and stores the result in the public dataBean field, so that field reads
 * null until the getter has run at least once. Gson fills the beans by writing the annotated
 * fields directly, matching each JSON key named in @SerializedName. The getters and setters only
 * read and write those same fields.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTargetUsersResponse extends BaseResponse implements Serializable {

    /**
     * Holds the last parse result; every getDataBean call overwrites it, so changes made to an
     * earlier DataBean are no longer reachable through this field after the next call.
     */
    public DataBean dataBean;

    public DataBean getDataBean() {
        // Creates a new Gson and parses again each time rather than reusing dataBean, so repeated
        // calls each cost a full parse and return distinct objects.
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    public static class DataBean implements Serializable {

        @SerializedName(value = "userList")

        public List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "userList=" + userList +
                    '}';
        }

        /**
         * Each long field stays 0 when its key is absent from the JSON, since Gson leaves
         * primitive fields with no matching key at their default value.
         */
        public static class UserListBean implements Serializable {
            @SerializedName(value = "birthday")

            public String birthday;
            @SerializedName(value = "createDate")

            public long createDate;
            @SerializedName(value = "declaration")

            public String declaration;
            @SerializedName(value = "headImgUrl")

            public String headImgUrl;
            @SerializedName(value = "nickName")

            public String nickName;
            @SerializedName(value = "targetUserId")

            public long targetUserId;
            @SerializedName(value = "userId")

            public long userId;

            public String getBirthday() {
                return birthday;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDeclaration() {
                return declaration;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public long getTargetUserId() {
                return targetUserId;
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

            public void setDeclaration(String declaration) {
                this.declaration = declaration;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTargetUserId(long targetUserId) {
                this.targetUserId = targetUserId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                // Leaves birthday out of the printed text; every other field appears.
                return "UserListBean{" +
                        "headImgUrl='" + headImgUrl + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", targetUserId=" + targetUserId +
                        ", userId=" + userId +
                        ", createDate=" + createDate +
                        ", declaration='" + declaration + '\'' +
                        '}';
            }
        }
    }
}
