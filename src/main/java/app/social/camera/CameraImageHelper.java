/*
 * Singleton helper that opens the EasyPhotos album, either for plain selection or for picking one
 * image that is then cropped with UCrop, and loads images with Glide. The album gets an
 * ImageLoaderAdapter as its engine, which routes every load back to the static loadImage.
 * startCrop registers a callback that builds a UCropActivity intent for the first picked photo and
 * starts it for a result, so the host activity receives the cropped file. scanFile and
 * broadcastScan ask the system media scanner to index a file path.
 */
package app.social.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.EasyPhotos;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCrop;
import com.elnera.social.miyuan.R;

import java.io.File;
import java.util.ArrayList;

public class CameraImageHelper {
    /**
     * Engine handed to EasyPhotos; the constructor creates it, and getImageLoader creates it again
     * if it is null.
     */
    public ImageEngine imageLoader;
    /**
     * volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    public volatile static CameraImageHelper instance;

    /**
     * 刷新列表扫描单个文件
     */
    public void scanFile(Context context, String path) {
        String[] paths = new String[]{path};

        // The null MIME types and null callback leave the type to the scanner and report no
        // completion.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);

    }


    public CameraImageHelper() {
        try {
            Uri.parse("file:///" + Environment.getExternalStorageDirectory() + "/photo_crop.jpg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageLoader = new ImageLoaderAdapter(this);
    }

    public static CameraImageHelper getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CameraImageHelper.class) {
                if (instance == null) {
                    instance = new CameraImageHelper();
                }
            }
        }

        return instance;
    }

    public final ImageEngine getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoaderAdapter(this);
        }
        return imageLoader;
    }

    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        // A null context returns without loading, leaving the ImageView as it was.
        if (context == null) {
            return;
        }

        RequestBuilder<?> request = Glide.with(context).load(uri);
        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 image takes about 2 MB
        // rather than 4 MB; the same drawable shows while loading and on failure.
        request.placeholder(R.drawable.img_load_image)
                .error(R.drawable.img_load_image)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public void broadcastScan(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(path)));
        context.sendBroadcast(intent);
    }

    /**
     * 启动裁剪
     *
     * @param host 发起选择和裁剪的页面
     */
    public void startCrop(Activity host, final int x, final int y, final int maxX, final int maxY) {
        SelectCallback selectListener = new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> result, boolean checked) {
                // An empty result starts no crop, and only the first photo is cropped even if more
                // are returned.
                if (!result.isEmpty()) {
                    Uri destinationUri;

                    // The output file sits in the host's cache directory and is named from the
                    // photo name plus "crop.jpg", so cropping the same photo again overwrites the
                    // earlier output.
                    destinationUri = Uri.fromFile(new File(host.getCacheDir(), result.get(0).name + "crop.jpg"));
                    Bundle options = new Bundle();
                    options.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL});

                    options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(host, R.color.black_font_color));
                    options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(host, R.color.black_font_color));
                    options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(host, R.color.colorWhite));
                    options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(host, R.color.text_main));


                    Uri sourceUri = result.get(0).uri;

                    Intent intent = new Intent();
                    Bundle mOptions = new Bundle();
                    mOptions.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
                    mOptions.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);


                    mOptions.putFloat("com.yalantis.ucrop.AspectRatioX", x);
                    mOptions.putFloat("com.yalantis.ucrop.AspectRatioY", y);

                    int sizeX = 0;
                    int sizeY = 0;


                    // Max output sizes below 10 are raised to 10: maxX 0 gives 10, while maxX 1080
                    // stays 1080.
                    if (maxX < 10) {
                        sizeX = 10;
                    } else {
                        sizeX = maxX;
                    }
                    if (maxY < 10) {
                        sizeY = 10;
                    } else {
                        sizeY = maxY;

                    }

                    mOptions.putInt("com.yalantis.ucrop.MaxSizeX", sizeX);
                    mOptions.putInt("com.yalantis.ucrop.MaxSizeY", sizeY);

                    // Merges the gesture and color options into the bundle that holds the uris and
                    // sizes, so one putExtras call carries them all.
                    mOptions.putAll(options);


                    intent.setClass(host, UCropActivity.class);
                    intent.putExtras(mOptions);

                    // The request code must match what the host checks in its activity result.
                    host.startActivityForResult(intent, UCrop.REQUEST_CROP);

                }


            }


        };


        AlbumBuilder selectionBuilder = EasyPhotos.createAlbum(host, true, getImageLoader());
        selectionBuilder.setGif(false);
        // Setting fields are static, so these settings also apply to any selection started
        // later.
        Setting.showCleanMenu = false;


        // The authority is the package name plus ".fileprovider", so the package app.demo gives
        // app.demo.fileprovider.
        Setting.fileProviderAuthority = host.getPackageName() + ".fileprovider";

        selectionBuilder.start(selectListener);


    }

    /**
     * 启动文件选择
     *
     * @param host 发起选择的页面
     * @param listener 选择结果回调
     */
    public void startSelect(Activity host, int maxCount, SelectCallback listener) {
        // Unlike startCrop, this passes false as the second argument, and the caller's listener
        // gets the results directly.
        AlbumBuilder selectionBuilder = EasyPhotos.createAlbum(host, false, getImageLoader());
        selectionBuilder.setGif(false);

        Setting.showPuzzleMenu = false;
        Setting.showCleanMenu = false;
        Setting.fileProviderAuthority = host.getPackageName() + ".fileprovider";

        // This count stays in the static Setting and is not reset by startCrop, so a later crop
        // album uses the last maxCount given here.
        Setting.count = maxCount;

        selectionBuilder.start(listener);
    }


}
