/*
 * Holds an unread query inside Unread: one user id and a list of sender ids, both stored as given
 * by their setters.
 */
package com.elnera.social.miyuan.model.requestBean;

import java.util.List;

public class UnreadUserRequest extends BaseBean {
    public Unread unread;

    public Unread getUnread() {
        return unread;
    }

    public void setUnread(Unread unread) {
        this.unread = unread;
    }

    public static class Unread{
        public long userId;
        public List<Long> fromUserId;

        public List<Long> getFromUserId() {
            return fromUserId;
        }

        public long getUserId() {
            return userId;
        }

        public void setFromUserId(List<Long> fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Labels its output with the outer class name UnreadUserRequest even though this is
            // Unread. With userId 7 and fromUserId [1, 2] it gives UnreadUserRequest{userId=7,
            // fromUserId=[1, 2]}, and a null list prints as null.
            return "UnreadUserRequest{" +
                    "userId=" + userId +
                    ", fromUserId=" + fromUserId +
                    '}';
        }
    }
}
