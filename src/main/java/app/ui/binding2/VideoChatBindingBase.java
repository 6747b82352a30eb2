/*
 * Abstract data-binding base whose constructor takes eleven views after the component, root and
 * local field count: two ImageViews, an EditText, two AppCompatImageViews, a ConstraintLayout, a
 * RecyclerView, a Button, a TextView, a RelativeLayout and a VideoView. Because pairs share a
 * type, a subclass must keep this exact order; swapping imageView and imageView2, for example,
 * still compiles but binds each to the other's view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoChatBindingBase extends ViewDataBinding {

    public VideoChatBindingBase( Object component, View root, int localFieldCount,
                                    ImageView imageView,
                                    ImageView imageView2,
                                    EditText edittext,
                                    AppCompatImageView appCompatImageView,
                                    AppCompatImageView appCompatImageView2,
                                    ConstraintLayout layout,
                                    RecyclerView recyclerView,
                                    Button button,
                                    TextView textView,
                                    RelativeLayout layout2,
                                    VideoView videoview) {
        super(component, root, localFieldCount);
    }
}
