package com.elnera.social.miyuan.model.requestBean;

import com.google.gson.annotations.SerializedName;

/**
 * Request deleting one of the user's greetings (requestId 51): sayHi{id, userId}.
 */
public class DeleteGreetingBean extends BaseBean {
    public SayHi sayHi;

    public SayHi getSayHi() {
        return sayHi;
    }

    public void setSayHi(SayHi sayHi) {
        this.sayHi = sayHi;
    }

    public static class SayHi {
        @SerializedName("id")
        public long id;
        @SerializedName("userId")
        public long userId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
