/*
 * Lists users in a RecyclerView, one row per entry of a list the adapter holds by reference. Each
 * row shows a circular avatar and the nickname and opens that user's detail screen when tapped.
 * WhoLikeMeActivity replaces or appends to dataList directly and then notifies the adapter.
 */
package com.elnera.social.miyuan.ui.wholikeme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import java.util.List;

public class WhoLikeAdapter extends BaseRecyclerAdapter {
    public Context context;
    public List<GetTargetUsersResponse.DataBean.UserListBean> dataList;

    public WhoLikeAdapter(Context context, List<GetTargetUsersResponse.DataBean.UserListBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyLikeViewHolder viewHolder = (MyLikeViewHolder) holder;
        viewHolder.position = position;
        viewHolder.bind();

        // The placeholder image shows the opposite sex of the current user: a male viewer gets
        // women_select, and anyone else gets man_select.
        AppUtils.loadCircleImage(context,
                dataList.get(position).getHeadImgUrl(),
                viewHolder.userHeadImg,
                UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        viewHolder.nicknameTv.setText(dataList.get(position).getNickName());

        // The lambda captures the position bound here and reads the list again at tap time, so it
        // opens whichever user is at that index when tapped.
        View.OnClickListener onClickListener = v -> {
            GetTargetUsersResponse.DataBean.UserListBean userListBean = dataList.get(position);
            NewUserDetailActivity.start(context, userListBean.getUserId());
        };

        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_like_list, parent, false);
        return new MyLikeViewHolder(view);
    }

    public class MyLikeViewHolder extends BindableViewHolder {
        public AppCompatTextView nicknameTv;
        public ImageView userHeadImg;

        public MyLikeViewHolder(View itemView) {
            super(itemView);
            // Runs the matching view binding, which fills nicknameTv and userHeadImg from the row
            // view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {

        }
    }
}
