/*
 * Edits my profile on the edit screen and reads the result back from the backend with stored(). It
 * covers a refused save with an empty nickname, new text fields, an avatar picked and returned
 * through returnResult, and one album photo. Saving finishes the screen. A freshly opened screen
 * must then load the same values back.
 */
package com.elnera.social.miyuan.ui.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 27: edit profile - load (unset fields empty), a refused save, change the fields, the avatar and the album, save, and see it again. */
@RunWith(RobolectricTestRunner.class)
public class Job27EditProfileTest extends SignedInTest {
    /**
     * Empties the static album picks so that they cannot reach another test.
     */
    @After
    public void putTheAlbumAway() {
        EasyPhotos.chosenFiles.clear();
    }

    /**
     * The reply's "data" is a JSON string, so it is parsed again. The result holds "userBase" and
     * the "userAlbum" array.
     */
    private JsonObject stored() throws Exception {
        return JsonParser.parseString(post(false, 9, "{\"userBase\":{\"userId\":\"" + me + "\"}}").get("data").getAsString())
                .getAsJsonObject();
    }

    @Test
    public void changesFieldsAvatarAndAlbumAndShowsThemAfterReload() throws Exception {
        signIn("13800000001", 1, "阿明");
        allowPermissions();
        // The current avatar URL is kept so the test can show that the save replaced it.
        String oldHead = stored().getAsJsonObject("userBase").get("headImgUrl").getAsString();
        EditProfileActivity edit = (EditProfileActivity) open(EditProfileActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertEquals("阿明", edit.nicknameEt.getText().toString());
        // Unset fields must show empty text, so the four texts joined together must give the empty
        // string.
        assertEquals("fields never set show empty", "", edit.maritalStatusTv.getText().toString() + edit.heightTv.getText()
                + edit.monthlyIncomeTv.getText() + edit.educationTv.getText());
        edit.nicknameEt.setText("");
        tap(edit, "save_btn");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // After the toast the save button has to stay clickable, or the second save below could
        // not be tapped.
        assertTrue("a refused save can be tapped again", edit.saveBtn.isClickable());

        edit.nicknameEt.setText("阿明明");
        edit.trueLoveEdit.setText("真心交友");
        EasyPhotos.chosenFiles.add(picture("head.png", Color.RED));
        tap(edit, "edit_head_btn");
        // The avatar tap starts the picker for a result. returnResult runs it and hands the picked
        // head.png back to the edit screen.
        returnResult(edit);
        // The same list slot is reused: the next pick returns album.png instead of head.png.
        EasyPhotos.chosenFiles.set(0, picture("album.png", Color.BLUE));
        // An empty album shows only the add tile, at position 0.
        edit.photoAlbumRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("the picked photo and the add tile", 2, edit.albumAdapter.getItemCount());
        tap(edit, "save_btn");
        // The save uploads files, so it is given 2 s before the screen is checked for finishing.
        settle(2);
        assertTrue(edit.isFinishing());

        JsonObject saved = stored();
        assertEquals("阿明明", saved.getAsJsonObject("userBase").get("nickName").getAsString());
        assertNotEquals(oldHead, saved.getAsJsonObject("userBase").get("headImgUrl").getAsString());
        assertEquals(1, saved.getAsJsonArray("userAlbum").size());

        EditProfileActivity again = (EditProfileActivity) open(EditProfileActivity.createIntent(RuntimeEnvironment.getApplication()));
        assertEquals("阿明明", again.nicknameEt.getText().toString());
        assertEquals("真心交友", again.trueLoveEdit.getText().toString());
        assertEquals(1, again.albumAdapter.photos.size());
    }
}
