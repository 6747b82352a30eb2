package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnera.social.miyuan.R;

public 
class DynamicBinding extends DynamicBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.cl_dynamic_title, 1);
        viewIndexById.put(R.id.tv_dynamic_title, 2);
        viewIndexById.put(R.id.push_dynamic, 3);
        viewIndexById.put(R.id.dynamic_vp, 4);
    }

    public
    final ConstraintLayout root;

    public long dirtyFlags = -1L;

    private DynamicBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ViewPager) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);

        e();
    }

    public
    DynamicBinding(g.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, includes, viewIndexById));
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
