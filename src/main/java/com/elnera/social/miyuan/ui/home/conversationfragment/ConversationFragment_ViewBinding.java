/*
 * Binds conversation_vp from the fragment's view into conversationVp as a ViewPager; the lookup
 * throws if the id is missing or has another type, and unbind leaves the field in place.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class ConversationFragment_ViewBinding implements Unbinder {
    public ConversationFragment_ViewBinding(ConversationFragment target, View view) {
        target.conversationVp = Utils.findRequiredViewAsType(view, R.id.conversation_vp, "field 'conversationVp'", ViewPager.class);
    }

    public void unbind() {
    }
}
