/*
 * Handles a tap on the clickable child of a recommended-moment cell. It fetches the moment at that
 * position from the fragment's adapter, then either shows the moment's pictures in a
 * PhotoDetailsPopup tied to the tapped thumbnail or opens VideoDetailsActivity for it.
 */
package app.message.send;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.PopupInfo;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.dynamic.PhotoDetailsPopup;
import com.elnera.social.miyuan.ui.home.dynamic.RecommendFragment;
import com.elnera.social.miyuan.ui.home.dynamic.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ItemClickListener implements OnItemChildClickListener {
    /**
     * Read on every click for its adapter data, its context and its activity.
     */
    public final RecommendFragment fragment;

    public ItemClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MomentData momentData = fragment.adapter.getData().get(position);
        // Type "1", or a missing type with a moment id present, counts as photos; any other
        // non-null type goes to the video screen.
        if ((momentData.getMomentType() == null && momentData.getMomentId() != null) || momentData.getMomentType().equals("1")) {
            ImageView imageView = view.findViewById(R.id.iv_image);
            // The URL strings are copied into a List<Object> so they can be handed to
            // setImageUrls.
            List<Object> list = new ArrayList<>();
            for (String url : momentData.getUrl()) {
                list.add(url);
            }
            PhotoDetailsPopup p = new PhotoDetailsPopup(fragment.getContext(), momentData);
            p.setImageUrls(list);
            // Index 0 ties the tapped iv_image view to the first picture in the list.
            p.setSrcView(imageView, 0);
            p.setXPopupImageLoader(new ImageLoader());
            p.isShowSaveButton(false);
            p.isShowPlaceholder(false);
            // A single picture is not looped, while two or more wrap around; the indicator is
            // shown either way.
            if (list.size() == 1) {
                p.isInfinite(false);
                p.isShowIndicator(true);
            } else {
                p.isInfinite(true);
                p.isShowIndicator(true);
            }

            PopupInfo popupConfig = new PopupInfo();
            popupConfig.shadowBgColor = R.color.black;
            p.popupInfo = popupConfig;
            p.show();
        } else {
            //跳转
            VideoDetailsActivity.start(fragment.getActivity(), momentData, false);
        }
    }
}
