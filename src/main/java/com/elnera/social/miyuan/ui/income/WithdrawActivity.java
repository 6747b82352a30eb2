/*
 * A withdrawal form. It takes the available balance as an intent extra, shows it, and prefills the
 * amount field. Typed input is capped at that balance. On submit it checks consent to the
 * agreement, a non-empty amount and a minimum of 20 before asking the presenter to withdraw. The
 * presenter replies through onUserNotVerified, which offers identity verification, or
 * onWithdrawSuccess, which closes the form. The text of the balance label is also where the text
 * watcher reads its cap.
 */
package com.elnera.social.miyuan.ui.income;

import android.content.Context;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.AbstractWithdrawBinding;
import app.wallet.WithdrawAgreementSpan;
import app.wallet.WithdrawPresenter;
import app.wallet.WithdrawView;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.ui.certification.VerifiedActivity;

public class WithdrawActivity extends BaseActivity<AbstractWithdrawBinding,WithdrawPresenter> implements TextWatcher, WithdrawView {

	/**
	 * Passes the balance string under the "Withdraw" key, which onCreate reads back.
	 */
	public static void start(Context context, String amount) {
		Intent intent = new Intent(context, WithdrawActivity.class);
		intent.putExtra("Withdraw", amount);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_withdrawal;
	}

	public ImageView  backBtn;

	public TextView balanceTv;

	public CheckBox  neverRemindCb;

	public TextView  agreementText;

	public TextView  withdrawRulesBtn;

	public EditText  withdrawEdt;

	/**
	 * Replaced in onCreate by the extra, which is null if the key is absent.
	 */
	public String amount = "0.00";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		amount = getIntent().getStringExtra("Withdraw");
		String content = getString(R.string.withdraw_agreement);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		SpannableString spannableString = new SpannableString(content);
		// The clickable span runs from the first 《 through the first 》, and the +1 makes the
		// exclusive end fall just past 》. For the text "ab《cd》", start is 2 and end is 6.
		int start = content.indexOf("《");
		int end = content.indexOf("》") + 1;
		spannableString.setSpan(new WithdrawAgreementSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append(spannableString);

		agreementText.setText(spannableStringBuilder);
		// LinkMovementMethod passes taps on to the span, and the transparent highlight hides the
		// pressed-state background.
		agreementText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
		agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));

		withdrawEdt.setText(amount);
		withdrawEdt.setSelection(withdrawEdt.getText().toString().trim().length());
		// The listener is added after setText so the prefilled amount does not pass through
		// onTextChanged.
		withdrawEdt.addTextChangedListener(this);

		// The ￥ prefix is one character, which onTextChanged strips with substring(1) to read the
		// cap, so this label format and that parsing must stay in step.
		balanceTv.setText(new StringBuilder("￥").append(amount).toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text that does not parse, such as "1.2.3", is left as typed and is only caught at
		// submit.
		if (s.length() > 0) {
			String currentAmount = s.toString();
			double typedAmount;
			try {
				typedAmount = Double.parseDouble(currentAmount);
			} catch (NumberFormatException e) {
				return;
			}
			// With the label "￥50.00", typing "60" gives 60 > 50.0, so the field becomes "50.00".
			// That setText calls this method again, which stops because 50.00 is not greater than
			// 50.0.
			if (typedAmount > Double.parseDouble(balanceTv.getText().toString().substring(1).toString())) {
				withdrawEdt.setText(balanceTv.getText().toString().substring(1));
				withdrawEdt.setSelection(withdrawEdt.getText().toString().trim().length());
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			// One handler serves all four bound views, chosen by id. A checkbox click matches no
			// case and only toggles the box.
			case R.id.back_btn:
				finish();
				break;
			case R.id.withdraw_rules_btn:
				startActivity(WithdrawAgreementActivity.newIntent(this));
				break;
			case R.id.withdraw_btn:
				// The checks run in order (consent, then non-empty, then the minimum), and the
				// first one that fails shows a message and stops.
				if (!neverRemindCb.isChecked()) {
					showToast("请仔细阅读并勾选《提现协议》");
					return;
				}
				if (StringUtils.isEmpty(withdrawEdt.getText().toString().trim())) {
					showToast("请输入提现金额");
					return;
				}
				// The presenter gets the trimmed text rather than the parsed double, so "20.50" is
				// sent as typed.
				String transferAmount = withdrawEdt.getText().toString().trim();
				double amount;
				try {
					amount = Double.parseDouble(transferAmount);
				} catch (NumberFormatException e) {
					amount = Double.NaN;
				}
				// Written as !(x >= 20) so that NaN, and so text that is no number, also gets the
				// popup. 19.99 is rejected and 20 passes.
				if(!(amount>=20d)){
					PopupInfo popupConfig = new PopupInfo();
					OnConfirmListener confirmListener = () -> {

					};
					PopupType popupPosition = PopupType.Center;
					ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, R.layout.base_confim_popup);
					confirmPopupView.setTitleContent("温馨提示", "最低提现金额20元",null);
					confirmPopupView.setCancelText("");
					confirmPopupView.setConfirmText("确定");
					confirmPopupView.setListener(confirmListener,null);
					// Only a confirm button is shown, and its listener takes no action.
					confirmPopupView.isHideCancel = true;
					confirmPopupView.popupInfo=popupConfig;
					confirmPopupView.show();
					return;
				}
				presenter.requestWithdrawal(transferAmount);
				break;
		}
	}

	@Override
	public void initPreviousState() {

		if (presenter == null) {
			presenter = new WithdrawPresenter();
		}
		presenter.attachView(this);
	}

	/**
	 * Called by the presenter when withdrawal needs real-name verification. Confirm opens
	 * VerifiedActivity, cancel does nothing, and touching outside or pressing back cannot dismiss
	 * the popup.
	 */
	@Override
	public void onUserNotVerified() {
		BaseXpopup baseXpopup = new BaseXpopup(this);
		baseXpopup.setContent("提现需要进行实名认证，<br>是否进行实名认证");
		baseXpopup.setTitle("温馨提示");
		baseXpopup.setCancelText("取消");
		baseXpopup.setConfirmText("确认");
		baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
			@Override
			public void cancel() {
			}

			@Override
			public void confirm() {
				startActivity(VerifiedActivity.createIntent(WithdrawActivity.this));
			}
		});
		PopupInfo popupConfig = new PopupInfo();
		popupConfig.shadowBgColor = R.color.black;
		popupConfig.isDismissOnTouchOutside = false;
		popupConfig.isDismissOnBackPressed = false;
		PopupType popupPosition = PopupType.Center;
		baseXpopup.popupInfo = popupConfig;
		baseXpopup.show();
	}

	@Override
	public void onWithdrawSuccess() {
		showToast("提现申请成功");
		finish();
	}
}
