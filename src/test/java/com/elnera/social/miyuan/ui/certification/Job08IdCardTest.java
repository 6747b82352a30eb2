/*
 * Exercises the ID-card step of job 8 for a signed-in woman. pick writes a small real JPEG, makes
 * it the album's only chosen file, taps the side's add button and then the album choice.
 * Submitting with both sides must upload them, show the waiting-for-review toast and finish the
 * screen. Submitting with a side missing names that side and leaves the screen open.
 */
package com.elnera.social.miyuan.ui.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import start.JobTest;

/** Job 8: ID card photos - front and back picked from the album, uploaded and sent for review (requestId 44). */
@RunWith(RobolectricTestRunner.class)
public class Job08IdCardTest extends JobTest {
    @After
    public void albumClosed() {
        // chosenFiles is static and must not carry photos into another test.
        EasyPhotos.chosenFiles.clear();
    }

    /** The ID card screen as the certification hub opens it for a signed-in woman. */
    private Activity idCardScreen() throws Exception {
        // The user is created on the backend and her session stored before the screen opens.
        storeSession(backend.createUser("13200000001", 2, "小美"), "women");
        return driver.start(IdCardCertificationActivity.createIntent(RuntimeEnvironment.getApplication()));
    }

    /** Taps the side's add button and picks the photo in the album. */
    private void pick(Activity screen, String addButton, String photoName) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), photoName);
        // A real 86x54 JPEG is written so the upload has a readable image.
        ImageIO.write(new BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Cleared before adding, so each pick returns exactly this one photo.
        EasyPhotos.chosenFiles.clear();
        EasyPhotos.chosenFiles.add(photo);
        tap(screen, addButton);
        // After the add button, this button picks from the album, which returns chosenFiles.
        tap(screen, "photo_picture_btn");
    }

    @Test
    public void bothSidesAreUploadedAndSentForReview() throws Exception {
        Activity screen = idCardScreen();
        pick(screen, "add_positive_btn", "front.jpg");
        pick(screen, "add_negative_btn", "back.jpg");

        tap(screen, "submit_btn");

        // 提交成功，等待审核 means submitted, waiting for review.
        assertToast("提交成功，等待审核");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingSideIsRefused() throws Exception {
        Activity screen = idCardScreen();
        tap(screen, "submit_btn");
        // The front (portrait) side is checked first; with it present, the back (emblem) side is
        // checked next.
        assertEquals("请上传身份证人像面照片", lastToast());

        pick(screen, "add_positive_btn", "front.jpg");
        tap(screen, "submit_btn");
        assertEquals("请上传身份证国徽面照片", lastToast());
        assertFalse(screen.isFinishing());
    }
}
