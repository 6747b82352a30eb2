package app.payment.consume;

import app.ui.base.BaseView;

/**
 * The video call screen as CallPresenter drives it.
 */
public interface CallView extends BaseView {
    /**
     * The call cannot go on (refused or ended before it started): close the screen.
     */
    void onCallFinished();

    /**
     * Dial accepted by the server: invite the callee into the room with the room ticket.
     */
    void startGroupCall(int roomId, String privateMapKey);

    /**
     * Answer accepted by the server: take the call of this caller.
     */
    void acceptCall(String userId);

    /**
     * Not enough diamonds to call.
     */
    void showRechargeDialog();

    /**
     * Leaves the call; isNotMoney tells that the balance ran out.
     */
    void hangUp(boolean isNotMoney);

    /**
     * Price of a minute of the call.
     */
    void showCallCost(int diamond);
}
