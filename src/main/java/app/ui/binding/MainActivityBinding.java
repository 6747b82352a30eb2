package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class MainActivityBinding extends MainTabsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Tab containers come before their buttons. For example, home_tab_layout is slot 3 and
        // home_tab is slot 4. The conversation tab is slot 11, after its badge views at 8 to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container, 1);
        viewsWithIds.put(R.id.bottom_tabs, 2);
        viewsWithIds.put(R.id.home_tab_layout, 3);
        viewsWithIds.put(R.id.home_tab, 4);
        viewsWithIds.put(R.id.dynamic_tab_layout, 5);
        viewsWithIds.put(R.id.dynamic_tab, 6);
        viewsWithIds.put(R.id.conversation_tab_layout, 7);
        viewsWithIds.put(R.id.iv_home_nav_conversation, 8);
        viewsWithIds.put(R.id.iv_unread_msg_bg, 9);
        viewsWithIds.put(R.id.unread_logo, 10);
        viewsWithIds.put(R.id.conversation_tab, 11);
        viewsWithIds.put(R.id.mine_tab_layout, 12);
        viewsWithIds.put(R.id.mine_tab, 13);
    }
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootView;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 is the root plus 13 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's alphabetical parameters. bottom_tabs (slot 2) goes first and
        // fragment_container (slot 1) sixth. A mismatch throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.elnera.social.miyuan.widgets.MyRadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
        );
        // Slot 0 is the root LinearLayout.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root comes before invalidateAll(), so requestRebind() runs with the binding attached.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing under the lock keeps it from racing invalidateAll().
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true if any expressions or pending bindings have been invalidated. If false is returned, no changes
     * will be pending for updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 under the lock; requestRebind() is called after the lock is released.
            dirtyFlags = 0x1L;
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
