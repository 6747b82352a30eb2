// Stands in for AndroidX vector-drawable's package-private AndroidResources (R8 name g.y.a.a.a): the
// framework attribute arrays that the animator inflation in app/device/info/ResponseConverter reads.
package g.y.a.a;

public final class AndroidResources {
    /** animator: interpolator, duration, startOffset, repeatCount, repeatMode, valueFrom, valueTo, valueType. */
    public static final int[] STYLEABLE_ANIMATOR = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
            android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType};
    /** set: ordering. */
    public static final int[] STYLEABLE_ANIMATOR_SET = {android.R.attr.ordering};
    /** propertyValuesHolder: valueFrom, valueTo, valueType, propertyName. */
    public static final int[] STYLEABLE_PROPERTY_VALUES_HOLDER = {android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName};
    /** keyframe: value, interpolator, valueType, fraction. */
    public static final int[] STYLEABLE_KEYFRAME = {android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction};
    /** objectAnimator: propertyName, pathData, propertyXName, propertyYName. */
    public static final int[] STYLEABLE_PROPERTY_ANIMATOR = {android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
            android.R.attr.propertyYName};

    private AndroidResources() {
    }
}
