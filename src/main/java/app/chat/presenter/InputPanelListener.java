/*
 * Keeps the chat's input mode in step with the soft keyboard.
 */
package app.chat.presenter;

import android.view.View;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

public class InputPanelListener implements SoftKeyboardWatcher.KeyboardListener {
    public final ChatActivity activity;

    public InputPanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Showing the keyboard sets mode 0, hides the extra panel, shows the bottom buttons,
        // resets the face icon and scrolls to the newest message.
        activity.inputMode = 0;
        activity.moreGroups.setVisibility(View.GONE);
        activity.bottomButtons.setVisibility(View.VISIBLE);
        activity.faceBtn.setImageResource(R.drawable.action_face_selector);
        activity.chatLayout.scrollToEnd();
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        // Mode 2 reopens the face panel once the keyboard is gone, mode 1 is kept, and any other
        // mode becomes -1.
        if (activity.inputMode == 2) {
            activity.showFacePanel();
        } else if (activity.inputMode != 1) {
            activity.inputMode = -1;
        }
    }
}
