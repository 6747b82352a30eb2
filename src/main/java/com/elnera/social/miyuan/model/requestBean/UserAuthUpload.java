/*
 * Holds an authentication upload request: one nested UserBase record with a user id, an integer
 * auth type, the auth content and an optional verify code, kept in the userAuthRecords field. The
 * outer class extends BaseBean and reads and writes that field through getUserBase and
 * setUserBase.
 */
package com.elnera.social.miyuan.model.requestBean;

/**
 * 上传认证
 */
public class UserAuthUpload extends BaseBean {
    public UserBase userAuthRecords;

    public UserBase getUserBase() {
        return userAuthRecords;
    }

    public void setUserBase(UserBase userAuthRecords) {
        this.userAuthRecords = userAuthRecords;
    }

    /**
     * 用户id 认证类型 认证内容 认证验证码
     */
    public static class UserBase {
        public String userId;
        public int authType;
        public String authContent;
        public String verifyCode;

        public UserBase(String userId) {
            this.userId = userId;
        }

        /**
         * verifyCode stays null here. The one-argument constructor above also leaves authType at 0
         * and authContent null, so pick the constructor that matches the fields the request needs.
         */
        public UserBase(String userId, int authType, String authContent) {
            this.userId = userId;
            this.authType = authType;
            this.authContent = authContent;
        }

        public UserBase(String userId, int authType, String authContent, String verifyCode) {
            this.userId = userId;
            this.authType = authType;
            this.authContent = authContent;
            this.verifyCode = verifyCode;
        }
    }

}
