/*
 * Callback for a message send from FloatEditorActivity: an error shows the third argument as a
 * long toast, and a success clears the activity's chat input, posted to the UI thread because
 * views must be changed there.
 */
package app.chat.input;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.floatingeditor.FloatEditorActivity;

public class SendCallback implements IUIKitCallBack
{
    public final FloatEditorActivity activity;

    public SendCallback(FloatEditorActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onError(String s, int i, String s1)
    {
        ToastUtil.toastLongMessage(s1);
    }

    @Override
    public void onSuccess(Object o)
    {
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                activity.chatMessageInput.setText("");
            }
        });
    }
}
