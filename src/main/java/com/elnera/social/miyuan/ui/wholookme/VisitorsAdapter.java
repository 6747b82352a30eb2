/*
 * Turns a list of visitor records into rows showing an avatar, nickname, declaration, age and a
 * time taken from getCreateDate, and opens a user's detail screen when that row is tapped. The
 * activity writes items directly and then calls notifyDataSetChanged. Items are typed as the
 * generic T but cast to UserListBean when bound, so only that type may be stored.
 */
package com.elnera.social.miyuan.ui.wholookme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import java.util.Date;
import java.util.List;

public class VisitorsAdapter<T> extends BaseRecyclerAdapter {

    public List<T> items;
    public Context context;

    public VisitorsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_visitor without attaching it, leaving RecyclerView to add the row to
        // parent.
        return new VisitorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_visitor, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisitorViewHolder visitorViewHolder = (VisitorViewHolder) holder;
        GetTargetUsersResponse.DataBean.UserListBean t = (GetTargetUsersResponse.DataBean.UserListBean) items.get(position);
        visitorViewHolder.position = position;
        visitorViewHolder.bind();
        // When tapped, the handler reads items again at the bound position rather than using the
        // record captured for display.
        View.OnClickListener listener = v -> {
            GetTargetUsersResponse.DataBean.UserListBean userListBean = (GetTargetUsersResponse.DataBean.UserListBean) items.get(position);
            NewUserDetailActivity.start(context, userListBean.getUserId());
        };
        visitorViewHolder.itemView.setOnClickListener(listener);
        AppUtils.loadCircleImage(context, t.getHeadImgUrl(), visitorViewHolder.userHeadImg, UserInfo.getInstance().isMan() ? R.mipmap.women_select : R.mipmap.man_select);
        if (!StringUtils.isEmpty(t.getNickName())) {
            visitorViewHolder.nicknameTv.setText(t.getNickName());
        }
        // The declaration is cleared when empty, so a recycled row does not keep earlier text.
        if (!StringUtils.isEmpty(t.getDeclaration())) {
            visitorViewHolder.declarationTv.setText(t.getDeclaration());
        } else {
            visitorViewHolder.declarationTv.setText("");
        }
        long time = t.getCreateDate();
        StringBuilder str = new StringBuilder();
        String res;
        // Today shows only the text between the first space and the last colon of formatTime; if
        // that returns a date, a space and 14:05:30, the row shows 14:05. Yesterday puts a fixed
        // word before the same slice.
        if (AppUtils.isSameDay(time)) {
            str.append(AppUtils.formatTime(time));
            res = str.substring(str.indexOf(" ") + 1, str.lastIndexOf(":"));
        } else if (AppUtils.isYesterday(Long.valueOf(time))) {
            res = "昨天 " + AppUtils.formatTime(time).substring(AppUtils.formatTime(time).indexOf(" ") + 1, AppUtils.formatTime(time).lastIndexOf(":"));
        } else {
            // Older visits show month and day, with the day padded to two digits: day 7 becomes
            // "07" and day 12 stays "12", while the month is not padded.
            Date date = new Date(time);
            res = String.format("%s月%s日", AppUtils.getMonth(date), AppUtils.getDayOfMonth(date) > 9 ? AppUtils.getDayOfMonth(date) : "0" + AppUtils.getDayOfMonth(date));
        }
        visitorViewHolder.timeTv.setText(res);
        // Only the year before the first '-' of birthday is used, so month and day do not affect
        // the age.
        if (StringUtils.isEmpty(t.getBirthday())) {
            visitorViewHolder.ageTv.setVisibility(View.GONE);
        } else {
            //设置年龄
            visitorViewHolder.ageTv.setText(AppUtils.getYear(new Date()) - Integer.parseInt(t.getBirthday().split("-")[0]) + "岁");
            visitorViewHolder.ageTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one row's views, assigned by ButterKnife.bind in the constructor so they are ready
     * before onBindViewHolder writes to them.
     */
    public static class VisitorViewHolder extends BindableViewHolder {

        public ImageView userHeadImg;
        public AppCompatTextView nicknameTv;
        public AppCompatTextView ageTv;
        public AppCompatTextView declarationTv;
        public AppCompatTextView timeTv;

        public VisitorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // Nothing to prepare here; the adapter fills the views.
        @Override
        public void bind() {}
    }
}
