/*
 * Opens the dialogs of job 42 where the app shows them, starting from a signed-in user's My
 * Moments screen reached through the home screen's Mine tab. One test seeds the static album with
 * a real JPEG, taps "+", finds the bottom popup among the decor view's children and picks its
 * album item. It then expects the publisher opened with type 16 and showing the photo. The other
 * test opens the publisher, refuses the location permission and expects the permission dialog with
 * its explanation. The @After method clears the album so a pick cannot leak into another test.
 */
package com.elnera.social.miyuan.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.dynamic.MyDynamicActivity;
import com.elnera.social.miyuan.ui.dynamic.ReleaseNewsActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import start.AppDriver;
import start.SignedInTestBase;

/**
 * Job 42: the dialogs no screen of another job shows, where the app shows them: the permission
 * explanation when a permission is refused for good, and the bottom choice list of my moments' "+".
 */
@RunWith(RobolectricTestRunner.class)
public class Job42DialogsTest extends SignedInTestBase {
    /**
     * Set by openMyMoments and kept as a field because the Mine fragment is read from it.
     */
    private HomeActivity home;

    @After
    public void clearAlbum() {
        // chosenFiles is static, so photos added in one test would otherwise still be there in the
        // next.
        EasyPhotos.chosenFiles.clear();
    }

    private MyDynamicActivity openMyMoments() throws Exception {
        signIn("13900000001", 2, "Lily");
        home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        // The settle after the tab click gives the fragment time to attach before fragments.get
        // reads it.
        home.mineTab.performClick();
        driver.settle(Duration.ofMillis(300));
        ((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemMyActivity.performClick();
        // driver.follow returns the screen the click started.
        MyDynamicActivity screen = (MyDynamicActivity) driver.follow();
        driver.settle(Duration.ofMillis(500));
        return screen;
    }

    /**
     * Looks only at direct children of the decor view and returns the first one of the given type.
     * It returns null when none matches, so callers check for null rather than catching an
     * exception.
     */
    private static <T> T popup(android.app.Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void myMomentsPlusOffersTheAlbumInABottomList() throws Exception {
        MyDynamicActivity screen = openMyMoments();
        // A real 40x30 JPEG is written to the cache dir, so the album pick yields a file the
        // publisher can read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shell.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        EasyPhotos.chosenFiles.add(photo);
        AppDriver.find(screen, "fab_release_dynamic").performClick();
        // The "+" asks for permissions first; the bottom list appears only after they are allowed.
        allowPermissions(screen);
        BaseBottomPopup choices = popup(screen, BaseBottomPopup.class);
        assertTrue("the bottom list shows", choices != null);
        RecyclerView list = (RecyclerView) choices.findViewById(com.elnera.social.miyuan.R.id.recyclerView);
        // Item 1 is the album choice. The view holder must already be laid out, or this throws a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ReleaseNewsActivity publisher = (ReleaseNewsActivity) driver.follow();
        // The publisher is opened with type 16 for an album start; 0 would mean the extra is
        // missing.
        assertEquals("the album choice opens the publisher on the album", 16, publisher.getIntent().getIntExtra("type", 0));
        driver.settle(Duration.ofMillis(500));
        // Two items are expected: the one picked photo plus the trailing add tile.
        assertEquals("the album's photo and the add tile", 2, publisher.photoAdapter.getData().size());
    }

    @Test
    public void aLocationRefusedForGoodIsExplained() throws Exception {
        MyDynamicActivity screen = openMyMoments();
        // Opened directly, without the bottom list, since only the location row is needed here.
        screen.startActivity(ReleaseNewsActivity.createIntent(screen));
        ReleaseNewsActivity publisher = (ReleaseNewsActivity) driver.follow();
        AppDriver.find(publisher, "ll_location").performClick();
        // The refusal is what leads the publisher to show the explanation dialog.
        refusePermissions(publisher);
        PermissionDialog explanation = popup(publisher, PermissionDialog.class);
        assertTrue("the permission dialog explains the refusal", explanation != null);
        // The screen's text must name the location permission (定位/位置信息).
        assertTrue(AppDriver.describe(publisher).contains("定位/位置信息"));
    }
}
