package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 * Binding for a gift item layout, with seven views at slots 1 to 7.
 */
public class GiftBinding extends AbstractGiftBinding {
	public static final ViewDataBinding.c_2 sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The background layout is slot 1; the rest are text views at slots 2 to 7.
		sViewsWithIds.put(R.id.rl_bg, 1);
		sViewsWithIds.put(R.id.gift_logo, 2);
		sViewsWithIds.put(R.id.tv_activity, 3);
		sViewsWithIds.put(R.id.number_tv, 4);
		sViewsWithIds.put(R.id.tv_view, 5);
		sViewsWithIds.put(R.id.price_tv, 6);
		sViewsWithIds.put(R.id.gift_diamonds_tv, 7);
	}
	// views
	public final LinearLayout mRootView;

	public GiftBinding(g.k.d bindingComponent, View root) {
		// The 8 is the root plus seven ids.
		this(bindingComponent, root, a(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private GiftBinding(g.k.d bindingComponent, View root,
			Object[] bindings) {
		// Superclass order: diamonds (7), logo (2), number (4), price (6), background (1),
		// activity (3), view text (5).
		super(bindingComponent, root, 0
			, (TextView) bindings[7]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			);
		// The root LinearLayout is at slot 0.
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		// Lets the binding be recovered from its root view.
		root.setTag(g.k.g.a.dataBinding, this);
		// Sets the flag to 1 and requests a rebind.
		e();
	}

	// marks everything dirty and asks for a rebind
	@Override
	public void e() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		f();
	}

	// true while dirty flags are set
	@Override
	public boolean d() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	// clears the dirty flags
	@Override
	public void a() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}
	// dirty flag
	public  long mDirtyFlags = -1L;
}
