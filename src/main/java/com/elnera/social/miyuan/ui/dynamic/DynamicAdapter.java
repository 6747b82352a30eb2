/*
 * Shows a list of moments, one row per entry, with either a square video cover or a two-column
 * photo grid. setData stores the user info and the list, builds mediaItems with one
 * DynamicItemData per moment in the same order, and refreshes. onCreateViewHolder and
 * onBindViewHolder both index into mediaItems, so it must stay the same length and order as items.
 * Binding builds a MomentData from each MomentListBean for the video click handlers and the photo
 * grid, and shows a date only at the start of a run of equal dates.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.moment.ui.DynamicBaseItem;
import app.moment.ui.DynamicItemData;
import app.moment.ui.DynamicSpanSizeLookup;
import app.moment.ui.DynamicVideoClickListener;
import app.moment.ui.OnPositionSelectedListener;
import app.moment.ui.PhotoAdapter;
import app.moment.ui.UserFieldParcel;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.MomentListBean;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import app.util2.AppUtils;

/**
 * Entries of items are cast to MomentListBean wherever they are read, whatever T is.
 */
public class DynamicAdapter<T> extends BaseRecyclerAdapter {


  /**
   * The list passed to setData is kept, not copied; anyone who removes entries must change
   * mediaItems to match.
   */
  public List<T> items;
  public UserDetailResponse.DataBean.UserBaseInfoBean userInfo;
  public Context context;
  public VideoPlayerManager videoLoader;
  /**
   * Parallel to items: the entry at index i holds the media data for the moment at index i.
   */
  public List<DynamicBaseItem> mediaItems;


  public DynamicAdapter(Context context, VideoPlayerManager videoLoader) {
    this.context = context;
    this.videoLoader = videoLoader;
    mediaItems = new ArrayList<>();
    if (context instanceof NewUserDetailActivity) {

    } else {

    }
  }


  @Override
  public int getItemCount() {
    // A null list counts as empty, so nothing is bound before setData.
    return items == null ? 0 : items.size();
  }

