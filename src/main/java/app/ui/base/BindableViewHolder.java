/*
 * Abstract RecyclerView holder whose subclasses fill their views in bind(). bind() takes no
 * arguments, and nothing in this class sets position.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that fills its views in bind(), using position if needed.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holder's own position field; kept separately from the adapter's positions.
     */
    public int position;

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind();
}
