/*
 * Parses the data string of an update-check reply into a DataBean with a download URL, an isUpdate
 * flag, update text and a version name. Each getDataBean call re-parses and replaces dataBean.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class CheckUpdateResponse extends BaseResponse {
	public DataBean dataBean;

	/**
	 * Returns null when data is null. Gson throws on malformed JSON.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {

		/**
		 * downloadUrl : string
		 * isUpdate : 0
		 * updateContent : string
		 * versionName : string
		 */

		@SerializedName("downloadUrl")
		public String downloadUrl;
		/**
		 * An int read straight from the JSON with no mapping. A missing key leaves it at 0.
		 */
		@SerializedName("isUpdate")
		public int isUpdate;
		@SerializedName("updateContent")
		public String updateContent;
		@SerializedName("versionName")
		public String versionName;

		public String getDownloadUrl() {
			return downloadUrl;
		}

		public int getIsUpdate() {
			return isUpdate;
		}

		public String getUpdateContent() {
			return updateContent;
		}

		public String getVersionName() {
			return versionName;
		}

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;
		}

		public void setIsUpdate(int isUpdate) {
			this.isUpdate = isUpdate;
		}

		public void setUpdateContent(String updateContent) {
			this.updateContent = updateContent;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}
	}
}
