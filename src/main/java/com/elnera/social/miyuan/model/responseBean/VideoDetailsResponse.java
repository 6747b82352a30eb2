package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

/**
 * Response for a single moment or video entry; the payload is parsed into MomentData from the UI
 * kit.
 */
public class VideoDetailsResponse extends BaseResponse {
    public DataBean dataBean;

    /**
     * Each call parses data again and replaces dataBean. Malformed JSON throws.
     */
    public DataBean getDataBean() {
        Gson gson = new Gson();
        dataBean = gson.fromJson(this.data, DataBean.class);
        return dataBean;
    }

    public static class DataBean {
        /**
         * This field has no @SerializedName annotation, so Gson matches the JSON key "momentObject" by the
         * field name; renaming the field breaks parsing.
         */
        public MomentData momentObject;


        public MomentData getMomentObject() {
            return momentObject;
        }

        public void setMomentObject(MomentData momentObject) {
            this.momentObject = momentObject;
        }
    }
}
