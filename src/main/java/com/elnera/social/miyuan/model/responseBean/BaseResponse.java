/*
 * Base for the reply beans. Gson fills data, resultCode and resultInfo from the top-level JSON
 * keys of the same names, and subclasses parse the data string a second time into their own
 * DataBean.
 */
package com.elnera.social.miyuan.model.responseBean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    @SerializedName("data")
    public String data;

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("resultInfo")
    public String resultInfo;

    /**
     * Returns the data with escaped quotes unescaped, or an empty string when there is none.
     */
    public String getData() {
        // For example, a stored {\"id\":1} is returned as {"id":1}. The field itself is left
        // unchanged.
        return !TextUtils.isEmpty(data) ? data.replace("\\\"", "\"") : "";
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
}
