/*
 * Checks the home shell that a signed-in user reaches. It opens on the home tab with the home
 * fragment, offers an update when the backend's version is newer, and downloads that APK in full.
 * Each tab button moves the pager to its own tab. A second test sets an older version and checks
 * that no update view appears.
 */
package com.elnera.social.miyuan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.homefragment.ManHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** Job 9: the home shell a signed-in user reaches; the update check; the tabs. */
@RunWith(RobolectricTestRunner.class)
public class Job09HomeShellTest extends SignedInTest {
    @Test
    public void homeOpensOnTheHomeTabOffersTheNewerVersionAndSwitchesTabs() throws Exception {
        // The size of the file is the only thing checked later: the downloaded file must be
        // exactly 4096 bytes.
        byte[] apk = new byte[4096];
        // upload returns the URL of the uploaded file, and that URL becomes the download link of
        // version 1.1.
        backend.setVersion("1.1", upload("app-1.1.apk", apk));
        signIn("13800000001", 1, "阿明");
        HomeActivity home = home();

        assertEquals(HomeActivity.TAB_HOME, home.fragmentContainer.getCurrentItem());
        assertTrue(home.fragments.get(HomeActivity.TAB_HOME) instanceof ManHomeFragment);
        TextView version = (TextView) AppDriver.find(home, "tv_update_version");
        assertNotNull("the update is offered", version);
        assertTrue(version.getText().toString().contains("1.1"));
        tap(home, "btn_update");
        // The download is given 2 s before the dialog's text is read.
        settle(2);
        assertEquals("下载完成", ((TextView) home.updateAppDialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(apk.length, home.updateAppDialog.apkFile.length());
        home.updateAppDialog.dismiss();
        settle();

        tap(home, "mine_tab");
        assertEquals(HomeActivity.TAB_MINE, home.fragmentContainer.getCurrentItem());
        tap(home, "dynamic_tab");
        assertEquals(HomeActivity.TAB_DYNAMIC, home.fragmentContainer.getCurrentItem());
        tap(home, "conversation_tab");
        assertEquals(HomeActivity.TAB_CONVERSATION, home.fragmentContainer.getCurrentItem());
        tap(home, "home_tab");
        assertEquals(HomeActivity.TAB_HOME, home.fragmentContainer.getCurrentItem());
    }

    @Test
    public void noUpdateIsOfferedWhenTheServerVersionIsNotNewer() throws Exception {
        // Version 0.9 is not newer than the app, so the URL given here is never checked.
        backend.setVersion("0.9", backend.url() + "/files/app-0.9.apk");
        signIn("13800000002", 1, "阿强");
        HomeActivity home = home();
        // AppDriver.find returns null when no view has the id, so a null here means no update
        // dialog was shown.
        assertNull(AppDriver.find(home, "tv_update_version"));
    }
}
