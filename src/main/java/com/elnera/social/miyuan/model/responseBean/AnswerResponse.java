/*
 * Parses the inherited data string into a DataBean carrying a single privateMapKey value. The
 * class is Serializable through BaseResponse.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class AnswerResponse extends BaseResponse {
	public DataBean dataBean;

	/**
	 * Parses the raw data field, not getData(), on each call and stores the result in dataBean.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("privateMapKey")
		public String privateMapKey;

		public String getPrivateMapKey() {
			return privateMapKey;
		}

		public void setPrivateMapKey(String privateMapKey) {
			this.privateMapKey = privateMapKey;
		}
	}
}
