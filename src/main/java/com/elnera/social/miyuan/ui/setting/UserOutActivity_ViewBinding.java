/*
 * Looks up UserOutActivity's back image, action button and title by id and stores them in the
 * activity's public fields. Each lookup throws if the id is absent or the view is not the
 * requested type. No click listeners are set here, since the activity attaches its own in
 * onCreate.
 */
package com.elnera.social.miyuan.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class UserOutActivity_ViewBinding implements Unbinder {

  public UserOutActivity_ViewBinding(UserOutActivity target, View source) {
    target.toolbar_back_all = Utils.findRequiredViewAsType(source, R.id.toolbar_back_all, "field 'toolbar_back_all'", ImageView.class);
    target.btn_get_code = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btn_get_code'", Button.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  public void unbind() {
  }
}
