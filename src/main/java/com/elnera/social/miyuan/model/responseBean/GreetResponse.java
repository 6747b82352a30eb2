/*
 * Parses the inherited data payload of a greeting reply into a DataBean whose sayHis list holds
 * GreetingBean entries, each with text content, an audio URL and time length, a content type, a
 * status and an id. getDataBean re-parses on every call and overwrites the public dataBean field,
 * which is null before the first call. Gson writes the annotated fields directly by their JSON
 * keys; the accessors only read and write those same fields.
 */
package com.elnera.social.miyuan.model.responseBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GreetResponse extends BaseResponse implements Serializable {

    /**
     * Latest parse result; it is replaced, not updated, each time getDataBean runs.
     */
    public DataBean dataBean;

    public DataBean getDataBean() {
        // There is no null check, so each call builds a new DataBean, and references taken from
        // two calls point to two separate objects.
        dataBean = new Gson().fromJson(data, DataBean.class);
        return dataBean;
    }

    public static class DataBean implements Serializable {

        /**
         * Stays null when the JSON has no sayHis key.
         */
        @SerializedName(value = "sayHis")
        public List<GreetingBean> sayHis;

        public List<GreetingBean> getSayHis() {
            return sayHis;
        }

        public void setSayHis(List<GreetingBean> sayHis) {
            this.sayHis = sayHis;
        }

        /**
         * Numeric fields are primitives and read 0 when their key is absent, while createDate is
         * kept as the raw string from the JSON.
         */
        public static class GreetingBean implements Serializable {

            @SerializedName(value = "audioUrl")

            public String audioUrl;
            @SerializedName(value = "content")

            public String content;
            @SerializedName(value = "contentType")

            public int contentType;
            @SerializedName(value = "createDate")

            public String createDate;
            @SerializedName(value = "id")

            public long id;
            @SerializedName(value = "status")

            public int status;
            @SerializedName(value = "timeLength")

            public int timeLength;

            public String getAudioUrl() {
                return audioUrl;
            }

            public String getContent() {
                return content;
            }

            public int getContentType() {
                return contentType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public long getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getTimeLength() {
                return timeLength;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTimeLength(int timeLength) {
                this.timeLength = timeLength;
            }

            @Override
            public String toString() {
                // Prints every field, in a different order from the declarations.
                return "GreetingBean{" +
                        "id=" + id +
                        ", contentType=" + contentType +
                        ", content='" + content + '\'' +
                        ", audioUrl='" + audioUrl + '\'' +
                        ", timeLength=" + timeLength +
                        ", createDate=" + createDate +
                        ", status=" + status +
                        '}';
            }
        }
    }
}
