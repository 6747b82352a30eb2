/*
 * Opens the bundled prohibit.html asset in WebActivity with a fixed title whenever an item is
 * clicked. The clicked data and position are ignored, and the fragment supplies the context and
 * starts the activity.
 */
package app.message.send;

import android.view.View;

import app.pager.listener.OnItemClickListener;

import com.elnera.social.miyuan.ui.home.dynamic.RecommendFragment;
import com.elnera.social.miyuan.ui.web.WebActivity;

public class ProhibitLinkListener implements OnItemClickListener {
    public final RecommendFragment fragment;

    public ProhibitLinkListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object data, int position, View v) {
        fragment.startActivity(WebActivity.newIntent(fragment.getContext(), "file:///android_asset/prohibit.html", "净网条例"));
    }
}
