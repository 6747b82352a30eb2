/*
 * Paints the source through a clamped BitmapShader into a same-size ARGB_8888 bitmap taken from
 * the pool, filling a rectangle inset by margin that has a single rounded corner. outWidth and
 * outHeight are not used.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transform that rounds one corner of the image, inset by a margin; several are chained
 * (MultiTransformation) to round several corners.
 */
public class CornerTransform extends BitmapTransformation {
    /** In the order of Path.addRoundRect's radii. */
    public enum CornerType {
        TOP_LEFT, TOP_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public CornerTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        float[] radii = new float[8];
        // Path.addRoundRect reads an x and y radius for each corner, starting at top-left and
        // going clockwise, so ordinal times two selects the pair. For example, TOP_RIGHT has
        // ordinal 1 and fills radii[2] and radii[3]. Enum constants must keep that order.
        int corner = cornerType.ordinal();
        radii[corner * 2] = r;
        radii[corner * 2 + 1] = r;
        Path path = new Path();
        // With margin 4 on a 100x100 bitmap, the shape spans 4 to 96 on each axis. The border left
        // outside it stays as BitmapPool.get returned it, which is cleared to transparent.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius, margin and corner all enter the disk cache key, so changing any of them gives
        // the transformed result a different key.
        messageDigest.update(("CornerTransform" + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
