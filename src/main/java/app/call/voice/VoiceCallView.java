/*
 * Receives the outcomes that VoiceCallPresenter decodes from server result codes, one method per
 * branch. For example, a dial reply with code 0 calls showDiamond and then onDialSuccess, and an
 * answer reply with code 13 calls onCallForbidden after a toast.
 */
package app.call.voice;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

import java.util.List;

public interface VoiceCallView extends BaseView {

    /**
     * 拨号成功
     */
    void onDialSuccess(int roomId, String privateMapKey);

    void showDiamond(int diamond);

    /**
     * 应答
     */
     void onAnswered(String privateMapKey);

    /**
     * 挂断或拒接，并关闭通话页
     */
    void hangUp(boolean isNotMoney);
    /**
     * 显示相册
     */
    void showAlbum(List<UserDetailResponse.DataBean.AlbumListBean> albumList);

    /**
     * 用户离线，无法接通
     */
    void onUserOffline();

    void onCallForbidden();

    void showError(String message);

    /**
     * 余额不足，无法拨号
     */
    void onBalanceInsufficient();
}
