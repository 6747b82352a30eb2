/*
 * Empty marker event, posted after an invite-code binding succeeds.
 */
package app.invite;

/**
 * 绑定成功
 */
public class BindSuccessEvent {

    public BindSuccessEvent() {
    }
}
