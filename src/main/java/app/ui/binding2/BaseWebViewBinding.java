/*
 * Abstract ViewDataBinding base whose constructor takes one X5WebView and passes the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.webview.X5WebView;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    public BaseWebViewBinding(Object _bindingComponent, View root, int localFieldCount, X5WebView webView) {
        super(_bindingComponent, root, localFieldCount);

    }
}
