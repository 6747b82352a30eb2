/*
 * Builds and publishes a post made of text, up to four photos or one video, and an optional place.
 * Photos and videos arrive from an album picker, a photo-only selector or a capture screen, and
 * all of them feed one grid adapter or the video box. Each picked photo is compressed in the
 * background, and the source path is mapped to its output so that deleting and uploading can find
 * the right file. The release button reads that state and passes either the image files or the
 * video file to the presenter, which calls back to dismiss the loading dialog or finish.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.Manifest;
import com.lxj.xpopup.core.PopupInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.compress.ImageCompressor;
import app.image.ImageCompressListener;
import app.image.ImageFilter;
import app.ui.binding2.VideoChatBindingBase;
import app.ui.dialog.LoadingDialog;
import app.social.camera.CameraImageHelper;
import app.moment.ui.ReleaseNewsAdapter;
import app.moment.ui.ReleaseNewsPresenter;
import app.moment.ui.ReleaseNewsView;
import app.util.VideoSize;
import app.util.PermissionUtils;
import app.util2.AppUtils;

import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.setting.Setting;

import com.amap.api.services.core.PoiItem;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.dialogs.ReleaseNewsSureDialog;
import com.elnera.social.miyuan.map.LocationActivity;
import com.elnera.social.miyuan.ui.camera.ShootingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReleaseNewsActivity extends BaseActivity<VideoChatBindingBase, ReleaseNewsPresenter> implements ReleaseNewsView {

    public static final String TAG = ReleaseNewsActivity.class.getSimpleName();

    /**
     * View fields are filled in by ReleaseNewsActivity_ViewBinding and must not be used before
     * that binding has run.
     */
    public ImageView backBtn;
    public EditText editBlock;
    public RecyclerView photosRv;
    public RelativeLayout videoLayout;
    public VideoView videoPlayer;
    public ConstraintLayout ll_location;


    public TextView tv_city;

    /**
     * Copy of the intent's "type" extra; only 16 (open the album picker) and 257 (open
     * ShootingActivity) trigger anything in onCreate.
     */
    public int type = 0;
    /**
     * Placeholder cell that the grid shows as its last item while it holds fewer than four
     * entries; several checks compare against it by reference.
     */
    public Photo addPhotoItem;
    public ReleaseNewsAdapter photoAdapter;
    /**
     * Compressed outputs in the order their compressions finished; stays null until the first
     * success.
     */
    public List<File> photoFiles;
    /**
     * Maps a source photo's absolute path to its compressed file, so deletion and upload can find
     * the output for a grid item.
     */
    private final Map<String, File> compressedFiles = new HashMap<>();
    /**
     * A non-null value puts the screen in video mode: onReleaseBtnClicked then uploads this file
     * and no photos.
     */
    public File videoFile;
    /**
     * Set to null after a successful release; onReleaseBtnClicked checks for null before showing
     * it.
     */
    public LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Chosen place from LocationActivity; null means no location is sent with the post.
     */
    public PoiItem poiItem;

    /**
     * Chooses what onAllGranted opens once storage permission is given: 2 opens the full album
     * picker, 1 opens the photo-only selector.
     */
    public int                                    pickMode;
    public PermissionUtils.PermissionDeniedListener permissionCallback = new PermissionUtils.PermissionDeniedListener() {
        @Override
        public void onAllGranted() {
            Timber.d("权限申请成功");
            if (pickMode == 2) {
                openPicker();
            } else if (pickMode == 1) {
                // Asks for room left in the grid plus one, because the current size still counts
                // the placeholder; with two photos and the placeholder (size 3) it asks for 4 - 3
                // + 1 = 2.
                CameraImageHelper.getInstance().startSelect(ReleaseNewsActivity.this, 4 - photoAdapter.getData().size() + 1, new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photoList, boolean origin) {
                        // The placeholder is taken out before the new photos are added and put
                        // back after them, so it stays the last cell, and only while fewer than
                        // four items remain.
                        photoAdapter.remove(addPhotoItem);
                        photoAdapter.addData((Collection) photoList);
                        if (photoAdapter.getData().size() < 4)
                            photoAdapter.addData(addPhotoItem);
                        for (Photo photoItem : photoList) {
                            compressPhoto(new File(photoItem.path));
                        }
                    }
                });
            }
        }

        @Override
        public void onSomeDenied() {
            Timber.d("权限申请失败");
        }

        @Override
        public void onPermissionsGranted(List<String> requestList) {
            Timber.d("权限申请被拒绝");
            String contents = "";
            for (String request : requestList) {
                // The explanation text is set only when the write-storage permission is in the
                // list; otherwise the dialog shows an empty body.
                if (request.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    contents = "为了保证您正常安全地使用，需获取存储空间权限。";
                }
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            ConfirmPopupView popupView = new ConfirmPopupView(ReleaseNewsActivity.this, R.layout.base_confim_popup);
            popupView.setTitleContent("权限说明", contents, null);
            popupView.setCancelText("取消");
            popupView.setConfirmText("重新授权");
            popupView.setListener(() -> {
                // The retry passes this same listener again, so a second refusal brings the dialog
                // back.
                PermissionUtils.requestPermissions(ReleaseNewsActivity.this, this, PermissionUtils.storagePermissions);
            }, () -> {
            });
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }

        @Override
        public void onPermissionsDenied(List<String> requestList) {
            Timber.d("权限申请不再提醒");

            for (String request : requestList) {
                if (request.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.shadowBgColor = R.color.black;
                    ConfirmPopupView popupView = new ConfirmPopupView(ReleaseNewsActivity.this, R.layout.base_confim_popup);
                    popupView.setTitleContent("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", null);
                    popupView.setCancelText("");
                    popupView.setConfirmText("去设置");
                    popupView.setListener(com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings, null);
                    popupView.isHideCancel = true;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
            }
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, ReleaseNewsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extra is read after super.onCreate, which is where the views are expected to
        // be bound.
        type = getIntent().getIntExtra("type", 0);
        if (type == 16) {
            openPicker();
        }
        if (type == 257) {
            ShootingActivity.start(this, 0, 1);
        }
        photosRv.setLayoutManager(new GridLayoutManager(this, 2));
        photoAdapter = new ReleaseNewsAdapter();
        // Deletion looks up the compressed file by the removed photo's source path, so the order
        // of photoFiles does not matter.
        photoAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // The item is removed from the adapter's backing list directly, so
            // notifyDataSetChanged is needed to redraw the grid.
            Photo removed = photoAdapter.getData().remove(i);
            photoAdapter.notifyDataSetChanged();
            if (removed != null && !TextUtils.isEmpty(removed.path)) {
                File compressed = compressedFiles.remove(new File(removed.path).getAbsolutePath());
                if (photoFiles != null && compressed != null) {
                    photoFiles.remove(compressed);
                }
            }
            // Deleting from a full grid of four photos leaves three and no placeholder, so the
            // placeholder is appended to allow adding again.
            if (photoAdapter.getData().size() == 3 && !photoAdapter.getData().contains(addPhotoItem)) {
                Timber.d("=================addPhoto");
                photoAdapter.addData(addPhotoItem);
            }
        });
        photosRv.setAdapter(photoAdapter);

        List<Photo> photos = new ArrayList<>();
        // The grid starts with only the placeholder, which is why a size of 1 in the click handler
        // means no photos have been picked yet.
        addPhotoItem = new Photo("添加", null, "", 0, 0, 0, 0, 0, "");
        photos.add(addPhotoItem);
        photoAdapter.setList(photos);

        photoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // With nothing picked yet, the full picker is opened so that a video can be chosen as
            // well as photos.
            if (photoAdapter.getData().size() == 1) {
                pickMode = 2;
                PermissionUtils.requestPermissions(this, permissionCallback, PermissionUtils.storagePermissions);
            } else {
                // Once photos exist, only a cell with an empty path reacts, and it opens the
                // photo-only selector, so a video cannot be mixed with photos.
                if (StringUtils.isEmpty(photoAdapter.getData().get(i).path)) {
                    pickMode = 1;
                    PermissionUtils.requestPermissions(this, permissionCallback, PermissionUtils.storagePermissions);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 returns EasyPhotos results; a single item whose type contains "video"
        // switches to video mode, and anything else is appended to the grid and compressed.
        if (data != null && requestCode == 7 && resultCode == RESULT_OK) {
            ArrayList<Photo> photoList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photoAdapter.getData() == null) {
                photoAdapter.setList(photoList);
            } else {
                if (photoList.size() == 1 && photoList.get(0).type.contains("video")) {
                    videoFile = new File(photoList.get(0).path);
                    photosRv.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    videoPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        mp.setLooping(true);
                    });
                    videoPlayer.setVideoPath(photoList.get(0).path);
                } else {
                    photoAdapter.getData().addAll(photoList);
                    photoAdapter.notifyDataSetChanged();
                    for (Photo photoItem : photoList) {
                        compressPhoto(new File(photoItem.path));
                    }
                }
            }
        }

        // Result from the capture screen: "type" 1 is a photo file and 2 is a video, with
        // "bpWidth" and "bpHeight" giving the video's size when known.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("type", -1);
            if (type != -1) {
                String path = data.getStringExtra("path");
                int bpWidth = data.getIntExtra("bpWidth", 0);
                int bpHeight = data.getIntExtra("bpHeight", 0);
                Timber.i("path:" + path);
                if (type == 1) {

                    File file = new File(path);

                    FileProvider.getUriForFile(this, AppUtils.getPackageName(this) + ".fileprovider", file);


                    Photo photoItem = new Photo(null, null, file.getAbsolutePath(), 0, 0, 0, 0, 0, null);
                    List<Photo> photoItems = new ArrayList<>();
                    photoItems.add(photoItem);
                    // Same placeholder move as in the selector callback: remove it, add the photo,
                    // and re-add it only while the grid holds fewer than four items.
                    photoAdapter.getData().remove(addPhotoItem);
                    photoAdapter.notifyDataSetChanged();
                    photoAdapter.addData((Collection) photoItems);
                    if (photoAdapter.getData().size() < 4) {
                        photoAdapter.addData(addPhotoItem);
                    }
                    compressPhoto(file);

                    // Makes the new photo visible to the media store so it shows up in the
                    // gallery.
                    CameraImageHelper.getInstance().scanFile(this, path);
                } else if (type == 2) {
                    if (TextUtils.isEmpty(path)) return;
                    photosRv.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    videoFile = new File(path);
                    videoPlayer.setVideoPath(path);
                    ViewGroup.LayoutParams videoLayoutParams = videoLayout.getLayoutParams();
                    // A width of 0 or -1 means the capture screen sent no size, so it is read from
                    // the file before the box is fitted into 220dp.
                    if (bpWidth == 0 || bpWidth == -1) {
                        VideoSize videoSize = AppUtils.getVideoSize(path);
                        AppUtils.computeTargetSize(this, videoSize.width, videoSize.height, 220, (w, h) -> {
                            playVideo(path, videoLayoutParams, w, h);
                        });
                    } else {
                        AppUtils.computeTargetSize(this, bpWidth, bpHeight, 220, (w, h) -> {
                            playVideo(path, videoLayoutParams, w, h);
                        });
                    }
                    CameraImageHelper.getInstance().broadcastScan(this, path);
                }
            }
        }

        if (resultCode == RESULT_OK && requestCode == LocationActivity.REQUEST_CODE && data != null) {
            poiItem = data.getParcelableExtra("poiItem");
            tv_city.setText(poiItem.getTitle());
        }

        // A result code of HIDE_LOCATION is read as "hide location", whatever the request code was.
        if (resultCode == LocationActivity.HIDE_LOCATION) {
            poiItem = null;
            tv_city.setText("不显示位置");
        }
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new ReleaseNewsPresenter();
        }
        presenter.attachView(this);
    }

    public void onBackBtnClicked() {
        // Confirmation dialog whose listener finishes the activity, so a post in progress is
        // dropped only after the user confirms.
        new ReleaseNewsSureDialog().setListener(() -> finish()).show(getSupportFragmentManager(), "ReleaseNewsSureDialog");
    }

    /**
     * Clearing videoFile returns the release flow to the photo upload path, and suspend frees the
     * player's resources.
     */
    public void removeVideo() {
        videoLayout.setVisibility(View.GONE);
        photosRv.setVisibility(View.VISIBLE);
        videoPlayer.suspend();
        videoFile = null;
    }

    public void onReleaseBtnClicked() {
        // Text is required first; then either at least one real photo or a playing video must be
        // present.
        if (TextUtils.isEmpty(editBlock.getText().toString())) {
            showToast("请先配置文本内容再发布");
        } else {
            // A grid holding only the placeholder counts as empty unless the video is playing.
            if (photoAdapter.getData() == null || photoAdapter.getData().size() == 0 || (photoAdapter.getData().size() == 1 && photoAdapter.getData().contains(addPhotoItem) && !videoPlayer.isPlaying()))
                showToast("请添加图片或者视频再发布");
            else {
                Analytics.onEventWithGender("sharepost_uploadpage_upkey", UserInfo.getInstance().isMan() ? "male" :
                        "female");
                if (loadingDialog != null) {
                    loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
                }
                if (videoFile == null) {
                    List<File> files = new ArrayList<>();
                    for (Photo photo : photoAdapter.getData()) {
                        // The placeholder and any item with an empty path are skipped; each
                        // remaining photo is sent as its compressed file when compression has
                        // finished, or as the source file if it has not finished or was skipped,
                        // as with GIFs.
                        if (photo == addPhotoItem || TextUtils.isEmpty(photo.path)) continue;
                        File source = new File(photo.path);
                        File compressed = compressedFiles.get(source.getAbsolutePath());
                        files.add(compressed != null ? compressed : source);
                    }
                    presenter.uploadPictures(files, poiItem, 1);
                } else {
                    presenter.uploadVideo(videoFile, poiItem, 2);
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return editBlock.getText().toString();
    }

    @Override
    public void hideReleaseLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onReleaseSuccess() {
        loadingDialog.dismiss();
        loadingDialog = null;
        finish();
    }

    /**
     * Opens the album with video allowed; its callback uses the same placeholder rules as
     * onActivityResult, or switches to video mode for a single video.
     */
    public final void openPicker() {
        CameraImageHelper cameraManager = CameraImageHelper.getInstance();
        SelectCallback pickCallback = new SelectCallback() {

            @Override
            public void onResult(ArrayList<Photo> photoList, boolean origin) {
                if (photoAdapter.getData() == null) {
                    photoAdapter.setList(photoList);
                } else {
                    if (photoList.size() == 1 && photoList.get(0).type.contains("video")) {
                        Photo photoItem = photoList.get(0);
                        videoFile = new File(photoItem.path);
                        photosRv.setVisibility(View.GONE);
                        ViewGroup.LayoutParams videoLayoutParams = videoLayout.getLayoutParams();
                        // A size of 0 by 0 or -1 by -1 means the picker gave no size, so it is
                        // measured from the file instead.
                        if ((photoItem.height == 0 && photoItem.width == 0) || (photoItem.width == -1 && photoItem.height == -1)) {
                            VideoSize videoSize = AppUtils.getVideoSize(photoItem.path);
                            AppUtils.computeTargetSize(ReleaseNewsActivity.this, videoSize.width, videoSize.height, 220, (w, h) -> {
                                playVideoIn(ReleaseNewsActivity.this, photoItem.path, videoLayoutParams, w, h);
                            });
                        } else {
                            // Shrink the video box so that it fits into 220dp, keeping its aspect ratio
                            int w, h;
                            int itemWidth = photoItem.width;
                            int itemHeight = photoItem.height;
                            float maxW = AutoSizeUtils.dp2px(ReleaseNewsActivity.this, 220);
                            float minH = AutoSizeUtils.dp2px(ReleaseNewsActivity.this, 220);
                            // The first branch shrinks only an edge longer than the box; with
                            // 220dp at 660px, a 400x800 video gets h = 660 and w = 660 / 800 * 400
                            // = 330.
                            if (itemWidth < maxW || itemHeight < minH) {
                                if (itemWidth > itemHeight && itemWidth > maxW) {
                                    w = (int) maxW;
                                    h = (int) (maxW / itemWidth * itemHeight);
                                } else if (itemHeight > itemWidth && itemHeight > minH) {
                                    h = (int) minH;
                                    w = (int) (minH / itemHeight * itemWidth);
                                } else {
                                    w = itemWidth;
                                    h = itemHeight;
                                }
                            } else {
                                // When both edges are at least the box size, the longer edge is
                                // set to the box; a 1920x1080 video at 660px gets w = 660 and h =
                                // 660 / 1920 * 1080 = 371.
                                if (itemWidth < itemHeight) {
                                    h = (int) (minH);
                                    w = (int) (minH / itemHeight * itemWidth);
                                } else {
                                    w = (int) (maxW);
                                    h = (int) (maxW / itemWidth * itemHeight);
                                }
                            }
                            playVideo(photoItem.path, videoLayoutParams, w, h);
                        }
                    } else {
                        photoAdapter.getData().remove(addPhotoItem);
                        photoAdapter.notifyDataSetChanged();
                        photoAdapter.addData((Collection) photoList);
                        if (photoAdapter.getData().size() < 4) {
                            photoAdapter.addData(addPhotoItem);
                        }

                        for (Photo photoItem : photoList) {
                            compressPhoto(new File(photoItem.path));
                        }
                    }
                }
            }
        };

        // These static picker options are global, so they affect every later picker use until they
        // are set again. The values 5*1000 and 15*1000 are in milliseconds, and count = 4 matches the
        // 4-item grid limit.
        AlbumBuilder builder = EasyPhotos.createAlbum((Activity) this, false, cameraManager.getImageLoader());
        builder.setGif(false);
        Setting.showVideo = true;
        Setting.showCleanMenu = false;
        Setting.showPuzzleMenu = false;
        Setting.fileProviderAuthority = getPackageName() + ".fileprovider";
        Setting.videoMinSecond = 5 * 1000;
        Setting.videoMaxSecond = 15 * 1000;
        Setting.minSize = 1L;
        Setting.count = 4;
        builder.start(pickCallback);
    }

    /**
     * Static form of playVideo, called from the lambda inside the picker callback with the
     * activity passed in.
     */
    public static void playVideoIn(ReleaseNewsActivity activity, String path, ViewGroup.LayoutParams params, int w, int h) {
        activity.playVideo(path, params, w, h);
    }

    /**
     * Sets the video box to the given pixel size, then starts the file looping once it is
     * prepared; the listener is set before the path so the prepared event is not missed.
     */
    public final void playVideo(String path, ViewGroup.LayoutParams videoLayoutParams, int playerWidth, int playerHeight) {

        videoLayout.setVisibility(View.VISIBLE);

        videoLayoutParams.width = (playerWidth);
        videoLayoutParams.height = (playerHeight);
        videoLayout.setLayoutParams(videoLayoutParams);

        videoPlayer.setFocusable(true);
        videoPlayer.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        videoPlayer.setVideoPath(path);
    }

    /**
     * Compresses one image in the background and writes the output next to its source; success
     * records it in photoFiles and compressedFiles, while failure only logs, so the source is
     * uploaded instead.
     */
    public final void compressPhoto(File imageFile) {
        ImageCompressor.Builder builder = ImageCompressor.with(this);
        builder.sources.add(new ImageCompressor.Builder.FileSource(builder, imageFile));
        builder.ignoreSize = 100;
        builder.targetDir = imageFile.getParent();
        builder.filter = new ImageFilter() {
            @Override
            public boolean accept(String path) {
                // Paths ending in .gif are filtered out, so a GIF never gets an entry in
                // compressedFiles and is uploaded as-is.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        };
        builder.listener = new ImageCompressListener() {
            @Override
            public void onSuccess(File file) {
                if (photoFiles == null)
                    photoFiles = new ArrayList<>();
                photoFiles.add(file);
                // The key is the source's absolute path, which is the same key deletion and upload
                // build from Photo.path.
                compressedFiles.put(imageFile.getAbsolutePath(), file);

                Timber.d(TAG + "压缩成功");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(TAG + e.toString());
            }

            @Override
            public void onStart() {

            }
        };
        builder.start();
    }

    /**
     * Bound to the location row: asks for location permission (the background set on Android Q and
     * later) and opens LocationActivity with the current place when it is granted.
     */
    public void click() {
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
            @Override
            public void onAllGranted() {
                LocationActivity.start(ReleaseNewsActivity.this, poiItem);
            }

            @Override
            public void onSomeDenied() {

            }

            @Override
            public void onPermissionsGranted(List<String> requestList) {

            }

            @Override
            public void onPermissionsDenied(List<String> requestList) {
                PermissionDialog permissionDialog = new PermissionDialog(ReleaseNewsActivity.this);
                permissionDialog.setPermissionText("定位/位置信息");
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.shadowBgColor = R.color.black;
                permissionDialog.popupInfo = popupInfo;
                permissionDialog.show();
            }
        }, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                PermissionUtils.backgroundLocationPermissions : PermissionUtils.locationPermissions);
    }
}
