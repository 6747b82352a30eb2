/*
 * Binds the message center screen, whose root is a RelativeLayout. viewIdMap gives each of the 23
 * named views a slot from 1 to 23, and mapBindings fills a 24-entry array with the root in slot 0.
 * The private constructor casts each slot and passes it to MessageCenterBaseBinding in that
 * class's parameter order. No variables or observable fields are bound, so dirtyFlags, guarded by
 * the object's lock, is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public class MessageCenterBinding extends MessageCenterBaseBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdMap;
    /**
     * -1 marks everything dirty from the moment the object is built; invalidateAll later sets it
     * to 1, which also counts as pending.
     */
    public long dirtyFlags = -1L;
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    public final RelativeLayout rootView;
    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers must be unique and stay below 24, the array size requested in the
        // constructor.
        viewIdMap.put(R.id.ll_view, 1);
        viewIdMap.put(R.id.system_information_btn, 2);
        viewIdMap.put(R.id.system_information_tv, 3);
        viewIdMap.put(R.id.system_information_img, 4);
        viewIdMap.put(R.id.system_unread_logo, 5);
        viewIdMap.put(R.id.online_notification_btn, 6);
        viewIdMap.put(R.id.online_notification_tv, 7);
        viewIdMap.put(R.id.online_notification_img, 8);
        viewIdMap.put(R.id.online_unread_logo, 9);
        viewIdMap.put(R.id.who_saw_me_btn, 10);
        viewIdMap.put(R.id.who_saw_me_tv, 11);
        viewIdMap.put(R.id.who_saw_me_img, 12);
        viewIdMap.put(R.id.who_saw_me_unread_logo, 13);
        viewIdMap.put(R.id.help_center_btn, 14);
        viewIdMap.put(R.id.help_center_tv, 15);
        viewIdMap.put(R.id.help_center_img, 16);
        viewIdMap.put(R.id.help_center_unread_logo, 17);
        viewIdMap.put(R.id.chat_list_rv, 18);
        viewIdMap.put(R.id.no_chat_view, 19);
        viewIdMap.put(R.id.rl_notify, 20);
        viewIdMap.put(R.id.message_tv, 21);
        viewIdMap.put(R.id.open_btn, 22);
        viewIdMap.put(R.id.close_btn, 23);
    }

    public MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root plus the 23 views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, bindingInfo, viewIdMap));
    }

    private MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, the third argument, hotLabelsLayout, takes slot 14, which is the
        // help_center_btn view.
        super(bindingComponent, root, 0
                ,(RecyclerView) bindings[18]
                ,(ImageView) bindings[23]
                ,(LinearLayout) bindings[14]
                ,(ImageView) bindings[16]

                ,(TextView) bindings[15]
                ,(TextView) bindings[17]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[21]
                ,(LinearLayout) bindings[19]
                ,(LinearLayout) bindings[6]

                ,(ImageView) bindings[8]
                ,(TextView) bindings[7]
                ,(TextView) bindings[9]
                ,(TextView) bindings[22]

                ,(RelativeLayout) bindings[20]
                ,(LinearLayout) bindings[2]
                ,(ImageView) bindings[4]
                ,(TextView) bindings[3]

                ,(TextView) bindings[5]
                ,(LinearLayout) bindings[10]
                ,(ImageView) bindings[12]
                ,(TextView) bindings[11]

                ,(TextView) bindings[13]
        );
        // Slot 0 is the root view, which has no entry in viewIdMap.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested only after the flag is written and the lock is released.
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
