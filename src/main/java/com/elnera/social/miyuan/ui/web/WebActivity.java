/*
 * Shows a web page in a Tencent X5 WebView, taking the URL and toolbar title from intent extras,
 * and shows a loading indicator from page start until page finish. The activity is also exposed to
 * page scripts under the name "android", and through it a page can open the customer-service chat.
 * newIntent builds the intent with the same extra keys that onCreate reads.
 */
package com.elnera.social.miyuan.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import app.chat.WebPageView;
import app.chat.WebPagePresenter;
import app.ui.base.BaseActivity;
import app.ui.binding2.BaseWebViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;
import com.elnera.social.miyuan.webview.X5WebView;

public class WebActivity extends BaseActivity<BaseWebViewBinding, WebPagePresenter> implements WebPageView {

    public String loadUrl;
    public String pageTitle;
    public TextView titleTv;
    public X5WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, and titleTv and webView are used only after
        // that call, which this code relies on to have set them.
        loadUrl = getIntent().getStringExtra("loadUrl");
        pageTitle = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        titleTv.setText(pageTitle);
        // Page scripts see this activity as window.android; only methods marked
        // @JavascriptInterface, here enterCustomService, can be called from them.
        webView.addJavascriptInterface(this, "android");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showLoading();
            }

        });

        webView.loadUrl(loadUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so the URL is requested twice
        // then, and the page is reloaded each time the activity returns to the foreground.
        webView.loadUrl(loadUrl);
    }


    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new WebPagePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    public void onViewClicked() {
        finish();
    }

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @JavascriptInterface
    public void enterCustomService() {
        ChatInfo chatInfo = new ChatInfo();
        // The chat target is fixed: id "10", not pinned, type 1. It is passed to
        // CustomServiceActivity under the "ChatInfo" extra.
        chatInfo.setId("10");
        chatInfo.setChatName("官方客服");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        Intent intent = CustomServiceActivity.newIntent(this);
        intent.putExtra("ChatInfo", chatInfo);
        startActivity(intent);
    }
}
