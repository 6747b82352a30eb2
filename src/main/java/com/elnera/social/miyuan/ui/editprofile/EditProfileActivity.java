/*
 * Activity for editing the user's profile form and photo album. onCreate asks the presenter to
 * load data, and showUserInfo fills the fields and builds the album grid. Picker dialogs and album
 * results change fields and set modified, which onBackBtnClicked checks before leaving. Avatar and
 * album picks set pickType, request storage permission, and continue in permissionCallback, whose
 * onAllGranted starts either the crop helper or the photo picker; their results arrive in
 * onActivityResult and are passed to image compressors. Saving sends headImageFile and photoUrls
 * to the presenter, and the getters turn education and marital labels into 1-based codes.
 */
package com.elnera.social.miyuan.ui.editprofile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.huantansheng.easyphotos.EasyPhotos;
import app.social.camera.CameraImageHelper;
import app.compress.ImageCompressor;
import app.ui.base.BaseActivity;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.ui.binding2.BaseEditProfileBinding;
import app.ui.editprofile.DeclarationTextWatcher;
import app.ui.editprofile.EditProfilePresenter;
import app.ui.editprofile.EditProfileView;
import app.ui.editprofile.GridSpaceDecoration;
import app.ui.editprofile.AlbumImageFilter;
import app.ui.editprofile.AlbumCompressListener;
import app.login.NoOpListener;
import app.ui.editprofile.AvatarImageFilter;
import app.ui.editprofile.AvatarCompressListener;
import app.util.PermissionUtils;
import app.ui.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BottomPickerDialog;
import com.elnera.social.miyuan.dialogs.DatePicker;
import com.elnera.social.miyuan.dialogs.ReleaseNewsSureDialog;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yalantis.ucrop.UCrop;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class EditProfileActivity extends BaseActivity<BaseEditProfileBinding, EditProfilePresenter> implements
        EditProfileView {
    public static final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Created in showUserInfo; onActivityResult and onAllGranted read its photos list, so both run
     * after user info has arrived.
     */
    public AlbumAdapter albumAdapter;
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Grows with each album result and is not cleared here, so every album result queues all files
     * picked so far for compression, not just the new ones.
     */
    public List<File> photoFiles = new ArrayList<>();
    /**
     * Filled in showUserInfo with the existing album resource URLs in the same order as the
     * adapter's photos; onViewClicked removes from both lists by the same index, and saveProfile
     * receives this list.
     */
    public List<Object> photoUrls = new ArrayList<>();
    public File headImageFile;
    public GetUserInfoResponse.DataBean userInfo;
    public LoadingDialog loadingDialog;

    //1:头像 2:相册
    public int pickType;

    /**
     * The array order defines the codes getEducation returns: index plus one, so "本科" at index 4
     * becomes "5".
     */
    public String[] educationLevels = new String[]{"小学", "初中", "高中", "大专", "本科", "硕士", "博士"};
    /**
     * Also the marital picker's choices; getMaritalStatus returns index plus one, so "离异" at index
     * 3 becomes "4".
     */
    public String[] maritalStatuses = new String[]{"单身", "恋爱中", "已婚", "离异", "丧偶"};

    //返回
    public ImageView backBtn;

    /**
     * Static accessor that AlbumViewHolder.onViewClicked uses to reach the outer activity's URL
     * list.
     */
    public static List getPhotoUrls(EditProfileActivity activity) {
        return activity.photoUrls;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        return intent;
    }

    @Override
    public String getNickName() {
        return nicknameEt.getText().toString();
    }

    /**
     * Matches the displayed text against maritalStatuses; any other text, including an empty field
     * or a server value that is not one of the labels, is returned unchanged.
     */
    @Override
    public String getMaritalStatus() {
        for (int i = 0; i < maritalStatuses.length; i++) {
            if (maritalStatusTv.getText().toString().equals(maritalStatuses[i])) {
                return String.valueOf(i + 1);
            }
        }

        return maritalStatusTv.getText().toString();
    }

    @Override
    public String getDeclaration() {
        return trueLoveEdit.getText().toString();
    }

    @Override
    public String getIncome() {
        return monthlyIncomeTv.getText().toString();
    }

    /**
     * Dismisses loadingDialog only if showUserInfo created it; if user info had no user base, the
     * dialog is null here and nothing is dismissed.
     */
    @Override
    public void onSaveSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        showToast("保存成功，审核成功后生效");
        finish();
    }

    @Override
    public void onSaveFailed(String reason) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // onSaveBtnClicked disables the button before saving; re-enabling it here lets the user
        // retry after a failure.
        saveBtn.setClickable(true);
        showToast(reason);
    }

    @Override
    public String getHeight() {
        return heightTv.getText().toString();
    }

    /**
     * Same mapping as getMaritalStatus: a label becomes its 1-based index, for example "博士" at
     * index 6 becomes "7", and unmatched text passes through unchanged.
     */
    @Override
    public String getEducation() {
        for (int i = 0; i < educationLevels.length; i++) {
            if (educationTv.getText().toString().equals(educationLevels[i])) {
                return String.valueOf(i + 1);
            }
        }

        return educationTv.getText().toString();
    }

    @Override
    public String getBirthday() {
        return birthTv.getText().toString();
    }

    public ImageView editHeadBtn;

    public RelativeLayout nicknameRl;
    public EditText nicknameEt;
    public RelativeLayout birthRl;
    public TextView birthTv;
    public RelativeLayout heightRl;
    public TextView heightTv;
    public RelativeLayout monthlyIncomeRl;
    public TextView monthlyIncomeTv;
    public RelativeLayout maritalStatusRl;
    public TextView maritalStatusTv;
    public RelativeLayout educationRl;
    public TextView educationTv;
    public EditText trueLoveEdit;
    public RecyclerView photoAlbumRv;

    public TextView saveBtn;

    /**
     * One album grid cell. onBindViewHolder writes its adapter position into position, which
     * onViewClicked uses as the index to delete.
     */
    public class AlbumViewHolder extends BindableViewHolder {
        public ImageView imageView;

        public ImageView deleteBtn;


        public ImageView iv_add;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up the binding class by this holder's class name, so this runs
            // EditProfileActivity$AlbumViewHolder_ViewBinding, which fills imageView, deleteBtn
            // and iv_add and wires the delete click.
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void bind() {
        }

        //删除照片
        public void onViewClicked() {
            // Index-based removal keeps photoUrls and the adapter's photos aligned only while both
            // hold the same entries in the same order. The delete button shows only on photo
            // cells, so position is below photos.size().
            getPhotoUrls(EditProfileActivity.this).remove(position);
            albumAdapter.photos.remove(albumAdapter.photos.get(position));
            // A full rebind refreshes every holder's position and brings back the add cell once
            // there are fewer than eight photos.
            albumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the photos followed by one trailing add cell, never more than eight cells in total.
     */
    public class AlbumAdapter extends BaseRecyclerAdapter {
        public ArrayList<Photo> photos;

        @Override
        public int getItemCount() {
            // Worked counts: null photos gives 1 (only the add cell), 3 photos give 4, 7 photos
            // give 8, and 8 or more give 8, so with 8 photos every cell is a photo and the add
            // cell disappears.
            return photos != null ? photos.size() > 7 ? 8 : photos.size() + 1 : 1;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
            // Holders are kept out of the recycle pool, so each one keeps the position and
            // listener bound here instead of being reused for another position.
            viewHolder.setIsRecyclable(false);
            viewHolder.position = position;

            viewHolder.bind();

            View.OnClickListener onClickListener = v -> {
                // Only the add cell reacts to an item click: it is the cell at index
                // photos.size(), or the only cell when photos is null. Photo cells are removed
                // only through deleteBtn.
                if (photos == null || position == photos.size()) {
                    //添加照片
                    pickType = 2;
                    // The flow continues in permissionCallback; with pickType 2, onAllGranted
                    // opens the photo picker.
                    PermissionUtils.requestPermissions(EditProfileActivity.this, permissionCallback, PermissionUtils.storagePermissions);
                }
            };

            viewHolder.itemView.setOnClickListener(onClickListener);

            // Photo cells show the delete button and the image; the add cell hides the delete
            // button and shows iv_add.
            if (photos != null && position < photos.size()) {
                viewHolder.deleteBtn.setVisibility(View.VISIBLE);
                viewHolder.iv_add.setVisibility(View.GONE);

                AppUtils.loadRoundedImage(EditProfileActivity.this, photos.get(position).path, viewHolder.imageView);

            } else {
                viewHolder.deleteBtn.setVisibility(View.GONE);
                viewHolder.iv_add.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(EditProfileActivity.this).inflate(R.layout.item_photo_album_rv, parent, false);
            AlbumViewHolder viewHolder = new AlbumViewHolder(itemView);
            return viewHolder;
        }

        /**
         * Keeps the given list itself rather than a copy, so later addAll calls on photos change
         * what the grid shows.
         */
        public void setPhotos(ArrayList<Photo> photos) {
            this.photos = photos;
            notifyDataSetChanged();
        }
    }

    /**
     * Set by the date, height, income, marital and education pickers and by album results; when
     * true, onBackBtnClicked asks for confirmation before finishing.
     */
    public boolean modified = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read before either branch; null when no Intent came back.
        ArrayList<Photo> photos = data != null ? data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS) : null;

        //裁剪返回
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Crop result: the cropped image is queued for compression at quality 100 with the
            // avatar listener and filter, and the circle preview in editHeadBtn is loaded straight
            // from the crop URI.
            Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            ImageCompressor.Builder builder = ImageCompressor.with(this);
            builder.sources.add(new ImageCompressor.Builder.UriSource(builder, resultUri));
            builder.quality = 100;
            builder.listener = new AvatarCompressListener(this);
            builder.filter = new AvatarImageFilter(this);
            builder.start();
            AppUtils.loadCircleImage(this, resultUri, editHeadBtn);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, not the request code.
            ToastUtils.showShort("裁切失败");
        }
        //相册返回
        if (requestCode == 8738 && resultCode == RESULT_OK) {
            // Album result from the picker started with request code 8738 in onAllGranted. New
            // photos are appended to the adapter's list, or adopted as the list when none exists.
            modified = true;
            if (albumAdapter.photos == null) {
                albumAdapter.setPhotos(photos);
            } else {
                albumAdapter.photos.addAll(photos);
                albumAdapter.notifyDataSetChanged();
            }

            for (Photo photoItem : photos) {
                photoFiles.add(new File(photoItem.path));
            }

            ImageCompressor.Builder builder = ImageCompressor.with(this);
            //按类型加入待压缩列表
            for (Object source : photoFiles) {
                if (source instanceof String) {
                    builder.sources.add(new ImageCompressor.Builder.FileSource(builder, new File((String) source)));
                    continue;
                }
                if (source instanceof File) {
                    builder.sources.add(new ImageCompressor.Builder.FileSource(builder, (File) source));
                    continue;
                }
                if (!(source instanceof Uri)) {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
                builder.sources.add(new ImageCompressor.Builder.UriSource(builder, (Uri) source));
            }
            builder.quality = 100;
            builder.listener = new AlbumCompressListener(this);
            builder.filter = new AlbumImageFilter(this);
            builder.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //显示用户信息
        presenter.loadData();

        // The gender-based default head is shown circle-cropped in editHeadBtn; showUserInfo loads
        // the server avatar into the same view when one is set. The application context keeps this
        // Glide request independent of the activity lifecycle.
        UserInfo userInfo = UserInfo.getInstance();

        int defaultHeadIconId;
        if (userInfo.isMan()) {
            defaultHeadIconId = R.mipmap.profile_man_default_head;
        } else {
            defaultHeadIconId = R.mipmap.profile_women_default_head;
        }

        Glide.with(getApplicationContext())
                .load(defaultHeadIconId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.ic_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_loading)
                .into(editHeadBtn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    /**
     * onCreate calls presenter.loadData, so a presenter must exist by then; this creates and
     * attaches one only when none is set.
     */
    @Override
    public void initPreviousState() {

        if (presenter == null) {
            presenter = new EditProfilePresenter();
            presenter.attachView(this);
        }
    }

    /**
     * pickType 1 makes onAllGranted start the crop helper instead of the photo picker.
     */
    public void onEditHeadBtnClicked() {
        pickType = 1;
        PermissionUtils.requestPermissions(EditProfileActivity.this, permissionCallback, PermissionUtils.storagePermissions);
    }

    public void onNicknameRlClicked() {
        AppUtils.showKeyboard(nicknameEt, EditProfileActivity.this);
    }

    public void onBirthRlClicked() {
        // The picked date string goes into birthTv as is, and getBirthday returns that text.
        DatePicker datePicker = new DatePicker(EditProfileActivity.this, date -> {
            modified = true;
            birthTv.setText(date);
        });

        datePicker.show();
    }

    /**
     * The numeric picker spans 150 to 200 with a "CM" hint; the chosen string is stored raw in
     * heightTv and returned unchanged by getHeight.
     */
    public void onHeightRlClicked() {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(this);
        pickerDialog.shownCount = 6;
        pickerDialog.minValue = 150;
        pickerDialog.maxValue = 200;
        pickerDialog.hintText = "CM";
        pickerDialog.listener = data -> {
            modified = true;
            heightTv.setText(data);
        };
        pickerDialog.show();
    }

    public void onMonthlyIncomeRlClicked() {
        // The income label, such as "50000+", is stored and returned by getIncome unchanged, with
        // no code mapping.
        String[] monthlyIncomes = new String[]{"3000", "5000", "10000", "20000", "30000", "50000+"};

        BottomPickerDialog pickerDialog = new BottomPickerDialog(this);
        pickerDialog.shownCount = 6;
        pickerDialog.dataValues = monthlyIncomes;
        pickerDialog.listener = data -> {
            monthlyIncomeTv.setText(data);
            modified = true;

        };
        pickerDialog.show();
    }

    public void onMaritalStatusRlClicked() {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(this);
        pickerDialog.shownCount = 6;
        pickerDialog.dataValues = maritalStatuses;
        pickerDialog.listener = data -> {
            modified = true;

            maritalStatusTv.setText(data);
        };
        pickerDialog.show();
    }

    public void onEducationRlClicked() {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(this);
        pickerDialog.shownCount = 7;
        pickerDialog.dataValues = educationLevels;
        // Always preselects index 2, "高中", whatever educationTv currently shows.
        pickerDialog.pickedIndex = 2;
        pickerDialog.listener = data -> {
            modified = true;

            educationTv.setText(data);
        };
        pickerDialog.show();
    }

    public void onSaveBtnClicked() {

        // Blocks repeat taps while a save is running; only onSaveFailed re-enables the button,
        // because onSaveSuccess finishes the activity.
        saveBtn.setClickable(false);
        if (loadingDialog != null) {
            loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        }

        // headImageFile is passed as it stands and is not set anywhere in this class.
        presenter.saveProfile(headImageFile, photoUrls);
    }

    /**
     * Fills the form from loaded user info and builds the album grid. Form fields change only when
     * userBase exists, and each text field changes only for a non-empty value, so empty server
     * values keep the layout's defaults.
     */
    @Override
    public void showUserInfo(GetUserInfoResponse.DataBean userInfo) {

        this.userInfo = userInfo;

        if (this.userInfo != null && this.userInfo.getUserBase() != null) {
            //头像
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getHeadImgUrl())) {

                int defaultHeadIconId;
                if (UserInfo.getInstance().isMan()) {
                    defaultHeadIconId = R.mipmap.profile_man_default_head;
                } else {
                    defaultHeadIconId = R.mipmap.profile_women_default_head;
                }

                AppUtils.loadCircleImage(EditProfileActivity.this, this.userInfo.getUserBase().getHeadImgUrl(),
                        editHeadBtn, defaultHeadIconId);
            }

            //宣言
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getDeclaration())) {
                trueLoveEdit.setText(this.userInfo.getUserBase().getDeclaration());
            }

            //昵称
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getNickName())) {
                nicknameEt.setText(this.userInfo.getUserBase().getNickName());
            }

            //生日
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getBirthday())) {
                birthTv.setText(this.userInfo.getUserBase().getBirthday());
            }

            //婚姻状况
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getMaritalStatus())) {
                // The server value is shown verbatim; getMaritalStatus turns it into a code only
                // if it equals one of the maritalStatuses labels.
                maritalStatusTv.setText(this.userInfo.getUserBase().getMaritalStatus());
            }

            //身高
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getHeight())) {
                heightTv.setText(this.userInfo.getUserBase().getHeight());
            }

            //月收入
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getIncome())) {
                monthlyIncomeTv.setText(this.userInfo.getUserBase().getIncome());
            }

            //学历
            if (!TextUtils.isEmpty(this.userInfo.getUserBase().getEducation())) {
                educationTv.setText(this.userInfo.getUserBase().getEducation());
            }

            // Added after the declaration text is set, so that initial setText does not reach the
            // watcher.
            trueLoveEdit.addTextChangedListener(new DeclarationTextWatcher(EditProfileActivity.this));

            // The only place loadingDialog is created, so the save and result handlers skip it
            // when userBase was absent.
            loadingDialog = new LoadingDialog();
        }


        // Runs even without userBase, building the grid from getUserAlbum.
        albumAdapter = new AlbumAdapter();
        ArrayList<Photo> photoItems = new ArrayList<>();
        // Each album entry becomes a placeholder Photo holding only its resource URL, and the same
        // URL is appended to photoUrls, keeping both lists aligned by index for onViewClicked.
        for (GetUserInfoResponse.DataBean.UserAlbumBean userAlbumBean : this.userInfo.getUserAlbum()) {
            photoItems.add(new Photo(null, null, userAlbumBean.getResourceUrl(), 0, 0, 0, 0, 0, null));

            photoUrls.add(userAlbumBean.getResourceUrl());
        }

        selectedPhotos.addAll(photoItems);

        albumAdapter.setPhotos(photoItems);

        // Four columns, so the eight-cell cap fills at most two rows, with 10dp gaps converted to
        // pixels.
        photoAlbumRv.setLayoutManager(new GridLayoutManager(this, 4));
        photoAlbumRv.addItemDecoration(new GridSpaceDecoration(AppUtils.dpToPx(10.0F)));
        photoAlbumRv.setAdapter(albumAdapter);
    }

    /**
     * Unsaved edits trigger a confirm dialog whose listener finishes the activity; otherwise the
     * activity finishes at once.
     */
    public void onBackBtnClicked() {
        if (modified) {
            ReleaseNewsSureDialog releaseNewsSureDialog = new ReleaseNewsSureDialog();
            releaseNewsSureDialog.setContent("是否退出当前编辑")
                    .setListener(() -> {
                        EditProfileActivity.this.finish();
                    }).show(EditProfileActivity.this.getSupportFragmentManager(), "ReleaseNewsSureDialog");
        } else {
            finish();
        }
    }

    /**
     * One listener serves both the avatar and the album requests; pickType, set before each
     * request, decides what onAllGranted opens.
     */
    public PermissionUtils.PermissionDeniedListener permissionCallback = new PermissionUtils.PermissionDeniedListener() {
        // Shows a toast and a centred confirm popup whose confirm button asks for storage
        // permission again. The description is filled only when WRITE_EXTERNAL_STORAGE is in
        // perms; otherwise the popup body is empty.
        @Override
        public void onPermissionsGranted(List<String> perms) {
            ToastUtils.showShort("权限申请被拒绝");

            String permissionNeededDescription = "";
            for (String perm : perms) {
                if (perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionNeededDescription = "为了保证您正常安全地使用，需获取存储空间权限。";

                }
            }

            PopupInfo popupInfo = new PopupInfo();
            popupInfo.shadowBgColor = R.color.black;
            // Inside this anonymous class, this is the listener itself, so the repeated request
            // reports back to the same callbacks.
            OnConfirmListener confirmListener = () -> PermissionUtils.requestPermissions(EditProfileActivity.this, this,
                    PermissionUtils.storagePermissions);
            PopupType popupType = PopupType.Center;
            ConfirmPopupView popupView = new ConfirmPopupView(EditProfileActivity.this, R.layout.base_confim_popup);
            popupView.setTitleContent("权限说明", permissionNeededDescription, null);
            popupView.setCancelText("取消");
            popupView.setConfirmText("重新授权");
            popupView.setListener(confirmListener, NoOpListener.INSTANCE);
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }

        // For each WRITE_EXTERNAL_STORAGE entry in perms, shows a popup with no cancel button
        // whose confirm opens this app's system settings page, since the request is not repeated
        // here.
        @Override
        public void onPermissionsDenied(List<String> perms) {
            ToastUtils.showShort("权限申请不再提醒");

            for (String perm : perms) {
                if (perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    String permissionNeededDescription = "为了保证您正常安全地使用，需获取存储空间权限。";
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.shadowBgColor = R.color.black;
                    OnConfirmListener confirmListener = com.blankj.utilcode.util.AppUtils::launchAppDetailsSettings;
                    PopupType popupType = PopupType.Center;
                    ConfirmPopupView popupView = new ConfirmPopupView(EditProfileActivity.this, R.layout.base_confim_popup);
                    popupView.setTitleContent("权限说明", permissionNeededDescription, null);
                    popupView.setCancelText("");
                    popupView.setConfirmText("去设置");
                    popupView.setListener(confirmListener, null);
                    popupView.isHideCancel = true;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
            }
        }

        // Dispatches on pickType: 1 opens the avatar crop, 2 opens the photo picker, and any other
        // value does nothing after the toast.
        @Override
        public void onAllGranted() {
            ToastUtils.showShort("权限申请成功");

            if (pickType == 1) {
                // The two size arguments are 200dp converted to pixels for this screen.
                CameraImageHelper.getInstance().startCrop(EditProfileActivity.this, 1, 1, AutoSizeUtils.dp2px(EditProfileActivity.this, 200),
                        AutoSizeUtils.dp2px(EditProfileActivity.this, 200));
            } else if (pickType == 2) {
                AlbumBuilder albumBuilder = EasyPhotos.createAlbum(EditProfileActivity.this, false,
                        CameraImageHelper.getInstance().getImageLoader());
                albumBuilder.setFileProviderAuthority("com.elnera.social.miyuan.fileprovider");
                ArrayList<Photo> photos = albumAdapter.photos;
                // Caps the selection at the free grid slots: with 5 photos the picker allows 3
                // more, and with none it allows 8. These are static fields, so the values stay set
                // for later picker use.
                Setting.count = 8 - (photos == null ? 0 : photos.size());
                Setting.showPuzzleMenu = false;
                Setting.showCleanMenu = false;
                // The same request code onActivityResult checks to handle the returned photos.
                albumBuilder.start(8738);
            }
        }

        // Shows only a toast; no picker or popup is opened.
        @Override
        public void onSomeDenied() {
            ToastUtils.showShort("权限申请失败");
        }
    };
}
