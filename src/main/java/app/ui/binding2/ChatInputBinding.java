/*
 * Binds the chat input layout, which has no data variables. mapBindings gathers the mapped views
 * into an array, and the private constructor casts its slots into the superclass parameters, tags
 * the root with this binding and marks it dirty. pendingFlags, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.R;

public class ChatInputBinding extends BaseChatInputBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.chat_layout, 1);
        viewIdMap.put(R.id.input_layout, 2);
        viewIdMap.put(R.id.img_input_switch, 3);
        viewIdMap.put(R.id.chat_message_input, 4);
        viewIdMap.put(R.id.face_btn, 5);
        viewIdMap.put(R.id.send_btn, 6);
        viewIdMap.put(R.id.more_groups, 7);
    }

    public ChatInputBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0, plus the seven ids in viewIdMap at 1 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Casts follow the superclass parameter order, not the slot order: slot 1 becomes
        // chatLayout and slot 4 becomes chatMessageInput. A view of the wrong type throws
        // ClassCastException.
        super(bindingComponent, view, 0,
                (MessageLayout) localObjs[1],
                (android.widget.EditText) localObjs[4],
                (ImageView) localObjs[5],
                (ImageView) localObjs[3],
                (LinearLayout) localObjs[2],
                (RelativeLayout) localObjs[7],
                (android.widget.Button) localObjs[6]
        );
        this.rootLayout = (LinearLayout) localObjs[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because pendingFlags starts
     * at -1 and invalidateAll then sets it to 1.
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

    /**
     * The flag is raised before requestRebind so the scheduled pass sees pending work instead of
     * skipping it.
     */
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
