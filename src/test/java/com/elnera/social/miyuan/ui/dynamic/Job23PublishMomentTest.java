/*
 * Publishes moments through the real publish screen. The photos and the clip come from
 * EasyPhotos.chosenFiles, a static list the album returns when the add tile is tapped. A place is
 * chosen by calling the location screen's choose directly. Each test then waits for the screen to
 * finish and reads the newest moment back from the backend. The photo test also opens my moments
 * and looks for the text; the refusal test checks the two toasts, in their order.
 */
package com.elnera.social.miyuan.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.elnera.social.miyuan.map.LocationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import start.AppDriver;
import start.SignedInTestBase;

/** Job 23: publish a moment - photos from the album, text and a place; each photo is uploaded, then the moment is sent. */
@RunWith(RobolectricTestRunner.class)
public class Job23PublishMomentTest extends SignedInTestBase {

    /**
     * chosenFiles is static and shared by all tests in the run, so it must be emptied or one
     * test's picks reach the next.
     */
    @After
    public void clearAlbum() {
        EasyPhotos.chosenFiles.clear();
    }

    /**
     * Writes a solid 64x48 JPEG at quality 90 into the app cache dir. A second call with the same
     * name overwrites the file.
     */
    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The publish screen, opened with the "+" of the moments tab by a signed-in woman. */
    private ReleaseNewsActivity openPublisher() throws Exception {
        signIn("13900000001", 2, "Lily");
        HomeActivity home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        allowPermissions(home); // the nearby list asks for the location
        home.dynamicTab.performClick();
        driver.settle(Duration.ofMillis(300));
        AppDriver.find(home, "push_dynamic").performClick();
        return (ReleaseNewsActivity) driver.follow();
    }

    /**
     * The add tile is always the last item of the adapter data, so with no photos it is position 0
     * and with two photos it is position 2. The permissions are granted after the tap because the
     * tap is what asks for them.
     */
    private void tapAddTile(ReleaseNewsActivity publisher) {
        RecyclerView grid = publisher.photosRv;
        RecyclerView.ViewHolder last = grid.findViewHolderForAdapterPosition(publisher.photoAdapter.getData().size() - 1);
        last.itemView.performClick();
        allowPermissions(publisher);
    }

    @Test
    public void photosTextAndPlaceBecomeAMomentInMyMoments() throws Exception {
        ReleaseNewsActivity publisher = openPublisher();
        publisher.editBlock.setText("morning walk");
        EasyPhotos.chosenFiles.add(photo("beach.jpg"));
        EasyPhotos.chosenFiles.add(photo("dune.jpg"));
        tapAddTile(publisher);
        // Compression runs off the main thread, so the test polls photoFiles rather than settling
        // for a fixed time.
        waitFor("both photos compressed", () -> publisher.photoFiles != null && publisher.photoFiles.size() == 2);
        // Two picked photos and the trailing add tile give 3 items.
        assertEquals("two photos and the add tile", 3, publisher.photoAdapter.getData().size());

        AppDriver.find(publisher, "ll_location").performClick();
        driver.settle(Duration.ofMillis(300));
        LocationActivity places = (LocationActivity) driver.follow();
        // The place list comes from the map vendor's POI server, which no test reaches; choose() is
        // what a tap on a listed place runs.
        places.choose(new PoiItem("B0FFF", new LatLonPoint(31.24, 121.49), "外滩", "中山东一路"));
        // Passes the place chosen on the location screen back to the publisher; the publisher
        // shows the POI title, 外滩, in tv_city.
        returnResult(publisher, places);
        assertEquals("外滩", publisher.tv_city.getText().toString());

        AppDriver.find(publisher, "release_btn").performClick();
        // The screen finishes only after every upload and the publish request have gone through.
        waitFor("the moment is published", publisher::isFinishing);

        String me = UserInfo.getInstance().getUserId();
        // The moment list is read from the first page; index 0 is the only moment, so it must be
        // this one.
        JsonObject mine = data(post(false, 13, "{\"userMoment\":{\"userId\":\"" + me + "\",\"currentPage\":1}}"))
                .getAsJsonArray("momentList").get(0).getAsJsonObject();
        assertEquals("外滩", mine.get("location").getAsString());
        // The URLs are stored as one comma-joined string, one entry per uploaded photo: two photos
        // give two entries.
        String[] urls = mine.get("url").getAsString().split(",");
        assertEquals("each photo was uploaded", 2, urls.length);
        assertTrue(urls[0].startsWith(backend.url() + "/files/"));

        // Once the publisher has finished, the top activity is the home screen again.
        HomeActivity home = (HomeActivity) driver.top();
        home.mineTab.performClick();
        driver.settle(Duration.ofMillis(300));
        ((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemMyActivity.performClick();
        MyDynamicActivity myMoments = (MyDynamicActivity) driver.follow();
        driver.settle(Duration.ofSeconds(1));
        assertTrue("the moment shows in my moments", AppDriver.describe(myMoments).contains("morning walk"));
    }

    @Test
    public void publishingWithoutTextOrMediaIsRefused() throws Exception {
        ReleaseNewsActivity publisher = openPublisher();
        AppDriver.find(publisher, "release_btn").performClick();
        // The text check comes before the media check: with neither given, only the text toast
        // shows.
        assertEquals("请先配置文本内容再发布", ShadowToast.getTextOfLatestToast());
        publisher.editBlock.setText("just words");
        // The short settle lets the text change reach the screen before the second tap.
        driver.settle(Duration.ofMillis(100));
        AppDriver.find(publisher, "release_btn").performClick();
        assertEquals("请添加图片或者视频再发布", ShadowToast.getTextOfLatestToast());
        driver.settle(Duration.ofSeconds(1));
        // Both refusals leave the screen open: it still is not finishing a second after the last
        // tap.
        assertTrue(!publisher.isFinishing());
    }

    @Test
    public void oneVideoIsUploadedAsAVideoMoment() throws Exception {
        ReleaseNewsActivity publisher = openPublisher();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // 4096 zero bytes are not a playable video. The size comes only from the frame registered
        // below for this path, 720x1280.
        Files.write(clip.toPath(), new byte[4096]);
        // the device's decoder: the first frame gives the clip's size
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getAbsolutePath()), 0,
                Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        EasyPhotos.chosenFiles.add(clip);
        publisher.editBlock.setText("waves");
        tapAddTile(publisher);
        // A single video takes the place of the photo grid: the grid is gone and the video layout
        // is shown.
        assertEquals(View.GONE, publisher.photosRv.getVisibility());
        assertEquals(View.VISIBLE, publisher.videoLayout.getVisibility());
        // Robolectric's VideoView never prepares; on a device the clip now plays (the screen's onPrepared starts it).
        publisher.videoPlayer.start();

        AppDriver.find(publisher, "release_btn").performClick();
        waitFor("the moment is published", publisher::isFinishing);
        String me = UserInfo.getInstance().getUserId();
        JsonObject mine = data(post(false, 13, "{\"userMoment\":{\"userId\":\"" + me + "\",\"currentPage\":1}}"))
                .getAsJsonArray("momentList").get(0).getAsJsonObject();
        // momentType 2 marks a video moment.
        assertEquals(2, mine.get("momentType").getAsInt());
        // The uploaded name is the original clip.mp4 prefixed by u, one or more digits and an
        // underscore, under /files/.
        assertTrue(mine.get("url").getAsString().matches(".*/files/u[0-9]+_clip\\.mp4"));
    }
}
