/*
 * Binds the profile editing layout, which has no data variables. The public constructor has
 * mapBindings gather the root and seventeen mapped views into an 18-slot array. The private
 * constructor casts those slots into the superclass parameters, registers this binding on the root
 * view and requests the first rebind. pendingFlags, read and written under the instance lock, is
 * the only binding state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public class EditProfileBinding extends BaseEditProfileBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Built once in the static block. Each id's value is its slot in the mapBindings array, which
     * leaves slot 0 free for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * 0 means no rebind is pending; the starting -1 becomes 1 when the constructor calls
     * invalidateAll.
     */
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.save_btn, 2);
        viewIdMap.put(R.id.edit_head_btn, 3);
        viewIdMap.put(R.id.photo_album_rv, 4);
        viewIdMap.put(R.id.true_love_edit, 5);
        viewIdMap.put(R.id.nickname_rl, 6);
        viewIdMap.put(R.id.nickname_et, 7);
        viewIdMap.put(R.id.birth_rl, 8);
        viewIdMap.put(R.id.birth_tv, 9);
        viewIdMap.put(R.id.marital_status_rl, 10);
        viewIdMap.put(R.id.marital_status_tv, 11);
        viewIdMap.put(R.id.height_rl, 12);
        viewIdMap.put(R.id.height_tv, 13);
        viewIdMap.put(R.id.monthly_income_rl, 14);
        viewIdMap.put(R.id.monthly_income_tv, 15);
        viewIdMap.put(R.id.education_rl, 16);
        viewIdMap.put(R.id.education_tv, 17);
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 18 must exceed the highest slot, which is 17 for education_tv, or that view gets no
        // slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includedLayouts, viewIdMap));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Arguments follow the superclass's alphabetical parameters, not the slot order: slot 1
        // becomes backBtn, slot 8 birthRl and slot 9 birthTv. A view of another type throws
        // ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) localObjs[1],
                (RelativeLayout) localObjs[8],
                (TextView) localObjs[9],
                (ImageView) localObjs[3],
                (RelativeLayout) localObjs[16],
                (TextView) localObjs[17],
                (RelativeLayout) localObjs[12],
                (TextView) localObjs[13],
                (RelativeLayout) localObjs[10],
                (TextView) localObjs[11],
                (RelativeLayout) localObjs[14],
                (TextView) localObjs[15],
                (EditText) localObjs[7],
                (RelativeLayout) localObjs[6],
                (RecyclerView) localObjs[4],
                (TextView) localObjs[2],
                (EditText) localObjs[5]
        );
        this.rootLayout = (LinearLayout) localObjs[0];
        // Clears the root's layout tag; a null slot 0 would throw NullPointerException here.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the last step, so the rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * ViewDataBinding skips a scheduled rebind while this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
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
