/*
 * A reply bean with only a result code, a result message and a data string. It declares these
 * fields itself rather than inheriting them, and it offers no Gson parsing of data.
 */
package com.elnera.social.miyuan.model.responseBean;

import java.io.Serializable;

public class StoreUserInfoResponse implements Serializable {
    /**
     * Held as raw text; nothing in this class parses it.
     */
    public String data;
    public int resultCode;
    public String resultInfo;



    public String getData() {
        return data;
    }



    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public String toString() {
        // Prints all three fields and wraps the two strings in quotes.
        return "StoreUserInfoResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
