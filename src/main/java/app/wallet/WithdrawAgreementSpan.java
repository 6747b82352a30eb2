/*
 * Clickable span for the withdrawal agreement text in WithdrawActivity. A tap opens
 * WithdrawAgreementActivity, and the span text is drawn in a fixed color with no underline.
 */
package app.wallet;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnera.social.miyuan.ui.income.WithdrawActivity;
import com.elnera.social.miyuan.ui.income.WithdrawAgreementActivity;

/**
 * 提现协议点击
 */
public class WithdrawAgreementSpan extends ClickableSpan {

    public final WithdrawActivity activity;

    public WithdrawAgreementSpan(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Starts the agreement screen from the held activity, not from the clicked widget's
        // context.
        activity.startActivity(WithdrawAgreementActivity.newIntent(activity));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#D092FE"));
        ds.setUnderlineText(false);
    }
}
