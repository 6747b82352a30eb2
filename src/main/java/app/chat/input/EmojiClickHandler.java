/*
 * Connects FaceFragment emoji events to a FloatEditorActivity's chat input. A custom face is sent
 * at once as a custom face message through the activity. A default emoji is inserted as filter
 * text at the cursor and the input is re-rendered, and delete removes either a whole recognised
 * bracketed emoji or the single character before the cursor.
 */
package app.chat.input;

import android.text.Editable;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.floatingeditor.FloatEditorActivity;

public class EmojiClickHandler implements FaceFragment.OnEmojiClickListener
{

    public final FloatEditorActivity activity;

    public EmojiClickHandler(FloatEditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCustomFaceClick(int groupId, Emoji emoji)
    {
        // The group id and the emoji's filter text identify the face that is sent.
        FloatEditorActivity.sendMessageFrom(activity,
                MessageInfoUtil.buildCustomFaceMessage(groupId, emoji.getFilter()), false);
    }

    @Override
    public void onEmojiClick(Emoji emoji)
    {
        int index = activity.chatMessageInput.getSelectionStart(); // 获取光标所在位置
        Editable editable = activity.chatMessageInput.getText();
        editable.insert(index, emoji.getFilter()); // 特殊文字处理,将表情等转换一下
        // Reprocesses the whole input so that filter text is shown as emoji images.
        FaceManager.handlerEmojiText(activity.chatMessageInput, editable.toString(), true);
    }

    @Override
    public void onEmojiDelete()
    {
        int index = activity.chatMessageInput.getSelectionStart(); // 获取光标所在位置
        Editable editable = activity.chatMessageInput.getText();
        // A cursor at 0, or -1 when there is no selection, leaves nothing to delete.
        if (index <= 0)
        {
            return;
        }

        boolean reDelete = true;
        // For text "ab[x]" with the cursor at 5, the scan finds '[' at 2; "[x]" is deleted whole
        // only if FaceManager recognises it, otherwise one character is removed.
        if (editable.charAt(index - 1) == ']')
        {
            for (int i = index - 2; i >= 0; i--)
            {
                if (editable.charAt(i) == '[')
                {
                    String faceStr = editable.subSequence(i, index).toString();
                    if (FaceManager.isFaceChar(faceStr))
                    {
                        editable.delete(i, index);
                        reDelete = false;
                    }
                    break;
                }
            }
        }
        if (reDelete)
        {
            editable.delete(index - 1, index);
        }
    }
}
