/*
 * Shows the signed-in user's own moments as item_my_dynamic rows in a RecyclerView. Two lists are
 * read at the same index: moments supplies the row count and each row's text and media, and
 * mediaItems supplies the video cover. Each bind builds a MomentData from the bean and the current
 * UserInfo, then shows either a video block or a two-column photo grid depending on the moment
 * type. The adapter's deleteListener is handed to the holder so that the generated binding can
 * report delete taps by position.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.moment.ui.DynamicBaseItem;
import app.moment.ui.DynamicItemData;
import app.moment.ui.MyDynamicSpanSizeLookup;
import app.moment.ui.MyDynamicVideoClickListener;
import app.moment.ui.OnPositionSelectedListener;
import app.moment.ui.PhotoAdapter;
import app.moment.ui.UserFieldParcel;
import app.ui.binding.feature.profile.ProfileViewModel;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.util2.AppUtils;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.MomentListBean;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicAdapter<T> extends BaseRecyclerAdapter {

    public Context context;
    public VideoPlayerManager callback;
    /**
     * Null counts as an empty list; each element is cast to MomentListBean when bound, whatever T
     * is.
     */
    public List<T> moments;
    /**
     * Copied into a holder only when it is bound, so a new value reaches only rows bound
     * afterwards.
     */
    public OnPositionSelectedListener deleteListener;
    /**
     * Must hold a DynamicItemData at every position that gets bound, or the cast and get fail.
     */
    public List<DynamicBaseItem> mediaItems;


    public MyDynamicAdapter(Context context, VideoPlayerManager callback) {
        this.context = context;
        this.callback = callback;
        mediaItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return moments == null ? 0 : moments.size();
    }

    public static class MyDynamicViewHolder extends BindableViewHolder {
        public ImageView ivMyAvatar;
        public TextView tvMyNickname;
        public TextView timeTv;
        public TextView contentTv;
        public RecyclerView photosRv;
        public RelativeLayout videoLayout;
        public ImageView videoPlayerCover;
        public ImageView videoPlayBtn;
        public TextView stateTv;
        public TextView deleteBtn;

        public PhotoAdapter photosAdapter;

        /**
         * Read by the generated binding when the delete view is tapped.
         */
        public OnPositionSelectedListener deleteListener;


        public MyDynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated ViewBinding, which fills the fields above and attaches the delete
            // click handler.
            butterknife.ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {

        }
    }

    /*
     * 数据适配
     * */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDynamicViewHolder h = (MyDynamicViewHolder) holder;
        // Stored so a delete tap reports the row this holder was last bound to.
        h.position = position;
        h.bind();

        MomentListBean itemBean = (MomentListBean) moments.get(position);

        DynamicItemData item = (DynamicItemData) mediaItems.get(position);
        // A non-empty title shows the cover and play button and loads subtitle as the cover image
        // with 5dp rounded corners.
        if (!TextUtils.isEmpty(item.title)) {
            ImageView videoPlayerCover = h.videoPlayerCover;
            videoPlayerCover.setVisibility(View.VISIBLE);
            h.videoPlayBtn.setVisibility(View.VISIBLE);
            // 图片
            AppUtils.loadRoundedImage(h.itemView.getContext(), item.subtitle
                    , videoPlayerCover
                    , AppUtils.dpToPxRound(5.0F)
                    , R.mipmap.ic_default_near_photo);
        }
        // This snapshot is handed to the video click paths and the photo adapter; its author
        // fields come from the current UserInfo, not from the bean.
        final MomentData data = new MomentData();
        data.setDescription(itemBean.getDescription());
        data.setLocation(itemBean.getLocation());
        data.setLikeCnt(itemBean.getLikeCnt());
        data.setMomentId(String.valueOf(itemBean.getMomentId()));
        data.setUserId(itemBean.getUserId());
        data.setVideoCoverUrl(itemBean.getVideoCoverUrl());
        data.setUrl(itemBean.getUrl());

        final UserBase userBase = new UserBase();
        // Long.parseLong throws NumberFormatException if the stored user id is null or not
        // numeric.
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        data.setUserBase(userBase);

        // Type 2 hides the photo grid and makes the cover a square of screen width minus 140dp,
        // e.g. a 1080px screen at 3x density gives 1080 - 420 = 660px per side.
        if (itemBean.getMomentType() == 2) {

            int size = AppUtils.getScreenWidth(holder.itemView.getContext()) - AppUtils.dpToPxRound(140.0F);
            h.photosRv.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = h.videoPlayerCover.getLayoutParams();
            ((RelativeLayout.LayoutParams) layoutParams).height = size;
            ((RelativeLayout.LayoutParams) layoutParams).width = size;
            h.videoPlayerCover.setLayoutParams(layoutParams);

            h.videoLayout.setVisibility(View.VISIBLE);

            // The cover and the play button use different handlers; the play button opens
            // VideoDetailsActivity directly.
            h.videoPlayerCover.setOnClickListener(new MyDynamicVideoClickListener(this, data));

            h.videoPlayBtn.setOnClickListener(v -> {
                VideoDetailsActivity.start(context, data, false);
            });
        } else {
            h.photosRv.setVisibility(View.VISIBLE);
            h.videoLayout.setVisibility(View.GONE);
        }

        // The avatar comes from UserInfo with a placeholder chosen by its gender flag, while the
        // nickname comes from ProfileViewModel.
        AppUtils.loadCircleImage(context, UserInfo.getInstance().getAvatar(), h.ivMyAvatar, UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);
        h.tvMyNickname.setText(ProfileViewModel.getInstance().getNickname());
        h.contentTv.setText(itemBean.getDescription());

        List<UserFieldParcel> photos = itemBean.getPhotos();

        // Uses the same 140dp inset as the video cover, so photos and video share one maximum
        // width.
        int photoMaxWidth = AppUtils.getScreenWidth(h.itemView.getContext()) - AppUtils.dpToPxRound(140.0F);
        // A new adapter and layout manager are created on every bind, so a recycled row never
        // shows the previous moment's photos.
        h.photosAdapter = new PhotoAdapter(h.itemView.getContext(), data, photos, photoMaxWidth);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(h.itemView.getContext(), 2);
        // The span lookup decides how many of the two columns each photo takes, based on the
        // holder and the photo list.
        gridLayoutManager.setSpanSizeLookup(new MyDynamicSpanSizeLookup(h, photos));

        h.photosRv.setLayoutManager(gridLayoutManager);

        h.photosRv.setAdapter(h.photosAdapter);

        h.timeTv.setText(itemBean.getTimeInterval());
        h.stateTv.setText(itemBean.getMomentStatus());
        h.stateTv.setTextColor(itemBean.getStatusColor());
        // Set last; the binding reads it from the holder only when the delete view is tapped.
        h.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final DynamicBaseItem type = mediaItems.get(viewType);
        View contentView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_dynamic, parent, false);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row's height follows its content.
        contentView.getLayoutParams().height = -2;
        contentView.setTag(new MyDynamicViewHolder(contentView));

        // RecyclerView binds this returned holder; constructing it rebinds contentView and
        // replaces the delete click listener attached by the tagged holder.
        return new MyDynamicViewHolder(contentView);
    }
}
