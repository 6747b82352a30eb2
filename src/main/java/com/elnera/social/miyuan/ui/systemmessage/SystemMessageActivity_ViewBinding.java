/*
 * Connects the system message screen's views to the activity. The constructor looks up the title,
 * message list and empty placeholder by id and stores them in the activity's fields. It also makes
 * the toolbar back area call onViewClicked, which finishes the activity. Every lookup is required,
 * so a missing id fails during binding rather than later as a null field.
 */
package com.elnera.social.miyuan.ui.systemmessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SystemMessageActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View view) {
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.systemMessageRv = Utils.findRequiredViewAsType(view, R.id.system_message_rv, "field 'systemMessageRv'", MessageLayout.class);
        target.no_chat_view = Utils.findRequiredViewAsType(view, R.id.no_chat_view, "field 'no_chat_view'", LinearLayout.class);
        View view1 = Utils.findRequiredView(view, R.id.toolbar_back_all, "method 'onViewClicked'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }
}
