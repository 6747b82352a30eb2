/*
 * Takes a signed-in user from the conversation tab's help-centre button, through the web help
 * page, into the customer-service chat, then sends one typed message and one emoji. Each step that
 * waits on the backend is followed by a settle, so the service's reply lands before the next
 * action. The final check reads the whole chat in order: each sent item is followed by the reply
 * that quotes it back.
 */
package com.elnera.social.miyuan.ui.customservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.elnera.social.miyuan.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.AppDriver;
import start.TwoUsers;

/** Job 20: from the help centre to customer service ("10"): a text and an emoji go out and the service's replies show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job20CustomServiceTest extends TwoUsers {

    @Test
    public void textAndEmojiReachCustomServiceAndItsRepliesShow() throws Exception {
        Activity home = launchSignedIn();
        AppDriver.find(home, "conversation_tab").performClick();
        // The tab switch has to finish before the help-centre button on that tab can be found and
        // clicked.
        driver.settle(Duration.ofMillis(300));
        AppDriver.find(home, "help_center_btn").performClick();
        Activity help = driver.follow();
        assertTrue(help instanceof WebActivity);
        ((WebActivity) help).enterCustomService(); // the help page's "contact us" script call
        Activity service = driver.follow();
        assertTrue(service instanceof CustomServiceActivity);
        driver.settle(Duration.ofSeconds(1));
        assertEquals("官方客服", text(service, "toolbar_title"));
        // With the input still empty the send button must not be shown; typing below is what makes
        // sending possible.
        assertFalse("nothing typed, nothing to send", AppDriver.find(service, "send_btn").isShown());

        ((EditText) AppDriver.find(service, "chat_message_input")).setText("怎么充值");
        AppDriver.find(service, "send_btn").performClick();
        driver.settle(Duration.ofSeconds(2));
        AppDriver.find(service, "face_btn").performClick();
        driver.settle(Duration.ofMillis(300));
        // The first child of the panel opened by the face button is taken to be the emoji grid.
        // Clicking its position 0 picks the emoji that the final assertion expects to appear as
        // [微笑].
        GridView faces = (GridView) ((ViewGroup) AppDriver.find(service, "more_groups")).getChildAt(0);
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        AppDriver.find(service, "send_btn").performClick();
        driver.settle(Duration.ofSeconds(2));

        // Order matters here: the typed text, its reply, the emoji, then its reply, each ending in
        // a newline.
        assertEquals("怎么充值\n客服已收到：怎么充值\n[微笑]\n客服已收到：[微笑]\n", textsUnder(AppDriver.find(service, "chat_layout")));
    }
}
