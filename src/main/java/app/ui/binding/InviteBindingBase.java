/*
 * Abstract ViewDataBinding for the invite screen, whose constructor takes 28 views in a fixed
 * order: fifteen TextViews, five AppCompatImageViews, three ConstraintLayouts, two Buttons, one
 * ImageView, one RecyclerView and one AppCompatTextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the invite screen binding. It keeps no view references itself; only the three data
 * binding arguments reach ViewDataBinding.
 */
public abstract class InviteBindingBase extends ViewDataBinding {

    /**
     * The views are accepted in a fixed positional order that ActivityInviteBinding matches slot
     * by slot. Reordering these parameters silently shifts every view.
     */
    public InviteBindingBase(Object obj, View view, int i2, AppCompatImageView appCompatImageView, Button button, Button button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, RecyclerView recyclerView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, TextView textView8, ConstraintLayout constraintLayout3, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatTextView appCompatTextView, TextView textView13, TextView textView14, TextView textView15) {
        // The int is ViewDataBinding's local field count, so it must equal the number of
        // observable fields the subclass tracks. The 28 view arguments are dropped here, and any
        // subclass that needs them must store them itself.
        super(obj, view, i2);
    }
}