  /**
   * The view-type argument RecyclerView passes is used as an index into mediaItems, so every view
   * type must be a valid index there.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int index) {
    View itemView = mediaItems.get(index).createItemView(parent, ViewGroup.LayoutParams.WRAP_CONTENT);
    return new DynamicViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates DynamicViewHolder.
    DynamicViewHolder realHolder = (DynamicViewHolder) holder;
    // The stored position is what the delete click later reports.
    realHolder.position = position;
    realHolder.bind();
    MomentListBean d = (MomentListBean) items.get(position);
    DynamicItemData item = (DynamicItemData) mediaItems.get(position);
    // A non-empty title turns on the cover and play button and loads item.subtitle into the cover.
    if (!TextUtils.isEmpty(item.title)) {
      realHolder.videoPlayerCover.setVisibility(View.VISIBLE);
      realHolder.videoPlayBtn.setVisibility(View.VISIBLE);
      AppUtils.loadRoundedImage(realHolder.itemView.getContext(), item.subtitle, realHolder.videoPlayerCover, AppUtils.dpToPxRound(5.0F), R.mipmap.ic_default_near_photo);
    }
    // Built fresh on every bind. It carries the moment's fields to the video click handlers and
    // the photo adapter; the user part is attached only when setData received non-null userInfo.
    MomentData momentData = new MomentData();
    momentData.setDescription(d.getDescription());
    momentData.setLocation(d.getLocation());
    momentData.setLikeCnt(d.getLikeCnt());
    momentData.setMomentId(String.valueOf(d.getMomentId()));
    momentData.setUserId(d.getUserId());
    momentData.setVideoCoverUrl(d.getVideoCoverUrl());
    momentData.setUrl(d.getUrl());
    if (userInfo != null) {
      UserBase userBase = new UserBase();
      userBase.setUserId(userInfo.getUserId());
      userBase.setNickName(userInfo.getNickName());
      userBase.setHeadImgUrl(userInfo.getHeadImgUrl());
      momentData.setUserBase(userBase);
    }

    // Type 2 hides the photo grid and shows the video block. The cover is square, with a side
    // equal to the screen width minus 140dp; for example, 1080px at density 3 gives 1080 − 420 =
    // 660px.
    if (d.getMomentType() == 2) {
      int videoSize = AppUtils.getScreenWidth(realHolder.itemView.getContext()) - AppUtils.dpToPxRound(140.0F);
      realHolder.photosRv.setVisibility(View.GONE);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
          realHolder.videoPlayerCover.getLayoutParams();
      layoutParams.width = videoSize;
      layoutParams.height = videoSize;
      realHolder.videoPlayerCover.setLayoutParams(layoutParams);
      realHolder.videoLayout.setVisibility(View.VISIBLE);
      realHolder.videoPlayerCover.setOnClickListener(new DynamicVideoClickListener(this, momentData));
      realHolder.videoPlayBtn.setOnClickListener(v -> {
        VideoDetailsActivity.start(context, momentData, false);
      });
    } else {
      realHolder.photosRv.setVisibility(View.VISIBLE);
      realHolder.videoLayout.setVisibility(View.GONE);
    }


    // 日期
    if (position > 0) {
      // The date is shown only when it differs from the previous row's, so dates A, A, B show as
      // A, empty, B.
      MomentListBean before = (MomentListBean) items.get(position - 1);
      if (d.getCreateDate().equals(before.getCreateDate())) {
        realHolder.dataTv.setText("");
      } else {
        realHolder.dataTv.setText(d.getCreateDate());
      }
    } else {
      realHolder.dataTv.setText(d.getCreateDate());
    }

    // 内容
    realHolder.contentTv.setText(d.getDescription());

    // 图片
    List<UserFieldParcel> photoInfo = d.getPhotos();
    // Uses the same width as the video side, so photos and video covers line up.
    int photoSize = AppUtils.getScreenWidth(realHolder.itemView.getContext()) - AppUtils.dpToPxRound(140.0F);
    // A new adapter and layout manager on every bind keeps a recycled holder from showing the
    // previous moment's photos.
    realHolder.photosAdapter = new PhotoAdapter(holder.itemView.getContext(), momentData, photoInfo, photoSize);
    // Two columns; DynamicSpanSizeLookup decides how many columns each photo takes.
    GridLayoutManager manager = new GridLayoutManager(realHolder.itemView.getContext(), 2);
    DynamicSpanSizeLookup lookup = new DynamicSpanSizeLookup(realHolder, photoInfo);
    manager.setSpanSizeLookup(lookup);
    realHolder.photosRv.setLayoutManager(manager);
    realHolder.photosRv.setAdapter(realHolder.photosAdapter);

    // 时间
    realHolder.timeTv.setText(d.getTimeInterval());
    // 状态
    realHolder.stateTv.setText(d.getMomentStatus());
    realHolder.stateTv.setTextColor(d.getStatusColor());

    // Copied on each bind, so a listener set after the first bind reaches a row the next time it
    // binds.
    realHolder.deleteListener = deleteListener;

    // The state text and delete button are filled above but hidden here on every bind.
    realHolder.stateTv.setVisibility(View.GONE);
    realHolder.deleteBtn.setVisibility(View.GONE);


  }

  /**
   * Fields are filled by the binding class during construction; bind itself does nothing.
   */
  public static class DynamicViewHolder extends BindableViewHolder {

    public TextView dataTv;
    public TextView contentTv;
    public RecyclerView photosRv;
    public TextView timeTv;
    public TextView stateTv;
    public TextView deleteBtn;


    public PhotoAdapter photosAdapter;
    public OnPositionSelectedListener deleteListener;
    public ImageView videoPlayerCover;
    public ImageView videoPlayBtn;
    public RelativeLayout videoLayout;

    public DynamicViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind() {

    }
  }


  /**
   * Adds a 30dp top gap above every row except the first. A view with no adapter position (-1)
   * also gets no gap.
   */
  public static class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      if (position > 0)
        outRect.top = AppUtils.dpToPxRound(30.0F);
    }
  }


  /**
   * Handed to each holder at bind time; it receives the position of the row whose delete button
   * was clicked.
   */
  public OnPositionSelectedListener deleteListener;

  public void setData(UserDetailResponse.DataBean.UserBaseInfoBean userInfo, List<T> items) {
    this.userInfo = userInfo;
    this.items = items;
    // A null list leaves the old mediaItems in place, but getItemCount returns 0, so nothing
    // shows.
    if (items != null) {
      mediaItems.clear();
      for (int i = 0; i < items.size(); i++) {
        MomentListBean b = (MomentListBean) items.get(i);
        DynamicItemData item;
        // Each moment gets a DynamicItemData that shares videoLoader and holds either its URL and
        // cover URL or two empty strings, added in list order.
        if (b.getUrl().endsWith("")) {
          item = new DynamicItemData(videoLoader,
              b.getUrl(), b.getVideoCoverUrl());
        } else {
          item = new DynamicItemData(videoLoader, "", "");
        }
        mediaItems.add(item);
      }
    }
    notifyDataSetChanged();
  }

}
