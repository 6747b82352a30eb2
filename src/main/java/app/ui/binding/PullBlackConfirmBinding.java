package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public 
class PullBlackConfirmBinding extends MenuBinding {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.pull_black_message1, 1);
        viewIndexById.put(R.id.pull_black_message2, 2);
        viewIndexById.put(R.id.cancel_btn, 3);
        viewIndexById.put(R.id.sure_btn, 4);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private PullBlackConfirmBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);

        e();
    }

    public
    PullBlackConfirmBinding(g.k.d bindingComponent, View root) {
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
