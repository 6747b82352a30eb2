/*
 * Binds greeting items into item_my_greeting rows and plays voice greetings on tap. Each row shows
 * either its text part or its voice part, depending on content type. A tap on the voice part
 * toggles playback through the shared AudioPlayer and animates the row icon until
 * VoicePlayCallback stops it. The modify and delete views are registered as child click targets,
 * so whoever listens on the adapter handles them.
 */
package app.greeting;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GreetResponse;
import com.elnera.social.miyuan.ui.setting.GreetSettingActivity;

public class GreetingAdapter extends BaseQuickAdapter {
    public GreetingAdapter() {
        super(R.layout.item_my_greeting);
        addChildClickViewIds(R.id.tv_modify_greeting, R.id.tv_delete_greeting);
    }


    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        // Items are cast without a check, so the adapter must only hold GreetingBean objects.
        final GreetResponse.DataBean.GreetingBean data = (GreetResponse.DataBean.GreetingBean) o;
        // setGone(id, true) hides the view. Type 2 hides the text and modify views and leaves the
        // voice part; type 1 hides the voice part. The duration renders as 5'' for a time length
        // of 5.
        baseViewHolder.setGone(R.id.tv_text_greeting, data.getContentType() == 2)
                .setGone(R.id.ll_voice_greeting, data.getContentType() == 1)
                .setGone(R.id.tv_modify_greeting, data.getContentType() == 2)
                .setText(R.id.tv_text_greeting, data.getContent())
                .setText(R.id.tv_voice_greeting_time, String.format("%d''", data.getTimeLength()));
        final ImageView imageView = baseViewHolder.getView(R.id.iv_voice_greeting);
        baseViewHolder.getView(R.id.ll_voice_greeting).setOnClickListener(v -> {
            // A tap while anything is playing only stops playback, so tapping again acts as stop.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                return;
            }
            // The path joins the activity's voice directory, the user id and the greeting id, e.g.
            // user 123 and greeting 45 give <dir>123_45.m4a.
            final String url = GreetSettingActivity.voiceDir + UserInfo.getInstance().getUserId() + "_" + data.getId() + ".m4a";

            if (TextUtils.isEmpty(url)) {
                ToastUtil.toastLongMessage("语音文件还未下载完成");
                return;
            }
            // The icon must switch to the animation drawable first, because the next line casts it
            // to AnimationDrawable.
            imageView.setImageResource(R.drawable.play_voice_greeting);
            final AnimationDrawable recordAnimation = (AnimationDrawable) imageView.getDrawable();
            recordAnimation.start();
            AudioPlayer.getInstance().startPlay(url, new VoicePlayCallback(GreetingAdapter.this, imageView, recordAnimation));

        });
    }
}
