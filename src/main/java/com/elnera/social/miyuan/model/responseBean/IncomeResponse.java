/*
 * Parses the inherited data payload of an income reply into a DataBean with account strings, a
 * current balance string, a list of IncomeRewardConfigBean tiers and one
 * UserWeeklyIncomeRewardBean summary. getDataBean parses anew on every call and overwrites the
 * public dataBean field, so toString shows null until that getter has run. All nested beans
 * implement Serializable, so a parsed dataBean does not block Java serialization of the response.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeResponse extends BaseResponse implements Serializable {

	/**
	 * Null until getDataBean runs; each later call replaces it with a new object.
	 */
	public DataBean dataBean;

	public DataBean getDataBean() {
		// Uses a fresh Gson and a full parse per call, so the result is never shared between
		// calls.
		dataBean = new Gson().fromJson(data, DataBean.class);
		return dataBean;
	}

	@Override
	public String toString() {
		return "IncomeResponse{" +
				"dataBean=" + dataBean +
				'}';
	}

	public static class DataBean implements Serializable {

		@SerializedName(value = "bankAccount")
		public String bankAccount;
		/**
		 * Kept as a String, so Gson accepts either a JSON string or a number here and stores its
		 * text unchanged.
		 */
		@SerializedName(value = "currentQuartz")
		public String currentQuartz;
		@SerializedName(value = "incomeRewardConfig")
		public List<IncomeRewardConfigBean> incomeRewardConfig;
		@SerializedName(value = "payAccount")
		public String payAccount;
		@SerializedName(value = "userWeeklyIncomeReward")
		public UserWeeklyIncomeRewardBean userWeeklyIncomeReward;

		public String getBankAccount() {
			return bankAccount;
		}

		public String getCurrentQuartz() {
			return currentQuartz;
		}

		public List<IncomeRewardConfigBean> getIncomeRewardConfig() {
			return incomeRewardConfig;
		}

		public String getPayAccount() {
			return payAccount;
		}

		public UserWeeklyIncomeRewardBean getUserWeeklyIncomeReward() {
			return userWeeklyIncomeReward;
		}

		public void setBankAccount(String bankAccount) {
			this.bankAccount = bankAccount;
		}

		public void setCurrentQuartz(String currentQuartz) {
			this.currentQuartz = currentQuartz;
		}

		public void setIncomeRewardConfig(List<IncomeRewardConfigBean> incomeRewardConfig) {
			this.incomeRewardConfig = incomeRewardConfig;
		}

		public void setPayAccount(String payAccount) {
			this.payAccount = payAccount;
		}

		public void setUserWeeklyIncomeReward(UserWeeklyIncomeRewardBean userWeeklyIncomeReward) {
			this.userWeeklyIncomeReward = userWeeklyIncomeReward;
		}

		@Override
		public String toString() {
			return "DataBean{" +
					"userWeeklyIncomeReward=" + userWeeklyIncomeReward +
					", currentQuartz='" + currentQuartz + '\'' +
					", incomeRewardConfig=" + incomeRewardConfig +
					", payAccount='" + payAccount + '\'' +
					", bankAccount='" + bankAccount + '\'' +
					'}';
		}

		/**
		 * One entry per reward tier; the list keeps the order given in the JSON, since nothing
		 * here sorts it.
		 */
		public static class IncomeRewardConfigBean implements Serializable {

			@SerializedName(value = "level")
			public int level;
			@SerializedName(value = "requiredIncome")
			public int requiredIncome;
			/**
			 * rewardPercent is text while requiredIncome is an int, so any arithmetic with the
			 * percentage needs its own parsing.
			 */
			@SerializedName(value = "rewardPercent")
			public String rewardPercent;

			public int getLevel() {
				return level;
			}

			public int getRequiredIncome() {
				return requiredIncome;
			}

			public String getRewardPercent() {
				return rewardPercent;
			}

			public void setLevel(int level) {
				this.level = level;
			}

			public void setRequiredIncome(int requiredIncome) {
				this.requiredIncome = requiredIncome;
			}

			public void setRewardPercent(String rewardPercent) {
				this.rewardPercent = rewardPercent;
			}

			@Override
			public String toString() {
				return "IncomeRewardConfigBean{" +
						"level=" + level +
						", requiredIncome=" + requiredIncome +
						", rewardPercent='" + rewardPercent + '\'' +
						'}';
			}
		}

		/**
		 * All fields are primitives, so missing keys read as 0, and a userId of 0 can mean the key
		 * was absent.
		 */
		public static class UserWeeklyIncomeRewardBean implements Serializable {

			@SerializedName(value = "income")
			public int income;
			@SerializedName(value = "nextLevel")
			public int nextLevel;
			@SerializedName(value = "totalIncomeReward")
			public int totalIncomeReward;
			/**
			 * Declared long, unlike the int income figures, so it can hold values past the int
			 * range.
			 */
			@SerializedName(value = "userId")
			public long userId;

			public int getIncome() {
				return income;
			}

			public int getNextLevel() {
				return nextLevel;
			}

			public int getTotalIncomeReward() {
				return totalIncomeReward;
			}

			public long getUserId() {
				return userId;
			}

			public void setIncome(int income) {
				this.income = income;
			}

			public void setNextLevel(int nextLevel) {
				this.nextLevel = nextLevel;
			}

			public void setTotalIncomeReward(int totalIncomeReward) {
				this.totalIncomeReward = totalIncomeReward;
			}

			public void setUserId(long userId) {
				this.userId = userId;
			}

			@Override
			public String toString() {
				return "UserWeeklyIncomeRewardBean{" +
						"income=" + income +
						", nextLevel=" + nextLevel +
						", totalIncomeReward=" + totalIncomeReward +
						", userId=" + userId +
						'}';
			}
		}
	}
}
