/*
 * Holds a reply whose data JSON carries a momentList. getDataBean parses it with Gson and keeps
 * the result in a transient field, and setDataBean lets a caller place one there directly.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CheckDynamicResponse extends BaseResponse implements Serializable {
    public transient CheckDynamicResponse.DataBean dataBean;

    /**
     * Overwrites whatever setDataBean stored, because it always re-parses data. Returns null when
     * data is null.
     */
    public CheckDynamicResponse.DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data, CheckDynamicResponse.DataBean.class);
        return dataBean;
    }

    public void setDataBean(CheckDynamicResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * This class does not implement Serializable, so the dataBean field is transient and a
     * deserialized response rebuilds it from data through getDataBean().
     */
    public static class DataBean {
        /**
         * Null when the key is absent from data.
         */
        @SerializedName("momentList")
        public List<MomentListBean> momentList;

        public List<MomentListBean> getMomentList() {
            return momentList;
        }

        public void setMomentList(List<MomentListBean> momentList) {
            this.momentList = momentList;
        }

        @Override
        public String toString() {
            // Prints the list via List.toString, which calls each element's toString.
            return "DataBean{" +
                    "momentList=" + momentList +
                    '}';
        }
    }

    /**
     * Returns the inherited field unchanged, as BaseResponse does.
     */
    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String getResultInfo() {
        return resultInfo;
    }

    @Override
    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
