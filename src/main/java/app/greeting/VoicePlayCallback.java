/*
 * Ends a voice greeting's playing animation when AudioPlayer reports completion. The work is
 * posted to the image view, so the drawable change runs on its UI thread. The icon returns to a
 * static frame whatever the completion flag says.
 */
package app.greeting;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnera.social.miyuan.R;

public class VoicePlayCallback implements AudioPlayer.Callback {
    public final ImageView imageView;
    public final AnimationDrawable drawable;

    public VoicePlayCallback(GreetingAdapter adapter, ImageView view, AnimationDrawable drawable) {
        imageView = view;
        this.drawable = drawable;
    }

    @Override
    public void onCompletion(final Boolean aBoolean) {
        imageView.post(() -> {
            drawable.stop();
            imageView.setImageResource(R.drawable.voice_greeting_playing_3);
        });
    }
}
