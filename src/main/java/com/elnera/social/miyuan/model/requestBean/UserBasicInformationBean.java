package com.elnera.social.miyuan.model.requestBean;

import c.l.c.v.c_2;

public class UserBasicInformationBean {
    /**
     * The key keeps the spelling userHeadIrl, so renaming the field or its annotation value would
     * stop it matching the same key.
     */
    @c_2("userHeadIrl")
    public String userHeadIrl;
    @c_2("userNickname")
    public String userNickname;
    /**
     * isLiked has no getter or setter, so it is read and written only through the field.
     */
    @c_2("isLiked")
    public boolean isLiked;

    public UserBasicInformationBean() {
    }

    public String getUserHeadIrl() {
        return userHeadIrl;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserHeadIrl(String userHeadIrl) {
        this.userHeadIrl = userHeadIrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public UserBasicInformationBean(String userHeadIrl, String userNickname, boolean isLiked) {
        this.userHeadIrl = userHeadIrl;
        this.userNickname = userNickname;
        this.isLiked = isLiked;
    }
}
