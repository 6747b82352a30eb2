/*
 * Abstract data-binding base for a layout with a back image, a CountDownCircleProgressView, normal
 * and recording RelativeLayouts and four text views. CountDownBindingImpl passes these eight views
 * from its mapped array in this parameter order, so the two must stay in step.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.widgets.CountDownCircleProgressView;

public abstract class CountDownBindingBase extends ViewDataBinding {

    public CountDownBindingBase( Object component, View root, int localFieldCount,
                                ImageView backBtn,
                                CountDownCircleProgressView countDownCircleProgressView,
                                RelativeLayout normalLayout,
                                TextView reRecordingBtn,
                                RelativeLayout recordingLayout,
                                TextView reminderTv,
                                TextView storeBtn,
                                TextView tvTime) {
        super(component, root, localFieldCount);
    }
}
