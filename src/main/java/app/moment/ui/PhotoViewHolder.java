/*
 * Holder that wraps a photo ImageView; bind does nothing and the adapter argument is not kept.
 */
package app.moment.ui;

import android.view.View;

import app.ui.base.BindableViewHolder;

public class PhotoViewHolder extends BindableViewHolder {

    public PhotoViewHolder(final PhotoAdapter photoAdapter, final View itemView) {
        super(itemView);
    }

    @Override
    public void bind() {

    }
}
