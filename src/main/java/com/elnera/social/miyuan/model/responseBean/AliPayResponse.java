/*
 * Wraps a server reply whose inherited data string holds a JSON object with an orderInfo field,
 * which getDataBean turns into a DataBean through Gson.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class AliPayResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	/**
	 * Re-parses data on every call and overwrites dataBean. Returns null when data is null.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("orderInfo")
		public String orderInfo;

		public String getOrderInfo() {
			return orderInfo;
		}

		public void setOrderInfo(String orderInfo) {
			this.orderInfo = orderInfo;
		}
	}
}
