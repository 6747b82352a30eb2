/*
 * Shows the current user's own moments in a list, with pull-to-refresh and load-more turned off.
 * onCreate sets up the list, one video player manager and the adapter, plus a delete flow that
 * confirms in a dialog, removes the moment locally and asks the presenter to delete it. Each
 * onResume asks the presenter to reload, and showDynamic fills the adapter's moments and
 * mediaItems in matching order or shows the empty view. The release button and the photo picker
 * callbacks request permissions before opening ReleaseNewsActivity with a type extra.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityMyDynamicBinding;
import app.ui.base.BaseActivity;
import app.moment.ui.CheckDynamicView;
import app.moment.ui.DynamicItemData;
import app.moment.ui.DynamicPresenter;
import app.moment.ui.MyDynamicBinder;
import app.util.PermissionUtils;
import app.ui.dialog.SectionDividerDecoration;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseBottomPopup;
import com.elnera.social.miyuan.dialogs.DeleteDynamicDialog;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.dialogs.PhotoPicker;
import com.elnera.social.miyuan.model.responseBean.CheckDynamicResponse;
import com.elnera.social.miyuan.model.responseBean.MomentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BaseActivity<ActivityMyDynamicBinding, DynamicPresenter>
    implements CheckDynamicView, PhotoPicker.PhotoPickListener {

  /**
   * Set by the binding class; onCreate uses them right after super.onCreate, so binding must be
   * done by then.
   */
  public TextView tvTitle;
  public RecyclerView dynamicRv;
  public SmartRefreshLayout refreshLayout;
  public LinearLayout listNull;


  public LinearLayoutManager layoutManager;
  public MyDynamicAdapter adapter;
  public DeleteDynamicDialog deleteDialog;
  /**
   * One manager for the whole screen, shared by the adapter's rows and reset in onStop.
   */
  public VideoPlayerManager dataSource;

  public static Intent newIntent(Context context) {
    return new Intent(context, MyDynamicActivity.class);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_my_dynamic;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tvTitle.setText("");
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);
    layoutManager = new LinearLayoutManager(this);
    dynamicRv.setLayoutManager(layoutManager);
    // Keeps a manager that was already set and creates one only when none exists.
    if (dataSource == null) {
      dataSource = new SingleVideoPlayerManager(new MyDynamicBinder(this));
    }
    adapter = new MyDynamicAdapter(this, dataSource);
    // The moment is captured before the dialog opens. The dialog is reused, and its listener is
    // replaced on each click, so only the latest position is removed on confirm. The row
    // disappears at once, before the presenter call, and removing the last moment swaps in the
    // empty view.
    adapter.deleteListener = position -> {
      if (adapter.moments != null) {
        MomentListBean temp = (MomentListBean) adapter.moments.get(position);
        if (deleteDialog == null) {
          deleteDialog = new DeleteDynamicDialog();
        }
        deleteDialog.setListener(() -> {
          adapter.moments.remove(position);
          adapter.notifyDataSetChanged();
          presenter.deleteNews(temp.getMomentId());
          if (adapter.moments.size() == 0) {
            dynamicRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
          }
        });
        deleteDialog.show(getSupportFragmentManager(), "DeleteDynamicDialog");
      }
    };
    dynamicRv.setAdapter(adapter);
    dynamicRv.addItemDecoration(new SectionDividerDecoration(2, getResources().getColor(R.color.color_f2f)));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads each time the screen returns, for example after coming back from
    // ReleaseNewsActivity, so a new moment shows up.
    presenter.checkDynamic();
  }

  public void onBackBtnClicked() {
    finish();
  }

  @Override
  public void onStop() {
    // The cast relies on dataSource being the SingleVideoPlayerManager that onCreate creates;
    // resetting the player stops playback once the screen is hidden.
    super.onStop();
    ((SingleVideoPlayerManager) (dataSource)).resetMediaPlayer();
  }

  @Override
  public void initPreviousState() {
    // The presenter is created only once and then attached, so its results reach showDynamic here.
    if (presenter == null) {
      presenter = new DynamicPresenter();
    }
    presenter.attachView(this);
  }

  @Override
  public void showDynamic(CheckDynamicResponse.DataBean datas) {

    // A null or empty list shows the empty view and hides the list, leaving the adapter's old data
    // as it was.
    if (datas != null && datas.getMomentList() != null && datas.getMomentList().size() > 0) {
      List<MomentListBean> momentList = datas.getMomentList();
      // moments is replaced before mediaItems is rebuilt; rows index both by position, so they
      // must match in length and order.
      adapter.moments = momentList;
      if (momentList != null) {
        adapter.mediaItems.clear();
        for (int i = 0; i < momentList.size(); i++) {
          MomentListBean moment = momentList.get(i);
          DynamicItemData item;
          if (moment.getUrl().endsWith("")) {
            item = new DynamicItemData(adapter.callback, moment.getUrl(), moment.getVideoCoverUrl());
          } else {
            item = new DynamicItemData(adapter.callback, "", "");
          }
          adapter.mediaItems.add(item);
        }
      }
      adapter.notifyDataSetChanged();
      listNull.setVisibility(View.GONE);
      dynamicRv.setVisibility(View.VISIBLE);
    } else {
      listNull.setVisibility(View.VISIBLE);
      dynamicRv.setVisibility(View.GONE);
    }

  }

  public PhotoPicker photoPicker;

  /**
   * Requests every permission in allPermissions. Only when all are granted does a two-choice
   * bottom popup appear; choice 0 opens ReleaseNewsActivity with type 257 and the other choice
   * with type 16. Partial grants and denials take the other callbacks.
   */
  public void onReleaseActivityClicked() {

    PermissionUtils.requestPermissions(this,
        new PermissionUtils.PermissionDeniedListener() {
          @Override
          public void onAllGranted() {
            BaseBottomPopup baseBottomPopup = new BaseBottomPopup(MyDynamicActivity.this);
            List<String> list = new ArrayList<>();
            list.add("");
            list.add("从相册中选择");
            baseBottomPopup.setList(list);
            baseBottomPopup.setBottomPopupItemClickListener(i -> {
              Intent intent = ReleaseNewsActivity.createIntent(MyDynamicActivity.this);
              if (i == 0) {
                intent.putExtra("type", 257);
              } else {
                intent.putExtra("type", 16);
              }
              startActivity(intent);
            });
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            if ((Object) baseBottomPopup instanceof CenterPopupView) {
              PopupType popupType = PopupType.Center;
            } else {
              PopupType popupType = PopupType.Bottom;
            }
            baseBottomPopup.popupInfo = popupInfo;
            baseBottomPopup.show();
          }

          @Override
          public void onPermissionsGranted(List<String> list) {
          }

          @Override
          public void onPermissionsDenied(List<String> list) {
            // Adds a piece of text for each denied storage, camera or record-audio permission,
            // then shows it in a centered PermissionDialog.
            String per = "";
            for (int i = 0; i < list.size(); i++) {
              String pPer = list.get(i);
              if (pPer.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                per += "";
              }
              if (pPer.equals(Manifest.permission.CAMERA)) {
                per += "";
              }
              if (pPer.equals(Manifest.permission.RECORD_AUDIO)) {
                per += "";
              }
            }
            PermissionDialog permissionDialog = new PermissionDialog(MyDynamicActivity.this);
            permissionDialog.setPermissionText(per);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            PopupType popupType = PopupType.Center;
            permissionDialog.popupInfo = popupInfo;
            permissionDialog.show();
          }

          @Override
          public void onSomeDenied() {
          }
        }, PermissionUtils.allPermissions);
  }

  /**
   * Asks only for camera permissions. When all are granted it opens the release screen with the
   * chosen type and then dismisses photoPicker, which must already be set; on denial nothing
   * happens.
   */
  @Override
  public void onShootSelected(int type) {
    PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
      @Override
      public void onAllGranted() {
        Intent intent = ReleaseNewsActivity.createIntent(MyDynamicActivity.this);
        intent.putExtra("type", type);
        startActivity(intent);
        photoPicker.dismiss();
      }

      @Override
      public void onPermissionsGranted(List<String> list) {
      }

      @Override
      public void onPermissionsDenied(List<String> list) {
      }

      @Override
      public void onSomeDenied() {
      }
    }, PermissionUtils.cameraPermissions);
  }

  /**
   * Same flow as onShootSelected, but it requires every permission in allPermissions before
   * opening the release screen.
   */
  @Override
  public void onPictureSelected(int type) {
    PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
      @Override
      public void onAllGranted() {
        Intent intent = ReleaseNewsActivity.createIntent(MyDynamicActivity.this);
        intent.putExtra("type", type);
        startActivity(intent);
        photoPicker.dismiss();
      }

      @Override
      public void onPermissionsGranted(List<String> list) {
      }

      @Override
      public void onPermissionsDenied(List<String> list) {
      }

      @Override
      public void onSomeDenied() {
      }
    }, PermissionUtils.allPermissions);
  }
}
