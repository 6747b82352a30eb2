package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public 
class FriendListBinding extends FriendListBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.friend_request_img, 1);
        viewIndexById.put(R.id.shrink_img, 2);
        viewIndexById.put(R.id.unread_logo, 3);
        viewIndexById.put(R.id.friend_list_rv, 4);
        viewIndexById.put(R.id.no_friend_layout, 5);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private FriendListBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);

        e();
    }

    public
    FriendListBinding(g.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, includes, viewIndexById));
    }

    @Override
    public
    void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public
    boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    void e() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        f();
    }

}
