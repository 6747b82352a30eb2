/*
 * Abstract data-binding base for a layout of five certification rows (phone, real name, id card,
 * picture, video), each a RelativeLayout paired with a value TextView, plus a head text and an
 * exit text. CertificationBindingImpl fills these twelve view parameters from its mapped array, so
 * the order here must match the order of its super call.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CertificationBindingBase extends ViewDataBinding {

    public CertificationBindingBase(Object component, View root, int localFieldCount,
                                       TextView exitBtn,
                                       TextView headTv,
                                       RelativeLayout idCardCertification,
                                       TextView idCardValueTv,
                                       RelativeLayout phoneCertification,
                                       TextView phoneValueTv,
                                       RelativeLayout pictureCertification,
                                       TextView pictureValueTv,
                                       RelativeLayout realNameCertification,
                                       TextView realNameValueTv,
                                       RelativeLayout videoCertification,
                                       TextView videoValueTv) {
        super(component, root, localFieldCount);
    }
}
