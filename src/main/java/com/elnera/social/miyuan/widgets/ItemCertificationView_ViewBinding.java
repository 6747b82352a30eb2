/*
 * Fills ItemCertificationView's two text-view fields by looking up name_tv and value_tv in the
 * source view. Because the lookups are optional, a missing id leaves that field null instead of
 * throwing.
 */
package com.elnera.social.miyuan.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class ItemCertificationView_ViewBinding implements Unbinder {
    public ItemCertificationView_ViewBinding(ItemCertificationView target, View source) {
        target.nameTv = Utils.findOptionalViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.valueTv = Utils.findOptionalViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    }

    public void unbind() {
    }
}
