/*
 * Shows a fixed help page: it sets the toolbar title and finishes when onViewClicked is called.
 * Its only other work is creating and attaching a WithdrawalPresenter.
 */
package com.elnera.social.miyuan.ui.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.EmptyBindingBase;
import app.wallet.WithdrawalPresenter;
import app.wallet.WithdrawalView;

import com.elnera.social.miyuan.R;

public class IncomeQuestionActivity extends BaseActivity<EmptyBindingBase, WithdrawalPresenter> implements WithdrawalView {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, IncomeQuestionActivity.class);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_question;
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new WithdrawalPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is found with findViewById, not through a bound field; if the layout
        // lacks toolbar_title this returns null and setText throws.
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("常见问题");
    }

    public void onViewClicked() {
        finish();
    }

}
