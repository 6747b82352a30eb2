/*
 * Abstract base for the settings binding; SettingBinding maps fifteen views, five of them
 * SwitchButtons, and passes them to this constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.widgets.SwitchButton;

public abstract class BaseSettingBinding extends ViewDataBinding {
    /**
     * Parameters are in alphabetical name order, so the first argument, acceptSwitchButton, comes
     * from slot 8 and the last, voiceSwitchButton, comes from slot 3.
     */
    public BaseSettingBinding(Object bindingComponent, View view, int localFieldCount,
                              SwitchButton acceptSwitchButton, RelativeLayout acceptTheChatLayout,
                              RelativeLayout applicationSettingBtn, RelativeLayout blacklistBtn,
                              RelativeLayout llUpdate, SwitchButton newsSwitchButton,
                              RelativeLayout onlineNotificationLayout,
                              SwitchButton onlineNotificationSwitchButton, TextView privacyAgreementTv,
                              RelativeLayout rlOut, TextView serviceAgreementTv, TextView signOutBtn,
                              TextView versionTv, SwitchButton videoSwitchButton,
                              SwitchButton voiceSwitchButton
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
