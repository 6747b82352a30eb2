/*
 * Tests recording, storing and deleting a voice signature. The test records for five seconds with
 * settle, writes bytes to the recording's file path by hand, and stores the file, which is
 * uploaded and saved. storedVoices reads the saved list back from the server to check the upload
 * and, after the reminder text is tapped, that the list is empty again.
 */
package com.elnera.social.miyuan.ui.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** Job 35: voice signature - record, store (upload, requestId 14), list (16), delete (15). */
@RunWith(RobolectricTestRunner.class)
public class Job35VoiceSignatureTest extends SignedInTest {
    private String storedVoices() throws Exception {
        // Request 16 with resourceType 2 lists my voice resources, returned as a string in data.
        return post(false, 16, "{\"res\":{\"userId\":\"" + me + "\",\"resourceType\":2}}").get("data").getAsString();
    }

    @Test
    public void recordsStoresListsAndDeletesTheSignature() throws Exception {
        signIn("13800000001", 2, "小美");
        // Permissions are granted before the screen opens, so the record tap starts recording at
        // once.
        allowPermissions();
        RecordingVoiceActivity voice = (RecordingVoiceActivity) open(RecordingVoiceActivity.newIntent(RuntimeEnvironment.getApplication()));
        assertEquals("还没有语音签名，点击下方开始录制", voice.reminderTv.getText().toString());

        tap(voice, "normal_layout");
        assertTrue(voice.isRecording);
        // a second after the tap, four more: five seconds of recording
        settle(4);
        // Tapping the progress ring stops the recording that started five seconds earlier.
        tap(voice, "countDownCircleProgressView");
        // what the microphone recorded (Robolectric's recorder writes no file)
        try (FileOutputStream out = new FileOutputStream(voice.recordingInfo.filePath)) {
            // 2048 zero bytes are enough for the upload to have a file to send.
            out.write(new byte[2048]);
        }
        assertEquals("00:05", voice.tvTime.getText().toString());
        tap(voice, "store_btn");
        // Three seconds cover the upload and the request that saves its URL.
        settle(3);

        assertTrue(storedVoices(), storedVoices().contains(backend.url() + "/files/"));
        assertTrue(voice.reminderTv.getText().toString(), voice.reminderTv.getText().toString().startsWith("当前语音签名："));

        // Tapping the current signature deletes it, so the reminder text returns to its empty
        // state.
        tap(voice, "reminder_tv");
        settle();
        assertEquals("还没有语音签名，点击下方开始录制", voice.reminderTv.getText().toString());
        assertEquals("{\"resourceList\":[]}", storedVoices());
    }
}
