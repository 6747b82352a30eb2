/*
 * Binds the chat screen layout. mapBindings walks the root once and fills a 43-slot array, with
 * the root at index 0 and forty-two id-tagged views at 1 to 42, which the private constructor
 * casts and hands to ChatActivityBinding. No variables or observed fields exist, so the only state
 * is mDirtyFlags. The constructor's invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero, each
 * inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.widgets.AutoImageView;
import com.elnera.social.miyuan.widgets.AutoVerticalCarouselTextView;

public class ChatActivityBindingImpl extends ChatActivityBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; it is filled once in the static block,
     * before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootView;
    /**
     * -1 is nonzero, so hasPendingBindings returns true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Indices run from 1 to 42 with none reused; adding a view means giving it a new index
        // here and raising the size in the mapBindings call.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.back_btn, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_city, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.rl_title, 3);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.header1_img, 4);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.intimacy_img, 5);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.iv_heart_line, 6);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.intimacy_tv, 7);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.header2_img, 8);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.menu_btn, 9);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.marquee_tv, 10);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.add_friend_text, 11);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.add_friend_btn, 12);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.chat_bg, 13);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.chat_layout, 14);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.rl_head_view, 15);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.head_img, 16);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_name, 17);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.ll_view, 18);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_age, 19);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_pride, 20);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_charm, 21);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.iv_real_person, 22);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_signature, 23);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_card, 24);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.head_close, 25);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.svga_player, 26);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.input_layout, 27);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.voice_input_switch, 28);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.chat_message_input, 29);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.chat_voice_input, 30);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.face_btn, 31);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.send_btn, 32);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.bottom_buttons, 33);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.gift_btn, 34);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.picture_btn, 35);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.phone_btn, 36);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.video_btn, 37);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.more_groups, 38);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tv_tip, 39);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.voice_recording_view, 40);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.recording_icon, 41);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.recording_tips, 42);
    }

    public ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 43 is the highest index, 42, plus one because the root sits at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ChatActivityBinding's parameter order, not index order: bindings[12] and
        // bindings[11] come first and bindings[40] comes last. Each cast must match the view's
        // class in the layout, or ClassCastException is thrown.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (ImageView) bindings[1], (LinearLayout) bindings[33], (AutoImageView) bindings[13], (MessageLayout) bindings[14], (EditText) bindings[29], (Button) bindings[30], (ImageView) bindings[31], (ImageView) bindings[34], (ImageView) bindings[25], (ImageView) bindings[16], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[27], (ImageView) bindings[5], (AppCompatTextView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[22], (LinearLayout) bindings[18], (AutoVerticalCarouselTextView) bindings[10], (ImageView) bindings[9], (RelativeLayout) bindings[38], (ImageView) bindings[36], (ImageView) bindings[35], (ImageView) bindings[41], (TextView) bindings[42], (RelativeLayout) bindings[15], (ConstraintLayout) bindings[3], (Button) bindings[32], (SVGAImageView) bindings[26], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[39], (ImageView) bindings[37], (ImageView) bindings[28], (RelativeLayout) bindings[40]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootView = relativeLayout;
        // Clears the root's plain tag now that mapping is done.
        relativeLayout.setTag((Object) null);
        // Keeps this binding on the root under the library's dataBinding key for later lookup from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and schedules a rebind, so the first executeBindings clears the
        // flag.
        invalidateAll();
    }

    /**
     * There are no views to update, so a rebind only resets mDirtyFlags to 0 under the lock, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Example: right after construction the flag is 1 and this returns true; once executeBindings
     * has run, it is 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock but calls requestRebind after releasing it, so the lock is not
     * held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every variableId, telling the caller that the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false tells ViewDataBinding that a field change needs no rebind; with 0 local
     * fields passed to super, no field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
