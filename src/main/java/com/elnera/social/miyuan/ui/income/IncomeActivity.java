/*
 * Shows the user's income balance and routes to the withdraw, record and help screens. The
 * presenter is attached in initPreviousState and asked for income data on every onResume, and it
 * calls back showIncome, which fills the balance and the masked account label and sets
 * withdrawAmount. The view fields are filled by IncomeActivity_ViewBinding, whose listeners call
 * the on...Clicked methods. The withdraw and bind flows read what showIncome left behind:
 * withdrawAmount, dataBean and the text of bindStatusTv.
 */
package com.elnera.social.miyuan.ui.income;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding2.AbstractIncomeBinding;
import app.ui.base.BaseActivity;
import app.wallet.IncomePresenter;
import app.wallet.IncomeView;
import com.blankj.utilcode.util.StringUtils;
import app.util2.AppUtils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BindAliPayDialog;
import com.elnera.social.miyuan.dialogs.MenuPopupWindow;
import com.elnera.social.miyuan.model.responseBean.IncomeResponse;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class IncomeActivity extends BaseActivity<AbstractIncomeBinding, IncomePresenter> implements IncomeView {
    public BindAliPayDialog bindAliPayDialog;
    public MenuPopupWindow menuPopupWindow;
    /**
     * Holds the last response from showIncome and is null until the first one arrives, a case
     * onBindAliPayLayoutClicked checks for.
     */
    public IncomeResponse.DataBean dataBean;
    public  RelativeLayout bindAliPayLayout;
    public  ImageView backBtn;
    public  TextView myCrystalTv;
    public  ImageView questionBtn;
    public  TextView  crystalsTv;
    public  ImageView zhiFuBaoIcon;
    public  TextView  bindStatusTv;
    public  TextView incomeRecorderBtn;
    public  TextView  crystalsMoneyTv;
    public  TextView nextLevelGoldTv;
    public  TextView weeklyIncomeCrystalTv;
    public  TextView receivedGoldNumberTv;
    public  TextView level1CrystalTv;
    public  TextView level2CrystalTv;
    public  TextView level3CrystalTv;
    public  TextView level4CrystalTv;
    public  TextView level5CrystalTv;
    public  TextView level6CrystalTv;
    public  TextView level1RewardPercentTv;
    public  TextView level2RewardPercentTv;
    public  TextView level3RewardPercentTv;
    public  TextView level4RewardPercentTv;
    public  TextView level5RewardPercentTv;
    public  TextView level6RewardPercentTv;
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, IncomeActivity.class);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }


    /**
     * Starts as "0.00", so a withdraw tap before any response still passes a formatted amount;
     * showIncome replaces it on each response.
     */
    public String withdrawAmount = "0.00";

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new IncomePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, not only at creation, so the balance is reloaded after
        // returning from withdraw or any other screen.
        presenter.requestIncome();
    }

    @Override
    public void showIncome(IncomeResponse response) {
        dataBean = response.getDataBean();
        crystalsTv.setText(dataBean.getCurrentQuartz());
        // The quartz value arrives as a string; Double.parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null.
        double currentQuartz = Double.parseDouble(dataBean.getCurrentQuartz());
        // The arithmetic is left to AppUtils.calculate with FLOOR rounding; DecimalFormat("0.00")
        // then pads to exactly two decimals, so a result of 12.5 becomes "12.50".
        withdrawAmount = new DecimalFormat("0.00").format(AppUtils.calculate(currentQuartz, Double.valueOf(100), 2, 2, RoundingMode.FLOOR));
        crystalsMoneyTv.setText(new StringBuilder("≈￥").append(withdrawAmount).toString());
        setMaskedBankAccount(dataBean.getBankAccount());
    }

    public final void setMaskedBankAccount(String bankAccount) {
        if (StringUtils.isEmpty(bankAccount)) {
            return;
        }
        // An account of four characters or fewer leaves the label unchanged. Length is checked
        // before spaces are stripped: "6222 0212 3456" becomes "622202123456", which gives "****
        // 3456".
        if (bankAccount.length() > 4) {
            // Only the last four digits are shown
            bankAccount = bankAccount.replace(" ", "");
            String lastString = bankAccount.substring(bankAccount.length() - 4);
            bindStatusTv.setText(String.format("**** %s", lastString));
        }
    }

    public void onBackBtnClicked() {
        finish();
    }

    public void onBindAliPayLayoutClicked() {
        if (bindAliPayDialog == null) {
            // The dialog is built once and reused; its listener sends the newly entered account
            // through setMaskedBankAccount, so the label updates without a reload.
            bindAliPayDialog = new BindAliPayDialog().setListener(bankaccount -> {
                setMaskedBankAccount(bankaccount);
            });
        }
        // The label holds the masked form written by setMaskedBankAccount, so that is what the
        // dialog receives, not the raw account.
        String maskedBankAccount = bindStatusTv.getText().toString();
        bindAliPayDialog.show(getSupportFragmentManager(), "BindAliPayDialog");
        // The dialog is prefilled only when a response has arrived with a non-empty pay account;
        // while dataBean is null the empty string makes the check fail.
        if (!StringUtils.isEmpty(dataBean != null ? dataBean.getPayAccount() : "")) {
            bindAliPayDialog.setAccount(maskedBankAccount);
        }
    }

    public void onIncomeRecorderBtnClicked() {
        if (menuPopupWindow == null) {
            menuPopupWindow = new MenuPopupWindow()
                    .setFirstItemText("觅票流水")
                    .setSecondItemText("提现明细")
                    .setOnFirstItemClickListener(view -> {
                        menuPopupWindow.dismiss();
                        startActivity(IncomeDetailActivity.newIntent(this));
                    })
                    .setOnSecondItemClickListener(view -> {
                        menuPopupWindow.dismiss();
                        startActivity(WithDrawDetailActivity.newIntent(this));
                    });
        }
        menuPopupWindow.show(getSupportFragmentManager(), "MenuPopupWindow");
    }

    public void onQuestionBtnClicked() {
        startActivity(IncomeQuestionActivity.newIntent(this));
    }

    public void onWithdrawBtnClicked() {
        // The bound state is judged from the label text: while it still reads "未绑定" only a toast
        // appears, and any other text, including a masked account, opens the withdraw screen with
        // the current withdrawAmount.
        if (bindStatusTv.getText().toString().equals("未绑定")) {
            showToast("请您绑定银行卡号");
        } else {
            WithdrawActivity.start(this, withdrawAmount);
        }
    }
}
