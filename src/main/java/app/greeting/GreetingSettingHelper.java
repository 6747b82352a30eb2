/*
 * Holds a GreetSettingActivity reference on top of ScrollHideListener, adding no behaviour of its
 * own.
 */
package app.greeting;

import com.elnera.social.miyuan.ui.setting.GreetSettingActivity;

public class GreetingSettingHelper extends ScrollHideListener {
    public final GreetSettingActivity activity;

    public GreetingSettingHelper(GreetSettingActivity activity) {
        this.activity = activity;
    }
}
