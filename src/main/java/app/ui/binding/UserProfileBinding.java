/*
 * Binds a layout with a ConstraintLayout root and thirty-five identified views, none of which take
 * expressions or variables. A static table assigns each id a slot, mapBindings fills a 36-slot
 * array from it, and the private constructor casts those slots into the arguments of
 * UserProfileBaseBinding. dirtyFlags, guarded by the instance lock, is set to 1 by
 * invalidateAll(), tested by hasPendingBindings() and zeroed by executeBindings(); the constructor
 * ends by calling invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 个人名片
 */
public class UserProfileBinding extends UserProfileBaseBinding  {
    /**
     * Null: no included binding layouts need resolving.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table using slots 1 to 35, with slot 0 kept for the root that rootView reads.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.smartRefreshLayout, 1);
        viewsWithIds.put(R.id.nestedScrollView, 2);
        viewsWithIds.put(R.id.user_photos_banner, 3);
        viewsWithIds.put(R.id.user_name, 4);
        viewsWithIds.put(R.id.iv_real_person, 5);
        viewsWithIds.put(R.id.user_id, 6);
        viewsWithIds.put(R.id.tv_liked, 7);
        viewsWithIds.put(R.id.ll_age, 8);
        viewsWithIds.put(R.id.iv_age, 9);
        viewsWithIds.put(R.id.tv_age, 10);
        viewsWithIds.put(R.id.tv_address, 11);
        viewsWithIds.put(R.id.text1, 12);
        viewsWithIds.put(R.id.rich_level_tv, 13);
        viewsWithIds.put(R.id.text2, 14);
        viewsWithIds.put(R.id.charm_level_tv, 15);
        viewsWithIds.put(R.id.text3, 16);
        viewsWithIds.put(R.id.tv_fans_num, 17);
        viewsWithIds.put(R.id.tv_feather, 18);
        viewsWithIds.put(R.id.text4, 19);
        viewsWithIds.put(R.id.ll_view1, 20);
        viewsWithIds.put(R.id.user_age, 21);
        viewsWithIds.put(R.id.tv_user_constellation, 22);
        viewsWithIds.put(R.id.user_marriage, 23);
        viewsWithIds.put(R.id.ll_view2, 24);
        viewsWithIds.put(R.id.user_height, 25);
        viewsWithIds.put(R.id.user_income, 26);
        viewsWithIds.put(R.id.user_education, 27);
        // line and view_bottom (slots 28 and 31) are cast to plain View, so any view class matches
        // them.
        viewsWithIds.put(R.id.line, 28);
        viewsWithIds.put(R.id.list_null, 29);
        viewsWithIds.put(R.id.dynamic_rv, 30);
        viewsWithIds.put(R.id.view_bottom, 31);
        viewsWithIds.put(R.id.btn_edit, 32);
        viewsWithIds.put(R.id.ll_title, 33);
        viewsWithIds.put(R.id.iv_back, 34);
        viewsWithIds.put(R.id.tv_title, 35);
    }
    /**
     * Starts as -1 (all bits set), so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 slots: the root plus thirty-five ids; the count must be raised with any id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example the
        // first, bindings[32], is the btn_edit view cast to IconButton, and bindings[30] for
        // dynamic_rv is third. A wrong cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.elnera.social.miyuan.widgets.IconButton) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (com.elnera.social.miyuan.banner.Banner) bindings[3]
            , (android.view.View) bindings[31]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding goes under the separate dataBinding key just
        // below, a distinct tag slot.
        this.rootView.setTag(null);
        // The binding is tagged on the root before invalidateAll() runs, so it is attached by the time requestRebind() is
        // called.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings() stays
        // true until the first executeBindings().
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        // Runs under the same lock as hasPendingBindings() and invalidateAll(), so a clear cannot be lost between a check and a
        // mark.
        synchronized(this) {
                // Zero is the only value for which hasPendingBindings() returns false.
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
            // Example: right after construction dirtyFlags is 1, so this returns true; once
            // executeBindings() sets 0 it falls through to false until invalidateAll() runs again.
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
            // Assigns rather than ORs in the bit; with one flag the result is the same.
            dirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while
        // ViewDataBinding schedules the rebind.
        requestRebind();
    }

    /**
     * False for every id, which tells callers this layout uses none of the variables they set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * False means a field change never triggers requestRebind() from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
