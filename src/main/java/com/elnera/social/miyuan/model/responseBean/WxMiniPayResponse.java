package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * WeChat mini-program order (recharge type 3): result is handed to the mini program's pay page.
 */
public class WxMiniPayResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("outTradeNo")
		public String outTradeNo;
		@SerializedName("result")
		public String result;

		public String getOutTradeNo() {
			return outTradeNo;
		}

		public String getResult() {
			return result;
		}
	}
}
