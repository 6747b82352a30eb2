package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Stand-in for TUIKit's chat data source: the loaded messages of one chat, oldest first.
 */
public interface IChatProvider {
    List<MessageInfo> getDataSource();

    void setAdapter(MessageListAdapter adapter);
}
