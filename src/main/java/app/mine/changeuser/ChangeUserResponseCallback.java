/*
 * Decrypts and parses the online-users response, then spreads the users over ChangeUserActivity's
 * header views and four adapters. The first user becomes the featured entry, shown in the avatar
 * and nickname views. The remaining users fill the adapters in blocks of ten. With 42 or more
 * users, the first adapter instead takes nine users plus the one at index 40. A failed request or
 * a nonzero result code leaves the screen untouched.
 */
package app.mine.changeuser;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.ui.home.minefragment.ChangeUserActivity;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import timber.log.Timber;
import app.util2.AppUtils;
import com.blankj.utilcode.util.GsonUtils;

/**
 * description: 更换用户界面获取在线用户信息后的处理回调
 */
public class ChangeUserResponseCallback implements Callback2 {
    public final ChangeUserActivity activity;

    public ChangeUserResponseCallback(ChangeUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpRequest httpResponse) throws IOException {

    }

    @Override
    public void onSuccess(HttpRequest httpResponse) throws IOException {
        // The body arrives encrypted and must be decrypted before Gson can parse it into a
        // NearByResponse.
        String json = AppUtils.decrypt(httpResponse.responseBody, "YOUR_SECRET_KEY");
        Timber.d("ChangeUserActivity/json" + json);
        NearByResponse nearByResponse = GsonUtils.fromJson(json, NearByResponse.class);
        // Only result code 0 updates the UI; any other code falls through without changes.
        if (nearByResponse.getResultCode() == 0) {
            List<NearByResponse.DataBean.UserBasesBean> data = nearByResponse.getDataBean().getUserBases();
            int size = data.size();
            List<NearByResponse.DataBean.UserBasesBean> adapterBean = null;
            if (size > 0) {
                int toIndex = 1;
                adapterBean = data.subList(0, toIndex);
            }
            // An empty user list leaves adapterBean null, so the method returns before any view is
            // touched.
            if (adapterBean == null) {
                return;
            }
            List<NearByResponse.DataBean.UserBasesBean> kefuList = null;
            // Element 40 is kept aside only when more than 40 users arrive. It is used only in the
            // case of 42 or more users.
            if (size > 40) {
                int fromIndex1 = 40;
                int toIndex1 = 41;
                kefuList = data.subList(fromIndex1, toIndex1);
            }
            // Index 0 is the featured user; it never appears in any of the four adapters.
            activity.userBase = adapterBean.get(0);
            AppUtils.loadCircleImage(activity, adapterBean.get(0).getHeadImgUrl(), activity.iv_kefu);
            activity.tv_kefu.setText(adapterBean.get(0).getNickName());
            // Example with size 15: adapter one gets indices 1 to 10 and adapter two gets 11 to
            // 14. Math.min caps the last block at size, so with size 1 the first adapter receives
            // an empty list.
            if (size <= 11) {
                activity.recyclerAdapter.setList(data.subList(1, Math.min(11, size)));
            } else if (size <= 21) {
                activity.recyclerAdapter.setList(data.subList(1, 11));
                activity.recyclerAdapter2.setList(data.subList(11, Math.min(21, size)));
            } else if (size <= 31) {
                activity.recyclerAdapter.setList(data.subList(1, 11));
                activity.recyclerAdapter2.setList(data.subList(11, 21));
                activity.recyclerAdapter3.setList(data.subList(21, Math.min(31, size)));
            } else if (size <= 41) {
                activity.recyclerAdapter.setList(data.subList(1, 11));
                activity.recyclerAdapter2.setList(data.subList(11, 21));
                activity.recyclerAdapter3.setList(data.subList(21, 31));
                activity.recyclerAdapter4.setList(data.subList(31, Math.min(41, size)));
            } else {
                // Example with size 50: adapter one gets indices 1 to 9 plus 40, adapters two to
                // four get 10 to 19, 20 to 29 and 30 to 39, and indices 41 to 49 are not shown.
                activity.recyclerAdapter.setList(data.subList(1, 10));
                activity.recyclerAdapter.addData(kefuList);
                activity.recyclerAdapter2.setList(data.subList(10, 20));
                activity.recyclerAdapter3.setList(data.subList(20, 30));
                activity.recyclerAdapter4.setList(data.subList(30, 40));
            }
        }
    }
}
