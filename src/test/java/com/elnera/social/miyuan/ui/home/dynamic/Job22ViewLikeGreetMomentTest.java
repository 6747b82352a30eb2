/*
 * Exercises a photo moment's popup from the feed: the like count, liking and unliking with the
 * author's IM notice, and a greeting that sends a message and opens the chat. Backend state is
 * changed through direct numbered post calls between UI actions, so the popup is checked against
 * server data rather than the feed's copy. The third test checks that refused actions leave the
 * count unchanged, send no greeting and lead to recharge.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.AppDriver;

/** Job 22: a moment's detail, like and unlike (the author hears of the like over IM), and a greeting that opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class Job22ViewLikeGreetMomentTest extends MomentsFeedTestBase {

    /**
     * Feed item 0 is always the opened moment; each test publishes a single moment. Asserting a
     * non-null popup here makes a caller fail at the open instead of at a later field access.
     */
    private PhotoDetailsPopup openPhoto(RecommendFragment feed) {
        item(feed, 0).findViewById(R.id.cl_view).performClick();
        driver.settle(Duration.ofSeconds(1));
        PhotoDetailsPopup popup = photoPopup(feed.getActivity());
        assertNotNull(popup);
        return popup;
    }

    /**
     * Assumes a non-empty array; on an empty one get(-1) throws, and the wait in the first test
     * catches that and treats it as not yet arrived.
     */
    private static JsonObject lastMessage(JsonArray messages) {
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    @Test
    public void likeUnlikeAndGreetFromThePhotoPopup() throws Exception {
        String author = registeredUser("13900000001", 2, "Lily").get("userId").getAsString();
        String fan = registeredUser("13900000003", 1, "Sam").get("userId").getAsString();
        String moment = publish(author, 1, "sunset");
        RecommendFragment feed = openFeed("13900000002", 1, "Tom");
        // A third user likes the moment after the feed loaded. The count of 1 checked below
        // therefore has to come from data fetched when the popup opens, not from the feed item.
        post(false, 40, "{\"userMoment\":{\"userId\":\"" + fan + "\",\"momentId\":\"" + moment + "\"}}");

        PhotoDetailsPopup popup = openPhoto(feed);
        assertEquals("the detail brings the like given since the feed loaded", "1", popup.tv_like_num.getText().toString());

        // Liking sets the heart's selected state and moves the count from 1 to 2.
        popup.iv_like.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertTrue(popup.iv_like.isSelected());
        assertEquals("2", popup.tv_like_num.getText().toString());
        // The notice reaches the author asynchronously, so the check is polled. Any failure to
        // read or parse the last message counts as not yet arrived.
        waitFor("the author's moment message", () -> {
            try {
                return lastMessage(messagesTo(author)).get("json").getAsJsonObject().toString().contains("赞了你的动态");
            } catch (Exception e) {
                return false;
            }
        });

        popup.iv_like.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertFalse(popup.iv_like.isSelected());
        assertEquals("1", popup.tv_like_num.getText().toString());
        // The backend's own detail for the moment is read back to show that the unlike reached the
        // server: likeCnt is back to 1, the third user's like alone.
        JsonObject detail = data(post(false, 42, "{\"userMoment\":{\"userId\":\"" + fan + "\",\"momentId\":\"" + moment + "\"}}"));
        assertEquals(1, detail.getAsJsonObject("momentObject").get("likeCnt").getAsInt());

        popup.ll_hello.performClick();
        driver.settle(Duration.ofSeconds(2));
        // The greeting is read as the author's newest message, so it must arrive within the
        // two-second settle; it is not polled like the like notice.
        JsonObject greeting = lastMessage(messagesTo(author));
        assertTrue(greeting.toString().contains("你的动态很有趣"));
        Activity chat = driver.follow();
        assertTrue("the greeting opens the chat", chat instanceof ChatActivity);
        // The ChatInfo extra of the chat's intent carries the author's id, showing the chat opened
        // with the right peer.
        assertEquals(author, ((ChatInfo) chat.getIntent().getSerializableExtra("ChatInfo")).getId());
    }

    @Test
    public void aWomanWhoGreetedCanStillLike() throws Exception {
        // The roles are swapped from the other tests: the author signs up with gender 1 and the
        // viewer signs in with gender 2. After greeting, that viewer's like still goes through and
        // the count reaches 1.
        String author = registeredUser("13900000001", 1, "Sam").get("userId").getAsString();
        publish(author, 1, "sunset");
        PhotoDetailsPopup popup = openPhoto(openFeed("13900000002", 2, "Lily"));
        popup.ll_hello.performClick();
        driver.settle(Duration.ofSeconds(2));
        assertTrue(messagesTo(author).toString().contains("你的动态很有趣"));
        popup.iv_like.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("1", popup.tv_like_num.getText().toString());
    }

    @Test
    public void refusalsKeepThePopupAsItWas() throws Exception {
        String author = registeredUser("13900000001", 2, "Lily").get("userId").getAsString();
        String moment = publish(author, 1, "sunset");
        RecommendFragment feed = openFeed("13900000002", 1, "Tom");
        String me = UserInfo.getInstance().getUserId();
        PhotoDetailsPopup popup = openPhoto(feed);

        // This backend call on the moment runs after the popup opened. The assertion below calls
        // the moment removed, and the tapped like leaves the count at 0.
        post(false, 12, "{\"userMoment\":{\"userId\":\"" + author + "\",\"momentId\":\"" + moment + "\"}}");
        popup.iv_like.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertEquals("a removed moment takes no like", "0", popup.tv_like_num.getText().toString());

        // Three direct sendIM calls from me to the author are made first; the key is spelt
        // formUserId as the request uses it. Per the assertion message, these use up the free
        // messages, and with no diamonds the greeting is refused.
        for (int i = 0; i < 3; i++) {
            post(true, 3, "{\"sendIM\":{\"formUserId\":\"" + me + "\",\"toUserId\":\"" + author + "\"}}");
        }
        popup.ll_hello.performClick();
        driver.settle(Duration.ofSeconds(1));
        assertTrue("past the free messages a man without diamonds is asked to recharge",
                AppDriver.describe(feed.getActivity()).contains("充值才能继续打招呼"));
        // Confirming the prompt starts recharge, compared by class name. The author's messages
        // must still hold no greeting.
        AppDriver.find(feed.getActivity(), "tv_confirm").performClick();
        assertEquals(RechargeActivity.class.getName(), driver.follow().getClass().getName());
        assertFalse("no greeting was sent", messagesTo(author).toString().contains("你的动态很有趣"));
    }
}
