package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.moment.ui.UserFieldParcel;

import com.elnera.social.miyuan.R;

/**
 * Image loader for the c.u.k.a interface; only the fragment overload with a callback does any
 * work.
 */
public class GlideImageLoader implements c.u.k.a {
    @Override
    public void b(Fragment fragment, String url, final ImageView imageView, final c.u.k.b callback) {
        c.g.a.j_2 request = c.g.a.b.b(fragment.getContext()).e();
        // The URL is set straight on the request instead of through a load call.
        request.F = url;
        request.L = true;
        // The same placeholder is used while loading and again on failure.
        c.g.a.j_2 placeholderRequest = (c.g.a.j_2) request.a(R.mipmap.ic_placeholder);
        c.g.a.s.g_2 listener = new c.g.a.s.g_2() {
                    @Override
                    public boolean a(c.g.a.o.o.r e, Object model, c.g.a.s.l.j_2 target, boolean isFirstResource) {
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
                    public boolean a(Object resource, Object model, c.g.a.s.l.j_2 target, c.g.a.o.a dataSource, boolean isFirstResource) {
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
                            g.h.l.w alpha = g.h.l.s.a(holder.a.g_4);
                            alpha.a(1.0F);
                            alpha.a(1000L);
                            alpha.b();
                        }
                        return false;
                    }
                };
        placeholderRequest.G = null;
        placeholderRequest.a(listener);
        ((c.g.a.j_2) placeholderRequest.e()).a(imageView);
    }

    @Override
    public void a(Context context) {
        c.g.a.b.a(context).a();
    }

    @Override
    public void a(Fragment fragment) {
        c.g.a.b.b(fragment.getContext()).b();
    }

    @Override
    public void a(Fragment fragment, String url, ImageView imageView, c.u.k.b callback) {}
}
