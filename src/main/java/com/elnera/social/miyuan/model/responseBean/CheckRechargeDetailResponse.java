/*
 * Parses the data string of a recharge-history reply into a DataBean whose rechargeRecordList
 * holds one RechargeRecordListBean per record. Each record carries amounts, a price, reward
 * values, status and type codes, a trade number, a user id and two timestamps. getDataBean
 * re-parses on every call and stores the result in dataBean. The nested toString methods print the
 * whole tree.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CheckRechargeDetailResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	/**
	 * Uses the raw data field, so the quote unescaping in getData() is not applied here. Null data
	 * gives null.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	@Override
	public String toString() {
		// dataBean reads null here until getDataBean has run.
		return "CheckRechargeDetailResponse{" +
				"dataBean=" + dataBean +
				'}';
	}

	public static class DataBean implements Serializable {
		/**
		 * Null if the key is missing. Gson keeps the array order of the JSON.
		 */
		@SerializedName("rechargeRecordList")
		public List<RechargeRecordListBean> rechargeRecordList;

		public List<RechargeRecordListBean> getRechargeRecordList() {
			return rechargeRecordList;
		}

		public void setRechargeRecordList(List<RechargeRecordListBean> rechargeRecordList) {
			this.rechargeRecordList = rechargeRecordList;
		}

		@Override
		public String toString() {
			return "DataBean{" +
					"rechargeRecordList=" + rechargeRecordList +
					'}';
		}

		/**
		 * One instance is built per element of rechargeRecordList.
		 */
		public static class RechargeRecordListBean implements Serializable {
			@SerializedName("createDate")
			public long createDate;
			@SerializedName("lastUpdateDate")
			public long lastUpdateDate;
			@SerializedName("outTradeNo")
			public String outTradeNo;
			/**
			 * rechargeAmount is an int while rechargePrice is a double, so a fractional price such
			 * as 6.5 keeps its fraction but a fractional amount fails the parse.
			 */
			@SerializedName("rechargeAmount")
			public int rechargeAmount;
			@SerializedName("rechargePrice")
			public double rechargePrice;
			/**
			 * Reward amount and reward type are separate ints, and missing keys leave both at 0.
			 */
			@SerializedName("rechargeRewardAmount")
			public int rechargeRewardAmount;
			@SerializedName("rechargeRewardType")
			public int rechargeRewardType;
			@SerializedName("rechargeStatus")
			public int rechargeStatus;
			@SerializedName("rechargeType")
			public int rechargeType;
			/**
			 * userId and the two dates are long, so values past int range parse without loss.
			 */
			@SerializedName("userId")
			public long userId;

			public long getCreateDate() {
				return createDate;
			}

			public long getLastUpdateDate() {
				return lastUpdateDate;
			}

			public String getOutTradeNo() {
				return outTradeNo;
			}

			public int getRechargeAmount() {
				return rechargeAmount;
			}

			public double getRechargePrice() {
				return rechargePrice;
			}

			public int getRechargeRewardAmount() {
				return rechargeRewardAmount;
			}

			public int getRechargeRewardType() {
				return rechargeRewardType;
			}

			public int getRechargeStatus() {
				return rechargeStatus;
			}

			public int getRechargeType() {
				return rechargeType;
			}

			public long getUserId() {
				return userId;
			}

			public void setCreateDate(long createDate) {
				this.createDate = createDate;
			}

			public void setLastUpdateDate(long lastUpdateDate) {
				this.lastUpdateDate = lastUpdateDate;
			}

			public void setOutTradeNo(String outTradeNo) {
				this.outTradeNo = outTradeNo;
			}

			public void setRechargeAmount(int rechargeAmount) {
				this.rechargeAmount = rechargeAmount;
			}

			public void setRechargePrice(double rechargePrice) {
				this.rechargePrice = rechargePrice;
			}

			public void setRechargeRewardAmount(int rechargeRewardAmount) {
				this.rechargeRewardAmount = rechargeRewardAmount;
			}

			public void setRechargeRewardType(int rechargeRewardType) {
				this.rechargeRewardType = rechargeRewardType;
			}

			public void setRechargeStatus(int rechargeStatus) {
				this.rechargeStatus = rechargeStatus;
			}

			public void setRechargeType(int rechargeType) {
				this.rechargeType = rechargeType;
			}

			public void setUserId(long userId) {
				this.userId = userId;
			}

			@Override
			public String toString() {
				// Prints every field of the record, with rechargePrice in Java's double format,
				// for example 6.0.
				return "RechargeRecordListBean{" +
						"createDate=" + createDate +
						", lastUpdateDate=" + lastUpdateDate +
						", outTradeNo='" + outTradeNo + '\'' +
						", rechargeAmount=" + rechargeAmount +
						", rechargePrice=" + rechargePrice +
						", rechargeRewardAmount=" + rechargeRewardAmount +
						", rechargeRewardType=" + rechargeRewardType +
						", rechargeStatus=" + rechargeStatus +
						", rechargeType=" + rechargeType +
						", userId=" + userId +
						'}';
			}
		}
	}
}
