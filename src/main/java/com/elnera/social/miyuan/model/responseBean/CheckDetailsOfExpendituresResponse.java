/*
 * Parses the data string of a spending-history reply into a DataBean holding a disburseDetailList.
 * Each entry gives an amount, a type, a description, a gift name, two party ids and a creation
 * time. getDataBean runs Gson over the raw data field each time it is called. The toString methods
 * chain downward, so printing the response lists every entry.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CheckDetailsOfExpendituresResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	/**
	 * Malformed JSON makes Gson throw. Null data gives a null result.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	@Override
	public String toString() {
		// dataBean shows as null until getDataBean has been called.
		return "CheckDetailsOfExpendituresResponse{" +
				"dataBean=" + dataBean +
				'}';
	}

	public static class DataBean implements Serializable {
		/**
		 * Stays null when the key is absent, so callers iterating it must check for null. An empty
		 * JSON array gives an empty list.
		 */
		@SerializedName("disburseDetailList")
		public List<DisburseDetailListBean> disburseDetailList;

		public List<DisburseDetailListBean> getDisburseDetailList() {
			return disburseDetailList;
		}

		public void setDisburseDetailList(List<DisburseDetailListBean> disburseDetailList) {
			this.disburseDetailList = disburseDetailList;
		}

		@Override
		public String toString() {
			return "DataBean{" +
					"disburseDetailList=" + disburseDetailList +
					'}';
		}

		/**
		 * Gson builds one instance per array element, in array order.
		 */
		public static class DisburseDetailListBean implements Serializable {
			@SerializedName("consumeAmount")
			public int consumeAmount;
			@SerializedName("consumeDesc")
			public String consumeDesc;
			@SerializedName("consumeType")
			public int consumeType;
			/**
			 * consumerId is long while providerId below is int, so a providerId beyond int range
			 * fails the whole parse.
			 */
			@SerializedName("consumerId")
			public long consumerId;
			@SerializedName("createDate")
			public long createDate;
			@SerializedName("giftName")
			public String giftName;
			@SerializedName("providerId")
			public int providerId;

			public int getConsumeAmount() {
				return consumeAmount;
			}

			public String getConsumeDesc() {
				return consumeDesc;
			}

			public int getConsumeType() {
				return consumeType;
			}

			public long getConsumerId() {
				return consumerId;
			}

			public long getCreateDate() {
				return createDate;
			}

			public String getGiftName() {
				return giftName;
			}

			public int getProviderId() {
				return providerId;
			}

			public void setConsumeAmount(int consumeAmount) {
				this.consumeAmount = consumeAmount;
			}

			public void setConsumeDesc(String consumeDesc) {
				this.consumeDesc = consumeDesc;
			}

			public void setConsumeType(int consumeType) {
				this.consumeType = consumeType;
			}

			public void setConsumerId(long consumerId) {
				this.consumerId = consumerId;
			}

			public void setCreateDate(long createDate) {
				this.createDate = createDate;
			}

			public void setGiftName(String giftName) {
				this.giftName = giftName;
			}

			public void setProviderId(int providerId) {
				this.providerId = providerId;
			}

			@Override
			public String toString() {
				// giftName is not printed.
				return "DisburseDetailListBean{" +
						"consumeAmount=" + consumeAmount +
						", consumeDesc='" + consumeDesc + '\'' +
						", consumeType=" + consumeType +
						", consumerId=" + consumerId +
						", createDate=" + createDate +
						", providerId=" + providerId +
						'}';
			}
		}
	}
}
