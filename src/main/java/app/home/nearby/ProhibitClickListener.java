/*
 * On any pager item click, opens the bundled prohibit.html asset in WebActivity with the title
 * 净网条例; the clicked item, its position and its view are ignored.
 */
package app.home.nearby;

import android.view.View;

import app.pager.listener.OnItemClickListener;

import com.elnera.social.miyuan.ui.home.homefragment.NearByFragment;
import com.elnera.social.miyuan.ui.web.WebActivity;

public class ProhibitClickListener implements OnItemClickListener {
    public final NearByFragment activity;

    public ProhibitClickListener(NearByFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position, View view) {
        activity.startActivity(WebActivity.newIntent(activity.getContext(), "file:///android_asset/prohibit.html", "净网条例"));
    }
}
