/*
 * View contract that adds nothing to BaseView; EmptyPresenter is typed on it.
 */
package certification.presenter;

import app.ui.base.BaseView;

public interface EmptyView extends BaseView  {
}
