package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class ChatSystemMessageBinding extends ChatSystemMessageBaseBinding {
    /**
     * No included layouts; only the two ids in viewsWithIds are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root; system_message_rv takes slot 1 and no_chat_view slot 2.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.system_message_rv, 1);
        viewsWithIds.put(R.id.no_chat_view, 2);
    }
    /**
     * Starts as -1 so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootView;

    public ChatSystemMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 covers the root plus two mapped slots; it must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ChatSystemMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 2 (no_chat_view) comes before slot 1
        // (the message list).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the binding on the root happens before invalidateAll(), which then calls requestRebind().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Sets the single flag bit under the lock that executeBindings() and hasPendingBindings() share.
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
