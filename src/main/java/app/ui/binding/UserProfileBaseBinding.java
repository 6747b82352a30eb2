/*
 * A subclass that needs any of these views must hold its own field for it, since nothing here
 * keeps one. The long parameter list only fixes the constructor's shape, and callers must pass the
 * views in exactly this order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dynamic-details screen (activity_my_dynamic_details): the view arguments follow
 * UserProfileBinding's constructor and are not stored; only the component, root and field count
 * reach the parent.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
    /**
     * localFieldCount sizes the parent's table of observed fields. None of the thirty-five view
     * arguments is read here, so a null or any other value has no effect in this class.
     */
    public UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.elnera.social.miyuan.widgets.IconButton btnEdit,
            android.widget.TextView charmLevelTv,
            androidx.recyclerview.widget.RecyclerView dynamicRv,
            android.widget.ImageView ivAge,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivRealPerson,
            android.view.View line,
            android.widget.LinearLayout listNull,
            android.widget.LinearLayout llAge,
            android.widget.LinearLayout llTitle,
            android.widget.LinearLayout llView1,
            android.widget.LinearLayout llView2,
            androidx.core.widget.NestedScrollView nestedScrollView,
            android.widget.TextView richLevelTv,
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            android.widget.TextView text1,
            android.widget.TextView text2,
            android.widget.TextView text3,
            android.widget.TextView text4,
            android.widget.TextView tvAddress,
            android.widget.TextView tvAge,
            android.widget.TextView tvFansNum,
            android.widget.TextView tvFeather,
            android.widget.TextView tvLiked,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUserConstellation,
            android.widget.TextView userAge,
            android.widget.TextView userEducation,
            android.widget.TextView userHeight,
            android.widget.TextView userId,
            android.widget.TextView userIncome,
            android.widget.TextView userMarriage,
            android.widget.TextView userName,
            com.elnera.social.miyuan.banner.Banner userPhotosBanner,
            android.view.View viewBottom) {
        // bindingComponent arrives as a plain Object, so any value passes the type check here and
        // goes to the parent as it is.
        super(bindingComponent, root, localFieldCount);
    }
}
