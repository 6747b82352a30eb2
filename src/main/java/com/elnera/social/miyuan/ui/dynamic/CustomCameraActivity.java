/*
 * Runs a camera screen that takes a photo when the shoot button is tapped and records a video
 * while it is held, then lets the user preview, discard or confirm the result. onCreate opens the
 * back camera and surfaceCreated attaches its preview. onLongClick hands the unlocked camera to
 * the MediaRecorder and starts recording, and onTouch stops it one second after the finger lifts.
 * The camera and recorder fields are shared by every handler, and each is replaced by a new
 * instance when the camera is switched or stopping fails. isVideo decides whether the preview
 * restarts when the surface is created, and which result onSureBtnClicked returns: code 0 with the
 * video file or 1 with the photo file. Leaving by back returns code 2.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.util2.AppUtils;
import app.moment.ui.BaseDynamicPresenter;
import app.moment.ui.BaseDynamicView;
import app.ui.base.BaseActivity;
import app.ui.binding2.VideoCallBindingBase;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.VideoTooShortDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class CustomCameraActivity extends BaseActivity<VideoCallBindingBase, BaseDynamicPresenter> implements BaseDynamicView, SurfaceHolder.Callback, View.OnLongClickListener, View.OnTouchListener {

    // 控件
    public TextView bottomLayout;
    /**
     * The view fields are assigned by the CustomCameraActivity_ViewBinding constructor, which also
     * wires the click handlers below.
     */
    public SurfaceView previewSv;
    public ImageView backBtn, changeCameraBtn, playBtn, shootBtn, cancelPlayBtn;
    public Chronometer recorderTime;
    public RelativeLayout layout1, shootLayout, videoPlayerLayout;
    public TextView cancelBtn, sureBtn;
    public VideoView videoPlayer;

    // 相机类
    public Camera camera;
    /**
     * One recorder instance is reused across recordings; onTouch replaces it when stop() throws,
     * and onDestroy releases it.
     */
    public MediaRecorder mediaRecorder;
    /**
     * True once a recording has been stopped normally, so the current result is a video; it is
     * cleared when a recording starts and when a too-short video is discarded.
     */
    public boolean isVideo = false;
    /**
     * Set only after start() succeeds, so onTouch does not try to stop the recorder when the
     * finger lifts after a plain tap or a failed prepare.
     */
    public boolean isRecording = false;
    /**
     * Set by openCamera to the facing it opened: the one asked for, or the other when the device
     * lacks it.
     */
    public int cameraFacing = -1; // 当前使用的摄像头方向：1 前置，2 后置

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_camera;
    }

    /**
     * A presenter that is already set is kept, and this activity is attached as its view either
     * way.
     */
    @Override
    public void initPreviousState() {
        // 创建并绑定Presenter
        if (null == presenter) {
            presenter = new BaseDynamicPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that it already exists when the base class builds the
        // screen; it is released in onDestroy().
        mediaRecorder = new MediaRecorder();
        super.onCreate(savedInstanceState);

        previewSv.getHolder().addCallback(this);
        // surfaceCreated later binds the preview to this camera.
        camera = openCamera(2);

        shootBtn.setOnLongClickListener(this);
        shootBtn.setOnTouchListener(this);
    }

    @Override
    public void onDestroy() {
        // The recorder is released before the camera, and both fields are nulled so no handler
        // reuses a released object.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        super.onDestroy();
    }

    // type：1 打开前置摄像头，2 打开后置摄像头
    @SuppressLint("NewApi")
    public final Camera openCamera(int type) {
        // The loop keeps the last index of each facing, so with two back cameras the higher index
        // wins; -1 means that facing was not found.
        int frontIndex = -1;
        int backIndex = -1;
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int cameraIndex = 0; cameraIndex < cameraCount; cameraIndex++) {
            Camera.getCameraInfo(cameraIndex, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontIndex = cameraIndex;
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backIndex = cameraIndex;
            }
        }

        // A facing the device lacks falls back to the other one, so cameraFacing is the facing that
        // is opened.
        if (type == 1 && frontIndex == -1 || type == 2 && backIndex == -1) {
            // For example, type 1 on a device with only a back camera becomes 2, so the back
            // camera opens and cameraFacing reads 2.
            type = type == 1 ? 2 : 1;
        }
        cameraFacing = type;
        Camera camera = null;

        if (type == 1) {
            if (frontIndex != -1) {
                camera = Camera.open(frontIndex);
            }
        } else if (type == 2) {
            if (backIndex != -1) {
                camera = Camera.open(backIndex);
            }
        }

        // Only a device without any camera leaves camera null here, and this call throws.
        camera.setDisplayOrientation(90);

        return camera;
    }

    // 返回按钮被点击后，将返回值设置为2
    public void onBackBtnClicked() {
        // Result code 2 means leaving without a photo or video, the same code onBackPressed sets.
        setResult(2);
        finish();
    }

    // 点击系统返回键
    @Override
    public void onBackPressed() {
        // While the recorded video is shown in the player, back only returns to the shooting
        // controls instead of closing the screen.
        if (videoPlayerLayout.getVisibility() == View.VISIBLE) {
            videoPlayerLayout.setVisibility(View.GONE);
            shootLayout.setVisibility(View.VISIBLE);
        } else {
            setResult(2);
            super.onBackPressed();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Once a video has been recorded, a new surface does not restart the live preview;
        // onCancelBtnClicked restarts it instead.
        if (!isVideo) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public void onChangeCameraBtnClicked() {
        // The current camera must be fully released before the other is opened, since Camera.open
        // fails on a camera this app still holds.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.lock();
        camera.release();
        camera = null;

        // This asks for the opposite facing. On a device with one camera, openCamera falls back to
        // it, so the switch reopens the same camera.
        if (cameraFacing == 1) {
            camera = openCamera(2);
        } else if (cameraFacing == 2) {
            camera = openCamera(1);
        }

        try {
            camera.setPreviewDisplay(previewSv.getHolder());
            camera.startPreview();

            // 后置摄像头时设置连续对焦和竖屏参数
            if (cameraFacing == 2) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                // These keys are passed to the driver as raw parameters; only the back camera gets
                // them, as in the recovery path of onTouch.
                parameters.set("orientation", "portrait");
                parameters.set("rotation", 90);
                camera.setParameters(parameters);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This plays the path that onTouch gave the player; the play button becomes visible only after
     * that path is set.
     */
    public void onPlayBtnClicked() {
        shootLayout.setVisibility(View.GONE);
        videoPlayerLayout.setVisibility(View.VISIBLE);

        videoPlayer.start();
    }

    public void onShootBtnClicked() {
        // A tap does nothing while a recorded video is the current result.
        if (!isVideo) {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The JPEG bytes are decoded, then rotated to portrait (270 degrees for the
                    // front camera, 90 for the back, matching the recording orientation hints) and
                    // encoded again.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                    if (cameraFacing == 1) {
                        data = AppUtils.bitmapToBytes(AppUtils.rotateBitmap(bitmap, 270));
                    } else if (cameraFacing == 2) {
                        data = AppUtils.bitmapToBytes(AppUtils.rotateBitmap(bitmap, 90));
                    }

                    // When external storage is not mounted, nothing is saved and the controls stay
                    // as they are.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        try {
                            FileOutputStream fos = new FileOutputStream(AppUtils.createImageFile());
                            fos.write(data);
                            fos.flush();

                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block shows the confirm and cancel buttons even if
                            // writing failed, and then notifies the media scanner.
                            shootBtn.setVisibility(View.GONE);
                            bottomLayout.setText("");
                            sureBtn.setVisibility(View.VISIBLE);
                            cancelBtn.setVisibility(View.VISIBLE);
                            AppUtils.notifyMediaScanner();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Setup follows the order MediaRecorder needs: the camera is unlocked and attached, then
        // the sources are set, then setProfile sets the output format and encoders, then the
        // output file, orientation and preview surface, then prepare and start.
        if (v.getId() == R.id.shoot_btn) {
            shootBtn.setImageResource(R.mipmap.ic_capturing);

            // Cleared so that the result becomes a video only after onTouch stops this new
            // recording.
            isVideo = false;

            // unlock lets the recorder take the camera; each failure path below locks it again so
            // the app can keep using it.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            // 设置录制音频源和视频源
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 使用CamcorderProfile.get()来获取CamcorderProfile的方法获得相应的质量配置
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            // 设置输出文件的路径
            File videoFile = getVideoFile();
            // Each recording overwrites the same fixed file from getVideoFile.
            mediaRecorder.setOutputFile(videoFile.getPath());
            // 设置视频的旋转角度，前置270度，后置90度
            if (cameraFacing == 1) {
                mediaRecorder.setOrientationHint(270);
            } else {
                mediaRecorder.setOrientationHint(90);
            }
            // 设置预览输出的Surface对象
            mediaRecorder.setPreviewDisplay(previewSv.getHolder().getSurface());

            try {
                // 准备
                mediaRecorder.prepare();
            } catch (IllegalStateException e) {
                Timber.w("IllegalStateException preparing MediaRecorder: " + e.getMessage());
                mediaRecorder.reset();
                camera.lock();
                return false;
            } catch (IOException e) {
                Timber.w("IOException preparing MediaRecorder: " + e.getMessage());
                mediaRecorder.reset();
                camera.lock();
                return false;
            }
            // A failed prepare gives the camera back and returns above, so start() only runs on a
            // prepared recorder.
            mediaRecorder.start();
            recorderTime.setBase(SystemClock.elapsedRealtime());
            recorderTime.start();
            recorderTime.setVisibility(View.VISIBLE);
            bottomLayout.setText("正在录制视频");
            isRecording = true;
        }

        // Returns false in every path, so the long press is never reported as consumed.
        return false;
    }

    // 取消当前结果，恢复预览
    public void onCancelBtnClicked() {
        // The last-frame background set in onTouch is removed and the shooting controls are
        // restored before live preview restarts.
        previewSv.setBackground(null);
        bottomLayout.setText("轻触拍照，长按摄像");
        cancelBtn.setVisibility(View.GONE);
        sureBtn.setVisibility(View.GONE);
        playBtn.setVisibility(View.GONE);
        shootBtn.setVisibility(View.VISIBLE);

        try {
            camera.setPreviewDisplay(previewSv.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onCancelPlayBtnClicked() {
        videoPlayerLayout.setVisibility(View.GONE);
        shootLayout.setVisibility(View.VISIBLE);
    }

    // 确定按钮被点击后，将返回值分别设置为0（视频）和1（照片）
    public void onSureBtnClicked() {
        Intent intent = new Intent();

        // isVideo chooses the result: the fixed video file with code 0, or the file at
        // AppUtils.photoPath with code 1.
        if (isVideo) {
            intent.putExtra("video", getVideoFile());
            setResult(0, intent);
        } else {
            intent.putExtra("photo", new File(AppUtils.photoPath));
            setResult(1, intent);
        }

        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.shoot_btn) {
            if (event.getAction() == MotionEvent.ACTION_UP && isRecording) {
                // Stopping runs 1000 ms later on the activity's handler, so recording goes on for
                // about a second after the finger lifts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomCameraActivity.this.isRecording = false;
                        CustomCameraActivity.this.isVideo = true;

                        // The listeners and preview are detached before stop(), which throws when
                        // no valid data was recorded, for example after a very short hold.
                        mediaRecorder.setOnErrorListener(null);
                        mediaRecorder.setOnInfoListener(null);
                        mediaRecorder.setPreviewDisplay(null);
                        try {
                            // 停止录制时可能抛出异常，需要捕获
                            mediaRecorder.stop();
                        } catch (Exception e) {
                            Timber.tag("stopRecord").e(e, "录制停止异常");
                            recorderTime.stop();
                            // The recorder still holds the unlocked camera: both are released
                            // before the camera is opened again.
                            mediaRecorder.release();
                            camera.release();
                            if (cameraFacing == 1) {
                                camera = openCamera(1);
                            } else if (cameraFacing == 2) {
                                camera = openCamera(2);
                            }

                            try {
                                camera.setPreviewDisplay(previewSv.getHolder());
                                camera.startPreview();

                                if (cameraFacing == 2) {
                                    Camera.Parameters parameters = camera.getParameters();
                                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                    parameters.set("orientation", "portrait");
                                    parameters.set("rotation", 90);
                                    camera.setParameters(parameters);
                                }
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            // A fresh recorder replaces the released one so the next long press
                            // can configure it; the length check still runs against the
                            // chronometer.
                            mediaRecorder = new MediaRecorder();
                            recorderTime.setVisibility(View.GONE);

                            checkVideoTooShort();

                            shootBtn.setImageResource(R.mipmap.ic_capture);

                            return;
                        }

                        recorderTime.stop();
                        // lock takes the camera back from the recorder before the preview is
                        // stopped.
                        camera.lock();
                        camera.stopPreview();
                        recorderTime.setVisibility(View.GONE);

                        SurfaceView previewSv = CustomCameraActivity.this.previewSv;

                        // 取视频末尾的一帧，作为预览界面的背景
                        String videoPath = getVideoFile().getPath();
                        MediaMetadataRetriever retr = new MediaMetadataRetriever();
                        retr.setDataSource(videoPath);

                        // 取得视频的长度,单位为毫秒
                        String value = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // The duration is in milliseconds and getFrameAtTime takes microseconds,
                        // so a 4200 ms video asks for the frame closest to 4,200,000 µs, its end.
                        Bitmap frame = retr.getFrameAtTime(Integer.parseInt(value) * 1000, MediaMetadataRetriever.OPTION_CLOSEST);

                        Drawable drawable = new BitmapDrawable(frame);
                        previewSv.setBackground(drawable);

                        // A too-short video shows the dialog and leaves play, confirm and cancel
                        // hidden; otherwise the player is loaded and those buttons appear.
                        boolean isTooShort = checkVideoTooShort();
                        if (!isTooShort) {
                            videoPlayer.setVideoPath(getVideoFile().getPath());

                            shootBtn.setVisibility(View.GONE);
                            bottomLayout.setText("");
                            playBtn.setVisibility(View.VISIBLE);
                            sureBtn.setVisibility(View.VISIBLE);
                            cancelBtn.setVisibility(View.VISIBLE);
                        }

                        shootBtn.setImageResource(R.mipmap.ic_capture);
                    }
                }, 1000);
            }
        }

        // Returning false lets the button's own touch handling continue, which is what detects the
        // tap and the long press.
        return false;
    }

    public final File getVideoFile() {
        // The path is fixed at the external storage root, so recording, frame extraction, the
        // result and the delete all refer to this one file.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "video.mp4";
        File videoFile = new File(filePath);

        return videoFile;
    }

    // 计时显示为 MM:SS，不足5秒时提示视频太短
    public final boolean checkVideoTooShort() {
        String time = recorderTime.getText().toString();
        // The chronometer reads MM:SS, so this matches 00:00 through 00:04: 00:03 gives '0', '0',
        // '0', '3' and is too short, while 00:12 fails at index 3.
        if (time.charAt(0) == '0' && time.charAt(1) == '0' && time.charAt(3) == '0' && time.charAt(4) < '5') {
            // Confirming the dialog resets both flags, deletes the file and returns to live
            // preview; returning true keeps the caller from showing the result.
            new VideoTooShortDialog().setOnSureListener(() -> {
                isVideo = false;
                isRecording = false;

                getVideoFile().delete();
                onCancelBtnClicked();
            }).show(getSupportFragmentManager(), "VideoTooShortDialog");

            return true;
        }

        return false;
    }

}
