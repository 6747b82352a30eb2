/*
 * Signs in as a woman and walks from the home screen to each web page the app opens from its
 * settings, recharge screen, dynamic banner and help item. Each page is checked by its title, by
 * the asset URL the shadow web view last loaded, and by that asset actually existing and holding
 * HTML. The help page's customer-service button is checked by calling the JavaScript bridge object
 * the page would use, then following the chat screen it opens. The home field is set by openHome
 * and is read by every other helper, so openHome has to run first in each test.
 */
package com.elnera.social.miyuan.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import start.AppDriver;
import start.SignedInTestBase;

/** Job 41: the web pages - each agreement link opens its bundled page; the help page's customer-service button opens the service chat. */
@RunWith(RobolectricTestRunner.class)
public class Job41WebPagesTest extends SignedInTestBase {
    /**
     * Set only by openHome. tapMineItem and the tests read its tabs and fragments, so it is null
     * until openHome has run.
     */
    private HomeActivity home;

    private HomeActivity openHome() throws Exception {
        // Gender 2 signs in as a woman. That is why the help item later loads the female help
        // center asset.
        signIn("13900000001", 2, "Lily");
        home = (HomeActivity) driver.start(HomeActivity.newIntent(RuntimeEnvironment.getApplication()));
        driver.settle(Duration.ofMillis(300));
        return home;
    }

    /**
     * Switches to the mine tab and lets it settle first, so the item view belongs to a fragment
     * that is showing. The click on the item is not settled here; the caller's driver.follow picks
     * up the screen it starts.
     */
    private void tapMineItem(View item) {
        home.mineTab.performClick();
        driver.settle(Duration.ofMillis(300));
        item.performClick();
    }

    /** The web page the tap opened: its title and the bundled page it loaded, which ships in the assets. */
    private WebActivity expectPage(String title, String asset) throws Exception {
        // follow starts the screen the tap asked for. If the tap opened nothing, the result is the
        // screen that was already on top, and the instanceof check fails with that screen's name
        // in its message.
        Activity next = driver.follow();
        assertTrue(String.valueOf(next), next instanceof WebActivity);
        WebActivity page = (WebActivity) next;
        assertEquals(title, page.titleTv.getText().toString());
        assertEquals("file:///android_asset/" + asset, shadowOf(page.webView).getLastLoadedUrl());
        // Opening the asset proves the loaded URL points at a file that ships with the app.
        // Checking for "<html" rules out an empty or unrelated file.
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
        // The page is finished and time is allowed to pass, so the screen that opened it is back
        // on top before the next link is tapped. The returned page is therefore already finishing.
        page.finish();
        driver.settle(Duration.ofMillis(200));
        return page;
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        openHome();
        NewMineFragment mine = (NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE);
        tapMineItem(mine.itemSetting);
        Activity settings = driver.follow();
        AppDriver.find(settings, "service_agreement_tv").performClick();
        expectPage("服务协议", "agreement.html");
        // This extra settle gives the settings screen time to return fully before the privacy link
        // is looked up on it.
        driver.settle(Duration.ofMillis(200));
        AppDriver.find(settings, "privacy_agreement_tv").performClick();
        expectPage("隐私协议", "privacy.html");
        settings.finish();

        tapMineItem(mine.itemRecharge);
        Activity recharge = driver.follow();
        AppDriver.find(recharge, "question_btn").performClick();
        expectPage("用户充值协议", "charge.html");
        recharge.finish();

        home.dynamicTab.performClick();
        driver.settle(Duration.ofMillis(500));
        Banner banner = (Banner) AppDriver.find(home, "home_banner");
        // The banner's first child holds the RecyclerView of pages as its own first child.
        // Clicking the first page view that is laid out opens the banner's linked page.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        pages.getChildAt(0).performClick();
        expectPage("净网条例", "prohibit.html");
    }

    @Test
    public void theHelpPagesServiceButtonOpensTheServiceChat() throws Exception {
        openHome();
        tapMineItem(((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemHelper);
        WebActivity help = (WebActivity) driver.follow();
        // The female variant is expected because openHome signed in with gender 2.
        assertEquals("file:///android_asset/helpCenter-female.html", shadowOf(help.webView).getLastLoadedUrl());
        try (InputStream in = help.getAssets().open("helpCenter-female.html")) {
            // Checks that the bundled page really calls the bridge method, so the direct call
            // below stands in for a tap the page can actually make.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("window.android.enterCustomService()"));
        }
        // what the page's button runs: window.android.enterCustomService()
        ((WebActivity) shadowOf(help.webView).getJavascriptInterface("android")).enterCustomService();
        Activity chat = driver.follow();
        assertTrue(String.valueOf(chat), chat instanceof CustomServiceActivity);
        // The chat that opens is identified by the ChatInfo extra in its intent. Its id is
        // expected to be "10".
        assertEquals("10", ((ChatInfo) chat.getIntent().getSerializableExtra("ChatInfo")).getId());
    }
}
