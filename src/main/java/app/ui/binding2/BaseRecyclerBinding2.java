/*
 * Abstract binding base for a screen with a back image, an EditText, a RecyclerView and a send
 * Button. Its constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding2 extends ViewDataBinding {
    public BaseRecyclerBinding2(Object bindingComponent, View view, int localFieldCount,
                                ImageView backBtn, EditText editText, RecyclerView recycler, Button sendBtn
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
