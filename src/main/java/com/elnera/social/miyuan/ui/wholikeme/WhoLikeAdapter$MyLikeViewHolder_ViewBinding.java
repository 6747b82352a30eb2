/*
 * Fills a like-list row holder's avatar image and nickname text from the row view; both lookups
 * are required and throw if the item layout lacks them or types them differently.
 */
package com.elnera.social.miyuan.ui.wholikeme;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class WhoLikeAdapter$MyLikeViewHolder_ViewBinding implements Unbinder {
  public WhoLikeAdapter$MyLikeViewHolder_ViewBinding(final WhoLikeAdapter.MyLikeViewHolder target,
      View source) {
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", AppCompatTextView.class);
  }

  public void unbind() {
  }
}
