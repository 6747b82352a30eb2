/*
 * Parses the inherited data payload of a gift-list reply into a DataBean carrying a diamond count
 * and a list of GiftListBean entries, each with a diamond price, image URLs, a title and integer
 * flags. getDataBean parses afresh on every call and stores the result in the transient dataBean
 * field. Neither DataBean nor GiftListBean implements Serializable, and the transient field keeps
 * Java serialization of the response from reaching them.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftResourceResponse extends BaseResponse implements Serializable {

    /**
     * transient makes Java serialization skip this field, so after deserialization it is null
     * until getDataBean runs again; without it, serializing a response with a non-null dataBean
     * would throw NotSerializableException.
     */
    public transient DataBean dataBean;

    public DataBean getDataBean() {
        // Builds a new Gson on each call; each call returns a separate DataBean and replaces the
        // previous one in the field.
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        // Shows dataBean as null unless getDataBean has already been called on this instance.
        return "GiftResourceResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    public static class DataBean {

        /**
         * Top-level diamond value, separate from the per-gift diamond in GiftListBean.
         */
        @SerializedName(value = "diamond")
        public int diamond;
        @SerializedName(value = "giftList")
        public List<GiftListBean> giftList;

        public int getDiamond() {
            return diamond;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        @Override
        public String toString() {
            // Prints only giftList; diamond is not part of the output.
            return "DataBean{" +
                    "giftList=" + giftList +
                    '}';
        }

        /**
         * The int fields default to 0 when their keys are missing, so a 0 in isAddFriend or isShow
         * cannot be told apart from an absent key.
         */
        public static class GiftListBean {

            @SerializedName(value = "createTime")
            public String createTime;
            @SerializedName(value = "diamond")
            public int diamond;
            @SerializedName(value = "effectImgUrl")
            public String effectImgUrl;
            @SerializedName(value = "id")
            public int id;
            @SerializedName(value = "isAddFriend")
            public int isAddFriend;
            @SerializedName(value = "isShow")
            public int isShow;
            @SerializedName(value = "staticImgUrl")
            public String staticImgUrl;
            @SerializedName(value = "title")
            public String title;

            public String getCreateTime() {
                return createTime;
            }

            public int getDiamond() {
                return diamond;
            }

            public String getEffectImgUrl() {
                return effectImgUrl;
            }

            public int getId() {
                return id;
            }

            public int getIsAddFriend() {
                return isAddFriend;
            }

            public int getIsShow() {
                return isShow;
            }

            public String getStaticImgUrl() {
                return staticImgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }

            public void setEffectImgUrl(String effectImgUrl) {
                this.effectImgUrl = effectImgUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsAddFriend(int isAddFriend) {
                this.isAddFriend = isAddFriend;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setStaticImgUrl(String staticImgUrl) {
                this.staticImgUrl = staticImgUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "GiftListBean{" +
                        "createTime='" + createTime + '\'' +
                        ", diamond=" + diamond +
                        ", effectImgUrl='" + effectImgUrl + '\'' +
                        ", id=" + id +
                        ", isAddFriend=" + isAddFriend +
                        ", isShow=" + isShow +
                        ", staticImgUrl='" + staticImgUrl + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}
