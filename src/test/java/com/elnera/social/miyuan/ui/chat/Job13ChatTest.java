package com.elnera.social.miyuan.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.AppDriver;
import start.TwoUsers;

/** Job 13: a man chats with a woman he found on her page - text, emoji, voice, a gift, revoke, delete, block. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Job13ChatTest extends TwoUsers {

    private ChatActivity openChatFromPeersPage() throws Exception {
        Activity home = launchSignedIn();
        NewUserDetailActivity.start(home, peer);
        Activity page = driver.follow();
        driver.settle(Duration.ofSeconds(1));
        AppDriver.find(page, "to_chat_btn").performClick();
        ChatActivity chat = (ChatActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        return chat;
    }

    private void send(ChatActivity chat, String text) {
        ((EditText) AppDriver.find(chat, "chat_message_input")).setText(text);
        AppDriver.find(chat, "send_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
    }

    private void holdToTalk(ChatActivity chat, Duration speaking) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View hold = AppDriver.find(chat, "chat_voice_input");
        long down = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        driver.settle(speaking);
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        driver.settle(Duration.ofSeconds(1));
    }

    /** Long-presses the message that shows this text and picks the item of its menu. */
    private void pickFromMessageMenu(ChatActivity chat, String text, String item) {
        viewWithText(chat.chatLayout, text).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(item)) {
                menu.getMenu().performIdentifierAction(menu.getMenu().getItem(i).getItemId(), 0);
            }
        }
        driver.settle(Duration.ofSeconds(1));
    }

    @Test
    public void chatWithTextEmojiVoiceAndGiftThenRevokeDeleteAndBlock() throws Exception {
        recharge(me, 1);
        ChatActivity chat = openChatFromPeersPage();
        assertEquals("the header shows the peer", "小芳", text(chat, "tv_name"));

        send(chat, "你好");
        AppDriver.find(chat, "face_btn").performClick();
        driver.settle(Duration.ofMillis(300));
        GridView faces = (GridView) ((ViewGroup) AppDriver.find(chat, "more_groups")).getChildAt(0);
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        assertEquals("[微笑]", text(chat, "chat_message_input"));
        for (int i = 0; i < 2; i++) {
            AppDriver.find(chat, "face_btn").performClick();
            driver.settle(Duration.ofMillis(300));
        }
        assertTrue("from the keyboard the faces show again", AppDriver.find(chat, "more_groups").isShown());
        AppDriver.find(chat, "send_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        AppDriver.find(chat, "voice_input_switch").performClick();
        holdToTalk(chat, Duration.ofSeconds(2));
        assertEquals("你好\n[微笑]\n▶ 2''\n", textsUnder(chat.chatLayout));
        String got = peerReceives();
        assertTrue(got, got.contains("\"text\":\"你好\"") && got.contains("\"text\":\"[微笑]\""));
        assertTrue("the voice message carries its uploaded file: " + got, got.contains("\"elem\":\"sound\"") && got.contains("/files/"));

        AppDriver.find(chat, "gift_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("the gift list comes with the balance", "余额：120", text(chat, "balance_tv"));
        GridView gifts = (GridView) AppDriver.find(chat, "chart_face_gv");
        gifts.performItemClick(viewWithText(gifts, "玫瑰"), 0, 0);
        AppDriver.find(chat, "send_gift_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        JsonObject peersWallet = api(false, 23, "userBase", obj("userId", peer)).getAsJsonObject("userInfo");
        assertEquals("the rose's 10 diamonds reach her", 10, peersWallet.get("quartz").getAsInt());
        assertEquals("1.0", text(chat, "intimacy_tv"));
        got = peerReceives();
        assertTrue("the gift message reaches her: " + got, got.contains("\"type\":144") && got.contains("玫瑰"));
        String shown = textsUnder(chat.chatLayout);
        assertTrue("my gift row says sent, not received: " + shown, shown.contains("送出") && !shown.contains("送你"));

        pickFromMessageMenu(chat, "你好", "撤回");
        pickFromMessageMenu(chat, "[微笑]", "删除");
        assertNotNull(viewWithText(chat.chatLayout, "你撤回了一条消息"));
        assertNull(viewWithText(chat.chatLayout, "[微笑]"));
        assertTrue("the revoke reaches her too", peerReceives().contains("\"elem\":\"revoke\""));

        AppDriver.find(chat, "menu_btn").performClick();
        driver.settle(Duration.ofMillis(300));
        AppDriver.find(chat, "pull_black_btn").performClick();
        driver.settle(Duration.ofMillis(300));
        AppDriver.find(chat, "sure_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        assertFalse("a blocked user's messages are no longer delivered", peerSendsText("还在吗"));
        driver.settle(Duration.ofSeconds(2));
        assertNull(viewWithText(chat.chatLayout, "还在吗"));
    }

    @Test
    public void aChatWhoseDetailDidNotLoadOpensNoMenuAndStillCountsAGift() throws Exception {
        recharge(me, 1);
        Activity home = launchSignedIn();
        NewUserDetailActivity.start(home, peer);
        Activity page = driver.follow();
        driver.settle(Duration.ofSeconds(1));
        System.setProperty("app.server", "http://127.0.0.1:9"); // the network drops as the chat opens
        AppDriver.find(page, "to_chat_btn").performClick();
        ChatActivity chat = (ChatActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        AppDriver.find(chat, "menu_btn").performClick();
        driver.settle(Duration.ofMillis(300));
        assertTrue("no menu before the detail", AppDriver.dialogs().isEmpty());

        System.setProperty("app.server", backend.url());
        AppDriver.find(chat, "gift_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        GridView gifts = (GridView) AppDriver.find(chat, "chart_face_gv");
        gifts.performItemClick(viewWithText(gifts, "玫瑰"), 0, 0);
        AppDriver.find(chat, "send_gift_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("1.0", text(chat, "intimacy_tv"));
    }

    @Test
    public void aMansFirstMessagesAreFreeThenEachCostsDiamondsAndWithoutThemNoneIsSent() throws Exception {
        ChatActivity chat = openChatFromPeersPage();
        for (String text : new String[]{"一", "二", "三"}) send(chat, text);
        assertEquals("the free ones (code 11) go out", "一\n二\n三\n", textsUnder(chat.chatLayout));

        send(chat, "四");
        assertEquals("no diamonds (code 9): refused", "余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(viewWithText(chat.chatLayout, "四"));
        assertFalse(peerReceives().contains("四"));

        recharge(me, 1);
        send(chat, "五");
        assertNotNull(viewWithText(chat.chatLayout, "五"));
        assertTrue(peerReceives().contains("五"));
        assertEquals("a paid message (code 0) adds its intimacy", "0.2", text(chat, "intimacy_tv"));
        chat.onBackPressed();
        assertTrue("one back press leaves the chat", chat.isFinishing());
    }
}
