package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The user's settings (requestId 20): each switch is an attribute whose value 0 means on.
 */
public class GetSettingInfoResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class DataBean implements Serializable {
		@SerializedName("setupInfo")
		public SetupInfoBean setupInfo;

		public SetupInfoBean getSetupInfo() {
			return setupInfo;
		}

		public static class SetupInfoBean implements Serializable {
			@SerializedName("newMessageRemind")
			public AttributeBean newMessageRemind;
			@SerializedName("allowVoice")
			public AttributeBean allowVoice;
			@SerializedName("allowVideo")
			public AttributeBean allowVideo;
			@SerializedName("onlineRemind")
			public AttributeBean onlineRemind;
			@SerializedName("allowRandomAnswer")
			public AttributeBean allowRandomAnswer;

			public AttributeBean getNewMessageRemind() {
				return newMessageRemind;
			}

			public AttributeBean getAllowVoice() {
				return allowVoice;
			}

			public AttributeBean getAllowVideo() {
				return allowVideo;
			}

			public AttributeBean getOnlineRemind() {
				return onlineRemind;
			}

			public AttributeBean getAllowRandomAnswer() {
				return allowRandomAnswer;
			}
		}

		public static class AttributeBean implements Serializable {
			@SerializedName("attributeId")
			public int attributeId;
			@SerializedName("attributeValue")
			public int attributeValue;

			public int getAttributeId() {
				return attributeId;
			}

			public int getAttributeValue() {
				return attributeValue;
			}
		}
	}
}
