package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cost summary of a finished call (im requestId 20).
 */
public class ConsumeMoneyResponse extends BaseResponse {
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

	public static class DataBean implements Serializable {
		/**
		 * Diamonds the call cost.
		 */
		@SerializedName("diamond")
		public int diamond;

		/**
		 * Intimacy the call added, as text.
		 */
		@SerializedName("closeNum")
		public String closeNum;

		@SerializedName("haveFreeCallNum")
		public boolean haveFreeCallNum;

		@SerializedName("roomId")
		public int roomId;

		public int getDiamond() {
			return diamond;
		}

		public void setDiamond(int diamond) {
			this.diamond = diamond;
		}

		public String getCloseNum() {
			return closeNum;
		}

		public void setCloseNum(String closeNum) {
			this.closeNum = closeNum;
		}

		public boolean isHaveFreeCallNum() {
			return haveFreeCallNum;
		}

		public void setHaveFreeCallNum(boolean haveFreeCallNum) {
			this.haveFreeCallNum = haveFreeCallNum;
		}

		public int getRoomId() {
			return roomId;
		}

		public void setRoomId(int roomId) {
			this.roomId = roomId;
		}
	}
}
