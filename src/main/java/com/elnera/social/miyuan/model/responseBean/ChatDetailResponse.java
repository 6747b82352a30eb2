/*
 * Models the reply for a chat view. The data JSON holds levels, city, diamond and counter values
 * plus a nested toUserUB object of profile fields. getDataBean parses data into a DataBean, and
 * Gson fills ToUserUBBean from the nested object in the same pass. The toString methods print only
 * parts of the state, and the outer one shows dataBean as last parsed, so it reads null before any
 * getDataBean call.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;

public class ChatDetailResponse extends BaseResponse implements Serializable {
	public DataBean dataBean;

	/**
	 * Re-parses on every call, so edits made through setters on an earlier result are lost from
	 * dataBean. Returns null when data is null.
	 */
	public DataBean getDataBean() {
		Gson gson = new Gson();
		dataBean = gson.fromJson(data, DataBean.class);
		return dataBean;
	}

	/**
	 * Keys missing from the JSON leave the int fields at 0 and the String fields null, because
	 * Gson keeps the defaults.
	 */
	public static class DataBean implements Serializable {
		@SerializedName("charmLevel")
		public int charmLevel;
		@SerializedName("richLevel")
		public int richLevel;
		@SerializedName("city")
		public String city;
		@SerializedName("sealTime")
		public String sealTime;
		@SerializedName("toUserUB")
		public ToUserUBBean toUserUB;
		@SerializedName("userDiamond")
		public int userDiamond;
		@SerializedName("isBlack")
		public int isBlack;
		@SerializedName("sendMsgNum")
		public int sendMsgNum;
		/**
		 * Held as a String, unlike the numeric counters around it, so either a JSON number or a
		 * JSON string maps here.
		 */
		@SerializedName("closeNum")
		public String closeNum;
		@SerializedName("callNum")
		public int callNum;

		public int getCharmLevel() {
			return charmLevel;
		}

		public int getRichLevel() {
			return richLevel;
		}

		public String getCity() {
			return city;
		}

		public String getSealTime() {
			return sealTime;
		}

		public ToUserUBBean getToUserUB() {
			return toUserUB;
		}

		public int getUserDiamond() {
			return userDiamond;
		}

		public int getIsBlack() {
			return isBlack;
		}

		public void setCharmLevel(int charmLevel) {
			this.charmLevel = charmLevel;
		}

		public void setRichLevel(int richLevel) {
			this.richLevel = richLevel;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setSealTime(String sealTime) {
			this.sealTime = sealTime;
		}

		public void setToUserUB(ToUserUBBean toUserUB) {
			this.toUserUB = toUserUB;
		}

		public void setUserDiamond(int userDiamond) {
			this.userDiamond = userDiamond;
		}

		public void setIsBlack(int isBlack) {
			this.isBlack = isBlack;
		}

		public int getSendMsgNum() {
			return sendMsgNum;
		}

		public void setSendMsgNum(int sendMsgNum) {
			this.sendMsgNum = sendMsgNum;
		}

		public String getCloseNum() {
			return closeNum;
		}

		public void setCloseNum(String closeNum) {
			this.closeNum = closeNum;
		}

		public int getCallNum() {
			return callNum;
		}

		public void setCallNum(int callNum) {
			this.callNum = callNum;
		}

		@Override
		public String toString() {
			// Prints only isBlack, sendMsgNum, closeNum and toUserUB. The level, city, sealTime,
			// diamond and callNum fields are left out.
			return "DataBean{" +
					"isBlack=" + isBlack +
					", sendMsgNum=" + sendMsgNum +
					", closeNum=" + closeNum +
					", toUserUB=" + toUserUB +
					'}';
		}

		/**
		 * Filled by Gson from the toUserUB object inside data. userId and lastUpdateDate are long,
		 * so values beyond int range parse without loss.
		 */
		public static class ToUserUBBean  implements Serializable{
			@SerializedName("birthday")
			public String birthday;
			@SerializedName("gender")
			public int gender;
			@SerializedName("headImgUrl")
			public String headImgUrl;
			@SerializedName("lastUpdateDate")
			public long lastUpdateDate;
			@SerializedName("nickName")
			public String nickName;
			@SerializedName("phone")
			public String phone;
			@SerializedName("userId")
			public long userId;
			@SerializedName("declaration")
			public String declaration;

			public String getBirthday() {
				return birthday;
			}

			public int getGender() {
				return gender;
			}

			public String getHeadImgUrl() {
				return headImgUrl;
			}

			public long getLastUpdateDate() {
				return lastUpdateDate;
			}

			public String getNickName() {
				return nickName;
			}

			public String getPhone() {
				return phone;
			}

			public long getUserId() {
				return userId;
			}

			public String getDeclaration() {
				return declaration;
			}

			public void setBirthday(String birthday) {
				this.birthday = birthday;
			}

			public void setGender(int gender) {
				this.gender = gender;
			}

			public void setHeadImgUrl(String headImgUrl) {
				this.headImgUrl = headImgUrl;
			}

			public void setLastUpdateDate(long lastUpdateDate) {
				this.lastUpdateDate = lastUpdateDate;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public void setUserId(long userId) {
				this.userId = userId;
			}

			public void setDeclaration(String declaration) {
				this.declaration = declaration;
			}

			@Override
			public String toString() {
				// declaration is not included in this output.
				return "ToUserUBBean{" +
						"birthday='" + birthday + '\'' +
						", gender=" + gender +
						", headImgUrl='" + headImgUrl + '\'' +
						", lastUpdateDate=" + lastUpdateDate +
						", nickName='" + nickName + '\'' +
						", phone='" + phone + '\'' +
						", userId=" + userId +
						'}';
			}
		}
	}

	@Override
	public String toString() {
		// Shows only dataBean, not the inherited data, resultCode or resultInfo.
		return "ChatDetailResponse{" +
				"dataBean=" + dataBean +
				'}';
	}
}
