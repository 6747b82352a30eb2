/*
 * Shows the instant-messaging conversation list in a RecyclerView. Each row shows the partner's
 * avatar and nickname, an unread badge, a preview of the last message and its time; a tap opens
 * the chat, and a long press offers pin/unpin and delete. A conversation provider hands over its
 * list through setDataProvider, and the adapter keeps the list object it returns. onBindViewHolder
 * does all the row work: it prefers a user profile cached as JSON in preferences under the
 * conversation id and falls back to the conversation's own icon and title. Pinning and deleting go
 * through the ConversationManagerKit singleton; the adapter never edits the list itself.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.OnSelectListener;

import app.ui.base.BindableViewHolder;
import app.util.PreferenceHelper;
import app.util2.AppUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.UserBasicInformationBean;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;

import java.util.Date;
import java.util.IllegalFormatException;
import java.util.List;
import timber.log.Timber;

public class ChatListAdapter extends IConversationAdapter {
    public Context context;
    /**
     * Set only by setDataProvider. getItemCount alone treats null as empty, so setDataProvider
     * must run before notifyDataSourceChanged, getItem or any bind, which read it without a null
     * check.
     */
    public List<ConversationInfo> conversationInfos;

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setDataProvider(IConversationProvider provider) {
        conversationInfos = provider.getDataSource();
        // Only a ConversationProvider is handed a reference back to this adapter; other
        // IConversationProvider types just supply the list.
        if (provider instanceof ConversationProvider) {
            provider.attachAdapter(this);
        }
        // The whole list object has been replaced, so every row is refreshed rather than single
        // items.
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSourceChanged(final String conversationId) {
        Timber.d(getClass().getName() + "--notifyDataSourceChanged");
        // Linear search for the first row with a matching id; only that row is redrawn. An id not
        // in the list changes nothing, and TextUtils.equals matches a null id only against a null
        // conversation id.
        for (int i = 0; i < conversationInfos.size(); i++) {
            if (TextUtils.equals(conversationId, conversationInfos.get(i).getConversationId())) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public ConversationInfo getItem(int position) {
        // An empty list yields null instead of throwing; any other out-of-range position still
        // reaches List.get and throws.
        if (conversationInfos.size() == 0) {
            return null;
        }
        return conversationInfos.get(position);
    }

    @Override
    public int getItemCount() {
        return conversationInfos == null ? 0 : conversationInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the root layout params of item_chat_list are resolved, with
        // attachToRoot false because RecyclerView adds the row itself.
        View conversationView = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false);
        return new ChatListViewHolder(conversationView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatListViewHolder viewHolder = (ChatListViewHolder) holder;
        ConversationInfo conversationInfo = conversationInfos.get(position);
        Timber.d(getClass().getName() + "conversationInfo:" + conversationInfo.toString());
        // A non-recyclable holder is discarded when scrolled away rather than rebound, so views,
        // listeners and backgrounds set below never carry over to another conversation.
        viewHolder.setIsRecyclable(false);
        viewHolder.position = position;
        viewHolder.bind();

        // The listener captures the bind-time position and reads the list again on click, so it
        // acts on whatever element sits at that index then. Id "0" opens the customer service
        // screen. Any other id opens ChatActivity with the id and, when it is a String, the first
        // icon as extras, which requires a non-empty icon list. Both routes carry the ChatInfo.
        viewHolder.itemView.setOnClickListener(v -> {
            ConversationInfo info = conversationInfos.get(position);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(info.getId());
            chatInfo.setChatName(info.getTitle());
            chatInfo.setTopChat(false);
            chatInfo.setType(1);
            Intent intent;
            if(info.getId().equals("0")){
                intent =CustomServiceActivity.newIntent(context);
            }else {
                intent = ChatActivity.createIntent(context);
                if (info.getIconUrlList().get(0) instanceof String) {
                    intent.putExtra("friendHead", (String) info.getIconUrlList().get(0));
                }
                intent.putExtra("friendId", info.getId());
            }
            intent.putExtra("ChatInfo",chatInfo);
            context.startActivity(intent);
        });

        // Opens a centred list popup with two entries handled by index. Entry 0 unpins a pinned
        // conversation by id, or pins an unpinned one by position and element. Entry 1 deletes the
        // conversation at the captured position.
        viewHolder.itemView.setOnLongClickListener(v -> {
            ConversationInfo info = conversationInfos.get(position);
            PopupInfo popupInfo = new PopupInfo();
            // Caps the popup at 200 dp, converted to pixels for the current screen density.
            popupInfo.maxWidth = SizeUtils.dp2px(200.0F);
            popupInfo.shadowBgColor = R.color.black;
            // The first label reads "unpin" when the conversation is pinned and "pin to top"
            // otherwise; the second reads "delete".
            String[] items = {info.isTop()?"取消置顶":"置顶", "删除"};
            OnSelectListener selectListener = (selected, text) -> {
                if (selected == 0) {
                    if(info.isTop()){
                        ConversationManagerKit.getInstance().setConversationTop(info.getId(), false);
                    }else {
                        ConversationManagerKit.getInstance().setConversationTop(position, conversationInfos.get(position));
                    }
                } else if (selected == 1) {
                    ConversationManagerKit.getInstance().deleteConversation(position, conversationInfos.get(position));
                }
            };
            PopupType popupType = PopupType.Center;
            // A checked position of -1 leaves no entry pre-selected.
            BasePopupView popupView = new CenterListPopupView(context, 0, 0).setStringData("请选择操作", items, null)
                    .setCheckedPosition(-1).setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            popupView.show();

            // Returning true consumes the long click, so the row's click does not also fire when
            // the finger is lifted.
            return true;
        });

        // May be null for a conversation with no last message; then the preview and time keep what
        // the freshly inflated layout shows.
        MessageInfo msg = conversationInfo.getLastMessage();

        //从缓存中取到用户头像
        Timber.d(getClass().getName() + conversationInfo.getIconUrlList());
        if (msg != null) {
            Timber.d(getClass().getName() + "lastMsg:" + msg.toString());
            msg.getHeadUrl();
        }

        Gson gson = new Gson();
        // The profile is cached as JSON under the conversation id. A missing entry returns the
        // empty default, for which Gson returns null, so the fallback branch below runs.
        String userInfo = PreferenceHelper.getInstance(context).getString(conversationInfo.getId(), "");
        UserBasicInformationBean userInformationBean = gson.fromJson(userInfo,UserBasicInformationBean.class);
        if(userInformationBean!=null) {
            // The default picture is women_select when the signed-in user is a man and man_select
            // otherwise, and it stands in while loading or on failure.
            AppUtils.loadCircleImage(context, userInformationBean.getUserHeadIrl(), viewHolder.userHeadImg, UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
            viewHolder.nicknameTv.setText(userInformationBean.getUserNickname());
        }else {
            // Without a cached profile, the first conversation icon is loaded with a circle crop,
            // and the icon list must be non-empty. Glide is bound to the application context, so
            // the request is not tied to an activity's lifecycle. The default picture covers
            // loading, a null model and errors, and the nickname falls back to the conversation
            // title.
            Object iconUrl = conversationInfo.getIconUrlList().get(0);
            int defaultHead = UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select;
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            RequestBuilder<?> request = Glide.with(context.getApplicationContext()).load(iconUrl);
            request.apply(options).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(defaultHead).fallback(defaultHead)
                    .error(defaultHead).into(viewHolder.userHeadImg);
            viewHolder.nicknameTv.setText(conversationInfos.get(position).getTitle());
        }

        // 0 hides the badge, 1 to 99 shows the count, and 100 or more shows "99+"; for example, 7
        // shows "7" and 250 shows "99+". A negative count matches no branch and leaves the badge
        // as the layout set it.
        if (conversationInfo.getUnRead() == 0) {
            viewHolder.unreadLogoTv.setVisibility(View.GONE);
        } else if ((conversationInfos.get(position).getUnRead() > 0) && (conversationInfos.get(position).getUnRead() < 100)) {
            viewHolder.unreadLogoTv.setVisibility(View.VISIBLE);
            viewHolder.unreadLogoTv.setText(String.valueOf(conversationInfos.get(position).getUnRead()));
        } else if (conversationInfos.get(position).getUnRead() >= 100) {
            viewHolder.unreadLogoTv.setVisibility(View.VISIBLE);
            viewHolder.unreadLogoTv.setText("99+");
        }

        if (msg != null) {
            // The preview is built from the message's extra text. For call types 1 (voice) and 2
            // (video), that text is a format template filled with a prefix and the call kind. When
            // the text contains "未" ("not"), the prefix is empty for own messages and "对方" ("the
            // other party") for received ones; otherwise it is "已" or "对方已", adding "already".
            // Text of other types goes through FaceManager to render emoji, except gift texts
            // containing "[礼物]", which are rendered as HTML.
            if (msg.getExtra() != null) {
                if (msg.isSelf()) {
                    switch (msg.getCallType()) {
                        case 1:
                            viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString(),msg.getExtra().toString().contains("未")?"":"已", "语音")));
                            break;
                        case 2:
                            viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString(),msg.getExtra().toString().contains("未")?"":"已", "视频")));
                            break;
                        default:
                            if(!msg.getExtra().toString().contains("[礼物]")){
                                FaceManager.handlerEmojiText(viewHolder.messageTv, formatExtra(msg.getExtra().toString(), "", ""), false, viewHolder.messageTv.getTextSize());
                            }else {
                                viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString())));
                            }
                    }
                } else {
                    switch (msg.getCallType()) {
                        case 1:

                            viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString(),msg.getExtra().toString().contains("未")?"对方":"对方已", "语音")));
                            break;
                        case 2:
                            viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString(),msg.getExtra().toString().contains("未")?"对方":"对方已", "视频")));
                            break;
                        default:
                            if(!msg.getExtra().toString().contains("[礼物]")){
                                FaceManager.handlerEmojiText(viewHolder.messageTv, formatExtra(msg.getExtra().toString(), "", ""), false, viewHolder.messageTv.getTextSize());
                            }else {
                                viewHolder.messageTv.setText(Html.fromHtml(formatExtra(msg.getExtra().toString())));
                            }
                    }
                }
            }
            // The message time is in seconds; multiplying by 1000L gives the milliseconds Date
            // expects and keeps the product in long range, so 1,700,000,000 s becomes
            // 1,700,000,000,000 ms.
            viewHolder.timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000L)));
        }

        // Pinned rows get a background chosen by the user's gender: "man" gives
        // selector_item_click, anything else selector_item_top. setSelected(true) switches the
        // selector to its selected state. getGender must be non-null here. Unpinned rows only
        // clear the selected state and keep the layout's background.
        if (conversationInfo.isTop()) {
            if(UserInfo.getInstance().getGender().equals("man")) {
                viewHolder.rlItem.setBackgroundResource(R.drawable.selector_item_click);
            }else {
                viewHolder.rlItem.setBackgroundResource(R.drawable.selector_item_top);
            }
            viewHolder.rlItem.setSelected(true);
        } else {
            viewHolder.rlItem.setSelected(false);
        }
    }

    /**
     * Fills the template with String.format and returns the template unchanged when its specifiers
     * do not fit the arguments. For example, three %s with two arguments throws
     * MissingFormatArgumentException and the raw text comes back. With no arguments, plain text
     * passes through as is, while "%%" would become "%".
     */
    private static String formatExtra(String template, Object... args) {
        try {
            return String.format(template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class; bind() adds nothing.
     */
    public static class ChatListViewHolder extends BindableViewHolder {
        public ImageView userHeadImg;
        public TextView unreadLogoTv;
        public AppCompatTextView nicknameTv;
        public AppCompatTextView messageTv;
        public AppCompatTextView timeTv;
        public RelativeLayout rlItem;

        public ChatListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {

        }
    }

    @Override
    public View.OnClickListener onItemClicked(final int position) {
        // Same routing as the row click set in onBindViewHolder: id "0" goes to customer service,
        // other ids go to ChatActivity with the friend id and head extras, and both carry the
        // ChatInfo.
        return (View.OnClickListener) v -> {
            ConversationInfo info = conversationInfos.get(position);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(info.getId());
            chatInfo.setChatName(info.getTitle());
            chatInfo.setTopChat(false);
            chatInfo.setType(1);
            Intent intent;
            if(info.getId().equals("0")){
                intent =CustomServiceActivity.newIntent(context);
            }else {
                intent = ChatActivity.createIntent(context);
                if (info.getIconUrlList().get(0) instanceof String) {
                    intent.putExtra("friendHead", (String) info.getIconUrlList().get(0));
                }
                intent.putExtra("friendId", info.getId());
            }
            intent.putExtra("ChatInfo",chatInfo);
            context.startActivity(intent);
        };
    }

    @Override
    public View.OnLongClickListener onItemLongClicked(int position) {
        return v -> {

            ConversationInfo info = conversationInfos.get(position);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.maxWidth = SizeUtils.dp2px(200.0F);
            popupInfo.shadowBgColor = R.color.black;
            String[] items = {info.isTop()?"取消置顶":"置顶", "删除"};
            OnSelectListener selectListener = (selected, text) -> {
                if (selected == 0) {
                    if(info.isTop()){
                        ConversationManagerKit.getInstance().setConversationTop(info.getId(), false);
                    }else {
                        ConversationManagerKit.getInstance().setConversationTop(position, conversationInfos.get(position));
                    }
                } else if (selected == 1) {
                    ConversationManagerKit.getInstance().deleteConversation(position, conversationInfos.get(position));
                }
            };
            PopupType popupType = PopupType.Center;
            BasePopupView popupView = new CenterListPopupView(context, 0, 0).setStringData("请选择操作", items, null)
                    .setCheckedPosition(-1).setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            popupView.show();

            // Unlike the listener set in onBindViewHolder, returning false leaves the long press
            // unconsumed, so a click handler on the same view also fires when the finger is
            // lifted.
            return false;
        };
    }
}
