/*
 * Parses the inherited data payload of a withdrawal-history reply with Gson into a DataBean
 * holding the withdrawalList array, one WithdrawalListBean per entry in JSON order. Gson fills the
 * fields through their @SerializedName keys and ignores the accessors. getDataBean parses afresh
 * on each call and caches the result in dataBean. toString only prints that cache, so it reads
 * null until getDataBean has run. The beans implement Serializable, so a parsed list goes along
 * when the response is serialized.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class WithdrawalDetailsResponse extends BaseResponse implements Serializable {

    /**
     * Null until getDataBean runs, and replaced by a new object on every call.
     */
    public DataBean dataBean;

    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(this.data, DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        return "WithdrawalDetailsResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    /**
     * withdrawalList is null when the key is absent or JSON null, and an empty list for []. Code
     * that iterates it has to handle both cases.
     */
    public static class DataBean implements Serializable {
        @SerializedName("withdrawalList")
        public List<WithdrawalListBean> withdrawalList;

        public List<WithdrawalListBean> getWithdrawalList() {
            return withdrawalList;
        }

        public void setWithdrawalList(List<WithdrawalListBean> withdrawalList) {
            this.withdrawalList = withdrawalList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "withdrawalList=" + withdrawalList +
                    '}';
        }

        /**
         * accountType and withdrawalStatus are plain ints with no mapping here, so an absent key
         * reads as 0 just like a sent 0. withdrawalAmount and reduceQuartz are filled
         * independently from their own keys, and nothing in this class relates one to the other.
         */
        public static class WithdrawalListBean implements Serializable {
            @SerializedName("accountType")
            public int accountType;
            @SerializedName("createDate")
            public long createDate;
            @SerializedName("lastUpdateDate")
            public long lastUpdateDate;
            /**
             * A String, so the order id is kept exactly as sent, including leading zeros. Gson
             * also accepts a JSON number for this key and stores its text.
             */
            @SerializedName("orderId")
            public String orderId;
            @SerializedName("reduceQuartz")
            public int reduceQuartz;
            @SerializedName("userId")
            public long userId;
            @SerializedName("withdrawalAccount")
            public String withdrawalAccount;
            /**
             * Limited to int range. A larger JSON number makes Gson throw, and the whole
             * getDataBean parse fails rather than just this entry.
             */
            @SerializedName("withdrawalAmount")
            public int withdrawalAmount;
            @SerializedName("withdrawalStatus")
            public int withdrawalStatus;

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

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

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getReduceQuartz() {
                return reduceQuartz;
            }

            public void setReduceQuartz(int reduceQuartz) {
                this.reduceQuartz = reduceQuartz;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getWithdrawalAccount() {
                return withdrawalAccount;
            }

            public void setWithdrawalAccount(String withdrawalAccount) {
                this.withdrawalAccount = withdrawalAccount;
            }

            public int getWithdrawalAmount() {
                return withdrawalAmount;
            }

            public void setWithdrawalAmount(int withdrawalAmount) {
                this.withdrawalAmount = withdrawalAmount;
            }

            public int getWithdrawalStatus() {
                return withdrawalStatus;
            }

            public void setWithdrawalStatus(int withdrawalStatus) {
                this.withdrawalStatus = withdrawalStatus;
            }

            @Override
            public String toString() {
                return "WithdrawalListBean{" +
                        "accountType=" + accountType +
                        ", createDate=" + createDate +
                        ", lastUpdateDate=" + lastUpdateDate +
                        ", orderId='" + orderId + '\'' +
                        ", reduceQuartz=" + reduceQuartz +
                        ", userId=" + userId +
                        ", withdrawalAccount='" + withdrawalAccount + '\'' +
                        ", withdrawalAmount=" + withdrawalAmount +
                        ", withdrawalStatus=" + withdrawalStatus +
                        '}';
            }
        }
    }
}
