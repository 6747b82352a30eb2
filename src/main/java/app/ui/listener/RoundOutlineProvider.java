/*
 * Holds one fixed radius and applies it to whatever size the view has when its outline is
 * requested.
 */
package app.ui.listener;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rectangle with rounded corners of the given radius (px).
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Clipping happens only if the view has clipToOutline enabled.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
