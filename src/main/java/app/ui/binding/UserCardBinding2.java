/*
 * Binds a layout with a FrameLayout root and thirty identified views that bind no expressions or
 * variables. The static viewsWithIds table gives each view id an index; the public constructor has
 * mapBindings fill a 31-slot array by that table, and the private constructor casts the slots into
 * UserCardBaseBinding's arguments. Its dirtyFlags field, guarded by the instance lock, is set by
 * invalidateAll(), read by hasPendingBindings() and zeroed by executeBindings(), so the only
 * pending work ever is clearing that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class UserCardBinding2 extends UserCardBaseBinding {
    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array; indices 1 to 30 are used, and slot 0 is
     * left for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.user_photos_banner, 1);
        viewsWithIds.put(R.id.id_tv, 2);
        viewsWithIds.put(R.id.user_card, 3);
        viewsWithIds.put(R.id.online_status, 4);
        viewsWithIds.put(R.id.logo_online, 5);
        viewsWithIds.put(R.id.is_online_tv, 6);
        viewsWithIds.put(R.id.user_name, 7);
        viewsWithIds.put(R.id.rich_level_tv, 8);
        viewsWithIds.put(R.id.charm_level_tv, 9);
        viewsWithIds.put(R.id.user_feather, 10);
        viewsWithIds.put(R.id.user_member_img, 11);
        viewsWithIds.put(R.id.like_btn, 12);
        viewsWithIds.put(R.id.unlike_btn, 13);
        viewsWithIds.put(R.id.guard_her_btn, 14);
        viewsWithIds.put(R.id.to_guard_list, 15);
        viewsWithIds.put(R.id.user_guard, 16);
        viewsWithIds.put(R.id.guard_total, 17);
        viewsWithIds.put(R.id.user_age, 18);
        viewsWithIds.put(R.id.user_marriage, 19);
        viewsWithIds.put(R.id.user_height, 20);
        viewsWithIds.put(R.id.user_education, 21);
        viewsWithIds.put(R.id.user_income, 22);
        viewsWithIds.put(R.id.list_null, 23);
        viewsWithIds.put(R.id.dynamic_rv, 24);
        viewsWithIds.put(R.id.more_dynamic_btn, 25);
        viewsWithIds.put(R.id.back_btn, 26);
        viewsWithIds.put(R.id.menu_btn, 27);
        viewsWithIds.put(R.id.chat_btn, 28);
        viewsWithIds.put(R.id.video_call_btn, 29);
        viewsWithIds.put(R.id.to_chat_btn, 30);
    }
    /**
     * -1 means every bit is dirty, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootView;

    public UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root at 0 plus the thirty ids, so adding an id to viewsWithIds means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    private UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since no observable fields are tracked. Each cast must match the
        // view class in the layout, or a ClassCastException is thrown here; a slot mapBindings
        // left null is passed on as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.elnera.social.miyuan.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
        );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under the separate dataBinding key
        // next, so the two tag slots don't interfere.
        this.rootView.setTag(null);
        // The binding is attached to the root before invalidateAll() calls requestRebind().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call dirtyFlags is 1, replacing the field's initial -1, so a new binding
        // reports pending work until executeBindings() runs.
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Shares the instance lock with hasPendingBindings() and invalidateAll().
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
            // Any non-zero value counts: the initial -1 and the 1 set by invalidateAll() both give
            // true, and only executeBindings() brings it back to false.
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
            // Replaces the flags with bit 1 before calling requestRebind() outside the lock.
            dirtyFlags = 0x1L;
        }
        // requestRebind() has ViewDataBinding run the pending bindings later; here that run only
        // reaches executeBindings().
        requestRebind();
    }

    /**
     * Returning false tells the caller the variable id is not used by this layout, for any id.
     */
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
