/*
 * Tests the report form for another user. reportOf opens it for a target id and name, and addPhoto
 * puts a picture in the static EasyPhotos album and taps the add cell. A report with a reason,
 * text and a photo uploads the photo and sends everything to the backend; a report missing the
 * text or the photo is refused and nothing is sent.
 */
package com.elnera.social.miyuan.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 30: report a user - reason, text and photos go to the server (upload, requestId 36). */
@RunWith(RobolectricTestRunner.class)
public class Job30ReportTest extends SignedInTest {
    @After
    public void putTheAlbumAway() {
        // chosenFiles is static, so a photo left there would show up in the next test.
        EasyPhotos.chosenFiles.clear();
    }

    private ReportActivity reportOf(long her) throws Exception {
        // The form needs the target's id and name in its intent; the id comes back as targetUserId
        // in the sent report.
        return (ReportActivity) open(ReportActivity.newIntent(RuntimeEnvironment.getApplication(), String.valueOf(her), "小美"));
    }

    private void addPhoto(ReportActivity report) throws Exception {
        EasyPhotos.chosenFiles.add(picture("proof.png", Color.GREEN));
        // The add cell is the first item in the photo list, and tapping it takes the picture from
        // the album.
        report.reportPhotos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_add_photo).performClick();
        settle();
    }

    @Test
    public void sendsReasonTextAndUploadedPhotos() throws Exception {
        signIn("13800000001", 1, "阿明");
        long her = otherUser("13900000001", 2, "小美", 0, 0);
        allowPermissions();
        ReportActivity report = reportOf(her);
        assertFalse("the form shows once a reason is chosen", report.btnSubmit.isShown());
        tap(report, "type2");
        // Reason type2 shows its label and is sent as reasonType 2.
        assertEquals("the chosen reason shows", "色情低俗", report.reportType.getText().toString());
        assertTrue(report.btnSubmit.isShown());
        report.decDetailsText.setText("发广告");
        addPhoto(report);
        tap(report, "btn_submit");
        // Two seconds cover the photo upload and the report request that uses its URL.
        settle(2);

        assertEquals(1, backend.reports().size());
        JsonObject sent = backend.reports().get(0);
        assertEquals(String.valueOf(her), sent.get("targetUserId").getAsString());
        assertEquals(2, sent.get("reasonType").getAsInt());
        assertEquals("发广告", sent.get("description").getAsString());
        assertTrue(sent.toString().contains(backend.url() + "/files/"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportWithoutTextOrWithoutPhotoIsRefused() throws Exception {
        signIn("13800000001", 1, "阿明");
        long her = otherUser("13900000001", 2, "小美", 0, 0);
        allowPermissions();
        ReportActivity report = reportOf(her);
        tap(report, "type1");
        addPhoto(report);
        tap(report, "btn_submit");
        // The text is checked before the photo, so a report with a photo but no text gets the text
        // toast.
        assertEquals("请先填写详细说明", ShadowToast.getTextOfLatestToast());

        ReportActivity noPhoto = reportOf(her);
        tap(noPhoto, "type1");
        noPhoto.decDetailsText.setText("骚扰");
        tap(noPhoto, "btn_submit");
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        // The test settles before counting reports, so a request sent late would still show up in
        // the count.
        settle();
        assertEquals(0, backend.reports().size());
        assertFalse(noPhoto.isFinishing());
    }
}
