/*
 * Binds the settings layout, which has no data variables. The public constructor has mapBindings
 * gather the root and fifteen mapped views into a 16-slot array. The private constructor casts
 * them into BaseSettingBinding's parameters, stores this binding on the root view and requests the
 * first rebind. pendingFlags, under the instance lock, is the only binding state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.SwitchButton;

public class SettingBinding extends BaseSettingBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Shared across instances and filled once. Its values are array slots 1 to 15, with 0 kept for
     * the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.blacklist_btn, 1);
        viewIdMap.put(R.id.news_switch_button, 2);
        viewIdMap.put(R.id.voice_switch_button, 3);
        viewIdMap.put(R.id.video_switch_button, 4);
        viewIdMap.put(R.id.online_notification_layout, 5);
        viewIdMap.put(R.id.online_notification_switch_button, 6);
        viewIdMap.put(R.id.accept_the_chat_layout, 7);
        viewIdMap.put(R.id.accept_switch_button, 8);
        viewIdMap.put(R.id.application_setting_btn, 9);
        viewIdMap.put(R.id.rl_out, 10);
        viewIdMap.put(R.id.ll_update, 11);
        viewIdMap.put(R.id.version_tv, 12);
        viewIdMap.put(R.id.sign_out_btn, 13);
        viewIdMap.put(R.id.service_agreement_tv, 14);
        viewIdMap.put(R.id.privacy_agreement_tv, 15);
    }

    public SettingBinding(DataBindingComponent bindingComponent, View view) {
        // 16 must stay one past the highest slot, which is 15 for privacy_agreement_tv.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewIdMap));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Arguments follow the superclass's alphabetical parameters: slot 8 comes first as
        // acceptSwitchButton, slot 7 as acceptTheChatLayout, and slot 3 last as voiceSwitchButton.
        // The five SwitchButton casts throw ClassCastException if the layout has another type at
        // those ids.
        super(bindingComponent, view, 0,
                (SwitchButton) localObjs[8],
                (RelativeLayout) localObjs[7],
                (RelativeLayout) localObjs[9],
                (RelativeLayout) localObjs[1],
                (RelativeLayout) localObjs[11],
                (SwitchButton) localObjs[2],
                (RelativeLayout) localObjs[5],
                (SwitchButton) localObjs[6],
                (TextView) localObjs[15],
                (RelativeLayout) localObjs[10],
                (TextView) localObjs[14],
                (TextView) localObjs[13],
                (TextView) localObjs[12],
                (SwitchButton) localObjs[4],
                (SwitchButton) localObjs[3]
        );
        this.rootLayout = (LinearLayout) localObjs[0];
        this.rootLayout.setTag(null);
        // Registered under the dataBinding key so DataBindingUtil.getBinding can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Nothing to evaluate, so a rebind only sets the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
