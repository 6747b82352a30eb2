/*
 * Binds nearby-user entries into user cards showing a rounded cover, the name, the like count, the
 * age and the city. The boolean constructor uses item_user_small and the no-arg one uses
 * item_user, and the same convert serves both. A second convert handles partial rebinds: a "like"
 * payload updates only the like button and adjusts the stored count.
 */
package app.home.nearby;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.blankj.utilcode.util.StringUtils;
import app.util2.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import java.util.Date;
import java.util.List;

public class NearbyUserAdapter extends BaseQuickAdapter implements LoadMoreModule {

    // The flag is not used; this constructor always uses the small layout
    public NearbyUserAdapter(boolean isPhone) {
        super(R.layout.item_user_small);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NearByResponse.DataBean.UserBasesBean entity= (NearByResponse.DataBean.UserBasesBean) item;
        // A null head URL loads an empty string instead, so the same rounded loader with 5dp
        // corners runs either way.
        if (entity.getHeadImgUrl()==null){
            AppUtils.loadRoundedImage(getContext(),"",(ImageView) helper.getView(R.id.cover_img), AppUtils.dpToPxRound(5));

        }else{
            if (entity.getHeadImgUrl()!=null){
                AppUtils.loadRoundedImage(getContext(),entity.getHeadImgUrl(),(ImageView) helper.getView(R.id.cover_img), AppUtils.dpToPxRound(5));
            }
        }
        helper.setText(R.id.nickname_tv,entity.getNickName()).setText(R.id.likes_tv,entity.getLikeCount()+"");
        if (!TextUtils.isEmpty(entity.getBirthday())){
            // Age is the current year minus the birthday text before its first dash; an empty
            // birthday clears the age text.
            helper.setText(R.id.age_tv,AppUtils.getYear(new Date())-Integer.parseInt(entity.getBirthday().split("-")[0])+"岁");
        }else{
            helper.setText(R.id.age_tv,"");
        }
        RadioButton btn=helper.getView(R.id.likes_tv);
        // Once isLike is 1, the button is checked and no longer clickable, so a like can't be
        // undone from the card.
        btn.setClickable(entity.getIsLike()!= 1);
        btn.setChecked(entity.getIsLike()  == 1);
        if (!StringUtils.isEmpty(entity.getCity())) {
            helper.setText(R.id.city_tv, entity.getCity());
            helper.setVisible(R.id.city_tv, true);
        }else {
            helper.setVisible(R.id.city_tv, false);

        }
    }

    public NearbyUserAdapter() {
        super(R.layout.item_user);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o, List list) {
        NearByResponse.DataBean.UserBasesBean entity= (NearByResponse.DataBean.UserBasesBean) o;
        // An empty payload list means a full rebind and is handed to the base adapter.
        if (list.isEmpty()){
            super.convert(helper,o,list);
        }else{
            for (Object o1 : list) {
                if (o1 instanceof String){
                    switch ((String)o1){
                        case "like":
                            RadioButton btn=helper.getView(R.id.likes_tv);
                            btn.setChecked(entity.getIsLike() == 1);
                            btn.setClickable(entity.getIsLike()!=1);
                            // Each "like" payload moves the count by one and stores the result.
                            // With likeCount 7 and isLike now 1, the text and stored value become
                            // 8; with isLike 0 they become 6. So the payload should be sent once
                            // per change.
                            btn.setText(entity.getIsLike()==1?(entity.getLikeCount()+1)+"":(entity.getLikeCount()-1)+"");
                            entity.setLikeCount(entity.getIsLike() == 1 ? entity.getLikeCount()+1 : entity.getLikeCount()-1);
                            break;
                    }

                }
            }

        }
    }
}
