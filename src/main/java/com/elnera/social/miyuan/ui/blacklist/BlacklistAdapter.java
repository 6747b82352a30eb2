/*
 * A RecyclerView adapter for blacklisted users. Each row shows an avatar, a nickname and the date
 * the user was blocked. Tapping the remove button reports the row's position to removeListener,
 * and tapping the row opens the user's detail screen. The context is taken from the parent on the
 * first onCreateViewHolder. The activity edits userList directly and then calls
 * notifyDataSetChanged itself.
 */
package com.elnera.social.miyuan.ui.blacklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BlacklistAdapter extends BaseRecyclerAdapter {

    /**
     * Captured from the parent on the first onCreateViewHolder and reused for image loading and
     * navigation.
     */
    public Context context;

    public OnRemoveListener removeListener;

    /**
     * Held by reference and changed in place by the activity; a null list shows no rows.
     */
    public List<GetTargetUsersResponse.DataBean.UserListBean> userList;

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BlacklistHolder blacklistHolder = (BlacklistHolder) holder;
        blacklistHolder.position = position;

        blacklistHolder.bind();
        AppUtils.loadCircleImage(context, userList.get(position).getHeadImgUrl(), blacklistHolder.headImg,
                UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        blacklistHolder.nicknameTv.setText(userList.get(position).getNickName());
        // The date is read as epoch milliseconds and shown as yyyy-MM-dd after a fixed label, with
        // a new formatter built on each bind.
        SimpleDateFormat format = new SimpleDateFormat();
        format.applyPattern("yyyy-MM-dd");
        blacklistHolder.createTimeTv.setText(new StringBuilder("拉黑时间：")
                .append(format.format(new Date(userList.get(position).getCreateDate())))
                .toString());
        // The lambda keeps the position from bind time; this stays correct because every list
        // change is followed by notifyDataSetChanged, which rebinds the rows.
        blacklistHolder.removeBtn.setOnClickListener(v -> {
            if (removeListener != null) {
                removeListener.onItemRemove(position);
            }
        });
        blacklistHolder.itemView.setOnClickListener(v -> {
            NewUserDetailActivity.start(context, userList.get(position).getTargetUserId());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is set only once, from the first parent.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_blacklist_layout, parent, false);
        return new BlacklistHolder(view);
    }

    public void setUserList(List<GetTargetUsersResponse.DataBean.UserListBean> userList) {
        // The list is kept by reference, so the caller's later edits to it show up here.
        this.userList = userList;
        notifyDataSetChanged();
    }


    /**
     * A non-static holder; ButterKnife.bind fills its view fields through the generated binding
     * class.
     */
    public class BlacklistHolder extends BindableViewHolder {
        public ImageView headImg;
        public TextView nicknameTv;
        public TextView createTimeTv;
        public TextView removeBtn;

        public BlacklistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {
        }
    }


    /**
     * Receives the position of the row whose remove button was tapped.
     */
    public interface OnRemoveListener {
        void onItemRemove(int position);
    }

}
