/*
 * A plain serializable record; toString leaves out the sig and phone.
 */
package com.tencent.liteav.login;

import java.io.Serializable;

/**
 * Stand-in for the call demo's user model: who takes part in a call (id, name, avatar, the IM sig
 * for oneself, and the call's room id).
 */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userHead;
    public String userAvatar;
    public String userSig;
    public String phone;
    public int roomId;

    @Override
    public String toString() {
        return "UserModel{userId=" + userId + ", userName=" + userName + ", userAvatar=" + userAvatar + ", roomId=" + roomId + "}";
    }
}
