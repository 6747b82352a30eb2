/*
 * Holds a UserBase whose only field is a user id. UserBase has no no-argument constructor, so it
 * must be built as new UserBase(userId).
 */
package com.elnera.social.miyuan.model.requestBean;

public class TokenBean extends BaseBean {


    public UserBase userBase;

    public UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public static class UserBase{
        public String userId;

        public UserBase(String userId) {
            this.userId = userId;
        }

    }
}
