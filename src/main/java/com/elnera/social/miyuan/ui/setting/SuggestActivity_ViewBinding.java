/*
 * Binds SuggestActivity's views by id from the source view using ButterKnife helpers. It stores
 * the back button, edit box and photo list in the activity's fields and routes clicks on the back
 * and release buttons to the activity's handlers. Each required lookup throws if its id is missing
 * or the view has the wrong type, so the layout must contain all four ids.
 */
package com.elnera.social.miyuan.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onBackBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    target.editBlock = Utils.findRequiredViewAsType(source, R.id.edit_block, "field 'editBlock'", EditText.class);
    target.photosRv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRv'", RecyclerView.class);
    // The release button is looked up only to attach its click handler; no activity field keeps
    // it.
    view = Utils.findRequiredView(source, R.id.release_btn, "method 'onReleaseBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReleaseBtnClicked();
      }
    });
  }

  public void unbind() {
  }
}
