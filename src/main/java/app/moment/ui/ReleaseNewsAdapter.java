/*
 * Adapter for the photos picked while composing a moment, using the item_release_news layout. A
 * Photo with a non-empty path shows its rounded image and the delete button, and hides the add
 * tile. An empty or null path marks the add-photo slot: the add tile shows and the delete button
 * is hidden.
 */
package app.moment.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;
import app.util2.AppUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;

public class ReleaseNewsAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public ReleaseNewsAdapter() {
        super(R.layout.item_release_news);
        // Registers delete_btn so its taps reach the adapter's child-click listener instead of the
        // item click.
        addChildClickViewIds(new int[]{R.id.delete_btn});
    }

    @Override
    public void convert(final BaseViewHolder holder, final Photo item) {
        Photo newsItem = item;
        // Holders are kept out of recycling, so a holder's visibility settings are not reused for
        // another item.
        holder.setIsRecyclable(false);
        if (!StringUtils.isEmpty(newsItem.path)) {
            holder.setVisible(R.id.delete_btn, true);
            holder.setGone(R.id.rl_add_photo, true);
            AppUtils.loadRoundedImage(getContext(), newsItem.path, ((ImageView) holder.getView(R.id.photo_img)), AppUtils.dpToPxRound(5));
        } else {
            holder.setGone(R.id.delete_btn, true);
            holder.setVisible(R.id.rl_add_photo, true);
        }
    }
}
