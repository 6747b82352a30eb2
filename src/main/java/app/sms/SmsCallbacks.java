/*
 * Only holds the callback interface of the SMS code input; the private constructor keeps the class
 * from being instantiated.
 */
package app.sms;

/**
 * Listeners of the SMS code input (com.elnera.social.miyuan.verifyedittext.PhoneCode).
 */
public final class SmsCallbacks {

    private SmsCallbacks() {
    }

    /**
     * onSuccess gets the code once every box is filled; onFailure gets the text typed so far when a
     * complete code is edited back to an incomplete one.
     */
    public interface SmsCallback {
        void onSuccess(String code);

        void onFailure(String input);
    }
}
