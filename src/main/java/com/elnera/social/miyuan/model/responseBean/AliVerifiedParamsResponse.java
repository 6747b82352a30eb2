/*
 * Holds a reply with the same data, resultCode and resultInfo fields as BaseResponse but does not
 * extend it, so getData here returns the raw string with no quote unescaping. getDataBean parses
 * data with Gson into a DataBean holding certify_id and result_message. No @SerializedName is
 * used, so those JSON keys must match the Java field names exactly.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;

import java.io.Serializable;

public class AliVerifiedParamsResponse implements Serializable {
	public String data;
	public DataBean dataBean;
	public int resultCode;
	public String resultInfo;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(String resultInfo) {
		this.resultInfo = resultInfo;
	}

	/**
	 * Parses anew on each call and replaces dataBean. Malformed JSON makes Gson throw.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}


	/**
	 * dataBean prints as null until getDataBean has run at least once.
	 */
	@Override
	public String toString() {
		return "AliVerifiedParamsResponse{" +
				"data='" + data + '\'' +
				", resultCode=" + resultCode +
				", resultInfo='" + resultInfo + '\'' +
				", dataBean=" + dataBean +
				'}';
	}

	public static class DataBean implements Serializable {
		public String certify_id;
		public String result_message;

		public String getCertify_id() {
			return certify_id;
		}

		public void setCertify_id(String certify_id) {
			this.certify_id = certify_id;
		}

		public String getResult_message() {
			return result_message;
		}

		public void setResult_message(String result_message) {
			this.result_message = result_message;
		}

		@Override
		public String toString() {
			return "DataBean{" +
					"certify_id='" + certify_id + '\'' +
					", result_message='" + result_message + '\'' +
					'}';
		}
	}
}
