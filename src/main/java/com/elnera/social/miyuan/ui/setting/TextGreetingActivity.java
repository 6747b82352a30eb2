/*
 * Screen for writing a text greeting, either new or as an edit of an existing one, and submitting
 * it through EditGreetingPresenter. onCreate reads the view fields, so they must already be bound,
 * and the binding's text watcher calls editTextDetailChange to refresh the length counter.
 * newEditIntent carries the old text and record details, which onCreate copies into fields that
 * submitTextGreeting passes to the presenter. The presenter reports back through onGreetingAdded
 * or onGreetingFailed, which close the loading dialog.
 */
package com.elnera.social.miyuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.binding2.GreetingEditBinding;
import app.ui.dialog.LoadingDialog;
import app.greeting.EditGreetingPresenter;
import app.greeting.EditGreetingView;

import com.elnera.social.miyuan.R;

public class TextGreetingActivity extends BaseActivity<GreetingEditBinding, EditGreetingPresenter> implements EditGreetingView {

    public EditText etInputGreeting;

    public LoadingDialog loadingDialog = new LoadingDialog();

    public String oldText;

    /**
     * Used only as the second number in the counter text, for example 5 typed characters give the
     * arguments (5, 24).
     */
    public int wordLimit = 24;

    public TextView mTvNumOfWords;

    public TextView mTvTitle;

    /**
     * For a new greeting itemId, status and createDate keep these defaults; they are read from the
     * intent only when old_text is non-empty.
     */
    public long itemId = 0L;

    public int status = 0;

    public String createDate;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TextGreetingActivity.class);
        return intent;
    }

    /**
     * The extra keys here must match the ones onCreate reads: old_text, item_id, status and
     * createDate.
     */
    public static Intent newEditIntent(Context context, String oldText, long itemId, int status, String createDate) {
        Intent intent = new Intent(context, TextGreetingActivity.class);
        intent.putExtra("old_text", oldText);
        intent.putExtra("item_id", itemId);
        intent.putExtra("status", status);
        intent.putExtra("createDate", createDate);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_greeting;
    }

    /**
     * Called from the binding's afterTextChanged; length counts UTF-16 chars, so one emoji can
     * count as 2.
     */
    public void editTextDetailChange(Editable et) {
        int len = et.length();
        mTvNumOfWords.setText(String.format(getString(R.string.word_limit), len, wordLimit));
    }

    public void onBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText(R.string.title_add_greeting);
        oldText = getIntent().getStringExtra("old_text");
        // A missing or empty old_text means a new greeting, so the counter starts at 0. Otherwise
        // the text is prefilled, which also fires the watcher, and the record fields are read from
        // the intent.
        if (TextUtils.isEmpty(oldText)) {
            mTvNumOfWords.setText(String.format(getString(R.string.word_limit), 0, wordLimit));
        } else {
            etInputGreeting.setText(oldText);
            mTvNumOfWords.setText(String.format(getString(R.string.word_limit), oldText.length(), wordLimit));
            itemId = getIntent().getLongExtra("item_id", 0L);
            status = getIntent().getIntExtra("status", 0);
            createDate = getIntent().getStringExtra("createDate");
        }
    }

    @Override
    public void initPreviousState() {
        // Reuses any existing presenter, and attaches this view in either case.
        if (presenter == null) {
            presenter = new EditGreetingPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onGreetingAdded() {
        loadingDialog.dismiss();
        // After this the field is null, so a later submit would skip showing the dialog; finish()
        // follows right away.
        loadingDialog = null;
        showToast("添加成功");
        finish();
    }

    @Override
    public void onGreetingFailed() {
        // The dialog instance is kept so the user can edit and submit again.
        loadingDialog.dismiss();
    }

    @Override
    public String getContent() {
        return etInputGreeting.getText().toString();
    }

    /**
     * Rejects empty content and, when editing, content equal to the old text. Then it shows the
     * loading dialog and asks the presenter to add the greeting. The text itself is not passed
     * here; the presenter can get it through getContent.
     */
    public void submitTextGreeting() {
        if (TextUtils.isEmpty(getContent())) {
            showToast("请填写打招呼内容");
            return;
        }
        if (!TextUtils.isEmpty(oldText) && oldText.equals(getContent())) {
            showToast("请更新打招呼内容后，再提交");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        }
        presenter.addTextGreeting(itemId, status, createDate);
    }
}
