/*
 * Binds a layout with a LinearLayout root holding one X5WebView. mapBindings puts the root in slot
 * 0 and the R.id.webView view in slot 1 of a two-slot array, and the private constructor passes
 * that view to the base class. Construction ends by tagging the root and calling invalidateAll.
 * executeBindings only clears dirtyFlags because the layout has no variables or observable fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.webview.X5WebView;

public class WebViewBinding extends BaseWebViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootView;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the R.id.webView view is not an X5WebView.
        super(bindingComponent, root, 0
                , (X5WebView) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets binding lookups on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as due; hasPendingBindings reads it under the same lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
