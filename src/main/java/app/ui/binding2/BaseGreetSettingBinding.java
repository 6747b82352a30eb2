/*
 * Abstract ViewDataBinding base for the greeting-settings screen. Its constructor takes eleven
 * views in alphabetical order of parameter name, which differs from the slot order the subclass
 * holds them in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseGreetSettingBinding extends ViewDataBinding {

    /**
     * The binding component, root view and localFieldCount go to ViewDataBinding, where
     * localFieldCount sets how many observable fields it can track.
     */
    public BaseGreetSettingBinding(Object _bindingComponent, View root, int localFieldCount, ConstraintLayout btnAddGreet, ConstraintLayout clRecordGreetingBg, RecyclerView greetRv, ImageView ivAddGreet, ImageView ivRecordingStatus, LinearLayout llEmpty, SmartRefreshLayout smartRefreshLayout, View titleGreetSetting, TextView tvAddAutoGreeting, Chronometer tvRecordingTime, TextView tvRecordingTips) {
        super(_bindingComponent, root, localFieldCount);

    }
}
