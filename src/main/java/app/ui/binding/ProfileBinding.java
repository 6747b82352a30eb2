/*
 * Binds a LinearLayout-rooted layout of thirty-one id'd views (RelativeLayouts, LinearLayouts,
 * TextViews and ImageViews) that declares no data variables. The public constructor collects them
 * with mapBindings into a 32-slot array. The private constructor passes slots 1 to 31 to
 * ProfileBindingBase in that class's parameter order, tags the root with this binding and
 * invalidates it. executeBindings, hasPendingBindings and invalidateAll only manage the dirtyFlags
 * field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public 
class ProfileBinding extends ProfileBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indices run from 1 to 31 with no gaps or repeats. Slot 0 is kept for the root, which is why
     * the array passed to mapBindings has 32 slots.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.vip_logo, 1);
        viewIndexById.put(R.id.head_img, 2);
        viewIndexById.put(R.id.edit_personal_information, 3);
        viewIndexById.put(R.id.nickname_tv, 4);
        viewIndexById.put(R.id.gender_img, 5);
        viewIndexById.put(R.id.declaration_of_true_love_tv, 6);
        viewIndexById.put(R.id.pride_level_tv, 7);
        viewIndexById.put(R.id.charm_level_tv, 8);
        viewIndexById.put(R.id.i_like_layout, 9);
        viewIndexById.put(R.id.my_liked_number, 10);
        viewIndexById.put(R.id.who_like_me_layout, 11);
        viewIndexById.put(R.id.who_like_me_number, 12);
        viewIndexById.put(R.id.who_looked_me_layout, 13);
        viewIndexById.put(R.id.who_looked_me_number, 14);
        viewIndexById.put(R.id.daily_reward_layout, 15);
        viewIndexById.put(R.id.my_recording_layout, 16);
        viewIndexById.put(R.id.income_layout, 17);
        viewIndexById.put(R.id.tv_quartz, 18);
        viewIndexById.put(R.id.recharge_layout, 19);
        viewIndexById.put(R.id.number_of_diamonds_tv, 20);
        viewIndexById.put(R.id.refresh_btn, 21);
        viewIndexById.put(R.id.my_activity_layout, 22);
        viewIndexById.put(R.id.release_news_btn, 23);
        viewIndexById.put(R.id.invite_layout, 24);
        viewIndexById.put(R.id.certification_layout, 25);
        viewIndexById.put(R.id.id_tv, 26);
        viewIndexById.put(R.id.charge_settings_layout, 27);
        viewIndexById.put(R.id.beauty_settings_layout, 28);
        viewIndexById.put(R.id.rl_beauty, 29);
        viewIndexById.put(R.id.suggest_layout, 30);
        viewIndexById.put(R.id.settings_layout, 31);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 31 is passed exactly once, ordered by ProfileBindingBase's
        // parameters rather than by index. For example, beauty_settings_layout (slot 28) goes
        // first as beautySetRl, and vip_logo (slot 1) goes 27th as vipImg. Adding or moving a view
        // means updating viewIndexById, this argument list, the base constructor and the
        // mapBindings size together. A cast that doesn't match the inflated view's class throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[28], (RelativeLayout) bindings[25], (RelativeLayout) bindings[27],
                (TextView) bindings[8], (RelativeLayout) bindings[15], (TextView) bindings[6],
                (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) bindings[9], (TextView) bindings[26], (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[24], (RelativeLayout) bindings[22], (TextView) bindings[10],
                (RelativeLayout) bindings[16], (TextView) bindings[4], (TextView) bindings[20],
                (TextView) bindings[7], (RelativeLayout) bindings[19], (TextView) bindings[21],
                (TextView) bindings[23], (RelativeLayout) bindings[29], (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[30], (TextView) bindings[18], (ImageView) bindings[1],
                (LinearLayout) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13],
                (TextView) bindings[14]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Storing this binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // This leaves dirtyFlags at 1 and asks ViewDataBinding to schedule a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    public
    ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewIndexById));
    }

    @Override
    public
    void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 is the whole rebind: no view receives a value from this
            // binding.
            dirtyFlags = 0;
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
