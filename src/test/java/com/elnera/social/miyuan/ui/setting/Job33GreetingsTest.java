/*
 * Tests the automatic greetings screen as a signed-in woman. She adds a text greeting through its
 * own screen and a voice greeting by holding the record icon, then deletes the text one. Each step
 * is checked against the screen's adapter and against what request 52 returns, so the shown list
 * and the stored greetings must agree.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GreetResponse;
import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

/** Job 33: automatic greetings - add a text and a voice greeting (50), list them (52), delete one (51). */
@RunWith(RobolectricTestRunner.class)
public class Job33GreetingsTest extends SignedInTest {
    /**
     * Opens the add dialog and picks a kind by its row in the dialog's list: as used below, 0
     * opens the text screen and 1 the voice recorder.
     */
    private void chooseKind(GreetSettingActivity greet, int position) {
        tap(greet, "btn_add_greet");
        RecyclerView kinds = (RecyclerView) AppDriver.find(greet, "rv");
        kinds.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Sends one touch event at x 10 and the given y, with the down time and event time both set to
     * now.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    /**
     * Reads this user's stored greetings back as the raw data string, so the checks are plain
     * substring matches.
     */
    private String storedGreetings() throws Exception {
        return post(false, 52, "{\"sayHi\":{\"userId\":\"" + me + "\"}}").get("data").getAsString();
    }

    @Test
    public void addsTextAndVoiceGreetingsListsThemAndDeletesOne() throws Exception {
        signIn("13800000001", 2, "小美");
        allowPermissions();
        GreetSettingActivity greet = (GreetSettingActivity) open(GreetSettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertEquals(0, greet.adapter.getItemCount());
        assertFalse("an empty list shows no row buttons", start.AppDriver.describe(greet).contains("删除"));

        chooseKind(greet, 0);
        TextGreetingActivity text = (TextGreetingActivity) driver.follow();
        text.etInputGreeting.setText("你好呀，交个朋友吧");
        tap(text, "btn_submit");
        settle();
        assertTrue(text.isFinishing());

        chooseKind(greet, 1);
        View record = greet.recordDialog.recordIcon;
        // A down, a settle(3) and an up make one held press, and the resulting recording must last
        // at least 3.
        touch(record, MotionEvent.ACTION_DOWN, 200);
        settle(3);
        touch(record, MotionEvent.ACTION_UP, 200);
        settle(2);

        assertEquals(2, greet.adapter.getItemCount());
        GreetResponse.DataBean.GreetingBean voice = (GreetResponse.DataBean.GreetingBean) greet.adapter.getData().get(1);
        assertEquals(2, voice.getContentType());
        assertTrue(voice.getTimeLength() >= 3);
        assertTrue(storedGreetings().contains("你好呀，交个朋友吧"));
        View textRow = greet.greetRv.findViewHolderForAdapterPosition(0).itemView;
        assertFalse("a text greeting shows no voice length", textRow.findViewById(R.id.tv_voice_greeting_time).isShown());

        // Deleting row 0 removes the text greeting, so only the voice greeting with content type 2
        // should remain stored.
        greet.greetRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete_greeting).performClick();
        settle();
        assertEquals(1, greet.adapter.getItemCount());
        assertTrue(!storedGreetings().contains("你好呀，交个朋友吧"));
        assertTrue(storedGreetings().contains("\"contentType\":2"));
    }
}
