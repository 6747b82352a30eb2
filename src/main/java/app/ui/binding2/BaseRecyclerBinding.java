/*
 * Abstract ViewDataBinding base whose constructor takes thirteen views: a FrameLayout, four
 * ImageViews, a RecyclerView, six TextViews and a RelativeLayout. In the parameter order, the
 * RelativeLayout comes before the last two ImageViews. The component, root and field count go to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public BaseRecyclerBinding(Object _bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView, ImageView imageView1,
                               RecyclerView recyclerView, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                               RelativeLayout relativeLayout, ImageView imageView2, ImageView imageView3) {
        super(_bindingComponent, root, localFieldCount);

    }
}
