// Stands in for an R8-merged helper class of the AndroidX libraries that no artifact provides (the
// merged statics of TypedArrayUtils, PathParser and MediaSessionCompat that the device-data code in
// app/device/info/ResponseConverter calls under their short names); each member calls the served one.
package f.a.a.a;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

public final class a {
    private a() {
    }

    public static PathParser.PathDataNode[] a(String pathData) {
        return PathParser.createNodesFromPathData(pathData);
    }

    public static boolean a(PathParser.PathDataNode[] from, PathParser.PathDataNode[] to) {
        return PathParser.canMorph(from, to);
    }

    public static Path b(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    public static TypedArray a(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }

    public static boolean a(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    public static int b(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue);
    }

    public static float a(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue);
    }

    public static int c(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedResourceId(a, parser, attrName, resId, defaultValue);
    }

    public static String a(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        return TypedArrayUtils.getNamedString(a, parser, attrName, resId);
    }

    public static TypedValue b(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        return TypedArrayUtils.peekNamedValue(a, parser, attrName, resId);
    }

    public static void a(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
