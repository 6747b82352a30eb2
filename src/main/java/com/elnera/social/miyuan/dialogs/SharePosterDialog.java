/*
 * Builds a share poster. During view setup, qrContent is encoded as a QR code, trimmed to its dark
 * area, drawn into a bitmap for iv_code, and the invite code is shown in tv_code. Button clicks
 * then close the dialog, render posterLayout to a bitmap for WeChatApi.shareImage, or save that
 * bitmap as a PNG in external storage.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.base.BaseDialogFragment;
import app.wechat.WeChatApi;
import app.util2.AppUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.elnera.social.miyuan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class SharePosterDialog extends BaseDialogFragment {
    public ImageView closeBtn;
    public LinearLayout sendWechatFriendBtn;
    public LinearLayout sendWechatSpaceBtn;
    public LinearLayout downloadBtn;
    public RelativeLayout posterLayout;
    public ImageView iv_code;
    public TextView tv_code;

    public String qrContent;
    public String inviteCode;

    /**
     * No-argument form for fragment recreation. It sets no arguments, so when used alone initView
     * gets null from getArguments.
     */
    public SharePosterDialog() {
    }

    /**
     * qrContent must not be null; initView calls getBytes on it. Both values are kept in the
     * arguments too, so the dialog that Android restores after a rotation or a process restart
     * shows the same poster.
     */
    public SharePosterDialog(String qrContent, String inviteCode) {
        this.qrContent = qrContent;
        this.inviteCode = inviteCode;
        Bundle args = new Bundle();
        args.putString("qrContent", qrContent);
        args.putString("inviteCode", inviteCode);
        setArguments(args);
    }

    @Override
    public int getTheme() {
        return R.style.PosterShare;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_poster;
    }

    @Override
    public void initView(View view) {
        // Both fields are overwritten from the arguments, so values assigned to the fields after
        // construction are ignored.
        qrContent = getArguments().getString("qrContent");
        inviteCode = getArguments().getString("inviteCode");
        String contents = qrContent;
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // H is the highest ZXing error-correction level. A margin of one module keeps the
            // white border small before trimming.
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // Reinterpreting the UTF-8 bytes as ISO-8859-1 turns each byte into one char. ZXing's
            // default byte mode writes ISO-8859-1 back one-to-one, so the code carries the
            // original UTF-8 bytes. ZXing scales the modules to fit the 100x100 request and pads
            // the rest with white.
            BitMatrix bitMatrix = writer.encode(new String(contents.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 100, 100, hints);
            // crop the code to its enclosing rectangle
            int[] rec = bitMatrix.getEnclosingRectangle();
            // rec holds the left, top, width and height of the dark area. With the +1, a rectangle
            // of {4, 4, 92, 92} gives a 93x93 result, and its extra row and column come from the
            // white border.
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;

            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            // Starts all white, so only the set bits copied below are dark.
            resMatrix.clear();
            // Each bit is read with the rectangle's left and top added, so the result's (0, 0) is
            // the top-left corner of the dark area.
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (bitMatrix.get(i + rec[0], j + rec[1])) {
                        resMatrix.set(i, j);
                    }
                }
            }
            int ewidth = resMatrix.getWidth();
            int eheight = resMatrix.getHeight();
            int[] ePixels = new int[ewidth * eheight];
            // Row-major fill: pixel (x, y) goes to index y * ewidth + x, opaque black for a set
            // bit and opaque white otherwise. This matches the stride ewidth passed to setPixels.
            for (int y = 0; y < eheight; y++) {
                int offset = y * ewidth;
                for (int x = 0; x < ewidth; x++) {
                    ePixels[offset + x] = resMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }

            bitmap = Bitmap.createBitmap(ewidth, eheight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(ePixels, 0, ewidth, 0, 0, ewidth, eheight);

        } catch (Exception e) {
            // Any failure in the try is only logged. bitmap stays null, setImageBitmap(null) shows
            // no image, and the invite code text is still set.
            e.printStackTrace();
        }
        iv_code.setImageBitmap(bitmap);
        // inviteCode is appended as it is, so a null value shows the text null.
        tv_code.setText(new StringBuilder().append("我的邀请码：").append(inviteCode).toString());
    }

    @Override
    public void initPresenter() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.send_wechat_friend_btn:
                // Both share cases render posterLayout again at click time and leave the dialog
                // open. They differ only in the 0 or 1 passed to shareImage.
                Bitmap s = AppUtils.viewToBitmap(posterLayout);
                WeChatApi.getInstance().shareImage(s, 0);
                break;
            case R.id.send_wechat_space_btn:
                Bitmap s1 = AppUtils.viewToBitmap(posterLayout);
                WeChatApi.getInstance().shareImage(s1, 1);
                break;
            case R.id.download_btn:
                // Always the same path, so each save replaces the previous poster.png, because
                // FileOutputStream truncates an existing file.
                String filePath = Environment.getExternalStorageDirectory() + "/poster.png";
                Bitmap b = AppUtils.viewToBitmap(posterLayout);
                File file = new File(filePath);
                if (!file.exists()) {
                    try {
                        // A failure here is only logged, and the stream below is still attempted.
                        file.createNewFile();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                FileOutputStream fos = null;
                // Either catch shows the failure toast and breaks out of the switch, which skips
                // the scan broadcast and the success toast.
                try {
                    fos = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                    Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                    break;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                // let the media scanner pick up the saved file
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(new StringBuilder().append("file://").append(file.getPath()).toString())));
                Toast.makeText(getActivity(), "保存成功!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
