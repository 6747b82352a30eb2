/*
 * Switch listener that does nothing on a toggle; the settings activity passed in is ignored and
 * not kept.
 */
package app.greeting;

/**
 * 无操作处理
 */
public class EmptySwitchListener implements com.elnera.social.miyuan.widgets.SwitchButton.OnCheckedChangeListener {

    public EmptySwitchListener(com.elnera.social.miyuan.ui.setting.SettingActivity activity) {

    }

    @Override
    public void onCheckedChanged(com.elnera.social.miyuan.widgets.SwitchButton view, boolean isChecked) {

    }
}
