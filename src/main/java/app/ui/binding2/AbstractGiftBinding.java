/*
 * Abstract ViewDataBinding base for a gift item that takes six TextViews and one RelativeLayout;
 * its constructor forwards the binding component, root and local field count to ViewDataBinding,
 * and GiftBinding supplies the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftBinding extends ViewDataBinding {
	public AbstractGiftBinding(Object bindingComponent, View root_, int localFieldCount,
	final TextView giftDiamondsTv, final TextView giftLogo,
	final TextView numberTv, final TextView priceTv,
	final RelativeLayout rlBg, final TextView tvActivity,
	final TextView tvView) {
		super(bindingComponent, root_, localFieldCount);
	}
}
