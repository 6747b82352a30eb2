/*
 * Wraps a user id in UserBase, kept in the field userAuthInfo that getUserBase and setUserBase
 * read and write. UserBase has no no-argument constructor, so it must be built as new
 * UserBase(userId).
 */
package com.elnera.social.miyuan.model.requestBean;

public class UserAuthInfo extends BaseBean{


    public UserBase userAuthInfo;

    public UserBase getUserBase() {
        return userAuthInfo;
    }

    public void setUserBase(UserBase userAuthInfo) {
        this.userAuthInfo = userAuthInfo;
    }

    public static class UserBase{
        public String userId;

        public UserBase(String userId) {
            this.userId = userId;
        }

    }
}
