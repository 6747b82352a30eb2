package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-key sign-in SDK's listener (the vendor SDK is not served by any registry): each answer comes as the JSON of a TokenRet.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
