/*
 * Moves the two beauty sliders, checks the values stored in preferences, then places a video call
 * and checks that the shared beauty engine holds those same values. The engine levels are zeroed
 * before the call, so only the call screen applying the stored values can make the last assertions
 * pass.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SPUtils;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34: the beauty bars are stored and the video call screen films with them. */
@RunWith(RobolectricTestRunner.class)
public class Job34BeautyTest extends SignedInTest {
    /** Drags the bar from its start to the given share of its width. */
    private void drag(SeekBar bar, float share) {
        long now = SystemClock.uptimeMillis();
        // The target x lies inside the padding. For example, with a width of 500 and 20 of padding
        // on each side, a share of 0.5 gives 20 + 0.5 × 460 = 250.
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // The press starts at the left padding edge, the bar's zero point, and the move and up
        // follow 50 and 100 ms later with the same down time, forming one continuous drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void barsAreStoredAndTheCallScreenUsesThem() throws Exception {
        signIn("13800000001", 1, "阿明");
        long her = otherUser("13900000001", 2, "小美", 0, 0);
        HomeActivity home = home();
        tap(home, "mine_tab");
        tap(home.fragments.get(HomeActivity.TAB_MINE).getView(), "itemBeauty");
        BeautySettingActivity beauty = (BeautySettingActivity) driver.follow();
        settle();
        drag(beauty.beautySeekBar, 0.5f);
        drag(beauty.whitenessSeekBar, 1f);
        float smoothing = SPUtils.getInstance().getFloat("sp_video_beauty", 0f);
        // A half drag must store a smoothing value between 3 and 6, and a full whiteness drag
        // stores 9.
        assertTrue("smoothing " + smoothing, smoothing > 3f && smoothing < 6f);
        assertEquals(9f, SPUtils.getInstance().getFloat("sp_video_whiteness", 0f), 0.01);

        TXBeautyManager engine = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).getBeautyManager();
        // Resetting both levels first means any nonzero level read later was set by the call
        // screen.
        engine.setBeautyLevel(0f);
        engine.setWhitenessLevel(0f);
        NewUserDetailActivity.start(home, her);
        NewUserDetailActivity page = (NewUserDetailActivity) driver.follow();
        settle();
        tap(page, "video_call_btn");
        assertTrue(driver.follow() instanceof VideoCallActivity);
        // The call screen must push the stored smoothing into the same shared engine for this to
        // match.
        assertEquals(smoothing, engine.getBeautyLevel(), 0.01);
        assertEquals(9f, engine.getWhitenessLevel(), 0.01);
    }
}
