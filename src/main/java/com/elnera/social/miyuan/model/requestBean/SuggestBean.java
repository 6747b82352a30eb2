/*
 * Holds a suggestion of text, a user id and image URLs. setImgUrl folds a list of URLs into one
 * comma-separated string, which getImgUrl returns.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class SuggestBean extends BaseBean{


    public Data suggest;

    public Data getSuggest() {
        return suggest;
    }

    public void setSuggest(Data suggest) {
        this.suggest = suggest;
    }

    public static class Data{

        public String content;
        /**
         * Starts as "" so getImgUrl returns an empty string, not null, when setImgUrl is never
         * called.
         */
        public String  imgUrl="";
        public String  userId;

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrl(List<String> imgUrl) {
            if (imgUrl != null) {
                // Reset first so that each call replaces the earlier value instead of appending to
                // it.
                this.imgUrl = "";
                for (String url : imgUrl) {

                    // A comma is added only once the string is non-empty, so ["a","b"] gives "a"
                    // and then "a,b". A null element appends "null", and an empty first element
                    // keeps the string empty, so ["", "b"] gives "b".
                    this.imgUrl += (this.imgUrl.isEmpty() ? "" : ",") + url;
                }
            }else {
                this.imgUrl="";
            }

        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
