/*
 * Fills a blacklist row holder's four view fields from its item view by id. Each lookup is
 * required, and each is checked against the expected view type.
 */
package com.elnera.social.miyuan.ui.blacklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class BlacklistAdapter$BlacklistHolder_ViewBinding implements Unbinder {
    public BlacklistAdapter$BlacklistHolder_ViewBinding(BlacklistAdapter.BlacklistHolder blacklistHolder, View view) {
        blacklistHolder.headImg = Utils.findRequiredViewAsType(view, R.id.head_img, "field 'headImg'", ImageView.class);
        blacklistHolder.nicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        blacklistHolder.createTimeTv = Utils.findRequiredViewAsType(view, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
        blacklistHolder.removeBtn = Utils.findRequiredViewAsType(view, R.id.remove_btn, "field 'removeBtn'", TextView.class);
    }

    /**
     * Nothing is released here; the holder keeps its view references.
     */
    public void unbind() {
    }
}
