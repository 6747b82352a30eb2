/*
 * Fills the backend with my moments through direct posts, opens my moments from the mine tab and
 * checks the rows and the delete flow. The rows are read through their bound view holders, so each
 * read scrolls first. Each delete is checked in the list and again on the server.
 */
package com.elnera.social.miyuan.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.AppDriver;
import start.SignedInTestBase;

/** Job 24: my moments - the list of my own moments, and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class Job24MyMomentsTest extends SignedInTestBase {

    /**
     * Posts one moment with a single URL: clip.mp4 for type 2, photo.jpg for any other type. The
     * description is pasted into the JSON unescaped, so it must hold no quote or backslash.
     */
    private void publish(String userId, int type, String description) throws Exception {
        post(false, 11, "{\"userMoment\":{\"userId\":\"" + userId + "\",\"description\":\"" + description + "\",\"urls\":[\""
                + backend.url() + "/files/" + (type == 2 ? "clip.mp4" : "photo.jpg") + "\"],\"momentType\":" + type + "}}");
    }

    /**
     * Counts only the first page of the list, which is enough for the few moments made here.
     */
    private int momentsOnServer(String userId) throws Exception {
        JsonObject mine = data(post(false, 13, "{\"userMoment\":{\"userId\":\"" + userId + "\",\"currentPage\":1}}"));
        return mine.getAsJsonArray("momentList").size();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so the
     * test scrolls there and settles first.
     */
    private View row(MyDynamicActivity screen, int position) {
        screen.dynamicRv.scrollToPosition(position);
        driver.settle(Duration.ofMillis(200));
        RecyclerView.ViewHolder holder = screen.dynamicRv.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * The delete goes through the confirmation dialog: tv_delete on the row, then sure_btn. The
     * longer settle lets the server call and the list update finish.
     */
    private void delete(MyDynamicActivity screen, int position) {
        row(screen, position).findViewById(R.id.tv_delete).performClick();
        driver.settle(Duration.ofMillis(300));
        AppDriver.find(screen, "sure_btn").performClick();
        driver.settle(Duration.ofSeconds(1));
    }

    @Test
    public void myMomentsAreListedAndDeleted() throws Exception {
        String me = signIn("13900000001", 2, "Lily");
        publish(me, 1, "first light");
        publish(me, 2, "tide video");
        HomeActivity home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        home.mineTab.performClick();
        driver.settle(Duration.ofMillis(300));
        ((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemMyActivity.performClick();
        MyDynamicActivity screen = (MyDynamicActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));

        // Newest first: "tide video", published second, is row 0.
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("tide video", ((TextView) row(screen, 0).findViewById(R.id.tv_item_content)).getText().toString());
        assertEquals("a video shows its cover", View.VISIBLE, row(screen, 0).findViewById(R.id.video_layout).getVisibility());
        assertEquals("first light", ((TextView) row(screen, 1).findViewById(R.id.tv_item_content)).getText().toString());

        // After a delete the remaining moment moves up, so position 0 again names the one to
        // delete.
        delete(screen, 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals(1, momentsOnServer(me));

        delete(screen, 0);
        assertEquals(0, momentsOnServer(me));
        // With the last moment gone the empty view replaces the list.
        assertEquals("with none left the empty view shows", View.VISIBLE, screen.listNull.getVisibility());
        assertTrue(screen.dynamicRv.getVisibility() != View.VISIBLE);
    }
}
