/*
 * Binds a dialog layout with two text views: viewsWithIds puts content_tv in slot 1 and sure_btn
 * in slot 2, mapBindings fills a three-slot array, and the constructor casts both slots to
 * AppCompatTextView for ConfirmDialogBaseBinding and keeps slot 0 as the root LinearLayout.
 * Afterwards only the dirty flags change, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class DialogViolationReminderBinding extends ConfirmDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_tv, 1);
        sparseIntArray.put(R.id.sure_btn, 2);
    }

    public DialogViolationReminderBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 must stay above the largest slot in viewsWithIds, which is 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    /**
     * The 0 passed up is ViewDataBinding's local field count; slots 1 and 2 must hold
     * AppCompatTextView instances or the casts throw ClassCastException.
     */
    private DialogViolationReminderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // The keyed tag stores this binding on the view, apart from the plain tag cleared on the
        // root just above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing to apply, so it only marks the binding clean, under the same lock hasPendingBindings
     * takes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 under the lock, then calls requestRebind() outside it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
