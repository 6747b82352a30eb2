/*
 * Abstract ViewDataBinding base whose constructor fixes the order of the fourteen views
 * ReportBinding passes, from the Button first to five TextViews last. It forwards only component,
 * root and the int, which ViewDataBinding uses as the count of observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportBindingBase extends ViewDataBinding {
    public ReportBindingBase(Object component, View root, int position, Button commitBtn,
            EditText descriptionEt, LinearLayout reportDetailLayout, TextView reportNameTv,
            TextView reportReasonTv,
            RecyclerView sceneRv, TextView scorceTv, TextView descriptionErrorTv,
            LinearLayout selectLayout, TextView item1Tv, TextView item2Tv, TextView item3Tv,
            TextView item4Tv,
            TextView item5Tv) {
        super(component, root, position);
    }
}
