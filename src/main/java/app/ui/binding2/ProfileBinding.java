/*
 * Binds a profile screen rooted in a NestedScrollView to twenty-six child views and tracks whether
 * a rebind is pending. mapBindings fills a 27-slot array from viewIdMap. The private constructor
 * passes every slot, including the root in slot 0, to ProfileBindingBase. The base keeps the root
 * as scrollView, so this class has no rootView field of its own. After the super call it clears
 * the root's plain tag, tags the root with this binding and requests a rebind. executeBindings
 * only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class ProfileBinding extends ProfileBindingBase {

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Slots 1 to 26 without gaps. The eleven item ids (slots 15 to 20 and 22 to 26) are cast to
     * MineItemView, and iv_invite in slot 21 sits between them as an ImageView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.edit_personal_information, 1);
        viewIdMap.put(R.id.head_img, 2);
        viewIdMap.put(R.id.nickname_tv, 3);
        viewIdMap.put(R.id.gender_img, 4);
        viewIdMap.put(R.id.user_id, 5);
        viewIdMap.put(R.id.pride_level_tv, 6);
        viewIdMap.put(R.id.charm_level_tv, 7);
        viewIdMap.put(R.id.iv_my_details_more, 8);
        viewIdMap.put(R.id.i_like_layout, 9);
        viewIdMap.put(R.id.my_liked_number, 10);
        viewIdMap.put(R.id.who_like_me_layout, 11);
        viewIdMap.put(R.id.who_like_me_number, 12);
        viewIdMap.put(R.id.who_looked_me_layout, 13);
        viewIdMap.put(R.id.who_looked_me_number, 14);
        viewIdMap.put(R.id.itemDailyReward, 15);
        viewIdMap.put(R.id.itemIncome, 16);
        viewIdMap.put(R.id.itemRecharge, 17);
        viewIdMap.put(R.id.itemMyActivity, 18);
        viewIdMap.put(R.id.itemInvitation, 19);
        viewIdMap.put(R.id.itemAuthenticate, 20);
        viewIdMap.put(R.id.iv_invite, 21);
        viewIdMap.put(R.id.itemSuggest, 22);
        viewIdMap.put(R.id.itemGreet, 23);
        viewIdMap.put(R.id.itemBeauty, 24);
        viewIdMap.put(R.id.itemHelper, 25);
        viewIdMap.put(R.id.itemSetting, 26);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the root slot plus twenty-six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 27 slots are passed in alphabetical base order, so the root, slot 0, lands in 22nd
        // position as scrollView. For example, itemAuthenticate (slot 20) comes before itemBeauty
        // (slot 24), and ivInvite (slot 21) follows the eleven items. The eleven MineItemView
        // arguments share one type, so a misordered pair among them would compile silently.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[20]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[24]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[15]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[23]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[25]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[16]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[19]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[18]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[17]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[26]
                , (com.elnera.social.miyuan.widgets.MineItemView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // scrollView is only assigned inside the super call, so the root can be touched here but
        // not before it.
        this.scrollView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind is requested after scrollView is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0; during construction this replaces the starting -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind; no view is written.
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
