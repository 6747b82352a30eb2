/*
 * Shows a form for reporting one user. The caller builds the intent with newIntent, and onCreate
 * fills in the target's name and ID and sets up a two-column photo grid. The five type handlers
 * record the chosen type and show its reward. Photos picked in the album come back through
 * onActivityResult, which adds them to the adapter's list and sends each one to its own
 * ImageCompressor run. Submitting checks that the description and photoFiles are present, then
 * hands the files, target ID and type index to ReportPresenter, which is attached to this activity
 * as its ReportView.
 */
package com.elnera.social.miyuan.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import app.ui.binding.ReportBindingBase;
import app.ui.base.BaseActivity;
import app.compress.ImageCompressor;
import app.report.ReportCompressListener;
import app.report.ReportImageFilter;
import app.report.ReportPresenter;
import app.report.ReportView;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportBindingBase, ReportPresenter> implements ReportView {

    public final static String TAG = ReportActivity.class.getSimpleName();

    public TextView titleTv;

    public TextView reportObject;

    public LinearLayout selectType;

    public LinearLayout reportDetails;

    public TextView type1;
    public TextView type2;
    public TextView type3;
    public TextView type4;
    public TextView type5;
    public TextView reportType;

    public TextView reportPerson;

    public RecyclerView reportPhotos;
    public ReportPhotosAdapter photosAdapter;
    public List<File> photoFiles;
    public EditText decDetailsText;
    public TextView rewardTv;
    public Button btnSubmit;

    // 被举报用户的用户Id
    public String targetUserId;
    // 被举报的用户昵称
    public String targetNickname;

    public boolean isSubmitting;
    // 举报类型
    public int selectedTypeIndex = -1;
    // 该用户性别是否为男
    public boolean isMale = UserInfo.getInstance().getGender().equals("man");
    /**
     * Both arrays are read at selectedTypeIndex - 1, so each needs five entries in the order type1
     * to type5.
     */
    public String[] maleRewards = new String[]{"10觅豆", "30觅豆", "20觅豆", "20觅豆", "10觅豆"};
    public String[] femaleRewards = new String[]{"1000觅票", "3000觅票", "2000觅票", "2000觅票", "1000觅票"};

    /**
     * The extra keys must match the ones onCreate reads; a missing extra comes back as null, and
     * String.format then shows the text "null" in both labels.
     */
    public static Intent newIntent(Context context, String targetUserId, String targetNickname) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("targetNickname", targetNickname);
        return intent;
    }

    /**
     * Creates the presenter only if none exists and attaches this activity as its view, so a
     * repeated call keeps the existing presenter.
     */
    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new ReportPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so both fields are set before any base-class
        // setup runs; the view fields used below must already be bound when super.onCreate
        // returns.
        targetUserId = getIntent().getStringExtra("targetUserId");
        targetNickname = getIntent().getStringExtra("targetNickname");
        super.onCreate(savedInstanceState);
        titleTv.setText("举报");
        reportObject.setText(String.format("%s(ID:%s)", targetNickname, targetUserId));
        reportPerson.setText(String.format("%s(ID:%s)", targetNickname, targetUserId));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        photosAdapter = new ReportPhotosAdapter();
        // A null list makes the adapter show only the add tile; onActivityResult later replaces
        // null with the first list of picked photos.
        photosAdapter.setPhotos(null);
        // Delete taps carry the adapter position, which for a photo tile is also its index in
        // photos.
        photosAdapter.deleteListener = position -> {
            photosAdapter.photos.remove(position);
            // Removes by the same index from both lists, so they must stay in step; photoFiles is
            // never filled in this class, so the item is only removed there when it is present.
            if (photoFiles != null && position < photoFiles.size()) {
                photoFiles.remove(position);
            }
            photosAdapter.notifyDataSetChanged();
        };
        reportPhotos.setLayoutManager(gridLayoutManager);
        reportPhotos.setAdapter(photosAdapter);
    }

    public void onBackBtnClicked() {
        finish();
    }


    /**
     * Stores type 1 and shows the reward at index 0, so a male user sees maleRewards[0]. It then
     * hides reportDetails and shows selectType. The other four handlers follow the same pattern
     * with the next number and index.
     */
    public void onType1Clicked() {
        selectedTypeIndex = 1;
        reportType.setText(type1.getText());
        rewardTv.setText(String.format("举报通过奖励%s", isMale ? maleRewards[0] : femaleRewards[0]));
        reportDetails.setVisibility(View.GONE);
        selectType.setVisibility(View.VISIBLE);
    }

    public void onType2Clicked() {
        selectedTypeIndex = 2;
        reportType.setText(type2.getText());
        rewardTv.setText(String.format("举报通过奖励%s", isMale ? maleRewards[1] : femaleRewards[1]));
        reportDetails.setVisibility(View.GONE);
        selectType.setVisibility(View.VISIBLE);
    }

    public void onType3Clicked() {
        selectedTypeIndex = 3;
        reportType.setText(type3.getText());
        rewardTv.setText(String.format("举报通过奖励%s", isMale ? maleRewards[2] : femaleRewards[2]));
        reportDetails.setVisibility(View.GONE);
        selectType.setVisibility(View.VISIBLE);
    }

    public void onType4Clicked() {
        selectedTypeIndex = 4;
        reportType.setText(type4.getText());
        rewardTv.setText(String.format("举报通过奖励%s", isMale ? maleRewards[3] : femaleRewards[3]));
        reportDetails.setVisibility(View.GONE);
        selectType.setVisibility(View.VISIBLE);
    }

    public void onType5Clicked() {
        selectedTypeIndex = 5;
        reportType.setText(type5.getText());
        rewardTv.setText(String.format("举报通过奖励%s", isMale ? maleRewards[4] : femaleRewards[4]));
        reportDetails.setVisibility(View.GONE);
        selectType.setVisibility(View.VISIBLE);
    }

    public void onBtnSubmitClicked() {
        // The checks run in this order, so a missing description is reported before missing
        // photos; the type index is passed on exactly as stored.
        if (TextUtils.isEmpty(decDetailsText.getText().toString())) {
            showToast("请先填写详细说明");
            return;
        }
        if (photoFiles == null || photoFiles.size() == 0) {
            showToast("请添加图片");
            return;
        }
        // The description is not passed here; getDescription makes it available through the
        // ReportView interface.
        presenter.uploadAndSubmit(photoFiles, targetUserId, selectedTypeIndex);
    }

    @Override
    public String getDescription() {
        return decDetailsText.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker can return null data, so this exits before any extras are read.
        if (data == null) {
            return;
        }
        // 7 is the request code that ReportPhotosAdapter's add tile passes to builder.start.
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                List<Photo> resultList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                List<Photo> photos = photosAdapter.photos;
                // While the list is still null, resultList itself becomes the adapter's list, so
                // later additions and deletes change that list.
                if (photos == null) {
                    photosAdapter.setPhotos(resultList);
                } else {
                    photos.addAll(resultList);
                    photosAdapter.notifyDataSetChanged();
                }
                // Each picked photo gets a separate compressor run at quality 100 with its target
                // set to the source file's own directory; the filter and the listener are both
                // given this activity.
                for (Photo mediaItem : resultList) {
                    File src = new File(mediaItem.path);
                    ImageCompressor.Builder builder = ImageCompressor.with(this);
                    builder.sources.add(new ImageCompressor.Builder.FileSource(builder, src));
                    builder.quality = 100;
                    builder.targetDir = src.getParent();
                    builder.filter = new ReportImageFilter(this);
                    builder.listener = new ReportCompressListener(this);
                    builder.start();
                }
            }
        }
    }

}
