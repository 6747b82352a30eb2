/*
 * Tests the avatar step of the profile. stepTwo seeds a user of the given gender with a stored
 * session and storage permission, and pickAvatar supplies a real JPEG through the EasyPhotos
 * album, hands the crop screen's result back and waits for compression to set headFile. With an
 * avatar, a man goes to home and a woman to certification; a woman without an avatar is refused.
 */
package com.elnera.social.miyuan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.util.PermissionUtils;

import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import start.AppDriver;
import start.JobTest;

/** Job 6: profile step 2 - an avatar picked from the album, cropped, uploaded and saved (requestId 6). */
@RunWith(RobolectricTestRunner.class)
public class Job06ProfileHeadTest extends JobTest {
    @After
    public void albumClosed() {
        // chosenFiles is a static list shared by every test, so it is emptied after each one;
        // otherwise a photo from one test would be picked in the next.
        EasyPhotos.chosenFiles.clear();
    }

    /** Step 2 as step 1 opens it, for a user whose basic profile is saved; storage access was allowed at the start. */
    private PerfectPersonHeadActivity stepTwo(int gender) throws Exception {
        // The gender digit ends the phone number, so the man and the woman are separate users.
        long id = backend.createUser("1350000000" + gender, gender, gender == 1 ? "老王" : "小美");
        storeSession(id, gender == 1 ? "man" : "women");
        // With storage already granted, the avatar tap goes straight to the album instead of a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.storagePermissions);
        return (PerfectPersonHeadActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), PerfectPersonHeadActivity.class));
    }

    /** Taps the avatar, picks the photo in the album, lets the crop screen answer and the compression finish. */
    private void pickAvatar(PerfectPersonHeadActivity step) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-photo.jpg");
        // A real 64 by 64 JPEG is written, because the image is decoded and compressed before
        // upload.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        EasyPhotos.chosenFiles.add(photo);
        Activity crop = tap(step, "iv_head");
        // The crop screen's result must be delivered back to the step by hand, and headFile is set
        // only when compression ends, so the test waits for it.
        driver.returnResult(crop, step);
        await(() -> step.headFile != null);
    }

    @Test
    public void aManUploadsHisAvatarAndGoesHome() throws Exception {
        PerfectPersonHeadActivity step = stepTwo(1);
        pickAvatar(step);

        tap(step, "btn_complete");

        Activity next = awaitScreen(HomeActivity.class);
        assertTrue(AppDriver.describe(next), next instanceof HomeActivity);
    }

    @Test
    public void aWomanMustUploadAnAvatarAndThenGoesToCertification() throws Exception {
        PerfectPersonHeadActivity step = stepTwo(2);
        // The woman's step refuses to finish without an avatar and stays on screen.
        assertSame(step, tap(step, "btn_complete"));
        assertEquals("请上传头像", lastToast());

        pickAvatar(step);
        tap(step, "btn_complete");
        // Once she has an avatar, the woman goes on to CertificationActivity instead of home.
        assertTrue(awaitScreen(CertificationActivity.class) instanceof CertificationActivity);
    }
}
