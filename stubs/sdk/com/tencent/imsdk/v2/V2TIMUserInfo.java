package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's user profile: the backend user's id, nickname and avatar.
 */
public class V2TIMUserInfo {
    /**
     * The SDK's profile also carries a signature, gender and more.
     */
    String userID;
    String nickName;
    String faceUrl;

    V2TIMUserInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
