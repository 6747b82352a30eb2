/*
 * Binds the invite layout's views to typed references. A static table gives 28 view ids slots 1 to
 * 28, mapBindings fills a 29-slot array from the root view, and the private constructor casts
 * those slots into the superclass's positional parameters and keeps slot 0 as the root. With no
 * variables or observable fields, the dirty flags are the only state: invalidateAll sets them,
 * hasPendingBindings tests them and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

/**
 * Binding for the invite layout. It satisfies InviteBindingBase's long positional constructor by
 * indexing into the mapBindings array.
 */
public class ActivityInviteBinding extends InviteBindingBase {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is not in the table.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The value -1 sets every bit, so bindings count as pending until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, read from slot 0 of the mapped array.
     */
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_invite_mask, 1);
        sparseIntArray.put(R.id.iv_invite_font, 2);
        sparseIntArray.put(R.id.tv_bind_code, 3);
        sparseIntArray.put(R.id.invite_btn_rule, 4);
        sparseIntArray.put(R.id.invite_btn_strategy, 5);
        sparseIntArray.put(R.id.cl_invite_new_user, 6);
        sparseIntArray.put(R.id.iv_invite_new_user, 7);
        sparseIntArray.put(R.id.tv_she_recharge_money, 8);
        sparseIntArray.put(R.id.women_income_reward, 9);
        sparseIntArray.put(R.id.cl_my_invite_code, 10);
        sparseIntArray.put(R.id.tv_my_invite_code, 11);
        sparseIntArray.put(R.id.invite_code_tv, 12);
        sparseIntArray.put(R.id.copy_btn, 13);
        sparseIntArray.put(R.id.today_rewards_layout, 14);
        sparseIntArray.put(R.id.get_reward_tv, 15);
        sparseIntArray.put(R.id.get_reward_iv, 16);
        sparseIntArray.put(R.id.today_reward_diamond, 17);
        sparseIntArray.put(R.id.get_reward_btn, 18);
        sparseIntArray.put(R.id.iv_my_reward_achieve, 19);
        sparseIntArray.put(R.id.total_reward_label, 20);
        sparseIntArray.put(R.id.total_reward, 21);
        sparseIntArray.put(R.id.total_people_label, 22);
        sparseIntArray.put(R.id.total_people, 23);
        sparseIntArray.put(R.id.empty_tv, 24);
        sparseIntArray.put(R.id.invited_people_rv, 25);
        sparseIntArray.put(R.id.back_btn, 26);
        sparseIntArray.put(R.id.btn_url_share, 27);
        sparseIntArray.put(R.id.btn_poster_share, 28);
    }

    public ActivityInviteBinding(DataBindingComponent dataBindingComponent, View view) {
        // 29 slots cover slot 0 plus the 28 table entries; the count must exceed the largest index
        // in the table, 28, or that view has no slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, includes, viewsWithIds));
    }

    /**
     * For example, copy_btn is mapped to slot 13, so objArr[13] becomes the sixth view argument,
     * cast to TextView. The 0 passed up is ViewDataBinding's local field count: no observable
     * fields are tracked.
     */
    private ActivityInviteBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indices follow InviteBindingBase's parameter order, not slot order. Each cast must match the
        // view type placed in that slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[26], (Button) objArr[28], (Button) objArr[27], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[10], (TextView) objArr[13], (TextView) objArr[24], (TextView) objArr[18], (ImageView) objArr[16], (TextView) objArr[15], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[12], (RecyclerView) objArr[25], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[19], (TextView) objArr[17], (ConstraintLayout) objArr[14], (TextView) objArr[23], (TextView) objArr[22], (TextView) objArr[21], (TextView) objArr[20], (AppCompatTextView) objArr[3], (TextView) objArr[11], (TextView) objArr[8], (TextView) objArr[9]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears only the root's plain tag; the keyed dataBinding tag set below is stored apart
        // from it.
        this.rootLayout.setTag(null);
        // Registers this binding on the view under the dataBinding id. This happens before invalidateAll(), so
        // it is in place before requestRebind() runs.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1; either value makes hasPendingBindings return true.
        invalidateAll();
    }

    /**
     * Nothing is bound, so this only resets the flags, under the same lock the other flag methods
     * take.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True for any nonzero flags, which covers both the -1 from the field initializer and the 1
     * from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag write is locked, but requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for each id, reporting to the caller that the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * A false result means a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
