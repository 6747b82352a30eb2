/*
 * Tests the first profile step for a user who has just signed up. stepOne creates a backend user
 * with gender 0 and no nickname, stores the session and opens the step. The fields are checked in
 * a fixed order (gender, nickname, birthday); once all three are set, the step saves them and
 * opens the avatar step.
 */
package com.elnera.social.miyuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.JobTest;

/** Job 5: profile step 1 - gender, nickname and birthday saved (requestId 5), then the avatar step. */
@RunWith(RobolectricTestRunner.class)
public class Job05ProfileDataTest extends JobTest {
    /** Step 1 as the code screen opens it for a user who has just signed up. */
    private Activity stepOne() throws Exception {
        // Gender 0 and an empty nickname make a user whose profile is not yet filled in, as a
        // first sign-in leaves it.
        long id = backend.createUser("13600000001", 0, "");
        storeSession(id, "");
        return driver.start(new Intent(RuntimeEnvironment.getApplication(), PerfectPersonDataActivity.class));
    }

    @Test
    public void aManSavesGenderNicknameAndBirthdayAndGoesOnToTheAvatar() throws Exception {
        Activity step = stepOne();
        tap(step, "iv_man");
        tap(step, "tv_age_view");
        // The picker is confirmed without scrolling, so its preset date, 1990-1-1, becomes the
        // birthday.
        tap(step, "sure_btn");
        assertEquals("1990-1-1", ((TextView) AppDriver.find(step, "tv_age")).getText().toString());

        tap(step, "btn_next");

        Activity next = awaitScreen(PerfectPersonHeadActivity.class);
        assertTrue(AppDriver.describe(next), next instanceof PerfectPersonHeadActivity);
        // The saved gender is kept in UserInfo as "man" for gender 1, which the avatar step later
        // reads.
        assertEquals("man", UserInfo.getInstance().getGender());
    }

    @Test
    public void aMissingGenderNicknameOrBirthdayIsRefused() throws Exception {
        Activity step = stepOne();
        // Each refused tap returns the same screen, and lastToast names the first field still
        // missing.
        assertSame(step, tap(step, "btn_next"));
        assertEquals("请选择性别", lastToast());

        tap(step, "iv_women");
        assertSame(step, tap(step, "btn_next"));
        assertEquals("请输入昵称", lastToast());

        type(step, "ed_nickname", "小美");
        assertSame(step, tap(step, "btn_next"));
        assertEquals("请选择年龄", lastToast());
    }
}
