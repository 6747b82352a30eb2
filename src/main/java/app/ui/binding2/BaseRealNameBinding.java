/*
 * Abstract ViewDataBinding base for a real-name form; its constructor takes the back ImageView,
 * two EditTexts and a submit TextView and forwards the component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRealNameBinding extends ViewDataBinding {

    public BaseRealNameBinding(Object _bindingComponent, View root, int localFieldCount, ImageView backBtn, EditText idcardnumberEt, EditText realnameEt, TextView submitBtn) {
        super(_bindingComponent, root, localFieldCount);

    }
}
