/*
 * Shows the diamond balance and recharge packages and starts a payment for the one the user picks.
 * onResume asks RechargePresenter for the home data, and showRechargeHome refills the packages
 * list that PackageAdapter draws. selectedPosition and payChannel hold the user's choice. The
 * recharge button asks the presenter for an order for that package and channel. The presenter
 * answers through showPayResult, which passes the order to Alipay's PayTask or to WeChatApi, or
 * through onPayFailed; both turn the button back on.
 */
package com.elnera.social.miyuan.ui.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.binding2.AbstractRechargeBinding;
import app.util2.AppUtils;
import app.wechat.PayInfo;
import app.wechat.WeChatApi;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.Build;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.MenuPopupWindow;
import com.elnera.social.miyuan.dialogs.PaySuccessDialog;
import com.elnera.social.miyuan.model.responseBean.AliPayResponse;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.RechargeResponse;
import com.elnera.social.miyuan.model.responseBean.WxMiniPayResponse;
import com.elnera.social.miyuan.model.responseBean.WxPayResponse;
import com.elnera.social.miyuan.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wallet.records.RechargeAgreementSpan;
import wallet.records.RechargePresenter;
import wallet.records.RechargeView;

/**
 * Diamond recharge: the balance and the packages of requestId 25, a pay channel (Alipay, or WeChat
 * as app pay or through the mini program) and the order of requestId 26 handed to that channel.
 * The balance is fetched again whenever the screen comes back, so a paid order shows up.
 */
public class RechargeActivity extends BaseActivity<AbstractRechargeBinding, RechargePresenter> implements RechargeView {

