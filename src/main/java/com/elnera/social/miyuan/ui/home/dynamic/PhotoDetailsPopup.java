/*
 * Shows a photo viewer popup for one moment, with the poster's name, avatar, location, text and
 * like count. From it the viewer can like or unlike the moment, open the poster's profile, or
 * start a greeting through deductAndChat. onCreate creates a MomentPresenter attached to this
 * popup as its MomentView, finds the views, binds the moment given to the constructor, and then
 * requests the full moment detail. The reply arrives in showMomentDetail, which replaces the
 * moment and binds it again. Like results come back through onLikeSuccess and onUnlikeSuccess,
 * which re-enable the button and change the local count by one. The presenter can also call
 * showRechargeHint, which opens a confirm dialog leading to RechargeActivity.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.message.send.MomentPresenter;
import app.message.send.MomentView;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;

public class PhotoDetailsPopup extends MyImageViewerPopupView implements MomentView {
    public TextView tv_name;
    public TextView tv_city;
    public TextView tv_msg;
    public ImageView iv_like;
    public TextView tv_like_num;
    public LinearLayout ll_hello;
    public ImageView iv_head;
    public Context context;
    /**
     * Must be non-null when onCreate runs: onCreate and bindData call its getters directly, and
     * only the click handlers test it for null.
     */
    public MomentData moment;

    public PhotoDetailsPopup(Context context, MomentData moment) {
        super(context);
        this.context = context;
        this.moment = moment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    public void onCreate() {
        // The presenter is local to onCreate and captured by the listeners below, so each onCreate
        // call builds and attaches a new one.
        MomentPresenter presenter = new MomentPresenter();
        presenter.attachView(this);
        // Sent before any view is looked up, using the poster's user id and the context from the
        // constructor.
        presenter.startChatWith(moment.getUserId(), context);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoDetailsPopup.this.dismiss();
            }
        });
        findViewById(R.id.iv_head).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moment != null) {
                    // The user id is held as a string and parsed to a long here; a non-numeric id
                    // throws NumberFormatException.
                    NewUserDetailActivity.start(getContext(), Long.parseLong(moment.getUserId()));
                }
            }
        });
        tv_name = findViewById(R.id.tv_name);
        tv_city = findViewById(R.id.tv_city);
        iv_like = findViewById(R.id.iv_like);
        tv_like_num = findViewById(R.id.tv_like_num);
        ll_hello = findViewById(R.id.ll_hello);
        tv_msg = findViewById(R.id.tv_msg);
        iv_head = findViewById(R.id.iv_head);
        // Must come after every findViewById above, since bindData writes to each of these views.
        bindData();
        iv_like.setOnClickListener(view -> {
            if (moment != null) {
                // The like button stays unclickable until onLikeSuccess or onUnlikeSuccess turns
                // it back on, so repeated taps cannot send overlapping requests.
                iv_like.setClickable(false);
                // The selected state mirrors whether the viewer has liked the moment: if selected,
                // the tap unlikes by moment and user id; otherwise it likes with the whole moment.
                if (iv_like.isSelected()) {
                    presenter.unlikeMoment(moment.getMomentId(), moment.getUserId());
                } else {
                    presenter.likeDynamic(moment);
                }
            }
        });
        ll_hello.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moment != null) {
                    presenter.deductAndChat(moment.getUserId());
                }
            }
        });
        // Sent after all listeners are in place. Its reply rebinds every field, replacing what the
        // constructor's moment showed.
        presenter.requestMomentDetail(moment.getMomentId(), moment.getUserId());

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void bindData() {
        tv_msg.setText(moment.getDescription());
        // A null or empty location hides the city row; the other branch only sets the text and
        // leaves the row's visibility as it was.
        if(StringUtils.isEmpty(moment.getLocation())){
            tv_city.setVisibility(GONE);
        }else{
            tv_city.setText(moment.getLocation());
        }

        // A like flag of 1 selects the like button; any other value deselects it.
        if (moment.getLikeFlag() == 1) {
            iv_like.setSelected(true);
        } else {
            iv_like.setSelected(false);
        }
        if (moment.getUserBase() != null) {
            tv_name.setText(moment.getUserBase().getNickName());
            // Gender 1 uses man_select as the avatar placeholder; any other value uses
            // women_select.
            AppUtils.loadCircleImage(getContext(), moment.getUserBase().getHeadImgUrl(), iv_head, moment.getUserBase().getGender() == 1 ? R.mipmap.man_select : R.mipmap.women_select);
            // The poster's id is turned into a string with "" + so it can be compared with the
            // logged-in user's id string. On a match, the greeting row is made invisible but still
            // takes up its space.
            if (UserInfo.getInstance().getUserId().equals("" + moment.getUserBase().getUserId())) {
                ll_hello.setVisibility(View.INVISIBLE);
            }
        }
        // The count is concatenated into a string, so the CharSequence overload of setText is used
        // rather than the resource-id overload.
        tv_like_num.setText(moment.getLikeCnt() + "");
    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void showToast(int messageId) {
        // Resolves the resource id to text and passes it to the String overload, whose body is
        // empty here, so nothing is shown.
        showToast(getContext().getString(messageId));
    }

    // The popup has no loading indicator of its own.
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMomentDetail(MomentData moment) {
        this.moment = moment;
        bindData();
    }

    @Override
    public void onLikeSuccess() {
        iv_like.setClickable(true);
        iv_like.setSelected(true);
        // The count is adjusted locally instead of being fetched again; for example, 4 becomes 5.
        moment.setLikeCnt(moment.getLikeCnt() + 1);
        tv_like_num.setText(moment.getLikeCnt() + "");
    }

    @Override
    public void onUnlikeSuccess() {
        iv_like.setSelected(false);
        iv_like.setClickable(true);
        // Decremented locally in the same way; for example, 5 becomes 4.
        moment.setLikeCnt(moment.getLikeCnt() - 1);
        tv_like_num.setText(moment.getLikeCnt() + "");
    }

    @Override
    public void getDataFail() {
        // Only marks the like button selected; its clickability is not changed here.
        iv_like.setSelected(true);
    }

    @Override
    public void showRechargeHint() {
        BaseXpopup baseXpopup = new BaseXpopup(getContext());
        baseXpopup.setContent("当前余额不足，充值才能继续打招呼哦~<br>是否去充值");
        baseXpopup.setTitle("");
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                // Confirm starts RechargeActivity from the popup's context; cancel does nothing.
                getContext().startActivity(RechargeActivity.createIntent(getContext()));
            }

            @Override
            public void cancel() {

            }
        });
        getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        // Both flags are set to false on the popup's settings before it is shown with show().
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;
        // A fresh PopupInfo replaces the dialog's own before show(), so the shadow color and
        // dismiss settings above apply to this showing.
        baseXpopup.popupInfo = popupInfo;
        baseXpopup.show();
    }
}
