/*
 * Abstract data binding type for the chat screen layout, built by ChatActivityBindingImpl from a
 * single mapped view tree. Its constructor takes the root plus forty-two views, which
 * ChatActivityBindingImpl supplies in a fixed order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.widgets.AutoImageView;
import com.elnera.social.miyuan.widgets.AutoVerticalCarouselTextView;

public abstract class ChatActivityBinding extends ViewDataBinding {
    /**
     * The bindingComponent, the root and the third argument, the local field count, are handed to
     * ViewDataBinding; ChatActivityBindingImpl passes 0 there because the layout observes no
     * fields. Any change to this parameter list has to be mirrored in the subclass's super call,
     * where each position is matched by an index and a cast.
     */
    public ChatActivityBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView, LinearLayout linearLayout, AutoImageView autoImageView, MessageLayout messageLayout, EditText editText, Button button, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout2, ImageView imageView8, AppCompatTextView appCompatTextView3, ImageView imageView9, ImageView imageView10, LinearLayout linearLayout3, AutoVerticalCarouselTextView autoVerticalCarouselTextView, ImageView imageView11, RelativeLayout relativeLayout, ImageView imageView12, ImageView imageView13, ImageView imageView14, TextView textView, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout, Button button2, SVGAImageView sVGAImageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ImageView imageView15, ImageView imageView16, RelativeLayout relativeLayout3) {
        super(obj, view, i);
    }
}
