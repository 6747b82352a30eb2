package app.moment.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ImageLoader;
import c.q.b.g.c_2;
import c.q.b.h.f_2;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.dynamic.PhotoDetailsPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a photo viewer popup over every URL of the moment, starting at the clicked position.
 */
public class PhotoClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final int position;

    public PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Copies the URLs into an Object list, the element type the popup setter takes.
        List<Object> newList = new ArrayList<>();
        for (String url : adapter.moment.getUrl()) {
            newList.add(url);
        }

        PhotoDetailsPopup popup = new PhotoDetailsPopup(adapter.context, adapter.moment);
        popup.a(newList);
        popup.a((ImageView) v, position);
        popup.a(new ImageLoader());
        popup.d(false);
        popup.c(false);

        // A single photo turns the first option off, while several photos turn it on; the second
        // option is on in both cases.
        if (newList.size() == 1) {
            popup.a(false);
            popup.b(true);
        } else {
            popup.a(true);
            popup.b(true);
        }

        Context popupContext = adapter.context;
        c_2 popupInfo = new c_2();
        // Sets the popup info colour to black before it is attached to the popup.
        popupInfo.x = R.color.black;
        // popup type is resolved but not stored
        if ((Object) popup instanceof CenterPopupView) {
            f_2 popupType = f_2.Center;
        } else if ((Object) popup instanceof BottomPopupView) {
            f_2 popupType = f_2.Bottom;
        } else if ((Object) popup instanceof AttachPopupView) {
            f_2 popupType = f_2.AttachView;
        } else if ((Object) popup instanceof ImageViewerPopupView) {
            f_2 popupType = f_2.ImageViewer;
        } else if ((Object) popup instanceof PositionPopupView) {
            f_2 popupType = f_2.Position;
        }
        popup.a_4 = popupInfo;

        // Shows the popup once its info is attached.
        popup.x();
    }
}
