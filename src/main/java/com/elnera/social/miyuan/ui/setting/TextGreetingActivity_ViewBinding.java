/*
 * Wires TextGreetingActivity's views by id: title, input box, word counter, and the back and
 * submit actions. The input box gets a TextWatcher whose afterTextChanged passes the current
 * Editable to editTextDetailChange, so every edit refreshes the counter, including the setText in
 * onCreate. Clicks on the back and submit views go through debounced listeners to onBack and
 * submitTextGreeting.
 */
package com.elnera.social.miyuan.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class TextGreetingActivity_ViewBinding implements Unbinder {
  public TextWatcher textWatcher;
  public TextGreetingActivity_ViewBinding(final TextGreetingActivity target, View source) {


    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_input_greeting, "field 'etInputGreeting' and method 'editTextDetailChange'");
    target.etInputGreeting = Utils.castView(view, R.id.et_input_greeting, "field 'etInputGreeting'", EditText.class);
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.editTextDetailChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.mTvNumOfWords = Utils.findRequiredViewAsType(source, R.id.tv_num_of_words, "field 'mTvNumOfWords'", TextView.class);
    // The back view is found only to attach the click; it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // Debouncing keeps a rapid double tap on submit from calling submitTextGreeting twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitTextGreeting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitTextGreeting();
      }
    });
  }

  public void unbind() {
  }
}
