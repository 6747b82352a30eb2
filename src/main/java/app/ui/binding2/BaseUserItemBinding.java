/*
 * Abstract ViewDataBinding base for a user row; its constructor takes the create-time TextView,
 * head ImageView and nickname TextView, and forwards the component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUserItemBinding extends ViewDataBinding {

    public BaseUserItemBinding(Object _bindingComponent, View root, int localFieldCount, TextView createTimeTv, ImageView userHeadImg, TextView userNickname) {
        super(_bindingComponent, root, localFieldCount);

    }
}
