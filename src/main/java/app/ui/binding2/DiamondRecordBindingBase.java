/*
 * Abstract ViewDataBinding parent whose constructor takes the four record text views in
 * alphabetical parameter order and forwards only the component, the root and the field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no members besides its constructor.
 */
public abstract class DiamondRecordBindingBase extends ViewDataBinding {

    public DiamondRecordBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                    TextView descriptionTv, TextView numberOfDiamondsTv,
                                    TextView otherSideId, TextView timeTv) {
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
