package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The user's uploaded resources (requestId 16; also the reply of the delete, 15): resourceType 2 are
 * voice recordings.
 */
public class CheckUserSourceResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("resourceList")
		public List<ResourceListBean> resourceList;

		public List<ResourceListBean> getResourceList() {
			return resourceList;
		}

		@Override
		public String toString() {
			return "DataBean{resourceList=" + resourceList + '}';
		}

		public static class ResourceListBean implements Serializable {
			@SerializedName("resourceId")
			public long resourceId;
			@SerializedName("userId")
			public long userId;
			@SerializedName("resourceName")
			public String resourceName;
			@SerializedName("resourceType")
			public int resourceType;
			@SerializedName("resourceUrl")
			public String resourceUrl;
			@SerializedName("status")
			public int status;
			@SerializedName("createDate")
			public long createDate;
			@SerializedName("lastUpdateDate")
			public long lastUpdateDate;

			public long getResourceId() {
				return resourceId;
			}

			public long getUserId() {
				return userId;
			}

			public String getResourceName() {
				return resourceName;
			}

			public int getResourceType() {
				return resourceType;
			}

			public String getResourceUrl() {
				return resourceUrl;
			}

			public int getStatus() {
				return status;
			}

			public long getCreateDate() {
				return createDate;
			}

			public long getLastUpdateDate() {
				return lastUpdateDate;
			}

			@Override
			public String toString() {
				return "ResourceListBean{resourceId=" + resourceId + ", resourceName='" + resourceName + "', resourceUrl='" + resourceUrl + "'}";
			}
		}
	}
}
