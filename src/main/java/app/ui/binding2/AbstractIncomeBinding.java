/*
 * Abstract ViewDataBinding base for the income screen that takes 26 views after the binding
 * component, root and local field count. These include a crystal TextView and a reward-percent
 * TextView for each of six levels, balance and status texts, a withdraw Button, and several image
 * and layout controls. IncomeCenterBinding casts each slot of its bindings array to the type this
 * constructor expects.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncomeBinding extends ViewDataBinding {
	/**
	 * Views arrive in alphabetical order of parameter name, so any subclass must pass them in
	 * exactly this order; swapping two TextViews still compiles but attaches the wrong view.
	 */
	public AbstractIncomeBinding(Object bindingComponent, View root_, int localFieldCount,
	final ImageView backBtn, final RelativeLayout bindAliPayLayout,
	final TextView bindStatusTv, final LinearLayout crystalsLayout,
	final TextView crystalsMoneyTv, final TextView crystalsTv,
	final TextView incomeRecorderBtn, final TextView level1CrystalTv,
	final TextView level1RewardPercentTv, final TextView level2CrystalTv,
	final TextView level2RewardPercentTv, final TextView level3CrystalTv,
	final TextView level3RewardPercentTv, final TextView level4CrystalTv,
	final TextView level4RewardPercentTv, final TextView level5CrystalTv,
	final TextView level5RewardPercentTv, final TextView level6CrystalTv,
	final TextView level6RewardPercentTv, final TextView myCrystalTv,
	final TextView nextLevelGoldTv, final ImageView questionBtn,
	final TextView receivedGoldNumberTv, final TextView weeklyIncomeCrystalTv,
	final Button withdrawBtn, final ImageView zhiFuBaoIcon) {
		super(bindingComponent, root_, localFieldCount);
	}
}
