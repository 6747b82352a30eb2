/*
 * Wraps Glide in two methods. loadInto loads any model Glide accepts into an ImageView at original
 * size, asynchronously and tied to the view's lifecycle. fetchFile downloads the model and blocks
 * until Glide returns the cached File.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoader {
    public void loadInto(Object data, ImageView img) {
        RequestBuilder<?> request = Glide
                .with(img)
                .load(data);
        request
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(img);
    }

    public File fetchFile(Context ctx, Object data) {
        try {
            RequestBuilder<File> request = Glide
                    .with(ctx)
                    .downloadOnly();
            return request.load(data)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {

            // Any failure, including interruption or a failed download, is printed and falls
            // through to the null return, so callers must check for null.
            e.printStackTrace();
        }

        return null;
    }
}
