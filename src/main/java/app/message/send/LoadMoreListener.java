/*
 * Loads the next feed page when the list reaches its end, using the id of the last loaded moment
 * as the paging tag.
 */
package app.message.send;

import app.util.analytics.Analytics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.ui.home.dynamic.RecommendFragment;

public class LoadMoreListener implements OnLoadMoreListener {
    public final RecommendFragment fragment;

    public LoadMoreListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        Analytics.onEventWithChannel("share_post_page_nextpage", "");
        // Requires at least one loaded item, because both the tag and the publisher id passed
        // below come from the last one.
        MomentData momentData = (MomentData) fragment.adapter.getData().get(fragment.adapter.getData().size() - 1);

        fragment.tag = momentData.getMomentId();
        // pageIndex is passed unchanged. Gender "man" maps to 1, and anything else to 2.
        fragment.presenter.requestRecommendList(UserInfo.getInstance().getUserId(), fragment.pageIndex, fragment.tag, UserInfo.getInstance().getGender().equals("man") ? 1 : 2, momentData.getUserId());
    }
}
