package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public 
class LikeMeBinding extends LikeMeBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.refreshLayout, 1);
        viewIndexById.put(R.id.like_me_rv, 2);
        viewIndexById.put(R.id.ll_like_me_empty, 3);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private LikeMeBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);

        e();
    }

    public
    LikeMeBinding(g.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewIndexById));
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
