/*
 * Base for LeaveDialogBinding: the constructor forwards bindingComponent, root and localFieldCount
 * to ViewDataBinding and keeps neither button argument in a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LeaveDialogBaseBinding extends ViewDataBinding{

        public LeaveDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView leaveBtn
        , AppCompatTextView stayBtn
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}
