/*
 * Registers a second account, signs in as the first, starts the switch-account screen directly and
 * picks the listed account. It then checks that home opens and that both UserInfo and the IM SDK
 * now hold the picked user. The wait on userBase covers the screen's asynchronous load before the
 * row's name is read.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.SignedInTestBase;

/** Job 40: switch to a listed account - IM login as the picked user, then home. */
@RunWith(RobolectricTestRunner.class)
public class Job40SwitchAccountTest extends SignedInTestBase {

    @Test
    public void pickingAListedAccountLogsInAsThatUserAndOpensHome() throws Exception {
        JsonObject amy = registeredUser("13900000002", 2, "Amy");
        String other = amy.get("userId").getAsString();
        signIn("13900000001", 1, "Tom");
        // nothing in the app opens this screen: it is started as its own intent
        ChangeUserActivity screen = (ChangeUserActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), ChangeUserActivity.class));
        // userBase stays null until the listed accounts arrive, so the row's text is read only
        // after that.
        waitFor("the listed accounts", () -> screen.userBase != null);
        assertEquals("Amy", screen.tv_kefu.getText().toString());

        ((android.view.View) screen.tv_kefu.getParent()).performClick();
        driver.settle(Duration.ofSeconds(2));
        Activity next = driver.follow();
        assertTrue("home opens, not " + next, next instanceof HomeActivity);
        // The id, IM signature, phone and IM login user are each checked, so a login that switched
        // only part of this state shows up as one of these four mismatching.
        assertEquals(other, UserInfo.getInstance().getUserId());
        // The expected signature is the sinVal field returned when the account was registered.
        assertEquals("with the IM signature the list carries", amy.get("sinVal").getAsString(), UserInfo.getInstance().getUserSig());
        assertEquals("13900000002", UserInfo.getInstance().getPhone());
        assertEquals(other, V2TIMManager.getInstance().getLoginUser());
    }
}
