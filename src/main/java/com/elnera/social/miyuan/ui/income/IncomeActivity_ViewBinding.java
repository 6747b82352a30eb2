/*
 * Connects the income screen's layout to IncomeActivity. The constructor finds each view in
 * source, stores it on the activity and points each button's click at its handler method. Unlike
 * the mine screen's binding, each clickable view here calls its own named method, so renaming a
 * handler in IncomeActivity needs the same change here. showIncome and the click handlers use
 * these fields directly, so this constructor has to run before either of them is reached.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class IncomeActivity_ViewBinding implements Unbinder {
    /**
     * Lookups throw an IllegalStateException naming the field or method when an id is missing from
     * source, and castView throws when the view has another class, so a layout mismatch shows up
     * at binding time.
     */
    public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
        // The back button is both a field and a click target; one lookup serves both, and its
        // click ends the activity through onBackBtnClicked.
        View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // Clicks are debounced by a flag shared by all DebouncingOnClickListeners, so a second tap
        // before the main thread runs the listener's posted task is ignored; a fast double tap on
        // withdraw therefore calls onWithdrawBtnClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
         // Display-only view, stored in its field without a listener, like the text views that
         // follow.
         target.myCrystalTv = Utils.findRequiredViewAsType(source, R.id.my_crystal_tv, "field 'myCrystalTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.question_btn, "field 'questionBtn' and method 'onQuestionBtnClicked'");
        target.questionBtn = Utils.castView(view2, R.id.question_btn, "field 'questionBtn'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuestionBtnClicked();
            }
        });
         target.crystalsTv = Utils.findRequiredViewAsType(source, R.id.crystals_tv, "field 'crystalsTv'", TextView.class);
         target.zhiFuBaoIcon = Utils.findRequiredViewAsType(source, R.id.zhi_fu_bao_icon, "field 'zhiFuBaoIcon'", ImageView.class);
         target.receivedGoldNumberTv = Utils.findRequiredViewAsType(source, R.id.received_gold_number_tv, "field 'receivedGoldNumberTv'", TextView.class);
         target.weeklyIncomeCrystalTv = Utils.findRequiredViewAsType(source, R.id.weekly_income_crystal_tv, "field 'weeklyIncomeCrystalTv'", TextView.class);
         target.nextLevelGoldTv = Utils.findRequiredViewAsType(source, R.id.next_level_gold_tv, "field 'nextLevelGoldTv'", TextView.class);
         // The six level rows come in pairs, a crystal amount and a reward percentage, bound in
         // order from level 1 to level 6.
         target.level1CrystalTv = Utils.findRequiredViewAsType(source, R.id.level1_crystal_tv, "field 'level1CrystalTv'", TextView.class);
         target.level1RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level1_reward_percent_tv, "field 'level1RewardPercentTv'", TextView.class);
         target.level2CrystalTv = Utils.findRequiredViewAsType(source, R.id.level2_crystal_tv, "field 'level2CrystalTv'", TextView.class);
         target.level2RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level2_reward_percent_tv, "field 'level2RewardPercentTv'", TextView.class);
         target.level3CrystalTv = Utils.findRequiredViewAsType(source, R.id.level3_crystal_tv, "field 'level3CrystalTv'", TextView.class);
         target.level3RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level3_reward_percent_tv, "field 'level3RewardPercentTv'", TextView.class);
         target.level4CrystalTv = Utils.findRequiredViewAsType(source, R.id.level4_crystal_tv, "field 'level4CrystalTv'", TextView.class);
         target.level4RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level4_reward_percent_tv, "field 'level4RewardPercentTv'", TextView.class);
         target.level5CrystalTv = Utils.findRequiredViewAsType(source, R.id.level5_crystal_tv, "field 'level5CrystalTv'", TextView.class);
         target.level5RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level5_reward_percent_tv, "field 'level5RewardPercentTv'", TextView.class);
         target.level6CrystalTv = Utils.findRequiredViewAsType(source, R.id.level6_crystal_tv, "field 'level6CrystalTv'", TextView.class);
         target.level6RewardPercentTv = Utils.findRequiredViewAsType(source, R.id.level6_reward_percent_tv, "field 'level6RewardPercentTv'", TextView.class);
        // The whole bind row is the tap target, not only the status text inside it; the tap opens
        // the account dialog.
        View view3 = Utils.findRequiredView(source, R.id.bind_ali_pay_layout, "field 'bindAliPayLayout' and method 'onBindAliPayLayoutClicked'");
        target.bindAliPayLayout = Utils.castView(view3, R.id.bind_ali_pay_layout, "field 'bindAliPayLayout'", RelativeLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindAliPayLayoutClicked();
            }
        });
         // IncomeActivity reads this label's text to decide whether withdrawal is allowed, so its
         // initial text in the layout matters as much as what setMaskedBankAccount later writes.
         target.bindStatusTv = Utils.findRequiredViewAsType(source, R.id.bind_status_tv, "field 'bindStatusTv'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.income_recorder_btn, "field 'incomeRecorderBtn' and method 'onIncomeRecorderBtnClicked'");
        target.incomeRecorderBtn = Utils.castView(view4, R.id.income_recorder_btn, "field 'incomeRecorderBtn'", TextView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIncomeRecorderBtnClicked();
            }
        });
         target.crystalsMoneyTv = Utils.findRequiredViewAsType(source, R.id.crystals_money_tv, "field 'crystalsMoneyTv'", TextView.class);
        // The withdraw button has no field; it is looked up only so the listener for
        // onWithdrawBtnClicked can be attached.
        View view5 = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onWithdrawBtnClicked'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithdrawBtnClicked();
            }
        });
    }

    /**
     * Leaves the stored fields and installed listeners in place.
     */
    public void unbind() {
    }
}
