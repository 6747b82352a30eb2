package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * WeChat app-pay order (recharge type 2): the fields the WeChat pay request is built from.
 */
public class WxPayResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("partnerId")
		public String partnerId;
		@SerializedName("prepayId")
		public String prepayId;
		@SerializedName("nonceStr")
		public String nonceStr;
		@SerializedName("timestamp")
		public String timestamp;
		@SerializedName("packageValue")
		public String packageValue;
		@SerializedName("sign")
		public String sign;
		@SerializedName("outTradeNo")
		public String outTradeNo;

		public String getPartnerId() {
			return partnerId;
		}

		public String getPrepayId() {
			return prepayId;
		}

		public String getNonceStr() {
			return nonceStr;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getPackageValue() {
			return packageValue;
		}

		public String getSign() {
			return sign;
		}

		public String getOutTradeNo() {
			return outTradeNo;
		}
	}
}
