/*
 * Confirming the dialog removes the current chat partner from the blacklist through the presenter;
 * cancelling does nothing.
 */
package app.chat.presenter;

import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

public class ConfirmDialogListener implements BaseXpopup.ButtonClickListener {
    public final ChatActivity activity;

    public ConfirmDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The chat id must be numeric text, since Long.parseLong throws NumberFormatException
        // otherwise.
        activity.presenter
                .removeFromBlacklist(Long.parseLong(activity.chatInfo.getId()));
    }

    @Override
    public void cancel() {
    }

}
