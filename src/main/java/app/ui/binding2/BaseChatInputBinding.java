/*
 * Abstract data binding base for the chat input screen. ChatInputBinding maps its layout, casts
 * seven views into this constructor, and relies on it to pass the binding component, root view and
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public abstract class BaseChatInputBinding extends ViewDataBinding {
    public BaseChatInputBinding(Object bindingComponent, View view, int localFieldCount,
                                MessageLayout chatLayout, EditText chatMessageInput, ImageView faceBtn,
                                ImageView imgInputSwitch, LinearLayout inputLayout,
                                RelativeLayout moreGroups, Button sendBtn

    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
