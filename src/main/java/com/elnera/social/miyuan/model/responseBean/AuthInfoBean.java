/*
 * Reads a reply whose data JSON nests the user's record one level down, as {"authInfo": {...}}.
 * getDataBean parses it into a DataBean, and getAuthInfo on that yields the AuthInfo. Neither
 * class uses @SerializedName, so Gson matches JSON keys to the Java field names exactly.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;

import java.io.Serializable;

public class AuthInfoBean extends BaseResponse {
	public DataBean dataBean;

	/**
	 * Returns null when data is null. Each call re-parses and replaces dataBean.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	public static class AuthInfo  implements Serializable{
		/**
		 * authStatus : 0
		 * cardNo : string
		 * createDate : 0
		 * lastUpdateDate : 0
		 * readName : string
		 * userId : 0
		 */
		public int authStatus;
		public String cardNo;
		public long createDate;
		public long lastUpdateDate;
		public String readName;
		/**
		 * An int: a JSON number outside int range makes the Gson parse fail, while createDate and
		 * lastUpdateDate are long.
		 */
		public int userId;

		public int getAuthStatus() {
			return authStatus;
		}

		public String getCardNo() {
			return cardNo;
		}

		public long getCreateDate() {
			return createDate;
		}

		public long getLastUpdateDate() {
			return lastUpdateDate;
		}

		public String getReadName() {
			return readName;
		}

		public int getUserId() {
			return userId;
		}

		public void setAuthStatus(int authStatus) {
			this.authStatus = authStatus;
		}

		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}

		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}

		public void setLastUpdateDate(long lastUpdateDate) {
			this.lastUpdateDate = lastUpdateDate;
		}

		public void setReadName(String readName) {
			this.readName = readName;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}
	}

	public static class DataBean implements Serializable{
		public AuthInfo authInfo;

		public AuthInfo getAuthInfo() {
			return authInfo;
		}

		public void setAuthInfo(AuthInfo authInfo) {
			this.authInfo = authInfo;
		}
	}
}
