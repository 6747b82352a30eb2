package com.elnera.social.miyuan.ui.home.minefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.myLike.MyLikeActivity;
import com.elnera.social.miyuan.ui.wholikeme.WhoLikeMeActivity;
import com.elnera.social.miyuan.ui.wholookme.VisitorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: who liked me, my visitors and whom I like, each list from the mine tab; a row opens the user. */
@RunWith(RobolectricTestRunner.class)
public class Job26RelationListsTest extends SignedInTest {
    private Activity list(View tab, String idName) throws Exception {
        tap(tab, idName);
        Activity screen = driver.follow();
        settle();
        return screen;
    }

    /** The rows shown, and the user the first row opens. */
    private String rowsAndFirstOpened(RecyclerView rows) {
        // Row 0 must already be bound; an empty list gives a null holder and the test fails here.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewUserDetailActivity.class.getName(), next.getComponent().getClassName());
        // Example: "1 -> 42" means one row whose click opened user 42. A missing targetUserId
        // extra shows as 0.
        return rows.getAdapter().getItemCount() + " -> " + next.getLongExtra("targetUserId", 0);
    }

    @Test
    public void eachListShowsItsUsersAndOpensThem() throws Exception {
        signIn("13800000001", 1, "阿明");
        long liker = otherUser("13900000001", 2, "小美", 0, 0);
        long visitor = otherUser("13900000002", 2, "小丽", 0, 0);
        long liked = otherUser("13900000003", 2, "小芳", 0, 0);
        post(false, 18, "{\"userLike\":{\"userId\":\"" + liker + "\",\"targetUserId\":" + me + ",\"likeType\":1}}");
        post(false, 22, "{\"userLike\":{\"userId\":\"" + visitor + "\",\"targetUserId\":" + me + "}}");
        post(false, 18, "{\"userLike\":{\"userId\":\"" + me + "\",\"targetUserId\":" + liked + ",\"likeType\":1}}");
        HomeActivity home = home();
        tap(home, "mine_tab");
        View tab = home.fragments.get(HomeActivity.TAB_MINE).getView();

        WhoLikeMeActivity likers = (WhoLikeMeActivity) list(tab, "who_like_me_layout");
        assertEquals("1 -> " + liker, rowsAndFirstOpened(likers.likeRv));
        // With one row present, the list's empty-state view must not be showing.
        assertFalse("a full list shows no empty-state block", likers.listNull.isShown());
        VisitorsActivity visitors = (VisitorsActivity) list(tab, "who_looked_me_layout");
        assertEquals("1 -> " + visitor, rowsAndFirstOpened(visitors.visitorsRv));
        MyLikeActivity mine = (MyLikeActivity) list(tab, "i_like_layout");
        assertEquals("1 -> " + liked, rowsAndFirstOpened(mine.myLikeRv));
    }
}
