/*
 * Fills each cell of the recommended-moments list from a MomentData: a rounded cover image with a
 * photo or video badge, the description, a shortened nickname and a round avatar with a gender
 * placeholder. Only the cl_view child is registered for child clicks, and LoadMoreModule adds
 * load-more paging to the list.
 */
package app.message.send;

import android.widget.ImageView;

import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;

public class RecommendAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements LoadMoreModule {

    public RecommendAdapter() {
        super(R.layout.item_recommend_dynamic);
        addChildClickViewIds(new int[]{R.id.cl_view});
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData item) {
        MomentData momentData = item;
        // Type "2" uses the video cover. Every other type, null included, uses the first picture
        // URL, so such moments need a non-empty url list.
        if("2".equals(momentData.getMomentType())){
            AppUtils.loadRoundedImage(getContext(),momentData.getVideoCoverUrl(),(ImageView) helper.getView(R.id.iv_image), SizeUtils.dp2px(10.0f), R.mipmap.ic_default_dynamic);
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_dynamic_video);
        }else{
            AppUtils.loadRoundedImage(getContext(),momentData.getUrl().get(0),(ImageView) helper.getView(R.id.iv_image),SizeUtils.dp2px(10.0f), R.mipmap.ic_default_dynamic);
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_dynamic_photo);
        }
        if (momentData.getUserBase() != null) {
            String nickName = momentData.getUserBase().getNickName();
            String nickName1;
            // Names longer than 6 characters keep their first 5 plus "..."; "Alexandra" becomes
            // "Alexa...", while a 6-character name is shown whole.
            if(nickName.length()>6)
                nickName1=nickName.substring(0,5)+"...";
            else nickName1=nickName;
            helper.setText(R.id.tv_msg, momentData.getDescription())
                    .setText(R.id.tv_name, nickName1);
            // Gender 1 gets the man placeholder; any other value gets the women one.
            AppUtils.loadCircleImage(getContext(), momentData.getUserBase().getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head), momentData.getUserBase().getGender() != 1 ? R.mipmap.women_select : R.mipmap.man_select);
        } else {
            // Setting a blank name and an empty avatar URL keeps a reused cell from showing the
            // previous item's user.
            helper.setText(R.id.tv_msg, momentData.getDescription())

                    .setText(R.id.tv_name, "");
            // no user data, so the gender is unknown
            AppUtils.loadCircleImage(getContext(), "", (ImageView) helper.getView(R.id.iv_head), R.mipmap.women_select);
        }
    }
}
