/*
 * Handles taps on one page of the emoji grid built by MoreGroupsFragment. When a custom face group
 * is shown (currentGroupId above 0), the tapped emoji is sent at once as a custom face message
 * through the dialog reached via the owner's listener. Otherwise the tap edits that dialog's chat
 * input: the last cell of the page deletes, and any other cell inserts the emoji's filter text at
 * the cursor and re-renders the emoji text. The list given here must be the same page list the
 * grid adapter shows, so that grid positions pick the same entries.
 */
package app.chat.face;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.dialogs.BottomInputDialog;

import java.util.List;

public class EmojiItemClickListener implements AdapterView.OnItemClickListener {


    public final MoreGroupsFragment owner;

    /**
     * Page entries indexed by grid position; for the default set this includes null padding cells
     * and the trailing delete cell.
     */
    public final List emojis;

    public EmojiItemClickListener(MoreGroupsFragment owner, List emojis)
    {
        this.owner = owner;
        this.emojis = emojis;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 自定义表情
        if (owner.currentGroupId > 0) {
            // The listener is cast to BottomInputDialog.InputDialogListener to reach the dialog;
            // the group id and the emoji's filter text identify the face being sent.
            MoreGroupsFragment.MoreGroupsListener listener = owner.listener;

            Emoji emoji = (Emoji) emojis.get(position);
            ((BottomInputDialog.InputDialogListener)listener).dialog.sendCallMessage(MessageInfoUtil.buildCustomFaceMessage(owner.currentGroupId, emoji.getFilter()), false);
        } else { // 系统图标
            // In the default set every page has columns*rows cells and the last one is the delete
            // icon added by initViewPager, e.g. position 20 with a 7x3 grid.
            if (position == owner.columns * owner.rows - 1) { // 删除
                MoreGroupsFragment.MoreGroupsListener listener = owner.listener;
                if (listener != null) {
                    int index = ((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput.getSelectionStart(); // 获取光标所在位置
                    Editable editable = ((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput.getText();

                    // A cursor at position 0 has nothing before it to delete.
                    if (index > 0) {
                        boolean reDelete = true;
                        // If the character before the cursor is ']', the loop scans back to the
                        // nearest '['; the bracketed span is removed as one emoji only if
                        // FaceManager recognises it, and the scan stops at the first '[' either
                        // way.
                        if (editable.charAt(index - 1) == ']') {
                            for (int i = index - 2; i >= 0; i--) {
                                if (editable.charAt(i) == '[') {
                                    String faceStr = editable.subSequence(i, index).toString();
                                    if (FaceManager.isFaceChar(faceStr)) {
                                        editable.delete(i, index);
                                        reDelete = false;
                                    }
                                    break;
                                }
                            }
                        }
                        // Used when no whole emoji was removed: delete just the single character
                        // before the cursor.
                        if (reDelete) {
                            editable.delete(index - 1, index);
                        }
                    }
                }
            } else {
                MoreGroupsFragment.MoreGroupsListener listener = owner.listener;
                if (listener != null) {
                    Emoji emoji = (Emoji) emojis.get(position);
                    // Null entries are padding cells on the last default page, so tapping an empty
                    // slot does nothing.
                    if (emoji == null) {
                        return;
                    }

                    int index = ((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput.getSelectionStart(); // 获取光标所在位置
                    Editable editable = ((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput.getText();
                    // The filter text is inserted first, then the whole input is reprocessed at
                    // the input's text size so the text is shown as emoji images.
                    editable.insert(index, emoji.getFilter()); // 特殊文字处理,将表情等转换一下
                    FaceManager.handlerEmojiText(((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput, editable.toString(), true, ((BottomInputDialog.InputDialogListener)listener).dialog.chatMessageInput.getTextSize());
                }
            }
        }
    }
};
