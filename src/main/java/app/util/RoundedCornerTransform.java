/*
 * Glide transformation that center-crops an image to the target size and then redraws it with
 * rounded corners of a fixed radius. Equality, hash and disk cache key all depend on the radius,
 * so Glide caches results for different radii separately.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornerTransform extends CenterCrop {
    /**
     * Stored as a float, so a constructor argument of 8 becomes 8.0, which is the form that
     * appears in the key strings.
     */
    public float radius = 0f; // 圆角半径

    public RoundedCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (source == null) {
            return null;
        }

        // ARGB_4444 uses 2 bytes per pixel, so a 200×200 result takes 80,000 bytes, half of what
        // ARGB_8888 would need.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader supplies the cropped pixels, and the rounded rectangle spanning the whole
        // bitmap limits drawing at the corners.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    /**
     * Writes the class id and radius, so transforms with different radii produce different cache keys.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 写入类标识和圆角半径
        messageDigest.update(("app.util.RoundedCornerTransform" + radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Matches only another RoundedCornerTransform with an equal radius, which stays consistent
        // with hashCode below.
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // A radius of 8 hashes the string "app.util.RoundedCornerTransform8.0".
        return ("app.util.RoundedCornerTransform" + radius).hashCode();
    }
}
