/*
 * Sends a notice from the system account while the conversations tab is open. The notice must
 * raise the system unread badge to 1 and add nothing to the chat list. Opening the system message
 * screen must then show the text, hide the badge and reset this user's stored count to 0.
 */
package com.elnera.social.miyuan.ui.systemmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.AppDriver;
import start.TwoUsers;

/** Job 19: a notice from the system account "-1" is counted in the message centre and shows in the system message screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job19SystemMessagesTest extends TwoUsers {

    @Test
    public void aSystemNoticeIsCountedThenReadInTheSystemMessageScreen() throws Exception {
        Activity home = launchSignedIn();
        AppDriver.find(home, "conversation_tab").performClick();
        serverAccountSends("-1", "您的认证已通过");
        driver.settle(Duration.ofSeconds(2));
        assertEquals("1", text(home, "system_unread_logo"));
        assertEquals("system notices stay out of the conversation list", 0, ((android.view.ViewGroup) AppDriver.find(home, "chat_list_rv")).getChildCount());

        AppDriver.find(home, "system_information_btn").performClick();
        Activity notices = driver.follow();
        assertTrue(notices instanceof SystemMessageActivity);
        driver.settle(Duration.ofSeconds(1));
        assertTrue(textsUnder(notices.getWindow().getDecorView()).contains("您的认证已通过"));
        assertFalse(AppDriver.find(home, "system_unread_logo").isShown());
        // The default of -1 makes the check fail if the count was never written, not only if it is
        // nonzero.
        assertEquals(0, SPUtils.getInstance().getInt("sp_system_num_" + me, -1));
    }
}
