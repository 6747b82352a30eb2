/*
 * Abstract base for the profile editing binding; EditProfileBinding calls this constructor with
 * seventeen mapped views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseEditProfileBinding extends ViewDataBinding {
    /**
     * Parameters are in alphabetical name order, so EditProfileBinding sends slot 1 as backBtn,
     * then slot 8 as birthRl and slot 9 as birthTv. A changed widget type must be matched both
     * here and in those casts.
     */
    public BaseEditProfileBinding(Object bindingComponent, View view, int localFieldCount,
                                  ImageView backBtn, RelativeLayout birthRl, TextView birthTv,
                                  ImageView editHeadBtn, RelativeLayout educationRl, TextView educationTv,
                                  RelativeLayout heightRl, TextView heightTv,
                                  RelativeLayout maritalStatusRl, TextView maritalStatusTv,
                                  RelativeLayout monthlyIncomeRl, TextView monthlyIncomeTv,
                                  EditText nicknameEt, RelativeLayout nicknameRl,
                                  RecyclerView photoAlbumRv, TextView saveBtn, EditText trueLoveEdit
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
