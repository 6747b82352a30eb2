/*
 * Pull-to-refresh handler that restarts the feed from the first page, resetting the fragment's
 * page index and tag before requesting it.
 */
package app.message.send;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.ui.home.dynamic.RecommendFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {
    public final RecommendFragment fragment;

    public RefreshListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        fragment.tag = "";
        // Unlike load-more, this sends the tag and target user id empty. Gender "man" maps to 1,
        // and anything else to 2.
        fragment.presenter.requestRecommendList(UserInfo.getInstance().getUserId(), fragment.pageIndex, "", UserInfo.getInstance().getGender().equals("man") ? 1 : 2, "");
    }
}
