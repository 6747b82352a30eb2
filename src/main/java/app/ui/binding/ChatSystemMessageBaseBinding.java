/*
 * Abstract ViewDataBinding whose constructor accepts a LinearLayout and a MessageLayout by
 * position, then discards both. A subclass that needs those views must keep its own references.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the system-message screen (activity_system_messege): the view arguments follow
 * ChatSystemMessageBinding's constructor and are not stored; only the component, root and field
 * count reach the parent.
 */
public abstract class ChatSystemMessageBaseBinding extends ViewDataBinding {
    public ChatSystemMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout noChatView, com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout systemMessageRv) {
        super(bindingComponent, root, localFieldCount);
    }
}
