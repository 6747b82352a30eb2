/*
 * Binds GiftDialog's title row, gift container and balance text from its layout, and wires the
 * recharge and send buttons to the dialog's OnGiftActionListener. findRequiredView fails at bind
 * time when an id is missing. unbind clears the three view fields once and throws if called again.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.elnera.social.miyuan.R;

public class GiftDialog_ViewBinding implements Unbinder {
    private GiftDialog target;

    public GiftDialog_ViewBinding(final GiftDialog target, View source) {
        this.target = target;

        target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
        target.giftsContainer = Utils.findRequiredViewAsType(source, R.id.gifts_container, "field 'giftsContainer'", RelativeLayout.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
        // The recharge tap goes straight to listener.onRecharge, so listener must be set before
        // the user can tap it.
        Utils.findRequiredView(source, R.id.recharge_btn, "method 'onRechargeBtnClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listener.onRecharge();
            }
        });
        // Send forwards selectedGift only when both it and listener are set, and then dismisses in
        // every case. Tapping send with nothing selected just closes the dialog.
        Utils.findRequiredView(source, R.id.send_gift_btn, "method 'onSendGiftBtnClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                GiftDialog dialog = target;
                Gift gift = dialog.selectedGift;
                if (gift != null) {
                    GiftDialog.OnGiftActionListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onGiftSend(gift);
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        GiftDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The buttons are not held in fields, so only the three view fields need clearing.
        this.target = null;

        target.titleLl = null;
        target.giftsContainer = null;
        target.balanceTv = null;
    }
}
