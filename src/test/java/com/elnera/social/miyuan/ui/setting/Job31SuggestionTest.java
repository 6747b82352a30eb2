/*
 * Checks the complaint screen from end to end. An empty send is refused with a toast, and then a
 * picked photo and a line of text are sent. The test reads what the backend stored to find the
 * text and an uploaded file address under the backend's files path, and it expects the screen to
 * close afterwards.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 31: a complaint or suggestion with text and photos (upload, requestId 49). */
@RunWith(RobolectricTestRunner.class)
public class Job31SuggestionTest extends SignedInTest {
    @After
    public void putTheAlbumAway() {
        // chosenFiles is static, so it is emptied after each test; otherwise this picture would
        // reach the next test's picker.
        EasyPhotos.chosenFiles.clear();
    }

    @Test
    public void sendsTextAndUploadedPhotos() throws Exception {
        signIn("13800000001", 1, "阿明");
        allowPermissions();
        SuggestActivity suggest = (SuggestActivity) open(SuggestActivity.createIntent(RuntimeEnvironment.getApplication()));
        tap(suggest, "release_btn");
        assertEquals("empty text is refused", "请填写投诉或建议的内容", ShadowToast.getTextOfLatestToast());

        EasyPhotos.chosenFiles.add(picture("screen.png", Color.YELLOW));
        // Clicking the first cell of the photo list takes the file added just above as the picked
        // photo.
        suggest.photosRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        suggest.editBlock.setText("聊天页面偶尔卡顿");
        tap(suggest, "release_btn");
        // settle(2) gives the upload and then the feedback request time to finish before the
        // backend is read.
        settle(2);

        assertEquals(1, backend.feedback().size());
        JsonObject sent = backend.feedback().get(0);
        assertTrue(sent.toString(), sent.toString().contains("聊天页面偶尔卡顿"));
        assertTrue(sent.toString(), sent.toString().contains(backend.url() + "/files/"));
        assertTrue(suggest.isFinishing());
    }
}
