package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.Fragment;

import app.moment.ui.UserFieldParcel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.elnera.social.miyuan.R;

/**
 * Image loader for the c.u.k.a interface; only the fragment overload with a callback does any
 * work.
 */
public class GlideImageLoader implements c.u.k.a {
    @Override
    public void b(Fragment fragment, String url, final ImageView imageView, final c.u.k.b callback) {
        RequestBuilder<Drawable> request = Glide.with(fragment.getContext()).load(url);
        // The same placeholder is used while loading and again on failure.
        RequestBuilder<Drawable> placeholderRequest = request.error(R.mipmap.ic_placeholder);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Drawable error = fragment.getContext().getDrawable(R.mipmap.ic_placeholder);
                        c.u.l.c_2 holder = (c.u.l.c_2) callback;
                        holder.a.e.setVisibility(View.GONE);
                        holder.a.g_4.setVisibility(View.GONE);
                        if (error != null) {
                            holder.a.c_4.setImageDrawable(error);
                        }
                        // Returning false lets the target still handle the failure.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = (Drawable) resource;
                        //加载完成
                        c.u.l.c_2 holder = (c.u.l.c_2) callback;
                        holder.a.e.setVisibility(View.GONE);
                        String extra = ((UserFieldParcel) holder.a.a).extra;
                        // The g_4 view is shown only when the parcel's extra text is non-empty;
                        // null and "" hide it.
                        if (extra == null || extra.isEmpty()) {
                            holder.a.g_4.setVisibility(View.GONE);
                        }else {
                            holder.a.g_4.setVisibility(View.VISIBLE);
                            // Fades g_4 to full opacity over 1000 ms.
                            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(holder.a.g_4);
                            alpha.alpha(1.0F);
                            alpha.setDuration(1000L);
                            alpha.start();
                        }
                        return false;
                    }
                };
        placeholderRequest.listener(listener);
        placeholderRequest.fitCenter().into(imageView);
    }

    @Override
    public void a(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void a(Fragment fragment) {
        Glide.with(fragment.getContext()).onStop();
    }

    @Override
    public void a(Fragment fragment, String url, ImageView imageView, c.u.k.b callback) {}
}
