/*
 * Builds the consent text for the protocol dialog from one string resource, making its first and
 * last bracketed titles clickable. Each title opens a bundled HTML page in WebActivity.
 */
package c.b0.a.a.b3.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.base.BasePresenter;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.web.WebActivity;

public class ProtocolPresenter extends BasePresenter<ProtocolView> {
    @SuppressLint("ResourceAsColor")
    public SpannableStringBuilder buildAgreementText(Context context) {
        String protocolText = context.getString(R.string.dialog_protocol_text2);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString oneString = new SpannableString(protocolText);
        // The first 《…》 pair marks the service agreement and the last pair marks the privacy
        // policy.
        int userAgreementTextStart = protocolText.indexOf("《");
        // Adding 1 moves the exclusive end just past 》, so the brackets are inside the link; in
        // "see 《A》 and 《B》" the first span runs from 4 to 7.
        int userAgreementTextEnd = protocolText.indexOf("》") + 1;
        int privacyTextStart = protocolText.lastIndexOf("《");
        int privacyTextEnd = protocolText.lastIndexOf("》") + 1;

        ClickableSpan userAgreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(WebActivity.newIntent(context, "file:///android_asset/agreement.html", "服务协议"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans draw in the same fixed color with no underline, replacing the default
                // link look.
                ds.setColor(Color.parseColor("#D092FE"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(WebActivity.newIntent(context, "file:///android_asset/privacy.html", "隐私协议"));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#D092FE"));
                ds.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        oneString.setSpan(userAgreementClickSpan, userAgreementTextStart, userAgreementTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oneString.setSpan(privacyClickSpan, privacyTextStart, privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The TextView showing this text needs a movement method such as LinkMovementMethod for
        // clicks to reach the spans.
        ssb.append(oneString);
        return ssb;
    }
}
