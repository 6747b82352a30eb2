/*
 * Fills item_nearby cards from nearby-user entries in a load-more list. Each bind sets the
 * circular avatar with a gender placeholder, the name and declaration, an age line that differs by
 * gender, a chat or greet label from getFirstSendMsg, and up to three moment thumbnails. The ll_hi
 * view is registered for child clicks, so the host receives its taps.
 */
package app.home.nearby;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import app.util2.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NearbyCardAdapter extends BaseQuickAdapter implements LoadMoreModule{
    public NearbyCardAdapter() {
        super(R.layout.item_nearby);
        addChildClickViewIds(R.id.ll_hi);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NearByResponse.DataBean.UserBasesBean entity= (NearByResponse.DataBean.UserBasesBean) item;
        ImageView img=helper.getView(R.id.iv_head);
        // Gender 1 selects the man placeholder; any other value selects the woman one.
        AppUtils.loadCircleImage(getContext(),entity.getHeadImgUrl(),img,entity.getGender()==1? R.mipmap.man_select: R.mipmap.women_select);
        helper.setText(R.id.tv_name,entity.getNickName()).setText(R.id.tv_signature,entity.getDeclaration());
        if (!StringUtils.isEmpty(entity.getBirthday())){
            if (entity.getGender()==1){
                helper.setImageResource(R.id.iv_sex, R.mipmap.nearby_sex_man);
                // Age is the current year minus the birthday text before its first dash, so month
                // and day are ignored. For gender 1, the city follows after two spaces when
                // present.
                helper.setText(R.id.tv_address, (AppUtils.getYear(new Date())-Integer.parseInt(entity.getBirthday().split("-")[0]))+"岁"+(StringUtils.isEmpty(entity.getCity())?"":"  "+entity.getCity()));
                helper.setVisible(R.id.iv_real,false);

            }else{
                helper.setImageResource(R.id.iv_sex, R.mipmap.nearby_sex_women);
                helper.setText(R.id.tv_address, (entity.getBirthday()!=null?(AppUtils.getYear(new Date())-Integer.parseInt(entity.getBirthday().split("-")[0]))+"岁":""));
                helper.setVisible(R.id.iv_real,true);

            }
        }
        // Only the value 1 shows the liked icon with 聊天; every other value shows 搭讪.
        if (entity.getFirstSendMsg()==1){
            helper.setImageResource(R.id.iv_like, R.mipmap.like_pre);
            helper.setText(R.id.tv_lke,"聊天");
        }else {
            helper.setImageResource(R.id.iv_like, R.mipmap.like_nor);
            helper.setText(R.id.tv_lke,"搭讪");
        }
        List<NearByResponse.DynamicBean> imgs=entity.getUserMomentList();
        // Thumbnails appear only when there are at least three moments, and only the first three
        // are used; fewer hides the whole row.
        if (imgs!=null&&imgs.size()>=3){
            helper.setGone(R.id.ll_img,false);
            for (int i=0;i<3;i++){
                NearByResponse.DynamicBean bean=imgs.get(i);
                String url;
                //1：图片，其余取视频封面
                if (bean.getMomentType()==1){
                    url= bean.getUrl();
                    if (!StringUtils.isEmpty(url)){
                        // An image moment may hold several comma-separated URLs, and only the
                        // first is shown; an empty URL is passed on as "".
                        if (url.contains(",")){
                            url=url.split(",")[0];
                        }
                    }else {
                        url="";
                    }
                }else {
                    url=bean.getVideoCoverUrl();
                }

                AppUtils.loadTopRoundedImage(getContext(),url,helper.getView(i==0?R.id.iv_img1:i==1?R.id.iv_img2:R.id.iv_img3), AutoSizeUtils.dp2px(getContext(), 5),R.mipmap.ic_default_near_photo);
                // The play icon is hidden for image moments and shown for every other type.
                helper.setGone(i==0?R.id.play1:i==1?R.id.play2:R.id.play3,bean.getMomentType()==1);

            }
        }else {
            helper.setGone(R.id.ll_img,true);
        }

    }
}
