package com.mobile.auth.gatewayauth.model;

/**
 * Stand-in for the one-key sign-in SDK's answer (the vendor SDK is not served by any registry): code, message and, on success, the token. The
 * listener receives it as JSON text.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
