/*
 * View contract for PlaceholderPresenter with nothing beyond BaseView.
 */
package certification.presenter;

import app.ui.base.BaseView;

public interface PlaceholderView extends BaseView {
}
