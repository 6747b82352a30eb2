package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 * Binds the chat input layout, whose root view is a LinearLayout. The four id-mapped views are
 * handed to the superclass constructor.
 */
public class ChatInputBindingImpl extends AbstractBindAliPayBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is always the root, so the
        // numbering here starts at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chat_message_input, 1);
        viewsWithIds.put(R.id.face_btn, 2);
        viewsWithIds.put(R.id.send_btn, 3);
        viewsWithIds.put(R.id.more_groups, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the highest slot (4) plus one for the root. Adding an id means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters, not the slot order: slot 4 goes
        // before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means the tag is not read as a binding expression later.
        this.rootView.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the flag update sees a fully built object.
        invalidateAll();
    }

    // Nothing is bound beyond the views, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
