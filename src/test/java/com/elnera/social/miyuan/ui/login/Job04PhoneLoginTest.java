/*
 * Tests phone login through the SMS code screen against the test backend. codeScreenFor types the
 * number, ticks consent and asks for the code, and enterCode fills the code field; the backend
 * records every code it sends, so a test can read the code back. A known user with an avatar ends
 * up on home, a new number goes on to the profile step, and the phone screen refuses a missing
 * consent, an empty number or a malformed one without sending a code.
 */
package com.elnera.social.miyuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;
import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.JobTest;

/** Job 4: phone and SMS code - the number gets a code (requestId 1), the code signs in (requestId 4). */
@RunWith(RobolectricTestRunner.class)
public class Job04PhoneLoginTest extends JobTest {
    private Activity phoneLogin() throws Exception {
        // The phone screen is opened directly with from_type 0 instead of through the chooser.
        return driver.start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class).putExtra("from_type", 0));
    }

    /** The number typed, consent ticked, the code asked for: the code screen. */
    private Activity codeScreenFor(String phone) throws Exception {
        Activity login = phoneLogin();
        type(login, "ed_phone", phone);
        ((CheckBox) AppDriver.find(login, "phone_code_cb")).setChecked(true);
        // The tap returns whatever screen is on top, which is the code screen only if all three
        // earlier steps passed.
        return tap(login, "btn_get_code");
    }

    private void enterCode(Activity codeScreen, String code) {
        ((PhoneCode) AppDriver.find(codeScreen, "verify_code_edit")).editText.setText(code);
    }

    @Test
    public void aKnownManSignsInWithTheSmsCodeAndGoesHome() throws Exception {
        long id = backend.createUser("13700000001", 1, "老王");
        // Giving the existing user a head image makes the login count as a finished profile, so it
        // ends on home and not on a profile step.
        backend.setHeadImgUrl(id, backend.url() + "/files/head.png");

        Activity chooser = driver.start(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        Activity codeScreen = codeScreenFor("13700000001");
        assertTrue(codeScreen instanceof PhoneCodeActivity);
        // Sending the code is asynchronous, so the test waits until the backend holds a code
        // before reading it.
        await(() -> backend.smsCode("13700000001") != null);
        enterCode(codeScreen, backend.smsCode("13700000001"));

        Activity home = awaitScreen(HomeActivity.class);

        assertTrue(AppDriver.describe(home), home instanceof HomeActivity);
        // If home clears the task, the chooser started earlier is finishing while home stays.
        assertTrue("home clears the task: back from home leaves the app", chooser.isFinishing() && !home.isFinishing());
        assertEquals(String.valueOf(id), UserInfo.getInstance().getUserId());
    }

    @Test
    public void aWrongCodeIsRefusedAndANewNumberGoesToTheProfile() throws Exception {
        Activity codeScreen = codeScreenFor("13700000002");
        await(() -> backend.smsCode("13700000002") != null);
        String code = backend.smsCode("13700000002");

        // The wrong code is always different from the real one: if the backend sent 000000, the
        // test types 111111.
        enterCode(codeScreen, code.equals("000000") ? "111111" : "000000");
        assertToast("验证码错误");
        assertSame(codeScreen, driver.top());
        enterCode(codeScreen, code);
        // This number had no user before, so the correct code leads to the profile step rather
        // than home.
        assertTrue(awaitScreen(PerfectPersonDataActivity.class) instanceof PerfectPersonDataActivity);
    }

    @Test
    public void thePhoneScreenRefusesAMissingConsentAnEmptyOrMalformedNumber() throws Exception {
        Activity login = phoneLogin();
        type(login, "ed_phone", "13700000003");
        // Consent is checked before the number, so even a valid number is refused first on the
        // consent toast.
        assertSame(login, tap(login, "btn_get_code"));
        assertEquals("请先阅读，并勾选同意隐私政策", lastToast());

        ((CheckBox) AppDriver.find(login, "phone_code_cb")).setChecked(true);
        type(login, "ed_phone", "");
        assertSame(login, tap(login, "btn_get_code"));
        assertEquals("请输入手机号码", lastToast());
        // Seven digits are too few for a phone number, so this input gets the malformed-number
        // toast, not the empty one.
        type(login, "ed_phone", "1370000");
        assertSame(login, tap(login, "btn_get_code"));
        assertEquals("请输入正确的电话号码", lastToast());
        // None of the refusals sent a code, which is why the backend has none for this number.
        assertNull("no code was sent", backend.smsCode("13700000003"));
    }
}
