/*
 * RecyclerView adapter that shows a moment's photos as rounded ImageViews built in code. Cell size
 * depends on the photo count: more than one photo gives half-width square cells, and a single
 * photo gets one itemWidth square. Each bound cell gets a PhotoClickListener carrying this adapter
 * and the cell's position. The listener reads context and moment from the adapter when it opens
 * the viewer.
 */
package app.moment.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.util2.AppUtils;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;

import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter {

    public Context context;
    public List<UserFieldParcel> photos;
    public int itemWidth;
    public MomentData moment;

    public PhotoAdapter(final Context context, final MomentData moment, final List<UserFieldParcel> photos, final int itemWidth) {
        this.context = context;
        this.photos = photos;
        this.itemWidth = itemWidth;
        this.moment = moment;
    }

    @Override
    public int getItemCount() {
        // A null photo list counts as empty, so no cells are created or bound.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BindableViewHolder viewHolder = ((BindableViewHolder) holder);
        viewHolder.position = position;
        viewHolder.bind();
        PhotoClickListener clickListener = new PhotoClickListener(this, position);
        viewHolder.itemView.setOnClickListener(clickListener);
        // Loads the entry's text field as the image address, with a 5 dp corner radius and a
        // default placeholder. The ImageView cast holds because onCreateViewHolder makes every
        // item view an ImageView.
        AppUtils.loadRoundedImage(context, photos.get(position).text, ((ImageView) viewHolder.itemView), AppUtils.dpToPxRound(5), R.mipmap.ic_default_near_photo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; both are replaced below with explicit pixel
        // sizes.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        params.rightMargin = AppUtils.dpToPxRound(10);
        params.topMargin = AppUtils.dpToPxRound(10);
        if (photos.size() > 1) {
            // Example: itemWidth 600 px at density 2 gives 300 - 4 = 296 px per side.
            params.width = itemWidth / 2 - AppUtils.dpToPxRound(2);
            params.height = itemWidth / 2 - AppUtils.dpToPxRound(2);
        } else {
            params.width = params.height = itemWidth;

        }
        imageView.setLayoutParams(params);
        return new PhotoViewHolder(this, imageView);
    }
}
