/*
 * Wraps the WeChat SDK's IWXAPI in a lazily created singleton. Each method builds an SDK request
 * object and hands it to sendReq, with no result returned here. Login and mini-program launch
 * check first that WeChat is installed and show a toast if not. Payment and sharing send without
 * that check.
 */
package app.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;

import app.util2.AppUtils;

public class WeChatApi {
    public static WeChatApi instance;
    public final IWXAPI api;

    public WeChatApi() {
        // Registration must happen before any request is sent, which is why it sits in the
        // constructor.
        this.api = WXAPIFactory.createWXAPI(App.context, "YOUR_WECHAT_APP_ID", false);
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The first call builds and registers the API, so App.context must already be set. The check
     * is unsynchronized.
     */
    public static WeChatApi getInstance() {
        if (instance == null) {
            instance = new WeChatApi();
        }
        return instance;
    }

    public void sendLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user-info authorization. The SDK sends the state value back in the
        // auth response, so the receiver can match that response to this request.
        req.scope = "snsapi_userinfo";
        req.state = "my_app_wx_login";
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The app id and the "Sign=WXPay" package are fixed here. The order's sign is passed through
     * unchanged, so it must have been computed over these same values.
     */
    public void sendPayRequest(PayInfo payInfo) {
        PayReq payRequest = new PayReq();
        payRequest.appId = "YOUR_WECHAT_APP_ID";
        payRequest.partnerId = payInfo.partnerId;
        payRequest.prepayId = payInfo.prepayId;
        payRequest.nonceStr = payInfo.nonceStr;
        payRequest.timeStamp = payInfo.timestamp;
        payRequest.packageValue = "Sign=WXPay";
        payRequest.sign = payInfo.sign;
        api.sendReq(payRequest);
    }

    public void launchMiniProgram(String result, String userName) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(App.context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // result is placed in the rc_result query parameter of a fixed page path, and only the
        // release build of the mini program is targeted.
        req.path = "pages/payIndex/payIndex?rc_result=" + result;
        req.userName = userName;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public final void shareWebpage(String title, String description, String webpageUrl, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The launcher icon becomes a 150×150 thumbnail. The full-size bitmap is recycled once the
        // scaled copy exists.
        Bitmap bmp = BitmapFactory.decodeResource(App.context.getResources(), R.mipmap.app_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = AppUtils.bitmapToBytes(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every webpage share uses the same transaction string, unlike shareImage, which makes
        // each one unique.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public final void shareImage(Bitmap bitmap, int scene) {
        WXImageObject imageObj = new WXImageObject(bitmap);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The caller's bitmap is recycled here, after the image object and the thumbnail have been
        // made from it, so the caller must not draw it again.
        bitmap.recycle();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        msg.thumbData = AppUtils.bitmapToBytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // "img" plus the current milliseconds gives each image share its own transaction string.
        req.transaction = new StringBuilder("img").append(System.currentTimeMillis()).toString();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
