/*
 * Base type for MainActivityBinding, which builds it from a 14-slot mapped views array. The
 * constructor forwards only bindingComponent, root and localFieldCount to ViewDataBinding; the
 * thirteen view arguments are accepted but not kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnera.social.miyuan.widgets.MyRadioGroup;

public abstract class MainTabsBaseBinding extends ViewDataBinding {

    /**
     * Parameters run in alphabetical order of name, not layout order, so MainActivityBinding
     * passes bindings[2] first for bottomTabs.
     */
    public MainTabsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MyRadioGroup bottomTabs
            , RadioButton conversationTab
            , RelativeLayout conversationTabLayout
            , RadioButton dynamicTab
            , RelativeLayout dynamicTabLayout
            , ViewPager fragmentContainer
            , RadioButton homeTab
            , RelativeLayout homeTabLayout
            , ImageView ivHomeNavConversation
            , ImageView ivUnreadMsgBg
            , RadioButton mineTab
            , RelativeLayout mineTabLayout
            , TextView unreadLogo
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
