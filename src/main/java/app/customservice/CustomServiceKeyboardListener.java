/*
 * Keeps the custom-service input area in step with the soft keyboard through the activity's
 * inputMode field. Showing the keyboard resets the mode and tidies the input panels. Hiding it
 * decides from the mode what comes next.
 */
package app.customservice;

import android.view.View;

import app.chat.presenter.SoftKeyboardWatcher;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;

public class CustomServiceKeyboardListener implements SoftKeyboardWatcher.KeyboardListener {

    public final CustomServiceActivity activity;

    public CustomServiceKeyboardListener(CustomServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int height) {
        activity.inputMode = 0;
        // The extra-actions panel is closed and the face button gets its normal icon, so only the
        // keyboard is showing.
        activity.moreGroups.setVisibility(View.GONE);
        activity.faceBtn.setImageResource(R.drawable.action_face_selector);
        activity.chatLayout.scrollToEnd();
    }

    @Override
    public void onKeyboardHidden(int height) {
        // Mode 2 opens the face panel once the keyboard is gone; mode 1 is kept as is. Any other
        // mode, such as the 0 set on show, becomes -1.
        if (activity.inputMode == 2) {
            activity.showFacePanel();
        } else if (activity.inputMode != 1) {
            activity.inputMode = -1;
        }
    }
}
