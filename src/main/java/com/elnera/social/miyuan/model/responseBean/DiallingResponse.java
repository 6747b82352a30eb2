package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the dial request (im requestId 10): the call room and its ticket.
 */
public class DiallingResponse extends BaseResponse {
	public DataBean dataBean;

	/**
	 * Reparses the raw data field on every call and stores the result in dataBean. Null or empty
	 * data yields null.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	/**
	 * Travels to the call screens as the intent extra "call_model".
	 */
	public static class DataBean implements Serializable {
		@SerializedName("roomId")
		public int roomId;

		@SerializedName("privateMapKey")
		public String privateMapKey;

		/**
		 * Price of a minute of the call.
		 */
		@SerializedName("diamond")
		public int diamond;

		/**
		 * 0 voice, 1 video.
		 */
		@SerializedName("type")
		public int type;

		public int getRoomId() {
			return roomId;
		}

		public void setRoomId(int roomId) {
			this.roomId = roomId;
		}

		public String getPrivateMapKey() {
			return privateMapKey;
		}

		public void setPrivateMapKey(String privateMapKey) {
			this.privateMapKey = privateMapKey;
		}

		public int getDiamond() {
			return diamond;
		}

		public void setDiamond(int diamond) {
			this.diamond = diamond;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return "DataBean{roomId=" + roomId + ", privateMapKey='" + privateMapKey + "', diamond=" + diamond + ", type=" + type + "}";
		}
	}
}
