/*
 * Checks the login chooser opened straight from an intent. The phone button gives only a toast
 * until the consent box is ticked and then leads to PhoneLoginActivity, while the agreement and
 * privacy links open WebActivity on bundled asset pages.
 */
package com.elnera.social.miyuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.elnera.social.miyuan.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.JobTest;

/** Job 3: the login chooser - consent first, then the phone login; the agreements open as web pages. */
@RunWith(RobolectricTestRunner.class)
public class Job03LoginChooserTest extends JobTest {
    private Activity chooser() throws Exception {
        return driver.start(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
    }

    @Test
    public void thePhoneButtonWaitsForConsentThenOpensThePhoneLogin() throws Exception {
        Activity chooser = chooser();

        // tap returns the top activity afterwards, so getting the chooser itself back means no
        // screen opened.
        assertSame("without consent nothing opens", chooser, tap(chooser, "iv_phone"));
        assertEquals("请先阅读，并勾选同意隐私政策", lastToast());

        ((CheckBox) AppDriver.find(chooser, "protocol_cb")).setChecked(true);
        Activity phone = tap(chooser, "iv_phone");
        assertTrue(phone instanceof PhoneLoginActivity);
        // The screen text is passed as the failure message, so a failing run shows what the screen
        // actually displayed.
        assertTrue(AppDriver.describe(phone), AppDriver.describe(phone).contains("手机号登录"));
    }

    @Test
    public void theAgreementLinksOpenTheirPages() throws Exception {
        Activity chooser = chooser();

        // Neither link needs consent: both open WebActivity with the page given in the loadUrl
        // extra.
        Activity agreement = tap(chooser, "tvProtocol");
        assertTrue(agreement instanceof WebActivity);
        assertEquals("file:///android_asset/agreement.html", agreement.getIntent().getStringExtra("loadUrl"));
        Activity privacy = tap(chooser, "tvPolicy");
        assertEquals("file:///android_asset/privacy.html", privacy.getIntent().getStringExtra("loadUrl"));
    }
}
