/*
 * List adapter whose items are Photo objects: a photo with a path is drawn as a rounded 5 dp image
 * with a delete button, and one whose path is null or empty is drawn as the add-photo tile.
 */
package app.greeting;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import app.util2.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;

public class AddPhotoAdapter extends BaseQuickAdapter{

    public AddPhotoAdapter() {
        super(R.layout.item_suggest_add_photo);
        // Routes taps on a row's delete button to the adapter's child-click listener.
        addChildClickViewIds(new int[]{R.id.delete_btn});
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Photo photoItem = (Photo) item;
        // Keeps this holder out of the recycle pool, so a holder that showed a photo is not reused
        // for another position with its image still loaded.
        helper.setIsRecyclable(false);
        if(!StringUtils.isEmpty(photoItem.path)){
            helper.setVisible(R.id.delete_btn, true);
            helper.setGone(R.id.rl_add_photo, true);
            ImageView imageView = helper.getView(R.id.photo_img);
            AppUtils.loadRoundedImage(getContext(), photoItem.path,imageView, AppUtils.dpToPxRound(5));
        } else {
            helper.setGone(R.id.delete_btn, true);
            helper.setVisible(R.id.rl_add_photo, true);
        }
    }
}
