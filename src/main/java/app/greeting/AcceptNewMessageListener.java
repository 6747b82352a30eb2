/*
 * Mirrors one settings switch into local preferences and into the page presenter's server update,
 * keeping the page reference for both.
 */
package app.greeting;

import app.util.PreferenceHelper;

public class AcceptNewMessageListener implements com.elnera.social.miyuan.widgets.SwitchButton.OnCheckedChangeListener {

    public final com.elnera.social.miyuan.ui.setting.SettingActivity activity;

    public AcceptNewMessageListener(com.elnera.social.miyuan.ui.setting.SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(com.elnera.social.miyuan.widgets.SwitchButton view, boolean isChecked) {
        // Saved before the server call, so the local value changes even when the later update
        // fails.
        PreferenceHelper.getInstance(activity).put("isAcceptNewMessage", isChecked);
        activity.presenter.updateSetting(1, isChecked);

    }
}
