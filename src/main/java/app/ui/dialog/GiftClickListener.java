/*
 * Stores the gift tapped in a GiftFragment on the GiftDialog and builds the gift message ahead of
 * time, stamped with the user's saved head URL, so the dialog can send it later. Custom-gift and
 * delete events do nothing.
 */
package app.ui.dialog;

import app.util.PreferenceHelper;

import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.tencent.qcloud.tim.uikit.component.gift.GiftFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.dialogs.GiftDialog;

public class GiftClickListener implements GiftFragment.OnGiftClickListener {
    public final GiftDialog dialog;

    public GiftClickListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGiftClick(Gift gift) {
        // A null gift keeps the previous selection and pending message.
        if (gift == null) {
            return;
        }
        dialog.selectedGift = gift;
        dialog.pendingMessage = MessageInfoUtil.buildGiftMessage(gift);
        // Falls back to an empty head URL when none is saved in preferences.
        dialog.pendingMessage.setHeadUrl(PreferenceHelper.getInstance(dialog.getContext()).getString("headUrl", ""));
    }

    @Override
    public void onCustomGiftClick(int position, Gift gift) {

    }

    @Override
    public void onGiftDelete() {

    }
}
