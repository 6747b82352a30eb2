/*
 * Abstract ViewDataBinding base whose constructor takes four TextViews for a crystal record row
 * and hands the binding component, root and observable-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCrystalRecordBinding extends ViewDataBinding {

    public BaseCrystalRecordBinding(Object _bindingComponent, View root, int localFieldCount, TextView descriptionTv, TextView numberOfCrystalsTv, TextView otherSideId, TextView timeTv) {
        super(_bindingComponent, root, localFieldCount);

    }
}
