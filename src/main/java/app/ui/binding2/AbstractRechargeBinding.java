/*
 * Abstract ViewDataBinding base for the recharge screen that takes fourteen views after the
 * binding component, root and local field count: seven TextViews, three ImageViews, two
 * LinearLayouts, a CheckBox and a RecyclerView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRechargeBinding extends ViewDataBinding {
	/**
	 * Parameters are in alphabetical name order, and seven of them share the TextView type, so a
	 * subclass that misorders them still compiles.
	 */
	public AbstractRechargeBinding(Object bindingComponent, View root_, int localFieldCount,
	final TextView agreementText, final LinearLayout aliPayBtn,
	final ImageView backBtn, final TextView diamondBalance,
	final TextView diamondBalanceTv, final ImageView diamondImg,
	final TextView expensesRecordBtn, final TextView giftDiamonds,
	final CheckBox neverRemindCb, final ImageView questionBtn,
	final TextView rechargeBtn, final RecyclerView rechargeListRv,
	final TextView restTimeTv, final LinearLayout weiXinPayBtn) {
		super(bindingComponent, root_, localFieldCount);
	}
}
