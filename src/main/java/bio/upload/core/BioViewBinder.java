/*
 * Abstract component that binds to a root view given an Android Context.
 */
package bio.upload.core;

import android.content.Context;
import android.view.View;

public abstract class BioViewBinder extends BioBaseComponent {

    public abstract void bindView(Context context, View rootView);
}
