/*
 * Extends BaseBean with a sendIM field holding a room id. getUserBase and setUserBase read and
 * write that field.
 */
package com.elnera.social.miyuan.model.requestBean;

public class ConsumeMoneyBean extends BaseBean {

    /**
     * "sendIM":{
     *     "roomId"
     * }
     */
    public SendIM sendIM;

    public SendIM getUserBase() {
        return sendIM;
    }

    public void setUserBase(SendIM sendIM) {
        this.sendIM = sendIM;
    }

    public static class SendIM {
        public String roomId;

        /**
         * roomId is a String here, and it can be set only through this constructor or the public
         * field.
         */
        public SendIM(String roomId) {
            this.roomId = roomId;
        }
    }
}
