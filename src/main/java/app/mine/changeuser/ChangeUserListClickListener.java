/*
 * Item click handler for a ChangeUserActivity user list. It forwards the tapped UserBasesBean to
 * ChangeUserActivity.loginFrom.
 */
package app.mine.changeuser;

import android.view.View;

import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.ui.home.minefragment.ChangeUserActivity;

import java.util.List;

public class ChangeUserListClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ChangeUserActivity activity;

    public ChangeUserListClickListener(ChangeUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<?> data = adapter.getData();
        // The item at the clicked position is cast directly, so the adapter's data must contain
        // UserBasesBean entries only.
        ChangeUserActivity.loginFrom(activity, (NearByResponse.DataBean.UserBasesBean) data.get(position));
    }
}
