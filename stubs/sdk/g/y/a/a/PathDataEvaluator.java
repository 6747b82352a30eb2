// Stands in for AndroidX vector-drawable's private PathDataEvaluator (R8 name g.y.a.a.d): evaluates
// between two path-data node arrays of the same shape.
package g.y.a.a;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

public class PathDataEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {
    private PathParser.PathDataNode[] nodes;

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] start, PathParser.PathDataNode[] end) {
        if (!PathParser.canMorph(start, end)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        if (nodes == null || !PathParser.canMorph(nodes, start)) {
            nodes = PathParser.deepCopyNodes(start);
        }
        PathParser.interpolatePathDataNodes(nodes, start, end, fraction);
        return nodes;
    }
}
