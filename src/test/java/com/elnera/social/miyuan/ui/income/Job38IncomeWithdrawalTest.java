/*
 * Drives the income screens of a signed-in woman against the test backend. earnedFromGifts seeds
 * her quartz balance through server requests, income opens the income screen, and withdrawForm
 * goes from that screen to a submitted withdrawal form. The first test follows the whole path: the
 * balance display, binding a payout account, the minimum-amount rule, a successful withdrawal and
 * both record lists. The second test leaves out the real-name record and checks that withdrawing
 * then leads to verification instead.
 */
package com.elnera.social.miyuan.ui.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnera.social.miyuan.ui.certification.VerifiedActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;

/** Job 38: income - the balance (29), binding the payout account (30), withdrawing (31), the records (32, 27). */
@RunWith(RobolectricTestRunner.class)
public class Job38IncomeWithdrawalTest extends SignedInTest {
    /** A woman who has earned 2628 quartz from two gifts of a man. */
    private void earnedFromGifts(boolean verified) throws Exception {
        signIn("13800000001", 2, "小美");
        if (verified) {
            // Request 7 stores a real-name record for me, so this one flag decides which of the
            // two withdrawal outcomes the tests reach.
            post(false, 7, "{\"realName\":{\"userId\":\"" + me + "\",\"cardNo\":\"11010519491231002X\",\"readName\":\"李小美\"}}");
        }
        long him = otherUser("13900000001", 1, "阿明", 0, 0);
        // The giver is topped up before giving, so the two gifts below can be paid for out of his
        // balance.
        recharge(him, 4);
        for (int i = 0; i < 2; i++) {
            // Both gifts use giftId 5 and together make the 2628 quartz asserted later, so each
            // gift adds 1314.
            post(true, 4, "{\"gift\":{\"formUserId\":\"" + him + "\",\"toUserId\":\"" + me + "\",\"giftId\":5}}");
        }
    }

    private IncomeActivity income() throws Exception {
        return (IncomeActivity) open(IncomeActivity.newIntent(RuntimeEnvironment.getApplication()));
    }

    private WithdrawActivity withdrawForm(IncomeActivity income, String amount) throws Exception {
        tap(income, "withdraw_btn");
        WithdrawActivity form = (WithdrawActivity) driver.follow();
        // never_remind_cb is ticked before the amount is typed and submitted; callers read the
        // result afterwards from toasts or screen text, once settle has let the form react.
        tap(form, "never_remind_cb");
        form.withdrawEdt.setText(amount);
        tap(form, "withdraw_btn");
        settle();
        return form;
    }

    @Test
    public void showsTheIncomeBindsTheAccountWithdrawsAndListsTheRecords() throws Exception {
        earnedFromGifts(true);
        IncomeActivity income = income();
        assertEquals("2628", income.crystalsTv.getText().toString());
        // The money line is the quartz divided by 100: 2628 becomes ≈￥26.28.
        assertEquals("≈￥26.28", income.crystalsMoneyTv.getText().toString());
        tap(income, "withdraw_btn");
        assertEquals("no withdrawal before an account is bound", "请您绑定银行卡号", ShadowToast.getTextOfLatestToast());

        tap(income, "bind_ali_pay_layout");
        ((EditText) AppDriver.find(income, "account_edit")).setText("6222020000000000123");
        tap(income, "submit_btn");
        assertEquals("**** 0123", income.bindStatusTv.getText().toString());

        // A lone "." must parse as no amount, so the form answers with its minimum-amount text and
        // stays open.
        WithdrawActivity noAmount = withdrawForm(income, ".");
        assertTrue("a lone point is no amount", AppDriver.describe(noAmount).contains("最低提现金额20元"));
        // The refused form is finished by hand so that the next follow() returns the fresh form
        // and not this one.
        noAmount.finish();
        // 20 is the minimum the form names, so this request is accepted and the form closes
        // itself.
        WithdrawActivity form = withdrawForm(income, "20");
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        tap(income, "income_recorder_btn");
        // In the records popup, pull_black_btn leads to the earnings list, which holds one row per
        // gift, and report_btn leads to the withdrawals.
        tap(income, "pull_black_btn");
        IncomeDetailActivity earned = (IncomeDetailActivity) driver.follow();
        settle();
        assertEquals(2, earned.adapter.getItemCount());
        tap(income, "income_recorder_btn");
        tap(income, "report_btn");
        WithDrawDetailActivity withdrawn = (WithDrawDetailActivity) driver.follow();
        settle();
        assertEquals(1, withdrawn.adapter.getItemCount());
    }

    @Test
    public void anUnverifiedUserIsSentToVerification() throws Exception {
        earnedFromGifts(false);
        IncomeActivity income = income();
        tap(income, "bind_ali_pay_layout");
        ((EditText) AppDriver.find(income, "account_edit")).setText("6222020000000000123");
        tap(income, "submit_btn");
        WithdrawActivity form = withdrawForm(income, "20");
        // Without the real-name record, confirming the form's dialog opens VerifiedActivity
        // instead of sending the withdrawal.
        tap(form, "tv_confirm");
        assertTrue(driver.follow() instanceof VerifiedActivity);
    }
}
