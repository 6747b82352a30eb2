/*
 * Gives id-card form bindings a common base type: the constructor hands bindingComponent, root and
 * localFieldCount to ViewDataBinding, while IdCardVerifyBinding supplies the six views from its
 * mapped bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IdCardVerifyBaseBinding extends ViewDataBinding {

    public IdCardVerifyBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backBtn
            , TextView commitBtn
            , EditText idCardEt
            , TextView idCardTv
            , EditText nameEt
            , TextView nameTv
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
