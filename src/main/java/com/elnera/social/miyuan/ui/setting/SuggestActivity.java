/*
 * Feedback screen: the user types a description and can attach photos shown in a two-column grid.
 * The grid's last tile, addPhotoItem, triggers a storage permission request and then the photo
 * picker. Each picked or captured photo is compressed into its own folder. compressedFiles and
 * photoFiles track the outputs so that removing a photo from the grid also drops its compressed
 * copy. onReleaseBtnClicked checks the text and the per-minute throttle, then passes the
 * compressed files, or only the description, to SuggestPresenter. The onSubmit callbacks update
 * the throttle, the loading dialog and the screen's lifetime.
 */
package com.elnera.social.miyuan.ui.setting;

import android.Manifest;
import com.lxj.xpopup.core.PopupInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.binding2.BaseRecyclerBinding2;
import app.compress.ImageCompressor;
import app.image.ImageCompressListener;
import app.image.ImageFilter;
import app.ui.dialog.LoadingDialog;
import app.social.camera.CameraImageHelper;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import app.greeting.AddPhotoAdapter;
import app.greeting.NoOpCallback;
import app.greeting.SuggestPresenter;
import app.greeting.SuggestView;
import app.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import timber.log.Timber;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.elnera.social.miyuan.R;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.util2.AppUtils;

public class SuggestActivity extends BaseActivity<BaseRecyclerBinding2, SuggestPresenter> implements SuggestView {

