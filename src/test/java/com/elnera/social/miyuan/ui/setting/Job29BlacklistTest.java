/*
 * Signs in as a man, gives him a type-4 relation to two other users through request 18, then opens
 * the blacklist from the settings screen. It checks that both users are listed with the newest
 * first. It then removes the top row through its confirm prompt and reads the server's relations
 * to see that only the first user remains.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.blacklist.BlacklistActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: the blacklist, opened from the settings, lists whom I blocked; removing one unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class Job29BlacklistTest extends SignedInTest {
    @Test
    public void listsBlockedUsersAndRemovesOne() throws Exception {
        signIn("13800000001", 1, "阿明");
        long first = otherUser("13900000001", 2, "小美", 0, 0);
        long second = otherUser("13900000002", 2, "小丽", 0, 0);
        for (long her : new long[]{first, second}) {
            // Each post creates one of the two entries the blacklist later shows, and the loop
            // sends first before second.
            post(false, 18, "{\"userLike\":{\"userId\":\"" + me + "\",\"targetUserId\":" + her + ",\"likeType\":4}}");
        }
        SettingActivity settings = (SettingActivity) open(SettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        tap(settings, "blacklist_btn");
        BlacklistActivity blacklist = (BlacklistActivity) driver.follow();
        settle();
        assertEquals(2, blacklist.adapter.getItemCount());
        // Row 0 holds the user added last, so the list puts the most recent block on top.
        assertEquals("小丽", ((TextView) blacklist.blackListRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.nickname_tv)).getText().toString());

        blacklist.blackListRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_btn).performClick();
        settle();
        tap(blacklist, "sure_btn");
        settle();
        // relations gives back the remaining type-4 targets as text, so only the first id is left.
        assertEquals(String.valueOf(first), relations(me, 4));
        assertEquals(1, blacklist.adapter.getItemCount());
    }
}
