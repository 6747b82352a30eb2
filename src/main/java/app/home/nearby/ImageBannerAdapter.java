/*
 * Binds BannerItem drawables into full-size ImageView banner pages. onCreateHolder inflates
 * banner_image, forces it to fill its parent and clips it to a rounded outline. bindViewHolder
 * loads the item's resource with Glide, shows a loading drawable as the thumbnail and rounds the
 * bitmap corners.
 */
package app.home.nearby;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.pager.adapter.BannerAdapterBase;
import app.ui.listener.RoundOutlineProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnera.social.miyuan.R;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapterBase {

    public ImageBannerAdapter(List<BannerItem> mDatas) {
        super(mDatas);
    }

    @Override
    public void bindViewHolder(Object holderBase, Object item, int position, int size) {
        // Both casts assume the holder came from onCreateHolder and the data list holds BannerItem
        // objects; anything else throws ClassCastException.
        ImageViewHolder holder = (ImageViewHolder) holderBase;
        BannerItem data = (BannerItem) item;
        Glide.with(holder.itemView).load(data.imageResId).thumbnail(Glide.with(holder.itemView).load(R.drawable.loading)).apply(
                RequestOptions.bitmapTransform(new RoundedCorners(30))
        ).into(holder.imageView);
    }


    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);

        // Make the banner image fill its parent in both directions
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // setLayoutParams, which requests a new layout, is called only when a dimension actually
        // has to change.
        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT || lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }

        // The layout's root view must itself be an ImageView, both for this cast and for the
        // holder's own cast.
        ImageView imageView = (ImageView) view;

        // Set corner radius (applies to Android 5.0+ / API 21+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This outline clip applies on top of the RoundedCorners(30) bitmap transform done at
            // bind time.
            imageView.setOutlineProvider(new RoundOutlineProvider(20f));
            imageView.setClipToOutline(true);
        }

        return new ImageViewHolder(imageView);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }


}
