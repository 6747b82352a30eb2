/*
 * One user publishes a video and then twenty photos; a second user opens the feed. The test checks
 * the feed's paging and order, and what tapping a photo or a video opens. Because the twenty
 * photos are published last, the first page is exactly those photos, newest first, and the video
 * arrives only with the next page.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elnera.social.miyuan.R;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 21: the moments feed - other users' moments page by page; a photo opens the photo popup, a video the video page. */
@RunWith(RobolectricTestRunner.class)
public class Job21MomentsFeedTest extends MomentsFeedTestBase {

    @Test
    public void feedPagesThroughOtherUsersMomentsAndOpensPhotosAndVideos() throws Exception {
        String author = registeredUser("13900000001", 2, "Lily").get("userId").getAsString();
        publish(author, 2, "video at sea");
        for (int i = 1; i <= 20; i++) {
            publish(author, 1, "photo " + i);
        }
        RecommendFragment feed = openFeed("13900000002", 1, "Tom");
        List<MomentData> shown = feed.adapter.getData();
        assertEquals("a first page of twenty, newest first", 20, shown.size());
        assertEquals("photo 20", shown.get(0).getDescription());

        // Bringing the last of the twenty items into view triggers the next page. The wait polls
        // until the single older moment, the video, is appended as data position 20.
        item(feed, shown.size() - 1);
        waitFor("the next page", () -> feed.adapter.getData().size() == 21);
        assertEquals("video at sea", shown.get(20).getDescription());
        TextView name = item(feed, 20).findViewById(R.id.tv_name);
        assertEquals("Lily", name.getText().toString());

        // Item 0 is "photo 20", a photo moment, so its content view opens the popup over the same
        // activity instead of starting a screen.
        item(feed, 0).findViewById(R.id.cl_view).performClick();
        driver.settle(Duration.ofSeconds(1));
        PhotoDetailsPopup popup = photoPopup(feed.getActivity());
        assertNotNull("a photo opens the photo popup", popup);
        assertEquals("photo 20", popup.tv_msg.getText().toString());
        // The popup is closed with its back button before the video item is tapped.
        popup.findViewById(R.id.iv_back).performClick();

        item(feed, 20).findViewById(R.id.cl_view).performClick();
        // A video item starts a new activity, so follow is used here, whereas the photo was found
        // as a popup.
        Activity video = driver.follow();
        assertTrue("a video opens the video page", video instanceof VideoDetailsActivity);
        assertEquals("video at sea", ((VideoDetailsActivity) video).tv_msg.getText().toString());
    }
}