    public static final String TAG = SuggestActivity.class.getSimpleName();
    public ImageView backBtn;
    public RecyclerView photosRv;
    public EditText editBlock;
    /**
     * Its data list mixes real photos with addPhotoItem and is cast to Photo wherever it is read.
     */
    public AddPhotoAdapter photoAdapter;
    /**
     * The add tile. It is found by object identity in contains and remove, and it is the only item
     * whose path is empty.
     */
    public Photo addPhotoItem;
    /**
     * Created eagerly so the first submit can show it. onSubmitSuccess clears it.
     */
    public LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Compressed outputs in the order their compression finished. This is the list uploaded on
     * submit, and it stays null until the first compression succeeds.
     */
    public List<File> photoFiles;
    /**
     * Maps each original photo's absolute path to its compressed file, so removing a photo can
     * find the output to drop.
     */
    private final Map<String, File> compressedFiles = new HashMap<>();
    /**
     * Throttle counter: a submit is refused while this is 2 or more. onSubmitStarted raises it, and
     * resetSubmitCount sets it back to 1 after 60 seconds, so one more submit is allowed per
     * minute.
     */
    public int submitCount = 1;
    /**
     * Posted by onSubmitStarted to reopen the throttle.
     */
    public Runnable resetSubmitCount = () -> submitCount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new SuggestPresenter();
        }
        presenter.attachView(this);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SuggestActivity.class);
        return intent;
    }

    @Override
    public void onSubmitStarted() {
        // Each call posts its own reset. For example, a submit at t=0 raises the count to 2, so
        // submits are refused until the reset at t=60s sets it back to 1.
        submitCount++;
        handler.postDelayed(resetSubmitCount, 60000L);
    }

    @Override
    public void onSubmitSuccess() {
        // After a successful submit the dialog reference is set to null, so a later submit skips
        // the dialog. The screen also finishes.
        loadingDialog.dismiss();
        loadingDialog = null;
        finish();
    }

    @Override
    public void onSubmitFailed() {
        // The screen stays open for a retry. submitCount is not restored here, so a retry inside
        // the same minute is still refused.
        loadingDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two columns. The add tile occupies a cell like any photo.
        photosRv.setLayoutManager(new GridLayoutManager(this, 2));
        photoAdapter = new AddPhotoAdapter();
        // Item click handler: removes the photo at this position from the adapter and its
        // compressed file, if any, from the compressed file list. When three items are
        // left, the add tile is put back if it is missing.
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removal happens before any lookup, and the grid is refreshed at once.
            Photo removed = (Photo) photoAdapter.getData().remove(position);
            photoAdapter.notifyDataSetChanged();
            // The key is the absolute path, to match what onSuccess stored. A photo whose
            // compression has not finished or failed has no entry, so nothing is removed from
            // photoFiles.
            File compressed = removed.path == null ? null : compressedFiles.remove(new File(removed.path).getAbsolutePath());
            if (compressed != null && photoFiles != null) {
                photoFiles.remove(compressed);
            }
            // For example, with four photos and no add tile, removing one leaves three items, and
            // the add tile is appended as the fourth.
            if (photoAdapter.getData().size() == 3) {
                if (!photoAdapter.getData().contains(addPhotoItem)) {
                    Timber.d("=================addPhoto");
                    photoAdapter.addData(addPhotoItem);
                }
            }
        });
        photosRv.setAdapter(photoAdapter);
        List<Photo> photos = new ArrayList<>();
        // The third constructor argument is the path. Leaving it empty is what marks this item as
        // the add tile for the item-click check and isPhotoShown.
        addPhotoItem = new Photo("添加", null, "", 0, 0, 0, 0, 0, "");
        photos.add(addPhotoItem);
        photoAdapter.setList(photos);
        // Only an item with an empty path, in practice the add tile, starts the permission flow.
        // Taps on real photos do nothing here.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (StringUtils.isEmpty(((Photo) photoAdapter.getData().get(position)).path)) {
                PermissionUtils.requestPermissions(SuggestActivity.this, permissionCallback, PermissionUtils.storagePermissions);
            }
        });
    }

    /**
     * The same instance is passed again when a popup re-requests permission, so every retry ends
     * in these same callbacks.
     */
    public PermissionUtils.PermissionDeniedListener permissionCallback = new PermissionUtils.PermissionDeniedListener() {
        @Override
        public void onAllGranted() {
            Timber.d("权限申请成功");
            // Pickable count = 4 − grid size + 1, where the +1 accounts for the add tile. With
            // only the tile shown (size 1), four can be picked. With two photos plus the tile
            // (size 3), two can be picked.
            CameraImageHelper.getInstance().startSelect(SuggestActivity.this, 4 - photoAdapter.getData().size()+1, new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    // The tile is removed before the picks are appended, then re-added last if
                    // there is still room. With the picker limit above, the grid tops out at four
                    // photos and no tile.
                    photoAdapter.remove(addPhotoItem);
                    photoAdapter.addData((Collection<Photo>) photos);
                    if (photoAdapter.getData().size() < 4) {
                        photoAdapter.addData(addPhotoItem);
                    }

                    // Compression starts only after the photos are in the grid, because onSuccess
                    // discards results for photos not shown.
                    for (Photo photo : photos) {
                        compressPhoto(new File(photo.path));
                    }
                }
            });
        }

        @Override
        public void onSomeDenied() {
            Timber.d("权限申请失败");
        }

        @Override
        public void onPermissionsGranted(List<String> deniedPermissions) {
            Timber.d("权限申请被拒绝");
            String message = "";
            for (String permission : deniedPermissions) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    message = "为了保证您正常安全地使用，需获取存储空间权限。";
                }
            }
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            OnConfirmListener confirmListener = () -> PermissionUtils.requestPermissions(SuggestActivity.this, permissionCallback, PermissionUtils.storagePermissions);
            NoOpCallback cancelListener = NoOpCallback.INSTANCE;
            PopupType position = PopupType.Center;
            ConfirmPopupView popupView = new ConfirmPopupView(SuggestActivity.this, R.layout.base_confim_popup);
            popupView.setTitleContent("权限说明", message, null);
            popupView.setCancelText("取消");
            popupView.setConfirmText("重新授权");
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }

        @Override
        public void onPermissionsDenied(List<String> neverAsKedPermissions) {
            Timber.d("权限申请不再提醒");
            for (String permission : neverAsKedPermissions) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.shadowBgColor = R.color.black;
                    OnConfirmListener confirmListener = com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings;
                    PopupType position = PopupType.Center;
                    ConfirmPopupView popupView = new ConfirmPopupView(SuggestActivity.this, R.layout.base_confim_popup);
                    popupView.setTitleContent("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", null);
                    popupView.setCancelText("");
                    popupView.setConfirmText("去设置");
                    popupView.setListener(confirmListener, null);
                    popupView.isHideCancel = true;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
            }
        }
    };

    public final void compressPhoto(File photoFile) {
        // A new builder is used per file, so each photo is compressed and reported on its own.
        ImageCompressor.Builder builder = ImageCompressor.with(SuggestActivity.this);
        builder.sources.add(new ImageCompressor.Builder.FileSource(builder, photoFile));
        // size threshold and target directory
        builder.ignoreSize = 100;
        // Output is written next to the source file.
        builder.targetDir = photoFile.getParent();
        // set the image file filter
        builder.filter = new ImageFilter() {
            @Override
            public boolean accept(String filename) {
                // Rejects empty names and names ending in .gif, in any letter case, so GIFs are
                // not compressed and never reach photoFiles.
                return !(TextUtils.isEmpty(filename) || filename.toLowerCase().endsWith(".gif"));
            }
        };
        // set the compression result callback interface
        builder.listener = new ImageCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The list is created lazily. Each compression that succeeds adds its file in
                // completion order while its photo is still in the grid.
                if (photoFiles == null) {
                    photoFiles = new ArrayList<>();
                }
                // photoFiles is created before this check, so it can be non-null yet empty.
                // onReleaseBtnClicked therefore checks its size as well as null.
                if (!isPhotoShown(photoFile)) {
                    return;
                }
                compressedFiles.put(photoFile.getAbsolutePath(), file);
                photoFiles.add(file);
                Timber.d(TAG + "压缩成功");
            }

            @Override
            public void onError(Throwable e) {
                // Failure is only logged. The photo stays in the grid but has no compressed file,
                // so it will not be uploaded.
                Timber.d(TAG + e.toString());
            }
        };
        builder.start();
    }


    private boolean isPhotoShown(File photoFile) {
        // Linear scan by absolute path. Items with empty paths are skipped, so the add tile never
        // matches.
        for (Object item : photoAdapter.getData()) {
            String path = ((Photo) item).path;
            if (!TextUtils.isEmpty(path) && new File(path).getAbsolutePath().equals(photoFile.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        // Returns the raw text, untrimmed, for the SuggestView contract.
        return editBlock.getText().toString();
    }

    public void onReleaseBtnClicked() {
        // isEmpty rejects only zero-length text, so whitespace-only input passes. Neither refusal
        // below changes submitCount, which rises only in onSubmitStarted.
        if (TextUtils.isEmpty(editBlock.getText().toString())) {
            showToast("请填写投诉或建议的内容");
            return;
        }
        if (submitCount >= 2) {
            showToast("操作频繁，请稍后再试");
            return;
        }
        // Skipped after a successful submit, once the dialog reference has been cleared.
        if (loadingDialog != null) {
            loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        }
        // Only successfully compressed files are uploaded. When none exist, the description is
        // submitted alone.
        if (photoFiles != null && photoFiles.size() > 0) {
            presenter.uploadPictures(photoFiles, 1);
        } else {
            presenter.submit();
        }
    }

    public void onBackBtnClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 with a result: the returned photos are appended to the grid data.
        // Compression starts only in the branch where data already exists.
        if (data != null && requestCode == 7 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photoAdapter.getData() == null) {
                photoAdapter.setList(resultPhotos);
            } else {
                photoAdapter.getData().addAll(resultPhotos);
                photoAdapter.notifyDataSetChanged();
                for (Photo photo : resultPhotos) {
                    compressPhoto(new File(photo.path));
                }
            }
        }
        // Request code 1001 reads the result type, path and bitmap size extras. A missing "type"
        // extra becomes -1 and the result is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            int type = data.getIntExtra("type", -1);
            if (type != -1) {
                String path = data.getStringExtra("path");
                int widthPixels = data.getIntExtra("bpWidth", 0);
                int heightPixels = data.getIntExtra("bpHeight", 0);
                Timber.i("path:" + path);
                switch (type) {
                    case 1:
                        File file = new File(path);
                        Uri uri = FileProvider.getUriForFile(this, AppUtils.getPackageName(this) + ".fileprovider", file);
                        // The captured file is wrapped as a Photo, using only its absolute path.
                        Photo photo = new Photo(null, null, file.getAbsolutePath(), 0, 0, 0, 0, 0, null);
                        List<Photo> photos = new ArrayList<>();
                        photos.add(photo);
                        // The add tile is taken out and re-appended after the new photo, when room
                        // remains, so it stays last. For example, two photos plus the tile becomes
                        // three photos plus the tile.
                        photoAdapter.getData().remove(addPhotoItem);
                        photoAdapter.notifyDataSetChanged();
                        photoAdapter.addData(photos);
                        if (photoAdapter.getData().size() < 4) {
                            photoAdapter.addData(addPhotoItem);
                        }
                        compressPhoto(file);
                        // Compression is started, and the saved file is passed to
                        // CameraImageHelper.scanFile.
                        CameraImageHelper.getInstance().scanFile(SuggestActivity.this, path);
                        break;
                    // Type 2 is accepted but has no effect.
                    case 2:
                        break;
                }
            }
        }
    }
}
