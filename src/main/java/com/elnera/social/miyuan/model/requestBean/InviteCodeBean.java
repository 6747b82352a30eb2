/*
 * Wraps a user id and an invite code in one nested block carried by the outer bean.
 */
package com.elnera.social.miyuan.model.requestBean;

public class InviteCodeBean extends BaseBean {

    public UserBase userBase;

    public UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public static class UserBase {

        public String userId;
        public String inviteCode;

        /**
         * The only constructor, so both values must be given when the block is made.
         */
        public UserBase(String userId, String inviteCode) {
            this.userId = userId;
            this.inviteCode = inviteCode;
        }
    }
}
