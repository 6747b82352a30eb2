/*
 * Clickable text span that opens the bundled recharge agreement page in WebActivity, started from
 * the RechargeActivity it holds, and draws its text in a fixed purple without an underline.
 */
package wallet.records;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.web.WebActivity;

public class RechargeAgreementSpan extends ClickableSpan {
    public final RechargeActivity activity;

    public RechargeAgreementSpan(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(WebActivity.newIntent(activity, "file:///android_asset/charge.html", "用户充值协议"));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding updateDrawState replaces ClickableSpan's default link color and underline.
        ds.setColor(Color.parseColor("#D092FE"));
        ds.setUnderlineText(false);
    }
}
