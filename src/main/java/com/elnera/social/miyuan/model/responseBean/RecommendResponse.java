/*
 * Models a recommendation reply: getDataBean parses the inherited data string with Gson into a
 * DataBean holding a list of MomentData entries.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.io.Serializable;
import java.util.List;

public class RecommendResponse extends BaseResponse implements Serializable {

    public DataBean dataBean;

    /**
     * Re-parses data on each call; with no SerializedName on the field, Gson reads the list from
     * the momentList key.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(data,DataBean.class);
        return dataBean;
    }

    public static class DataBean implements Serializable {

        public List<MomentData> momentList;

        public void setMomentList(List<MomentData> momentList) {
            this.momentList = momentList;
        }

        public List<MomentData> getMomentList() {
            return momentList;
        }
    }
}
