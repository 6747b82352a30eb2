package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnera.social.miyuan.R;

public 
class HomeBinding extends HomeBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.iv_goto_recharge, 1);
        viewIndexById.put(R.id.home_vp, 2);
    }

    public long dirtyFlags = -1L;

    private HomeBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        this.root.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);

        e();
    }

    public
    HomeBinding(g.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includes, viewIndexById));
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
