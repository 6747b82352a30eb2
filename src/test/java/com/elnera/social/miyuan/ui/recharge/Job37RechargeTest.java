/*
 * Tests the diamond recharge screen reached from the mine tab against the test backend. balance
 * reads the server-side diamond count, and backend.lastOrder and markPaid show which orders were
 * created and paid. The test goes through an unpaid Alipay order, an unpaid WeChat order and a
 * paid Alipay order, then spends on one gift and checks both record lists and the balance shown
 * back on the mine tab.
 */
package com.elnera.social.miyuan.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.alipay.sdk.app.PayTask;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;
import com.elnera.social.miyuan.ui.home.minefragment.NewMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 37: recharge diamonds from the mine tab - each pay channel, unpaid and paid; the records. */
@RunWith(RobolectricTestRunner.class)
public class Job37RechargeTest extends SignedInTest {
    private String balance() throws Exception {
        // Request 25 returns its data as a JSON string, so it is parsed a second time before the
        // diamond field is read.
        return String.valueOf(com.google.gson.JsonParser.parseString(post(false, 25, "{\"u\":{\"userId\":\"" + me + "\"}}")
                .get("data").getAsString()).getAsJsonObject().get("diamond").getAsInt());
    }

    @Test
    public void paysWithEachChannelAndShowsThePaidBalanceAndRecords() throws Exception {
        signIn("13800000001", 1, "阿明");
        long her = otherUser("13900000001", 2, "小美", 0, 0);
        HomeActivity home = home();
        tap(home, "mine_tab");
        tap(home.fragments.get(HomeActivity.TAB_MINE).getView(), "itemRecharge");
        RechargeActivity recharge = (RechargeActivity) driver.follow();
        settle();
        assertEquals("0", recharge.diamondBalanceTv.getText().toString());
        // Four packages are listed; the test picks the second, which is the one credited as 300
        // diamonds later.
        assertEquals(4, recharge.rechargeListRv.getAdapter().getItemCount());
        recharge.rechargeListRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();

        tap(recharge, "recharge_btn");
        assertEquals("no order without consent", "请先阅读并同意《用户充值协议》", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any order is made, so the backend has no order for me at all.
        assertNull(backend.lastOrder(me));
        tap(recharge, "never_remind_cb");

        // Alipay, unpaid: the order stays open and the balance as it was
        tap(recharge, "recharge_btn");
        settle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // The unpaid order is kept so the WeChat attempt can be shown to create a different one.
        String unpaid = backend.lastOrder(me);
        assertEquals("0", balance());

        // WeChat (not installed here: its mini program checkout), unpaid
        tap(recharge, "wei_xin_pay_btn");
        tap(recharge, "recharge_btn");
        // Each tap of recharge_btn makes a new order, even when an earlier one is still unpaid.
        assertNotEquals(unpaid, backend.lastOrder(me));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("0", balance());

        // Alipay, paid: Alipay answers 9000 and tells the server, which credits 300 + 30 first-recharge diamonds
        tap(recharge, "ali_pay_btn");
        PayTask.answerNextPayWith("9000");
        tap(recharge, "recharge_btn");
        // The balance is read from the server, so it changes only after markPaid settles the
        // order.
        backend.markPaid(backend.lastOrder(me));
        assertEquals("330", balance());

        // Gift 2 costs 52 diamonds, as the expenditure row shows: 330 minus 52 leaves 278.
        post(true, 4, "{\"gift\":{\"formUserId\":\"" + me + "\",\"toUserId\":\"" + her + "\",\"giftId\":2}}");
        tap(recharge, "expenses_record_btn");
        tap(recharge, "pull_black_btn");
        RechargeDetailsActivity recharges = (RechargeDetailsActivity) driver.follow();
        settle();
        // Three orders were made, but the recharge list holds one row, the paid one.
        assertEquals(1, recharges.adapter.getItemCount());
        tap(recharge, "expenses_record_btn");
        tap(recharge, "report_btn");
        ExpenditureDetailsActivity spent = (ExpenditureDetailsActivity) driver.follow();
        settle();
        assertEquals(1, spent.adapter.getItemCount());
        assertEquals(52, ((CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean) spent.adapter.getData().get(0))
                .getConsumeAmount());

        // back on the mine tab the app shows the paid balance (less the gift)
        tap(recharge, "back_btn");
        // Switching away from the mine tab and back makes it show the new balance, 278 after the
        // gift.
        tap(home, "home_tab");
        tap(home, "mine_tab");
        assertEquals("278觅豆", ((NewMineFragment) home.fragments.get(HomeActivity.TAB_MINE)).itemRecharge.getValue());
    }
}
