/*
 * Hides the activity's buttons layout when the soft keyboard watcher reports the keyboard shown,
 * and shows it again when the keyboard is hidden. The reported keyboard height is not used.
 */
package app.payment.consume;

import android.view.View;

import app.chat.presenter.SoftKeyboardWatcher;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Soft keyboard of the video call screen: the call buttons give way while the keyboard is up.
 */
public class VideoCallKeyboardListener implements SoftKeyboardWatcher.KeyboardListener {
    public final VideoCallActivity activity;

    public VideoCallKeyboardListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int height) {
        // GONE rather than INVISIBLE, so the layout takes no space while the user is typing.
        activity.getButtonsLayout().setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHidden(int height) {
        activity.getButtonsLayout().setVisibility(View.VISIBLE);
    }
}
