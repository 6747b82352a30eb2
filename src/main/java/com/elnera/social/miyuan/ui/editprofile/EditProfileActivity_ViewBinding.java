/*
 * Binds EditProfileActivity's views by id. Each clickable row or button gets its own fresh
 * DebouncingOnClickListener that calls a handler with no arguments. Views that are read or filled
 * rather than clicked get fields only: the album RecyclerView, the true-love and nickname
 * EditTexts, and the TextViews for birth date, marital status, height, income and education. Every
 * lookup is required, so a missing id or a view of another type throws from the constructor, and
 * no field after it is set.
 */
package com.elnera.social.miyuan.ui.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

/**
 * Binds EditProfileActivity's views and the click handlers of its rows (avatar, nickname, birthday,
 * height, income, marital status, education, back, save).
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {

    View view;
    // Each clickable view follows the same three steps: findRequiredView with a description naming
    // field and handler, castView to the field's type, then the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    // The binding only forwards the click; saving is left entirely to onSaveBtnClicked.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onSaveBtnClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClicked();
      }
    });
    // editHeadBtn is an ImageView, so castView throws if edit_head_btn has another type in the
    // layout.
    view = Utils.findRequiredView(source, R.id.edit_head_btn, "field 'editHeadBtn' and method 'onEditHeadBtnClicked'");
    target.editHeadBtn = Utils.castView(view, R.id.edit_head_btn, "field 'editHeadBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditHeadBtnClicked();
      }
    });
    // Looked up only; no click handler is attached to the album list.
    target.photoAlbumRv = Utils.findRequiredViewAsType(source, R.id.photo_album_rv, "field 'photoAlbumRv'", RecyclerView.class);
    // true_love_edit gets a field and no listener.
    target.trueLoveEdit = Utils.findRequiredViewAsType(source, R.id.true_love_edit, "field 'trueLoveEdit'", EditText.class);
    // The clickable view is the nickname row, not the nickname EditText bound below.
    view = Utils.findRequiredView(source, R.id.nickname_rl, "field 'nicknameRl' and method 'onNicknameRlClicked'");
    target.nicknameRl = Utils.castView(view, R.id.nickname_rl, "field 'nicknameRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNicknameRlClicked();
      }
    });
    // nicknameEt has no listener of its own; clicks on the row go to onNicknameRlClicked.
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
    // The birth row takes the click; birthTv is bound separately and gets no listener.
    view = Utils.findRequiredView(source, R.id.birth_rl, "field 'birthRl' and method 'onBirthRlClicked'");
    target.birthRl = Utils.castView(view, R.id.birth_rl, "field 'birthRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthRlClicked();
      }
    });
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birthTv'", TextView.class);
    // Marital status follows the same split: a clickable row and a plain TextView.
    view = Utils.findRequiredView(source, R.id.marital_status_rl, "field 'maritalStatusRl' and method 'onMaritalStatusRlClicked'");
    target.maritalStatusRl = Utils.castView(view, R.id.marital_status_rl, "field 'maritalStatusRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaritalStatusRlClicked();
      }
    });
    target.maritalStatusTv = Utils.findRequiredViewAsType(source, R.id.marital_status_tv, "field 'maritalStatusTv'", TextView.class);
    // Height row and heightTv: clickable row, TextView with no listener.
    view = Utils.findRequiredView(source, R.id.height_rl, "field 'heightRl' and method 'onHeightRlClicked'");
    target.heightRl = Utils.castView(view, R.id.height_rl, "field 'heightRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeightRlClicked();
      }
    });
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'heightTv'", TextView.class);
    // Monthly income row and monthlyIncomeTv, bound the same way.
    view = Utils.findRequiredView(source, R.id.monthly_income_rl, "field 'monthlyIncomeRl' and method 'onMonthlyIncomeRlClicked'");
    target.monthlyIncomeRl = Utils.castView(view, R.id.monthly_income_rl, "field 'monthlyIncomeRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthlyIncomeRlClicked();
      }
    });
    target.monthlyIncomeTv = Utils.findRequiredViewAsType(source, R.id.monthly_income_tv, "field 'monthlyIncomeTv'", TextView.class);
    // Education row and educationTv complete the list of clickable profile rows.
    view = Utils.findRequiredView(source, R.id.education_rl, "field 'educationRl' and method 'onEducationRlClicked'");
    target.educationRl = Utils.castView(view, R.id.education_rl, "field 'educationRl'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEducationRlClicked();
      }
    });
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'educationTv'", TextView.class);
  }

  /**
   * Leaves every field and listener in place.
   */
  public void unbind() {
  }
}
