/*
 * Wraps a moment query under userMoment with page, searchId, gender, userId, momentId and
 * targetUserId. Gson's SerializedName binds each field to a JSON key of the same name. Three
 * constructors fill different subsets of Data: filters without a page, the same filters with
 * currentPage, and a single-moment form taking userId, momentId and targetUserId. Fields a
 * constructor skips keep Java defaults: 0 for the ints and null for the Strings.
 */
package com.elnera.social.miyuan.model.requestBean;

import com.google.gson.annotations.SerializedName;

public class UserMomentBean extends BaseBean {
    public Data userMoment;

    public Data getUserMoment() {
        return userMoment;
    }

    public void setUserMoment(Data userMoment) {
        this.userMoment = userMoment;
    }

    /**
     * Data declares no no-argument constructor, so code that creates one must call one of the
     * three constructors below.
     */
    public static class Data {
        /**
         * currentPage
         * searchId
         * gender
         * userId
         * targetUserId
         */

        @SerializedName("currentPage")
        public int currentPage;
        @SerializedName("searchId")
        public String searchId;
        @SerializedName("gender")
        public int gender;
        @SerializedName("userId")
        public String userId;
        @SerializedName("momentId")
        public String momentId;
        @SerializedName("targetUserId")
        public String targetUserId;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getGender() {
            return gender;
        }

        public String getSearchId() {
            return searchId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * currentPage is left at 0 here, so a request built this way asks for page 0 unless
         * setCurrentPage is called afterwards.
         */
        public Data(String userId, String searchId, int gender, String targetUserId) {
            this.userId = userId;
            this.searchId = searchId;
            this.gender = gender;
            this.targetUserId = targetUserId;
        }

        /**
         * Same as the four-argument form plus currentPage. For example, Data("u1", 2, "s", 1,
         * "t9") sends currentPage 2, gender 1 and targetUserId "t9".
         */
        public Data(String userId, int currentPage, String searchId, int gender, String targetUserId) {
            this.userId = userId;
            this.currentPage = currentPage;
            this.searchId = searchId;
            this.gender = gender;
            this.targetUserId = targetUserId;
        }

        /**
         * gender and currentPage stay 0 and searchId stays null. momentId and targetUserId have no
         * getters or setters, so they are set only through constructors or direct field access.
         */
        public Data(String userId, String momentId,String targetUserId) {
            this.userId = userId;
            this.momentId = momentId;
            this.targetUserId = targetUserId;
        }
    }
}
