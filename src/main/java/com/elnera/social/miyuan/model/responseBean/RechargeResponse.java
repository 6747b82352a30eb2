/*
 * Models the reply to a recharge-options request: getDataBean parses the inherited data string
 * into a DataBean holding a diamond count and a list of recharge configurations. Each
 * RechargeConfigListBean describes one option. Its price getter returns display text made from the
 * stored double rather than the number itself.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class RechargeResponse extends BaseResponse implements Serializable {

    public DataBean dataBean;

    /**
     * Parses data again on each call and stores the result in dataBean; null data gives null, and
     * Gson builds rechargeConfigList from the JSON array, leaving it null when the key is absent.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data,DataBean.class);
        return dataBean;
    }

    @Override
    public String toString() {
        return "RechargeResponse{" +
                "dataBean=" + dataBean +
                '}';
    }

    public static class DataBean implements Serializable {

        @SerializedName("diamond")
        public int diamond;
        @SerializedName("rechargeConfigList")
        public List<RechargeConfigListBean> rechargeConfigList;

        public int getDiamond() {
            return diamond;
        }

        public List<RechargeConfigListBean> getRechargeConfigList() {
            return rechargeConfigList;
        }


        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setRechargeConfigList(List<RechargeConfigListBean> rechargeConfigList) {
            this.rechargeConfigList = rechargeConfigList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "diamond=" + diamond +
                    ", rechargeConfigList=" + rechargeConfigList +
                    '}';
        }

        /**
         * One entry of rechargeConfigList, filled by Gson from the key named on each field.
         */
        public static class RechargeConfigListBean  implements Serializable{

            @SerializedName("firstRechargeFlag")
            public boolean firstRechargeFlag;
            /**
             * The explicit zero is what remains when the JSON has no firstRechargeReward key.
             */
            @SerializedName("firstRechargeReward")
            public int firstRechargeReward = 0;
            @SerializedName("rechargeAmount")
            public int rechargeAmount;
            @SerializedName("rechargeConfigId")
            public int rechargeConfigId;
            @SerializedName("rechargePrice")
            public double rechargePrice;

            public int getFirstRechargeReward() {
                return firstRechargeReward;
            }

            public int getRechargeAmount() {
                return rechargeAmount;
            }

            public int getRechargeConfigId() {
                return rechargeConfigId;
            }

            /**
             * Formats with at most two decimals and drops trailing zeros, so 6.0 gives "6", 12.5
             * gives "12.5" and 3.456 gives "3.46". A new DecimalFormat is built on each call with
             * the default locale's symbols, so the decimal separator can be a comma.
             */
            public String getRechargePrice() {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");//格式化小数
                return decimalFormat.format(rechargePrice);
            }

            public boolean isFirstRechargeFlag() {
                return firstRechargeFlag;
            }

            public void setFirstRechargeFlag(boolean firstRechargeFlag) {
                this.firstRechargeFlag = firstRechargeFlag;
            }

            public void setFirstRechargeReward(int firstRechargeReward) {
                this.firstRechargeReward = firstRechargeReward;
            }

            public void setRechargeAmount(int rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public void setRechargeConfigId(int rechargeConfigId) {
                this.rechargeConfigId = rechargeConfigId;
            }

            public void setRechargePrice(double rechargePrice) {
                this.rechargePrice = rechargePrice;
            }

            @Override
            public String toString() {
                // Prints the raw double price rather than the formatted text from
                // getRechargePrice, and leaves out firstRechargeFlag.
                return "RechargeConfigListBean{" +
                        "firstRechargeReward=" + firstRechargeReward +
                        ", rechargeAmount=" + rechargeAmount +
                        ", rechargeConfigId=" + rechargeConfigId +
                        ", rechargePrice=" + rechargePrice +
                        '}';
            }
        }
    }
}
