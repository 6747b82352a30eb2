/*
 * Backs the report screen's photo grid with up to four picked photos, plus one add tile while
 * fewer than four are shown. onBindViewHolder shows either a photo with a delete icon or the add
 * tile. It passes delete taps to deleteListener with the item position, and for the add tile it
 * opens the EasyPhotos album limited to the remaining slots. ReportActivity makes the list
 * changes: it sets or extends photos when the album returns and removes entries in its delete
 * listener.
 */
package com.elnera.social.miyuan.ui.report;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import app.social.camera.CameraImageHelper;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;

import butterknife.ButterKnife;

import com.elnera.social.miyuan.R;

import java.util.ArrayList;
import java.util.List;

public class ReportPhotosAdapter extends BaseRecyclerAdapter {

    /**
     * Taken from the first parent in onCreateViewHolder; the add tile casts it to Activity, so the
     * RecyclerView must sit in an Activity context.
     */
    public Context context;

    public List<Photo> photos = new ArrayList<>();

    public ReportPhotosAdapter() {
    }

    public OnPhotoDeleteListener deleteListener;

    @Override
    public int getItemCount() {
        if (photos != null) {
            return photos.size() < 4 ? photos.size() + 1 : photos.size();
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder smallHolder = (PhotoViewHolder) holder;
        smallHolder.setIsRecyclable(false);
        smallHolder.position = position;
        smallHolder.bind();
        // Positions below the list size are photo tiles; the position one past the end is the add
        // tile.
        if (photos != null && position < photos.size()) {
            smallHolder.iv_delete.setVisibility(View.VISIBLE);
            smallHolder.rl_add_photo.setVisibility(View.GONE);
            //加载图片
            AppUtils.loadRoundedImage(context, photos.get(position).path,
                    smallHolder.photoImg, AppUtils.dpToPxRound(5.0F));
        } else {
            smallHolder.iv_delete.setVisibility(View.GONE);
            smallHolder.rl_add_photo.setVisibility(View.VISIBLE);
        }
        //删除图片
        smallHolder.iv_delete.setOnClickListener(view -> {
            if (deleteListener != null) {
                deleteListener.onDelete(position);
            }
        });
        //添加图片
        smallHolder.rl_add_photo.setOnClickListener(view -> {
            AlbumBuilder builder = EasyPhotos.createAlbum((Activity) context, false, CameraImageHelper.getInstance().getImageLoader());
            builder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
            // Setting fields are static, so they are set right before start. With 3 photos the
            // picker allows 1 more, which keeps the total at four.
            Setting.count = photos != null ? 4 - photos.size() : 4;
            Setting.showPuzzleMenu = false;
            Setting.showCleanMenu = false;
            // 7 must match the request code that ReportActivity.onActivityResult checks.
            builder.start(7);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        // Every item uses the same layout; onBindViewHolder decides whether it acts as a photo or
        // as the add tile.
        View view = LayoutInflater.from(context).inflate(R.layout.item_empty_report, parent, false);
        return new ReportPhotosAdapter.PhotoViewHolder(view);
    }


    /**
     * The adapter keeps the passed list itself; null is allowed and means no photos yet.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public static class PhotoViewHolder extends BindableViewHolder {

        public ImageView photoImg;

        public ImageView iv_delete;

        public RelativeLayout rl_add_photo;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields through ReportPhotosAdapter$PhotoViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {
        }
    }

    public interface OnPhotoDeleteListener {
        void onDelete(int position);
    }
}
