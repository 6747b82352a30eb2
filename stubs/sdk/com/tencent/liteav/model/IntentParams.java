/*
 * Stores the given user list uncopied.
 */
package com.tencent.liteav.model;

import com.tencent.liteav.login.UserModel;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the call demo's intent extra carrying the users to call.
 */
public class IntentParams implements Serializable {
    public List<UserModel> mUserModels;

    public IntentParams(List<UserModel> userModels) {
        mUserModels = userModels;
    }
}
