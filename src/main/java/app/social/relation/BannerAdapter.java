/*
 * Banner pager adapter that shows each UserFieldParcel as a full-page, center-cropped image loaded
 * by Glide from the parcel's text field. onCreateHolder builds a bare ImageView wrapped in
 * BannerViewHolder. bindViewHolder casts the holder and data back and starts a load with rounded
 * corners. The isVoiceCall flag picks which default banner drawable appears while loading, when
 * the source is null or when the load fails.
 */
package app.social.relation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.moment.ui.UserFieldParcel;
import app.pager.adapter.BannerAdapterBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.elnera.social.miyuan.R;

import java.util.List;

public class BannerAdapter extends BannerAdapterBase {
    /**
     * Set by the constructor; true selects the voice-call default banner instead of the
     * user-detail one.
     */
    public boolean isVoiceCall = false;

    public BannerAdapter(List<UserFieldParcel> images, boolean isVoiceCall) {
        super(images);
        this.isVoiceCall = isVoiceCall;
    }

    @Override
    public void bindViewHolder(Object holder, Object data, int position, int pageSize) {
        // The base class passes holder and data as Object. They must be a holder from
        // onCreateHolder and a UserFieldParcel, or the casts throw ClassCastException.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        UserFieldParcel imageInfo = (UserFieldParcel) data;
        // The same drawable, chosen by isVoiceCall, is passed to placeholder, fallback and error, so every default
        // state shows the same image.
        Glide.with(bannerViewHolder.itemView)
                .load(imageInfo.text)
                .placeholder(isVoiceCall ? R.mipmap.ic_default_voice_call_banner : R.mipmap.ic_default_user_detail_banner)
                .fallback(isVoiceCall ? R.mipmap.ic_default_voice_call_banner : R.mipmap.ic_default_user_detail_banner)
                .error(isVoiceCall ? R.mipmap.ic_default_voice_call_banner : R.mipmap.ic_default_user_detail_banner)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(bannerViewHolder.imageView);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes the image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page while keeping the image's aspect ratio, trimming whatever
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The item view is the ImageView itself, so this cast holds for every holder made by
            // onCreateHolder.
            imageView = (ImageView) itemView;
        }
    }
}
