/*
 * As a woman, picks a video price on the charge screen and checks that it is shown. Then the man
 * dials her through request 10 to see the server price the call with it. Last, it asks the
 * presenter for a negative price and waits for the server's refusal to appear as a toast.
 */
package com.elnera.social.miyuan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.widgets.NumberPickerView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;

/** Job 36: a woman sets her video call price; a man's call is then priced by it; a refused price shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class Job36PriceSettingTest extends SignedInTest {
    @Test
    public void aPickedPriceIsStoredAndChargedARefusedOneIsShown() throws Exception {
        signIn("13900000001", 2, "小美");
        long him = otherUser("13800000001", 1, "阿明", 0, 0);
        ChargeSettingActivity screen = (ChargeSettingActivity) open(ChargeSettingActivity.createIntent(RuntimeEnvironment.getApplication()));
        tap(screen, "video_price_layout");
        ((NumberPickerView) AppDriver.find(screen, "data_picker")).setPickedIndexRelativeToRaw(6);
        tap(screen, "sure_btn");
        settle();
        assertEquals("60", ((TextView) screen.findViewById(com.elnera.social.miyuan.R.id.video_price_tv)).getText().toString());
        // The man dials with type 1, the type Job 17 sends for a video call; the data field is a
        // JSON string, so it is parsed again to read diamond.
        String dial = post(true, 10, "{\"sendIM\":{\"formUserId\":\"" + him + "\",\"toUserId\":\"" + me + "\",\"type\":1}}").get("data").getAsString();
        assertEquals(60, JsonParser.parseString(dial).getAsJsonObject().get("diamond").getAsInt());

        // A price of -1 bypasses the picker, so the server must refuse it; settling stops as soon
        // as any toast exists.
        screen.presenter.requestDeduction(-1, 2);
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("价格设置错误"));
    }
}
