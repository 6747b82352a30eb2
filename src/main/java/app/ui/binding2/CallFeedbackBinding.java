/*
 * Binds a call-feedback layout root to nineteen id-bearing child views and tracks whether a rebind
 * is pending. The public constructor has ViewDataBinding.mapBindings walk the view tree into a
 * 20-slot array keyed by viewIdMap. The private constructor then casts each slot and hands the
 * views to CallFeedbackBindingBase in that class's parameter order. Construction ends by marking
 * the binding dirty and requesting a rebind. executeBindings only clears the dirty flag, since the
 * layout has no variables or observable fields to push into its views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class CallFeedbackBinding extends CallFeedbackBindingBase {

    /**
     * The layout's top-level LinearLayout, taken from slot 0; a root of any other type makes the
     * cast in the private constructor throw.
     */
    public final LinearLayout rootView;

    /**
     * Null tells mapBindings that the layout has no included layouts to expand.
     */
    public static final IncludedLayouts includeLayouts = null;
    /**
     * Keys are view resource ids and values are array slots; the slots run from 1 to 19 without
     * gaps, so the size passed to mapBindings must stay one above the highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.head_img, 1);
        viewIdMap.put(R.id.nickname_tv, 2);
        viewIdMap.put(R.id.calling_duration_tv, 3);
        viewIdMap.put(R.id.tv_num, 4);
        viewIdMap.put(R.id.tv_comment, 5);
        viewIdMap.put(R.id.iv_satisfied, 6);
        viewIdMap.put(R.id.options_rg1, 7);
        viewIdMap.put(R.id.option1, 8);
        viewIdMap.put(R.id.option3, 9);
        viewIdMap.put(R.id.option5, 10);
        viewIdMap.put(R.id.iv_dissatisfied, 11);
        viewIdMap.put(R.id.options_rg2, 12);
        viewIdMap.put(R.id.option2, 13);
        viewIdMap.put(R.id.option4, 14);
        viewIdMap.put(R.id.option6, 15);
        viewIdMap.put(R.id.tv_tips1, 16);
        viewIdMap.put(R.id.iv_tips_arrow, 17);
        viewIdMap.put(R.id.tv_tips2, 18);
        viewIdMap.put(R.id.submit_btn, 19);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public CallFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is root slot 0 plus the 19 entries of viewIdMap; a new mapped view needs both a map
        // entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private CallFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter list, not slot order. The
        // first view is slot 3 (calling_duration_tv) and the second is slot 1 (head_img). Swapping
        // two arguments of the same type, such as the six RadioButtons, would still compile but
        // would wire the wrong views. The leading 0 is the count of observable local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[15]
                , (com.elnera.social.miyuan.widgets.MyRadioGroup) bindings[7]
                , (com.elnera.social.miyuan.widgets.MyRadioGroup) bindings[12]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; the binding itself goes under a separate keyed tag on
        // the next line.
        this.rootView.setTag(null);
        // The library looks up the binding for a view under this key, so this line is what lets
        // the root view lead back to this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that the rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any set bits, including the starting value of -1 during construction, with
            // 1, so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules a later pass on the UI thread that ends
        // in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is the whole rebind, because no variable or observable field feeds
            // any view.
            dirtyFlags = 0;
        }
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