    /**
     * Channel codes sent to requestPay and returned as rechargeType in showPayResult and
     * onPayFailed.
     */
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WECHAT = 2;
    public static final int PAY_WECHAT_MINI = 3;
    /**
     * The mini program id passed to launchMiniProgram for the PAY_WECHAT_MINI channel.
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    public TextView diamondBalanceTv;
    public TextView giftDiamondsTv;
    public TextView restTimeTv;
    public RecyclerView rechargeListRv;
    public View weiXinPayBtn;
    public View aliPayBtn;
    public TextView rechargeBtn;
    public CheckBox agreeCb;
    public TextView agreementText;

    /**
     * Shared by the activity and PackageAdapter; showRechargeHome always rebuilds it completely.
     */
    public final List<RechargeResponse.DataBean.RechargeConfigListBean> packages = new ArrayList<>();
    /**
     * An index into packages. showRechargeHome resets it to 0 when a new list is too short for it.
     */
    public int selectedPosition = 0;
    /**
     * Starts as Alipay, and selectChannel in onCreate marks the Alipay button to match.
     */
    public int payChannel = PAY_ALIPAY;
    public PackageAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, RechargeActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new RechargePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_diamond;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diamondBalanceTv = findViewById(R.id.diamond_balance_tv);
        giftDiamondsTv = findViewById(R.id.gift_diamonds);
        restTimeTv = findViewById(R.id.rest_time_tv);
        rechargeListRv = findViewById(R.id.recharge_list_rv);
        weiXinPayBtn = findViewById(R.id.wei_xin_pay_btn);
        aliPayBtn = findViewById(R.id.ali_pay_btn);
        rechargeBtn = findViewById(R.id.recharge_btn);
        // This checkbox is the consent box that onRechargeClicked checks before ordering.
        agreeCb = findViewById(R.id.never_remind_cb);
        agreementText = findViewById(R.id.agreement_text);

        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.expenses_record_btn).setOnClickListener(v -> showRecordsMenu());
        findViewById(R.id.question_btn).setOnClickListener(v ->
                startActivity(WebActivity.newIntent(this, "file:///android_asset/charge.html", "用户充值协议")));
        aliPayBtn.setOnClickListener(v -> selectChannel(PAY_ALIPAY));
        // The WeChat channel is chosen again at each tap, from the API level of the installed
        // WeChat.
        weiXinPayBtn.setOnClickListener(v -> selectChannel(weChatChannel()));
        rechargeBtn.setOnClickListener(v -> onRechargeClicked());

        String agreement = "我已阅读并同意《用户充值协议》";
        SpannableString span = new SpannableString(agreement);
        // The span runs from 《 to the end, so only the agreement title can be tapped.
        // LinkMovementMethod below is what makes the span receive taps.
        span.setSpan(new RechargeAgreementSpan(this), agreement.indexOf("《"), agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(span);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        adapter = new PackageAdapter();
        // Packages are laid out three per row.
        rechargeListRv.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeListRv.setAdapter(adapter);
        selectChannel(PAY_ALIPAY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this loads the first data and reloads it whenever
        // the screen returns.
        presenter.requestRechargeHome();
    }

    /** WeChat takes an app-pay order where its installed version can pay, else the mini program's checkout. */
    public int weChatChannel() {
        return WeChatApi.getInstance().api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT ? PAY_WECHAT : PAY_WECHAT_MINI;
    }

    public void selectChannel(int channel) {
        payChannel = channel;
        aliPayBtn.setSelected(channel == PAY_ALIPAY);
        // Both WeChat codes mark the same WeChat button as selected.
        weiXinPayBtn.setSelected(channel != PAY_ALIPAY);
    }

    public void onRechargeClicked() {
        // This guards packages.get below; the list stays empty until showRechargeHome delivers
        // packages.
        if (packages.isEmpty()) {
            showToast("暂无可充值的套餐");
            return;
        }
        // If the layout has no consent box, agreeCb is null and the consent check is skipped.
        if (agreeCb != null && !agreeCb.isChecked()) {
            showToast("请先阅读并同意《用户充值协议》");
            return;
        }
        // The button stays disabled until showPayResult or onPayFailed, so taps made while an
        // order is pending cannot start a second order.
        rechargeBtn.setEnabled(false);
        // selectedPosition is within range here because showRechargeHome keeps it below
        // packages.size().
        presenter.requestPay(packages.get(selectedPosition).getRechargeConfigId(), payChannel);
    }

    public void showRecordsMenu() {
        final MenuPopupWindow menu = new MenuPopupWindow();
        menu.setFirstItemText("充值记录")
                .setSecondItemText("消费记录")
                .setOnFirstItemClickListener(v -> {
                    menu.dismiss();
                    startActivity(RechargeDetailsActivity.newIntent(this));
                })
                .setOnSecondItemClickListener(v -> {
                    menu.dismiss();
                    startActivity(ExpenditureDetailsActivity.newIntent(this));
                });
        // The first menu item opens the recharge records and the second the spending records; each
        // closes the menu first.
        menu.show(getSupportFragmentManager(), "MenuPopupWindow");
    }

    @Override
    public void showRechargeHome(RechargeResponse.DataBean rechargeHome) {
        // rechargeHome is used without a null check, so the presenter must deliver a non-null
        // bean.
        diamondBalanceTv.setText(String.valueOf(rechargeHome.getDiamond()));
        packages.clear();
        if (rechargeHome.getRechargeConfigList() != null) {
            packages.addAll(rechargeHome.getRechargeConfigList());
        }
        // For example, if position 4 was selected and the new list has 3 packages, the selection
        // falls back to the first package.
        if (selectedPosition >= packages.size()) {
            selectedPosition = 0;
        }
        // The gift banner depends only on the first package's first-recharge flag.
        boolean firstRecharge = !packages.isEmpty() && packages.get(0).isFirstRechargeFlag();
        giftDiamondsTv.setVisibility(firstRecharge ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPayResult(BaseResponse payResponse, int rechargeType) {
        rechargeBtn.setEnabled(true);
        // Code 4 is handled exactly like Alipay: its response is also cast to AliPayResponse.
        if (rechargeType == PAY_ALIPAY || rechargeType == 4) {
            final String orderInfo = ((AliPayResponse) payResponse).getDataBean().getOrderInfo();
            // payV2 blocks until the user leaves Alipay, so it runs on a new thread. Its second
            // argument asks Alipay to show its loading view. The result goes back to the main
            // thread through runOnUiThread before any UI is touched.
            new Thread(() -> {
                final Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
                runOnUiThread(() -> onAliPayResult(result.get("resultStatus")));
            }).start();
        } else if (rechargeType == PAY_WECHAT) {
            WxPayResponse.DataBean data = ((WxPayResponse) payResponse).getDataBean();
            // Each field of the server's WeChat order is copied into PayInfo, which sendPayRequest
            // takes.
            PayInfo payInfo = new PayInfo();
            payInfo.partnerId = data.getPartnerId();
            payInfo.prepayId = data.getPrepayId();
            payInfo.nonceStr = data.getNonceStr();
            payInfo.timestamp = data.getTimestamp();
            payInfo.packageValue = data.getPackageValue();
            payInfo.sign = data.getSign();
            WeChatApi.getInstance().sendPayRequest(payInfo);
        } else if (rechargeType == PAY_WECHAT_MINI) {
            // The server's result and MINI_PROGRAM_ID are passed on to the mini program launch.
            WeChatApi.getInstance().launchMiniProgram(((WxMiniPayResponse) payResponse).getDataBean().getResult(), MINI_PROGRAM_ID);
        }
    }

    /** "9000" is a paid order; anything else leaves the balance as it was. */
    public void onAliPayResult(String resultStatus) {
        // Calling equals on the literal makes a null status count as not paid.
        if ("9000".equals(resultStatus)) {
            new PaySuccessDialog().show(getSupportFragmentManager(), "PaySuccessDialog");
        } else {
            showToast("支付未完成");
        }
        // The balance is fetched again whatever the outcome, so a completed payment shows up right
        // away.
        presenter.requestRechargeHome();
    }

    @Override
    public void onPayFailed(int rechargeType) {
        rechargeBtn.setEnabled(true);
        showToast("下单失败，请稍后重试");
    }

    /**
     * An inner class, so it reads the activity's packages and selectedPosition directly.
     */
    public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_list, parent, false);
            // An anonymous, plain holder; the row's views are looked up again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RechargeResponse.DataBean.RechargeConfigListBean item = packages.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.number_tv)).setText(String.valueOf(item.getRechargeAmount()));
            ((TextView) view.findViewById(R.id.price_tv)).setText(String.format("¥%s", AppUtils.formatDecimal(item.rechargePrice)));
            TextView reward = view.findViewById(R.id.gift_diamonds_tv);
            TextView activityTag = view.findViewById(R.id.tv_activity);
            // The reward and the activity tag appear only when the package is flagged as first
            // recharge and its reward is above 0.
            boolean hasReward = item.isFirstRechargeFlag() && item.getFirstRechargeReward() > 0;
            reward.setVisibility(hasReward ? View.VISIBLE : View.GONE);
            // The reward text is set even when the view is hidden.
            reward.setText(String.format("送%d觅豆", item.getFirstRechargeReward()));
            activityTag.setVisibility(hasReward ? View.VISIBLE : View.GONE);
            // The selected state on rl_bg marks the chosen package.
            view.findViewById(R.id.rl_bg).setSelected(position == selectedPosition);
            view.setOnClickListener(v -> {
                // getAdapterPosition gives the row's position at tap time. notifyDataSetChanged
                // rebinds every row, so the old highlight is cleared.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }
    }
}
