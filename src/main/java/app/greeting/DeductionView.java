/*
 * Marker view type for DeductionPresenter; adds no methods to BaseView.
 */
package app.greeting;

import app.ui.base.BaseView;

public interface DeductionView extends BaseView {
}
