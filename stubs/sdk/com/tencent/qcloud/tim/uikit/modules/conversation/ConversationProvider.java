package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's conversation list data source: one list, refilled in place by
 * ConversationManagerKit, and the adapter it tells.
 */
public class ConversationProvider implements IConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private IConversationAdapter adapter;

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    @Override
    public void attachAdapter(IConversationAdapter adapter) {
        this.adapter = adapter;
    }

    void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
