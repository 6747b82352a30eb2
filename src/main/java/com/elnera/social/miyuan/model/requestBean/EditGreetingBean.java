/*
 * Holds a greeting edit: the outer class extends BaseBean and adds one SayHi. Each SayHi field
 * carries a Gson @SerializedName key identical to its field name, so the JSON keys stay fixed even
 * if a Java field is renamed. Unlike the other beans in the package, these setters return void and
 * cannot be chained. toString gives a readable dump of every SayHi field.
 */
package com.elnera.social.miyuan.model.requestBean;

import com.google.gson.annotations.SerializedName;

public class EditGreetingBean extends BaseBean {
    public SayHi sayHi;

    public SayHi getSayHi() {
        return sayHi;
    }

    /**
     * Returns nothing, so each field is set in its own statement rather than in a chain.
     */
    public void setSayHi(SayHi sayHi) {
        this.sayHi = sayHi;
    }

    public static class SayHi {
        @SerializedName("id")
        public long id;
        @SerializedName("userId")
        public long userId;
        @SerializedName("contentType")
        public int contentType;
        @SerializedName("content")
        public String content;
        @SerializedName("audioUrl")
        public String audioUrl;
        /**
         * Stays 0 when no length is set, as do the other numeric fields.
         */
        @SerializedName("timeLength")
        public int timeLength;
        /**
         * The creation date is kept as a String, so no date parsing or formatting happens in this
         * class.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("status")
        public int status;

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

        public long getUserId() {
            return userId;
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

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Builds SayHi{...} in field order and wraps the String fields in single quotes. A null
         * String appends as null, so id 5, content "hi" and no audioUrl give "SayHi{id=5, ...,
         * content='hi', audioUrl='null', ...}".
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SayHi{");
            sb.append("id=").append(id);
            sb.append(", userId=").append(userId);
            sb.append(", contentType=").append(contentType);
            sb.append(", content='").append(content).append('\'');
            sb.append(", audioUrl='").append(audioUrl).append('\'');
            sb.append(", timeLength=").append(timeLength);
            sb.append(", createDate='").append(createDate).append('\'');
            sb.append(", status=").append(status);
            sb.append('}');
            return sb.toString();
        }
    }
}
