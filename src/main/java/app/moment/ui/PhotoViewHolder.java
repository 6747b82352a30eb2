package app.moment.ui;

import android.view.View;

import app.ui.base.BaseViewHolder2;

/**
 * Holder for one photo ImageView; bind does nothing extra.
 */
public class PhotoViewHolder extends BaseViewHolder2 {

    public PhotoViewHolder(final PhotoAdapter photoAdapter, final View itemView) {
        super(itemView);
    }

    @Override
    public void bind() {

    }
}
