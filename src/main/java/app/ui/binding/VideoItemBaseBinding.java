/*
 * Abstract base for the video list item binding; it takes the item's views from its subclass and
 * hands the component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.ui.home.dynamic.EmptyControlVideo;
import com.elnera.social.miyuan.widgets.LoadingView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    /**
     * VideoItemBinding passes 0 for localFieldCount and must cast its array slots in this same
     * parameter order, which runs from frameLayout through videoPlayer.
     */
    public VideoItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , ImageView ivAge
            , ImageView ivBack
            , ImageView ivHead
            , ImageView ivLike
            , LinearLayout linearLayout
            , LinearLayout llHello
            , LoadingView loading
            , ProgressBar progressbar
            , TextView tvAge
            , TextView tvCity
            , TextView tvLikeNum
            , TextView tvMsg
            , TextView tvName
            , EmptyControlVideo videoPlayer) {
        super(bindingComponent, root, localFieldCount);
    }
}
