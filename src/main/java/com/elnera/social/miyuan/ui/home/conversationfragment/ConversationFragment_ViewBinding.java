package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.c_2;

public class ConversationFragment_ViewBinding implements Unbinder {
    public ConversationFragment_ViewBinding(ConversationFragment target, View view) {
        // Binds the conversation pager; the layout must contain this id as a ViewPager.
        target.conversationVp = c_2.b(view, R.id.conversation_vp, "field 'conversationVp'", ViewPager.class);
    }
}
