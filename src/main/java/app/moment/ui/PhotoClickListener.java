/*
 * Opens the full-screen photo viewer when one of a moment's photos is tapped. It copies the
 * moment's URL list into a new Object list. It then builds a PhotoDetailsPopup from the adapter's
 * context and moment, starting at the tapped position with the tapped ImageView as the source. The
 * save button and placeholder are hidden.
 */
package app.moment.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ImageLoader;
import com.lxj.xpopup.core.PopupInfo;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.dynamic.PhotoDetailsPopup;

import java.util.ArrayList;
import java.util.List;

public class PhotoClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final int position;

    public PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        List<Object> newList = new ArrayList<>();
        for (String url : adapter.moment.getUrl()) {
            newList.add(url);
        }

        PhotoDetailsPopup popup = new PhotoDetailsPopup(adapter.context, adapter.moment);
        popup.setImageUrls(newList);
        popup.setSrcView((ImageView) v, position);
        popup.setXPopupImageLoader(new ImageLoader());
        popup.isShowSaveButton(false);
        popup.isShowPlaceholder(false);

        // With a single image, paging does not wrap; with several, it loops. The indicator is
        // shown in both cases.
        if (newList.size() == 1) {
            popup.isInfinite(false);
            popup.isShowIndicator(true);
        } else {
            popup.isInfinite(true);
            popup.isShowIndicator(true);
        }

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        popup.popupInfo = popupInfo;

        popup.show();
    }
}
