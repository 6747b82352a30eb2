/*
 * Models the invite-home payload: InviteHomeResponse inherits a raw data value from BaseResponse,
 * and getDataBean turns it through Gson into a DataBean. That DataBean holds reward totals, the
 * user's invite code, a parent id, a download link and one InviteListBean per invited person. Gson
 * fills every field by reflection using the @SerializedName keys, so the JSON key strings decide
 * what is read, not the Java names or the getters and setters. Callers should read the summary
 * through getDataBean, because the dataBean field stays null until that method has run at least
 * once.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InviteHomeResponse extends BaseResponse implements Serializable
{
    /**
     * Holds the result of the latest parse; getDataBean overwrites it on every call, and toString
     * prints whatever it holds, so toString shows null if getDataBean has never been called.
     */
    public DataBean dataBean;

    /**
     * Creates a new Gson and parses data again on each call, so two calls return two separate
     * DataBean objects. Edits made to the first one are not seen through the second, so keep the
     * returned object when changes must stick.
     */
    public DataBean getDataBean()
    {
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString()
    {
        return "InviteHomeResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    public static class DataBean implements Serializable
    {
        /**
         * totalReward and totalPeople are int, so a missing or null key leaves 0, and a number
         * beyond int range makes Gson reject the whole payload. todayReward is a String, so a
         * numeric JSON value is stored as its text.
         */
        @SerializedName("totalReward")
        public int totalReward;
        @SerializedName("totalPeople")
        public int totalPeople;
        @SerializedName("todayReward")
        public String todayReward;
        @SerializedName("userInviteCode")
        public String userInviteCode;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("downloadUrl")
        public String downloadUrl;
        /**
         * Stays null when the key is absent, so callers iterating it need a null check.
         */
        @SerializedName("inviteList")
        public List<InviteListBean> inviteList;

        public int getTotalReward()
        {
            return totalReward;
        }

        public int getTotalPeople()
        {
            return totalPeople;
        }

        public String getTodayReward()
        {
            return todayReward;
        }

        public String getUserInviteCode()
        {
            return userInviteCode;
        }

        public String getParentId()
        {
            return parentId;
        }

        public String getDownloadUrl()
        {
            return downloadUrl;
        }

        public List<InviteListBean> getInviteList()
        {
            return inviteList;
        }

        public void setTotalReward(int totalReward)
        {
            this.totalReward = totalReward;
        }

        public void setTotalPeople(int totalPeople)
        {
            this.totalPeople = totalPeople;
        }

        public void setTodayReward(String todayReward)
        {
            this.todayReward = todayReward;
        }

        public void setUserInviteCode(String userInviteCode)
        {
            this.userInviteCode = userInviteCode;
        }

        public void setParentId(String parentId)
        {
            this.parentId = parentId;
        }

        public void setDownloadUrl(String downloadUrl)
        {
            this.downloadUrl = downloadUrl;
        }

        public void setInviteList(List<InviteListBean> inviteList)
        {
            this.inviteList = inviteList;
        }

        @Override
        public String toString()
        {
            // Leaves out userInviteCode, parentId and downloadUrl, so log lines built from it will
            // not show those values.
            return "DataBean{" +
                    "totalReward=" + totalReward +
                    ", totalPeople=" + totalPeople +
                    ", todayReward='" + todayReward + '\'' +
                    ", inviteList=" + inviteList +
                    '}';
        }

        /**
         * One element of inviteList. The two dates and referrerId are long while referralId is
         * int, so a referral id above the int range would fail to parse.
         */
        public static class InviteListBean implements Serializable
        {

            @SerializedName("createDate")
            public long createDate;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            @SerializedName("referralHeadImg")
            public String referralHeadImg;
            @SerializedName("referralId")
            public int referralId;
            @SerializedName("referralName")
            public String referralName;
            @SerializedName("referrerId")
            public long referrerId;
            @SerializedName("totalReward")
            public int totalReward;

            public long getCreateDate()
            {
                return createDate;
            }

            public long getLastUpdateDate()
            {
                return lastUpdateDate;
            }

            public String getReferralHeadImg()
            {
                return referralHeadImg;
            }

            public int getReferralId()
            {
                return referralId;
            }

            public String getReferralName()
            {
                return referralName;
            }

            public long getReferrerId()
            {
                return referrerId;
            }

            public int getTotalReward()
            {
                return totalReward;
            }

            public void setCreateDate(long createDate)
            {
                this.createDate = createDate;
            }

            public void setLastUpdateDate(long lastUpdateDate)
            {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setReferralHeadImg(String referralHeadImg)
            {
                this.referralHeadImg = referralHeadImg;
            }

            public void setReferralId(int referralId)
            {
                this.referralId = referralId;
            }

            public void setReferralName(String referralName)
            {
                this.referralName = referralName;
            }

            public void setReferrerId(long referrerId)
            {
                this.referrerId = referrerId;
            }

            public void setTotalReward(int totalReward)
            {
                this.totalReward = totalReward;
            }

            @Override
            public String toString()
            {
                // Prints every field except referralName.
                return "InviteListBean{" +
                        "createDate=" + createDate +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", referralHeadImg='" + referralHeadImg + '\'' +
                        ", referralId=" + referralId +
                        ", referrerId=" + referrerId +
                        ", totalReward=" + totalReward +
                        '}';
            }
        }
    }
}
