package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for TUIKit's message list view: a RecyclerView of a MessageListAdapter that reports
 * message clicks, offers copy/delete/revoke on a long press, asks for older messages when
 * scrolled to the top, and reports taps on empty space.
 */
public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo msg);

        void onSendMessageClick(MessageInfo msg, boolean retry);

        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    private OnItemClickListener onItemClickListener;
    private OnPopActionClickListener popActionClickListener;
    private OnLoadMoreHandler loadMoreHandler;
    private OnEmptySpaceClickListener emptySpaceClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new WrapContentLinearLayoutManager(context));
    }

    public void setAdapter(MessageListAdapter adapter) {
        adapter.setMessageLayout(this);
        super.setAdapter(adapter);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnPopActionClickListener getPopActionClickListener() {
        return popActionClickListener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popActionClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        emptySpaceClickListener = listener;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreHandler != null && !canScrollVertically(-1)) {
            loadMoreHandler.loadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && emptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            emptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    /** The long-press menu of a message: copy (text), delete, and revoke (one's own sent message). */
    public void showItemPopMenu(final int position, final MessageInfo info, View anchor) {
        if (popActionClickListener == null || info == null) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        Menu items = menu.getMenu();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT && !info.isRevoked()) items.add(0, 0, 0, "复制");
        items.add(0, 1, 1, "删除");
        if (info.isSelf() && info.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) items.add(0, 2, 2, "撤回");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) popActionClickListener.onCopyClick(position, info);
            else if (item.getItemId() == 1) popActionClickListener.onDeleteMessageClick(position, info);
            else popActionClickListener.onRevokeMessageClick(position, info);
            return true;
        });
        menu.show();
    }
}
