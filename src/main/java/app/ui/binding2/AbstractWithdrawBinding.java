/*
 * Abstract ViewDataBinding base for a withdraw form that takes three TextViews, an ImageView, a
 * CheckBox, a Button and an EditText after the binding component, root and local field count;
 * WithdrawBinding fills them from slots 7, 1, 3, 6, 5, 4 and 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWithdrawBinding extends ViewDataBinding {
	public AbstractWithdrawBinding(Object bindingComponent, View root_, int localFieldCount,
	final TextView agreementText, final ImageView backBtn,
	final TextView balanceTv, final CheckBox neverRemindCb,
	final Button withdrawBtn, final EditText withdrawEdt,
	final TextView withdrawRulesBtn) {
		super(bindingComponent, root_, localFieldCount);
	}
}
