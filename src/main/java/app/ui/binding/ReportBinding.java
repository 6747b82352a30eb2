/*
 * Binds a LinearLayout-rooted layout with fourteen id'd views, among them a Button, an EditText, a
 * RecyclerView, two LinearLayouts and the TextViews type1 to type5, with no data variables. The
 * public constructor gathers them into a 15-slot array. The private one passes slots 1 to 14 to
 * ReportBindingBase in its parameter order, tags the root and calls invalidateAll. executeBindings
 * then only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public 
class ReportBinding extends ReportBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indices 1 to 14 are contiguous and unique, and slot 0 is cast as the root, so mapBindings
     * below is given 15.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.select_type, 1);
        viewIndexById.put(R.id.report_person, 2);
        viewIndexById.put(R.id.report_type, 3);
        viewIndexById.put(R.id.reward_tv, 4);
        viewIndexById.put(R.id.dec_details_text, 5);
        viewIndexById.put(R.id.report_photos, 6);
        viewIndexById.put(R.id.btn_submit, 7);
        viewIndexById.put(R.id.report_details, 8);
        viewIndexById.put(R.id.report_object, 9);
        viewIndexById.put(R.id.type1, 10);
        viewIndexById.put(R.id.type2, 11);
        viewIndexById.put(R.id.type3, 12);
        viewIndexById.put(R.id.type4, 13);
        viewIndexById.put(R.id.type5, 14);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 14 appears once, ordered by ReportBindingBase's parameters.
        // btn_submit (slot 7) comes first as commitBtn, select_type (slot 1) is ninth as
        // selectLayout, and type1 to type5 (slots 10 to 14) come last in order. Any change to the
        // ids needs viewIndexById, these casts, the base constructor and the array size kept in
        // step.
        super(bindingComponent, root, 0,
                (Button) bindings[7], (EditText) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[9],
                (TextView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public
    ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIndexById));
    }

    @Override
    public
    void executeBindings() {
        synchronized (this) {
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
