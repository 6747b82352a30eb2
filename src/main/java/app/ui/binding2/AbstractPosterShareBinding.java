/*
 * Abstract ViewDataBinding base for a poster-share layout that takes two ImageViews, three
 * LinearLayouts, a RelativeLayout and a TextView after the binding component, root and local field
 * count; PosterShareBinding passes these positionally from its mapped views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPosterShareBinding extends ViewDataBinding {
	public AbstractPosterShareBinding(Object bindingComponent, View root_, int localFieldCount,
	final ImageView closeBtn, final LinearLayout downloadBtn,
	final ImageView ivCode, final RelativeLayout posterLayout,
	final LinearLayout sendWechatFriendBtn, final LinearLayout sendWechatSpaceBtn,
	final TextView tvCode) {
		super(bindingComponent, root_, localFieldCount);
	}
}
