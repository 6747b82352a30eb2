/*
 * A reply bean with a result code, a result message and a data payload that stays an unparsed
 * string, with no JSON bean behind it.
 */
package com.elnera.social.miyuan.model.responseBean;

import java.io.Serializable;

public class StoreUserHeadResponse implements Serializable {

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
        return "StoreUserHeadResponse{" +
                "data='" + data + '\'' +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }

}
