/*
 * Looks up the avatar image and the nickname, age, declaration and time text views of one visitor
 * row, then assigns them to the holder's public fields. Each id must be present in the row view
 * passed in, otherwise the lookup throws.
 */
package com.elnera.social.miyuan.ui.wholookme;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class VisitorsAdapter$VisitorViewHolder_ViewBinding implements Unbinder {

    public VisitorsAdapter$VisitorViewHolder_ViewBinding(VisitorsAdapter.VisitorViewHolder target, View source) {
        // The quoted text names the field in the error raised when its view is missing.
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", AppCompatTextView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", AppCompatTextView.class);
        target.declarationTv = Utils.findRequiredViewAsType(source, R.id.declaration_tv, "field 'declarationTv'", AppCompatTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", AppCompatTextView.class);
    }

    public void unbind() {
    }
}
