/*
 * Abstract data-binding base for a layout with a back image, a management TextView and a
 * RecyclerView. RecordingBindingImpl supplies them from slots 1, 2 and 3 of its mapped array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordingBindingBase extends ViewDataBinding {

    public RecordingBindingBase( Object component, View root, int localFieldCount,
                                ImageView backBtn,
                                TextView managementBtn,
                                RecyclerView recordingRv) {
        super(component, root, localFieldCount);
    }
}
