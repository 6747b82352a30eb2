/*
 * Shared setup for the moment tests. Moments are created straight through the backend; then a user
 * signs in, opens the home screen's moments tab and waits until the feed holds data. item turns a
 * data position into a laid-out row view, and photoPopup finds the detail popup attached to the
 * window. Tests call publish before openFeed when the moments must be in the first load.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import start.SignedInTestBase;

/** The moments tab as a signed-in user reaches it, with moments that other users publish. */
abstract class MomentsFeedTestBase extends SignedInTestBase {

    /** Another user publishes a moment (type 1 photos, 2 video) through the backend; returns its id. */
    String publish(String userId, int type, String description) throws IOException {
        // Type 2 points at a clip and any other type at a photo. Both are served under
        // backend.url(), so the media resolve inside the test.
        String url = backend.url() + "/files/" + (type == 2 ? "clip.mp4" : "photo.jpg");
        // Example: publish(id, 1, "sunset") posts a userMoment with description "sunset", one
        // photo URL and momentType 1, and returns the momentId of the response data. The
        // description goes into the JSON text as is, so it must hold no quote or backslash.
        return data(post(false, 11, "{\"userMoment\":{\"userId\":\"" + userId + "\",\"description\":\"" + description
                + "\",\"urls\":[\"" + url + "\"],\"momentType\":" + type + "}}")).get("momentId").getAsString();
    }

    /** Signs in and opens the moments tab of the home screen; returns its feed. */
    RecommendFragment openFeed(String phone, int gender, String nickName) throws Exception {
        signIn(phone, gender, nickName);
        HomeActivity home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        home.dynamicTab.performClick();
        driver.settle(Duration.ofMillis(500));
        // The feed is taken as the first child fragment of the moments tab; the casts fix both the
        // tab fragment's type and that order.
        DynamicFragment moments = (DynamicFragment) home.fragments.get(HomeActivity.TAB_DYNAMIC);
        RecommendFragment feed = (RecommendFragment) moments.fragments.get(0);
        // The method returns only after the first page has loaded, so moments published beforehand
        // are already in the adapter.
        waitFor("the feed", () -> !feed.adapter.getData().isEmpty());
        return feed;
    }

    /** The item view of the moment at this data position, scrolled into view. */
    View item(RecommendFragment feed, int position) {
        // Adapter positions count header rows. With one header, data position 0 is adapter
        // position 1.
        int adapterPosition = position + feed.adapter.getHeaderLayoutCount();
        // Scrolling and settling let the RecyclerView bind the holder. Without them an off-screen
        // position yields null and the assertion below fails.
        feed.dynamic_rv.scrollToPosition(adapterPosition);
        driver.settle(Duration.ofMillis(300));
        RecyclerView.ViewHolder holder = feed.dynamic_rv.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("item " + position + " is laid out", holder);
        return holder.itemView;
    }

    /** The photo popup showing over the activity, or null. */
    static PhotoDetailsPopup photoPopup(Activity activity) {
        // Only direct children of the decor view are searched, and the first popup found is
        // returned.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PhotoDetailsPopup) {
                return (PhotoDetailsPopup) decor.getChildAt(i);
            }
        }
        return null;
    }
}
