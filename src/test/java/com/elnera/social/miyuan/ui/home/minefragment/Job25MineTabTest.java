/*
 * Seeds likes, a visit, and real-name and video auth data through direct backend calls. It then
 * opens the mine tab, checks the shown name, id and three counts, and taps each entry. For each
 * tap it reads which activity was started. opened reads Robolectric's record of started
 * activities, so each entry is checked without moving to its screen.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the mine tab shows my data and counts, and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class Job25MineTabTest extends SignedInTest {
    /**
     * getNextStartedActivity hands back the oldest intent not yet read, or null, reported as
     * "nothing". The greedy regex keeps only the text after the last dot, so
     * ".ui.recharge.RechargeActivity" becomes "RechargeActivity".
     */
    private String opened(View tab, String idName) {
        tap(tab, idName);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? "nothing" : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private void like(long from, long to, int likeType) throws Exception {
        // userId is sent as a JSON string and targetUserId as a number.
        post(false, 18, "{\"userLike\":{\"userId\":\"" + from + "\",\"targetUserId\":" + to + ",\"likeType\":" + likeType + "}}");
    }

    @Test
    public void showsMyCountsAndOpensEachEntry() throws Exception {
        signIn("13800000001", 2, "小美");
        long a = otherUser("13900000001", 1, "阿明", 0, 0);
        long b = otherUser("13900000002", 1, "阿强", 0, 0);
        like(me, a, 1);
        like(a, me, 1);
        like(b, me, 1);
        // The same call with b as user and me as target is what the visitor count of 1 below
        // reflects.
        post(false, 22, "{\"userLike\":{\"userId\":\"" + b + "\",\"targetUserId\":" + me + "}}");
        post(false, 7, "{\"realName\":{\"userId\":\"" + me + "\",\"cardNo\":\"11010519491231002X\",\"readName\":\"李小美\"}}");
        post(false, 44, "{\"auth\":{\"userId\":\"" + me + "\",\"authType\":3,\"authContent\":\"" + backend.url() + "/files/v.mp4\"}}");
        HomeActivity home = home();
        tap(home, "mine_tab");
        NewMineFragment mine = (NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE);
        View tab = mine.getView();

        assertEquals("小美", mine.nicknameTv.getText().toString());
        assertEquals("ID:" + me, mine.user_id.getText().toString());
        assertEquals("1", mine.myLikedNumber.getText().toString());
        assertEquals("2", mine.whoLikeMeNumber.getText().toString());
        assertEquals("1", mine.whoLookedMeNumber.getText().toString());

        // Each tap's intent is read right away. An entry that started two activities would leave
        // one that the next read picks up, and that read would then mismatch.
        assertEquals("MyDynamicDetailsActivity", opened(tab, "iv_my_details_more"));
        assertEquals("EditProfileActivity", opened(tab, "edit_personal_information"));
        assertEquals("MyLikeActivity", opened(tab, "i_like_layout"));
        assertEquals("WhoLikeMeActivity", opened(tab, "who_like_me_layout"));
        assertEquals("VisitorsActivity", opened(tab, "who_looked_me_layout"));
        assertEquals("IncomeActivity", opened(tab, "itemIncome"));
        assertEquals("RechargeActivity", opened(tab, "itemRecharge"));
        assertEquals("MyDynamicActivity", opened(tab, "itemMyActivity"));
        assertEquals("InviteActivity", opened(tab, "iv_invite"));
        assertEquals("CertificationActivity", opened(tab, "itemAuthenticate"));
        assertEquals("SuggestActivity", opened(tab, "itemSuggest"));
        assertEquals("GreetSettingActivity", opened(tab, "itemGreet"));
        assertEquals("BeautySettingActivity", opened(tab, "itemBeauty"));
        assertEquals("WebActivity", opened(tab, "itemHelper"));
        assertEquals("SettingActivity", opened(tab, "itemSetting"));
    }
}
