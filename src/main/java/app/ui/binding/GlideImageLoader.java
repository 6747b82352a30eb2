/*
 * Shows images in the preview library's zoom viewer by loading them through Glide. displayImage
 * builds one Glide request for the URL and uses the placeholder mipmap as its error image. It also
 * attaches a listener that reaches into the preview fragment held by the callback, to hide its
 * loading view and decide whether the video button appears. clearMemory and onStop hand off to
 * Glide's memory cache and to the request manager for the fragment's context.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.Fragment;

import app.moment.ui.UserFieldParcel;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.view.BasePhotoFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.elnera.social.miyuan.R;

/**
 * Image loader for the IZoomMediaLoader interface; only the fragment overload with a callback does any
 * work.
 */
public class GlideImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Fragment fragment, String url, final ImageView imageView, final MySimpleTarget callback) {
        // The request is tied to the fragment's context, so the fragment must still be attached
        // when this runs.
        RequestBuilder<Drawable> request = Glide.with(fragment.getContext()).load(url);
        RequestBuilder<Drawable> placeholderRequest = request.error(R.mipmap.ic_placeholder);
        // Both callbacks cast callback to BasePhotoFragment.ImageTarget and work on that target's
        // fragment views, so any other MySimpleTarget type fails here with ClassCastException.
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the spinner and the video button are both hidden, and the
                        // placeholder is put straight into the fragment's own imageView; if
                        // getDrawable returns null, the current image stays.
                        Drawable error = fragment.getContext().getDrawable(R.mipmap.ic_placeholder);
                        BasePhotoFragment.ImageTarget holder = (BasePhotoFragment.ImageTarget) callback;
                        holder.fragment.loading.setVisibility(View.GONE);
                        holder.fragment.btnVideo.setVisibility(View.GONE);
                        if (error != null) {
                            holder.fragment.imageView.setImageDrawable(error);
                        }
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target, which includes the error image set on the request.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = (Drawable) resource;
                        //加载完成
                        BasePhotoFragment.ImageTarget holder = (BasePhotoFragment.ImageTarget) callback;
                        holder.fragment.loading.setVisibility(View.GONE);
                        // The fragment's beanViewInfo must be a UserFieldParcel, or this cast
                        // throws before the video button is updated.
                        String extra = ((UserFieldParcel) holder.fragment.beanViewInfo).extra;
                        // The video button is shown only when the parcel's extra text is non-empty;
                        // null and "" hide it.
                        if (extra == null || extra.isEmpty()) {
                            holder.fragment.btnVideo.setVisibility(View.GONE);
                        }else {
                            holder.fragment.btnVideo.setVisibility(View.VISIBLE);
                            // Fades the video button to full opacity over 1000 ms.
                            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(holder.fragment.btnVideo);
                            alpha.alpha(1.0F);
                            alpha.setDuration(1000L);
                            alpha.start();
                        }
                        // Returning false leaves Glide to put the drawable into imageView itself;
                        // this listener only adjusts the views around it.
                        return false;
                    }
                };
        placeholderRequest.listener(listener);
        // dontAnimate turns off Glide's default transition, so the image appears with no
        // cross-fade; into starts the load.
        placeholderRequest.dontAnimate().into(imageView);
    }

    @Override
    public void clearMemory(Context context) {
        // Empties Glide's in-memory caches; Glide requires this call to run on the main thread.
        Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the in-progress loads of the Glide request manager that belongs to the fragment's
        // context.
        Glide.with(fragment.getContext()).onStop();
    }

    @Override
    public void displayGifImage(Fragment fragment, String url, ImageView imageView, MySimpleTarget callback) {}
}
