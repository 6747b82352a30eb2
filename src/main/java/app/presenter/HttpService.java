/*
 * Marker view type that adds no methods to BaseView; ServicePresenter is bound to it.
 */
package app.presenter;

import app.ui.base.BaseView;

public interface HttpService extends BaseView {


}
