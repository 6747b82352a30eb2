/*
 * Abstract ViewDataBinding base whose constructor takes the binding component, root view and local
 * field count, followed by a name EditText, a question ImageView, a question RelativeLayout and a
 * submit Button.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBindAliPayBinding extends ViewDataBinding {
	public AbstractBindAliPayBinding(Object bindingComponent, View root_, int localFieldCount,
	final EditText nameEdt, final ImageView questionBtn,
	final RelativeLayout questionPanel, final Button submitBtn) {
		super(bindingComponent, root_, localFieldCount);
	}
}
