/*
 * Drives the signed-in home screen through the conversation tab under Robolectric, with a
 * 1600dp-tall screen. The first test has the peer send two texts and checks the conversation row.
 * It then opens the chat, replies, and pins and deletes the row through its long-press menu. The
 * second test checks the backend's list of unread senders, then opens the service conversation and
 * the visitors screen. Both tests use the inherited driver: settle lets asynchronous loads land
 * before each assertion, and follow picks up the activity a click started.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;
import com.elnera.social.miyuan.ui.wholookme.VisitorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.AppDriver;
import start.TwoUsers;

/**
 * Job 18: the message centre - a conversation shows its peer, last message and unread count; it opens the chat
 * (where the reply goes out through the chat kit), is pinned and deleted; the senders of unread messages are
 * reported; customer service and visitors open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job18MessageCentreTest extends TwoUsers {

    /**
     * The list is looked up anew on every call rather than held, so each assertion reads the list
     * as it stands after the last settle.
     */
    private ViewGroup conversations(Activity home) {
        return (ViewGroup) AppDriver.find(home, "chat_list_rv");
    }

    /** Picks an item of the long-press menu of the conversation row. */
    private void longPressPick(Activity home, View row, String item) {
        // The long press must come first: the menu item is then found by its text anywhere under
        // the window's decor view. The settle afterwards lets the list refresh after the pick.
        row.performLongClick();
        viewWithText(home.getWindow().getDecorView(), item).performClick();
        driver.settle(Duration.ofSeconds(1));
    }

    @Test
    public void conversationsShowOpenPinAndDelete() throws Exception {
        Activity home = launchSignedIn();
        AppDriver.find(home, "conversation_tab").performClick();
        peerSendsText("你好呀");
        peerSendsText("在吗");
        driver.settle(Duration.ofSeconds(2));
        // The trailing time stamp (two digits, a colon, two digits and a newline) is cut off, so
        // the expected text does not depend on the clock. What is left is the unread count 2, then
        // the peer's name, then the newest of the two texts.
        assertEquals("peer, unread count and last message", "2\n小芳\n在吗\n", textsUnder(conversations(home)).replaceAll("\\d\\d:\\d\\d\n$", ""));

        conversations(home).getChildAt(0).performClick();
        Activity chat = driver.follow();
        assertTrue(chat instanceof ChatActivity);
        driver.settle(Duration.ofSeconds(1));
        // Both received texts appear in arrival order, which shows the chat loaded the history
        // when it opened.
        assertEquals("你好呀\n在吗\n", textsUnder(AppDriver.find(chat, "chat_layout")));
        ((EditText) AppDriver.find(chat, "chat_message_input")).setText("在的");
        AppDriver.find(chat, "send_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        // The reply is checked as a JSON text field in what the peer received, not only as a
        // bubble on screen.
        assertTrue("the reply reaches the peer", peerReceives().contains("\"text\":\"在的\""));
        chat.finish();
        driver.settle(Duration.ofSeconds(1));
        // After the chat closes, the leading count is gone and the reply has become the last
        // message.
        assertEquals("read, with the reply as last message", "小芳\n在的\n", textsUnder(conversations(home)).replaceAll("\\d\\d:\\d\\d\n$", ""));

        longPressPick(home, conversations(home).getChildAt(0), "置顶");
        // The pinned state is read as the selected flag of the row's rl_item view, whose id is
        // looked up by resource name.
        assertTrue("pinned", conversations(home).getChildAt(0).findViewById(home.getResources().getIdentifier("rl_item", "id", home.getPackageName())).isSelected());
        longPressPick(home, conversations(home).getChildAt(0), "删除");
        // Deleting the only conversation leaves the list with no child views.
        assertEquals(0, conversations(home).getChildCount());
    }

    @Test
    public void customServiceAndVisitorsOpenFromTheMessageCentre() throws Exception {
        // The message is sent before the app launches, so the report checked below comes from the
        // tab's first load, not from a live message.
        peerSendsText("在吗");
        Activity home = launchSignedIn();
        AppDriver.find(home, "conversation_tab").performClick();
        driver.settle(Duration.ofSeconds(1));
        // The backend's record must hold exactly the peer, once.
        assertEquals("the man's app reports who waits for him", java.util.List.of(peer), backend.unreadSenders(me));
        // The account id "0" sends this greeting, and the loop below uses the same text to find
        // that conversation row.
        serverAccountSends("0", "您好，有什么可以帮您");
        // This backend call, with the peer as user and me as target, is what the badge count of 1
        // checked below reflects.
        api(false, 22, "userLike", obj("userId", peer, "targetUserId", me));
        driver.settle(Duration.ofSeconds(2));
        assertEquals("1", text(home, "who_saw_me_unread_logo"));

        // Rows are matched by their text, not by index, and every row whose texts contain the
        // greeting is clicked.
        for (int i = 0; i < conversations(home).getChildCount(); i++) {
            if (textsUnder(conversations(home).getChildAt(i)).contains("您好，有什么可以帮您")) conversations(home).getChildAt(i).performClick();
        }
        assertTrue(driver.follow() instanceof CustomServiceActivity);

        AppDriver.find(home, "who_saw_me_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        Activity visitors = driver.follow();
        assertTrue(visitors instanceof VisitorsActivity);
        driver.settle(Duration.ofSeconds(1));
        assertTrue(textsUnder(visitors.getWindow().getDecorView()).contains("小芳"));
        // Opening the visitors screen clears the badge on the home screen.
        assertFalse(AppDriver.find(home, "who_saw_me_unread_logo").isShown());
    }
}
