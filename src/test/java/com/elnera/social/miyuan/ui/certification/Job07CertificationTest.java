package com.elnera.social.miyuan.ui.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.PermissionUtils;

import com.elnera.social.miyuan.ui.camera.ShootingActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.login.PhoneCodeActivity;
import com.elnera.social.miyuan.ui.login.PhoneLoginActivity;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.AppDriver;
import start.JobTest;

/** Job 7: the certification hub (requestId 45) and its steps; phone, real name and video approved lead home. */
@RunWith(RobolectricTestRunner.class)
public class Job07CertificationTest extends JobTest {
    private static final String ID_CARD = "11010519491231002X";

    /** The hub as the session check opens it for a woman who is not certified yet; camera and storage were allowed. */
    private Activity hubOf(String phone) throws Exception {
        long id = backend.createUser(phone, 2, "小美");
        storeSession(id, "women");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.allPermissions);
        Activity hub = driver.start(CertificationActivity.createIntent(RuntimeEnvironment.getApplication()));
        driver.settle(Duration.ofSeconds(1));
        return hub;
    }

    private static String text(Activity screen, String idName) {
        return ((TextView) AppDriver.find(screen, idName)).getText().toString();
    }

    @Test
    public void aWomanCertifiesRealNameAndVideoAndGoesHome() throws Exception {
        Activity hub = hubOf("13300000001");
        await(() -> text(hub, "phone_value_tv").equals("133****0001"));
        assertEquals("133****0001", text(hub, "phone_value_tv"));
        assertEquals("未认证", text(hub, "realName_value_tv"));

        Activity verified = tap(hub, "realName_certification");
        type(verified, "realName_et", "王小美");
        type(verified, "idCardNumber_et", ID_CARD);
        tap(verified, "submit_btn");
        assertToast("一致");
        driver.back(hub);
        await(() -> text(hub, "realName_value_tv").equals("已认证"));
        assertEquals("已认证", text(hub, "realName_value_tv"));

        ShootingActivity shooting = (ShootingActivity) tap(hub, "video_certification");
        View record = shooting.jCameraView.captureLayout.captureButton;
        record.performLongClick();
        driver.settle(Duration.ofSeconds(6));
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        driver.settle(Duration.ofSeconds(1));
        shooting.jCameraView.captureLayout.confirmButton.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("the video certification records a video", 2, shadowOf(shooting).getResultIntent().getIntExtra("type", -1));
        driver.returnResult(shooting, hub);
        await(() -> AppDriver.dialogs().isEmpty());
        driver.back(hub);

        Activity home = awaitScreen(HomeActivity.class);
        assertTrue(AppDriver.describe(home), home instanceof HomeActivity);
    }

    /** Taps the step's row, checks the screen it opens, and comes back to the hub as the back key does. */
    private Activity opens(Activity hub, String row, Class<? extends Activity> screen) throws Exception {
        Activity opened = tap(hub, row);
        assertTrue(row + " opens " + opened, screen.isInstance(opened));
        opened.onBackPressed();
        driver.back(hub);
        return opened;
    }

    @Test
    public void eachStepOpensItsScreenAndTheVideoWaitsForTheRealName() throws Exception {
        Activity hub = hubOf("");

        assertEquals("手机认证", text(opens(hub, "phone_certification", PhoneLoginActivity.class), "toolbar_title"));
        opens(hub, "realName_certification", VerifiedActivity.class);
        opens(hub, "idCard_certification", IdCardCertificationActivity.class);
        opens(hub, "picture_certification", PhotoCertificationActivity.class);
        assertSame(hub, tap(hub, "video_certification"));
        assertEquals("请先完成实名认证", lastToast());
    }

    /** From the hub's phone row: the number typed, the code sent and entered; returns the code screen. */
    private Activity certifyPhone(Activity hub, String number) throws Exception {
        Activity phone = tap(hub, "phone_certification");
        type(phone, "ed_phone", number);
        Activity code = tap(phone, "btn_get_code");
        assertTrue(code instanceof PhoneCodeActivity);
        await(() -> backend.smsCode(number) != null);
        ((PhoneCode) AppDriver.find(code, "verify_code_edit")).editText.setText(backend.smsCode(number));
        return code;
    }

    @Test
    public void thePhoneStepCertifiesTheNumberWithItsSmsCode() throws Exception {
        Activity hub = hubOf("");
        certifyPhone(hub, "13300000002");

        await(() -> driver.top() != hub && driver.top() instanceof CertificationActivity);
        Activity hubAgain = driver.top();
        await(() -> text(hubAgain, "phone_value_tv").equals("133****0002"));
        assertEquals("133****0002", text(hubAgain, "phone_value_tv"));
    }

    @Test
    public void thePhoneStepRefusesAnotherUsersNumber() throws Exception {
        backend.createUser("13300000004", 1, "老王");
        Activity code = certifyPhone(hubOf(""), "13300000004");

        assertToast("该手机已注册，不可绑定");
        assertSame(code, driver.top());
    }

    @Test
    public void theRealNameStepRefusesEmptyFieldsAndShowsTheServersMessage() throws Exception {
        Activity verified = tap(hubOf("13300000003"), "realName_certification");

        tap(verified, "submit_btn");
        assertEquals("请输入真实姓名", lastToast());
        type(verified, "realName_et", "王小美");
        tap(verified, "submit_btn");
        assertEquals("请输入身份证号码", lastToast());
        type(verified, "idCardNumber_et", "110105194912310021");
        tap(verified, "submit_btn");
        assertToast("不一致");
        assertFalse("the screen stays for another try", verified.isFinishing());
    }
}
