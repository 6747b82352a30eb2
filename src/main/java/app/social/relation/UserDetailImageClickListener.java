/*
 * Points an image viewer popup at one fixed view for the user detail screen. On every source
 * update, whatever the position, the popup gets the view passed in as v, which must be an
 * ImageView.
 */
package app.social.relation;

import android.view.View;
import android.widget.ImageView;

import app.widget.SrcViewUpdateListener;

import com.elnera.social.miyuan.ui.details.UserDetailActivity;
import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;

public class UserDetailImageClickListener implements SrcViewUpdateListener {
    public final View view;

    public UserDetailImageClickListener(UserDetailActivity activity, View v) {
        view = v;
    }

    @Override
    public void onSrcViewUpdate(MyImageViewerPopupView popupView, int position) {
        popupView.updateSrcView((ImageView) view);
        //更新srcView到当前的ImageView上
    }
}
